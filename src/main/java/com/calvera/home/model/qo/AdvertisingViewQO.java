/*
 * An ad query whose position is given by a nested AdvertisingPositionViewQO rather than by fields
 * of its own; setAdvertisingPositionQO must be called before the query is sent.
 */
package com.calvera.home.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/** Query of the ads of one position. */
public class AdvertisingViewQO extends BaseQO<String> {
    private AdvertisingPositionViewQO advertisingPositionQO;

    public AdvertisingPositionViewQO getAdvertisingPositionQO() { return advertisingPositionQO; }
    public void setAdvertisingPositionQO(AdvertisingPositionViewQO qo) { this.advertisingPositionQO = qo; }
}
