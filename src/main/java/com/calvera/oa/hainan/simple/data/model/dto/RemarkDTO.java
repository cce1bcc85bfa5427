/*
 * Plain public fields that OAAuditOpinionListFragment joins into one display line per remark.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

/** One audit opinion: who, what, when. */
public class RemarkDTO {
    public String auditorName;
    public String content;
    public String auditTime;
}
