package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/** 取消报名 */
public class ApplyCancelCommand extends BaseCommand {
    private String conferenceId;

    public void setConferenceId(String conferenceId) { this.conferenceId = conferenceId; }
}
