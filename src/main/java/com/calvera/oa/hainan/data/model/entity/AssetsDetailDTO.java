/*
 * A read-only view of an asset request's detail: every field has a getter and none has a setter.
 * Reference fields start as null, so each getter, getMediaList included, can return null if the
 * field is not filled.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.util.List;

/** The detail of an old-asset purchase or outbound request. */
public class AssetsDetailDTO {
    private String id;
    private String type;
    private String organizationType;
    private String name;
    private String departmentName;
    private String assetsReason;
    private String assetsDetails;
    private String auditRemark;
    /**
     * The getter returns this list itself rather than a copy, so a caller's changes show here.
     */
    private List<String> mediaList;

    public String getId() { return id; }
    public String getType() { return type; }
    public String getOrganizationType() { return organizationType; }
    public String getName() { return name; }
    public String getDepartmentName() { return departmentName; }
    public String getAssetsReason() { return assetsReason; }
    public String getAssetsDetails() { return assetsDetails; }
    public String getAuditRemark() { return auditRemark; }
    public List<String> getMediaList() { return mediaList; }
}
