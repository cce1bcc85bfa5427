/*
 * Audit request body; OAAssetsRepository.auditOldAssets fills the id, remark and content before
 * sending it.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;

/** Audits a record with a remark and the opinion text. */
public class OACommonAuditingQO extends BaseCommand {
    public String id;
    public String remark;
    public String content;
}
