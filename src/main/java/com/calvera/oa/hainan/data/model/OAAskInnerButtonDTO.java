/*
 * One flow button with a key and a required flag. It is read-only through getters and
 * Serializable, so it can travel in a Bundle.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

/** One flow button of a pending page: its key and whether its input is required. */
public class OAAskInnerButtonDTO implements Serializable {
    private String key;
    private boolean required;

    public String getKey() { return key; }
    public boolean isRequired() { return required; }
}
