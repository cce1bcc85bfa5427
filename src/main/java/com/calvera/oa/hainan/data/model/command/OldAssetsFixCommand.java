/*
 * Request body that carries one audit id through a getter and setter, alongside whatever
 * BaseCommand adds.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/** Asks for the fixed-asset rows of one audit. */
public class OldAssetsFixCommand extends BaseCommand {
    private String auditId;

    public String getAuditId() { return auditId; }
    public void setAuditId(String auditId) { this.auditId = auditId; }
}
