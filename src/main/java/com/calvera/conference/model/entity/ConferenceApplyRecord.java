/*
 * One apply row as the server returns it. ConfApplyRecordListFragment shows createTime and shows
 * status approved as passed and any other status as pending.
 */
package com.calvera.conference.model.entity;

/** One apply of a user to a conference. */
public class ConferenceApplyRecord {
    private String id;
    private String createTime;
    private String joinType;
    private String staySituation;
    /** wait or approved */
    private String status;

    public String getCreateTime() { return createTime; }
    public String getStaySituation() { return staySituation; }
    public String getStatus() { return status; }
}
