/*
 * Body of a flow button call; OAAssetsRepository.passOldAssets fills it with the "pass" key, the
 * record id, the next handler and a remark.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;

/** Runs a flow button of a record (e.g. "pass"), handing it to the next handler. */
public class CommonOperationsCommand extends BaseCommand {
    public String id;
    public String buttonKey;
    public String nextHandlerId;
    public String nextHandlerName;
    public String remark;
}
