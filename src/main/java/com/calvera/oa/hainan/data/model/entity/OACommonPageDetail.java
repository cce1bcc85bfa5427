/*
 * A Serializable pending-page detail with getters only, so it can be passed between screens in a
 * Bundle. getPageButton may return null, and the flow-button list inside it may be null too, so
 * both levels need a check before buttons are read.
 */
package com.calvera.oa.hainan.data.model.entity;

import com.calvera.oa.hainan.data.model.OAPageButtonDTO;

import java.io.Serializable;

/** A pending OA page (here: an old-asset in-stock or scrap request). */
public class OACommonPageDetail implements Serializable {
    private String id;
    private String currentFlowId;
    private String organizationType;
    private String name;
    private String departmentName;
    private String assetsReason;
    private OAPageButtonDTO pageButton;

    public String getId() { return id; }
    public String getCurrentFlowId() { return currentFlowId; }
    public String getOrganizationType() { return organizationType; }
    public String getName() { return name; }
    public String getDepartmentName() { return departmentName; }
    public String getAssetsReason() { return assetsReason; }
    public OAPageButtonDTO getPageButton() { return pageButton; }
}
