/*
 * One asset row with public fields; amount is boxed and may be null.
 */
package com.calvera.oa.hainan.data.model.entity;

/** One fixed-asset row of an audit. */
public class AssetsDetailsItemDTO {
    public String assetsName;
    public String assetsCode;
    public String specification;
    public Integer amount;
}
