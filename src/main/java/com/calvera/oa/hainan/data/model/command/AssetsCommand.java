/*
 * Asset request body sent by OAAssetsRepository.submitOldAssets, which sets every field from its
 * arguments; assetsDetails and type travel as plain strings.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/** Creates or modifies an asset request (purchase, outbound, in-stock, scrap). */
public class AssetsCommand extends BaseCommand {
    public String id;
    public String assetsDetails;
    public String type;
    public String currentFlowId;
    public String nextHandlerId;
    public String nextHandlerName;
    public String assetsReason;
    public List<String> mediaList;
}
