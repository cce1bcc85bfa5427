/*
 * Both amounts are boxed Doubles and stay null when the reply leaves them out; there are no
 * setters.
 */
package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;

/** What a combined (money and points) payment of a business charges; handed on to the multi pay screens. */
public class MultiPayInfo implements Serializable {
    private Double fee;
    private Double point;

    public Double getFee() { return fee; }
    public Double getPoint() { return point; }
}
