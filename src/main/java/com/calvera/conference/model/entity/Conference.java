/*
 * Holds one conference as the server returns it. BaseInfo carries the title, the live flag and the
 * fees of both apply ways; ApplyInfo carries the apply window and flow rules; Status carries the
 * login user's pay and join state; two MultiPayInfo fields carry pay info. The class and its
 * nested parts are Serializable, so they can travel in Intent extras or Bundles, but serialization
 * fails at runtime if any field's type is not Serializable. Fields are filled by deserialization
 * and read through getters; ConferenceFeeHelper reads BaseInfo to build its fee labels.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.MultiPayInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** A conference: base info, apply info and the login user's status. */
public class Conference implements Serializable {
    private String id;
    private BaseInfo baseInfo;
    private ApplyInfo applyInfo;
    private Status status;
    private MultiPayInfo multiPayInfo;
    private MultiPayInfo multiLiveInfo;

    public BaseInfo getBaseInfo() { return baseInfo; }
    public ApplyInfo getApplyInfo() { return applyInfo; }
    public Status getStatus() { return status; }
    public MultiPayInfo getMultiPayInfo() { return multiPayInfo; }
    public MultiPayInfo getMultiLiveInfo() { return multiLiveInfo; }

    public static class BaseInfo implements Serializable {
        private String title;
        /** also held live (online) */
        private Boolean live;
        /** on-site apply is paid */
        private Boolean onlineSale;
        /** live apply is paid */
        private Boolean liveOnlineSale;
        /**
         * The fees are boxed Doubles, so a missing fee stays null; ConferenceFeeHelper reads null
         * as 0.
         */
        private Double tuitionFee;
        private Double tuitionFeePoint;
        private Double liveTuitionFee;
        private Double liveTuitionFeePoint;
        /** money and points together */
        private Boolean multi;
        /**
         * Live counterpart of multi.
         */
        private Boolean liveMulti;

        public String getTitle() { return title; }
        public Boolean getLive() { return live; }
        public Boolean getOnlineSale() { return onlineSale; }
        public Boolean getLiveOnlineSale() { return liveOnlineSale; }
        public Double getTuitionFee() { return tuitionFee; }
        public Double getTuitionFeePoint() { return tuitionFeePoint; }
        public Double getLiveTuitionFee() { return liveTuitionFee; }
        public Double getLiveTuitionFeePoint() { return liveTuitionFeePoint; }
        public Boolean getMulti() { return multi; }
        public Boolean getLiveMulti() { return liveMulti; }
    }

    public static class ApplyInfo implements Serializable {
        private Date applyBeginDate;
        private Date applyEndDate;
        private List<String> conferenceFlowRules;

        public Date getApplyBeginDate() { return applyBeginDate; }
        public Date getApplyEndDate() { return applyEndDate; }
        public List<String> getConferenceFlowRules() { return conferenceFlowRules; }
    }

    public static class Status implements Serializable {
        /**
         * Plain server strings. ConferenceQO.fetchJoinStatus is the query switch that asks for the
         * login user's status.
         */
        private String payStatus;
        private String livePayStatus;
        private String myJoinStatus;

        public String getPayStatus() { return payStatus; }
        public String getLivePayStatus() { return livePayStatus; }
        public String getMyJoinStatus() { return myJoinStatus; }
    }
}
