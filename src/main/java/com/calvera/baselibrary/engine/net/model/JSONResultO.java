/*
 * Keeps a reply's code and message with the raw data element. The data is decoded only when
 * getObject is called with a class, so one reply type serves every request.
 */
package com.calvera.baselibrary.engine.net.model;

import com.google.gson.JsonElement;

import json.JsonConverter;

/** The server's answer: code "0" is success, message, and data read through getObject. */
public class JSONResultO {
    public static final String SUCCESS = "0";
    private String code;
    private String message;
    private JsonElement data;

    public JSONResultO(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() { return code; }

    public String getMessage() { return message; }

    /**
     * The constant comes first, so a missing code reads as failure rather than throwing.
     */
    public boolean isSuccessful() { return SUCCESS.equals(code); }

    public <T> T getObject(Class<T> cls) {
        return JsonConverter.sharedConfig.fromJson(data, cls);
    }
}
