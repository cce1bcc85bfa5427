/*
 * Request body for cancelling an apply: the conference id and the user id, filled through setters
 * before the command is posted.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/** 取消报名 */
public class ApplyCancelCommand extends BaseCommand {
    private String conferenceId;
    private String userId;

    public void setUserId(String userId) { this.userId = userId; }
    public void setConferenceId(String conferenceId) { this.conferenceId = conferenceId; }
}
