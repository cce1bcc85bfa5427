/*
 * Request body that carries only the asset request's id, set and read through its accessor pair.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/** Asks for the detail of one asset request. */
public class GetAssetsDetailCommand extends BaseCommand {
    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
