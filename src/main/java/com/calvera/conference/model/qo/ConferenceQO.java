/*
 * Conference query sent as a request body. The inherited id selects one conference, and
 * loginUserId names the user whose status or apply records are wanted.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/** Query of conferences (and, by conference id, of their apply records). */
public class ConferenceQO extends BaseQO<String> {
    private String loginUserId;
    /** answer the login user's join and pay status too */
    private boolean fetchJoinStatus;

    public void setLoginUserId(String loginUserId) { this.loginUserId = loginUserId; }
    public void setFetchJoinStatus(boolean fetchJoinStatus) { this.fetchJoinStatus = fetchJoinStatus; }
}
