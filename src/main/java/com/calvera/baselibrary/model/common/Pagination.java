/*
 * Read-only typed page with pageNo, pageSize and total as the server sends them, its records typed
 * as T, unlike PaginationO's raw elements.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;
import java.util.List;

/** A page of records. */
public class Pagination<T> implements Serializable {
    private int pageNo;
    private int pageSize;
    private int total;
    private List<T> list;

    public int getPageNo() { return pageNo; }
    public int getPageSize() { return pageSize; }
    public int getTotal() { return total; }
    public List<T> getList() { return list; }
}
