/*
 * Query settings sent to the server; the three constants are the allowed resultType values, and
 * the choice picks the shape of the answer.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;

/** A query: one record by id, a list or a page of them. */
public class BaseQO<T> implements Serializable {
    public static final String RESULT_TYPE_UNIQUE = "unique";
    public static final String RESULT_TYPE_LIST = "list";
    public static final String RESULT_TYPE_PAGINATION = "pagination";
    /**
     * T is the id's type: String in PaymentOrderQO.
     */
    private T id;
    /**
     * A new query asks for a list, and for page 1 of 20, unless these are set.
     */
    private String resultType = RESULT_TYPE_LIST;
    private int pageNo = 1;
    private int pageSize = 20;

    public T getId() { return id; }
    public void setId(T id) { this.id = id; }
    public String getResultType() { return resultType; }
    public void setResultType(String resultType) { this.resultType = resultType; }
    public int getPageNo() { return pageNo; }
    public void setPageNo(int pageNo) { this.pageNo = pageNo; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
