/*
 * Request body for joining a conference: user, conference, stay situation and join type, each set
 * through its setter before posting.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/** 报名参会 */
public class ApplyJoinConferenceCommand extends BaseCommand {
    private String userId;
    private String conferenceId;
    private String staySituation;
    /** scene or live */
    private String joinType;

    public void setUserId(String userId) { this.userId = userId; }
    public void setConferenceId(String conferenceId) { this.conferenceId = conferenceId; }
    public void setStaySituation(String staySituation) { this.staySituation = staySituation; }
    public void setJoinType(String joinType) { this.joinType = joinType; }
}
