/*
 * Names an ad position by type; AdvertisingViewQO nests it to choose whose ads are queried.
 */
package com.calvera.home.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/** The ad position asked for: its type, e.g. homepage. */
public class AdvertisingPositionViewQO extends BaseQO<String> {
    private String type;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
