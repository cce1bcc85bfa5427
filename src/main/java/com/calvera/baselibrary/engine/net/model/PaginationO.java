/*
 * Keeps a page's items as raw JSON elements and decodes them into a class only on request. The
 * counters come straight from the reply.
 */
package com.calvera.baselibrary.engine.net.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import json.JsonConverter;

/** A page of a query answer, its items read as a given class. */
public class PaginationO {
    private int pageNo;
    private int pageSize;
    private int total;
    private List<JsonElement> list;

    public int getPageNo() { return pageNo; }

    public int getPageSize() { return pageSize; }

    public int getTotal() { return total; }

    public List<JsonElement> getList() { return list; }

    public <T> List<T> getList(Class<T> cls) {
        // A reply with no list gives null, not an empty list; an empty list gives a new empty one.
        if (list == null) return null;
        List<T> items = new ArrayList<>();
        // Each element is decoded on its own with the shared config, in the order the reply lists
        // them.
        for (JsonElement e : list) items.add(JsonConverter.sharedConfig.fromJson(e, cls));
        return items;
    }
}
