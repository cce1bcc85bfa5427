/*
 * A medical worker's profile, decoded from a reply. The nested BaseInfo, HeadImage and ContactInfo
 * follow the reply's nesting. Each of them is Serializable, since Java serialization of the
 * profile fails on any field that isn't.
 */
package com.calvera.baselibrary.model.user.entity;

import java.io.Serializable;
import java.util.Map;

/** A medical worker's profile as the server answers it. */
public class MedicalWorker implements Serializable {
    private String id;
    private BaseInfo baseInfo;
    private String hospitalName;
    private String administrativeOfficeName;
    private ContactInfo contactInfo;
    private String creditCardNo;

    public String getId() { return id; }
    /**
     * Only id can be set. BaseMedicalWorkerActivity builds a worker with id alone, leaving every
     * nested part null.
     */
    public void setId(String id) { this.id = id; }
    public BaseInfo getBaseInfo() { return baseInfo; }
    public String getHospitalName() { return hospitalName; }
    public String getAdministrativeOfficeName() { return administrativeOfficeName; }
    public ContactInfo getContactInfo() { return contactInfo; }
    public String getCreditCardNo() { return creditCardNo; }

    /**
     * Static nested, so it serialises without an outer instance.
     */
    public static class BaseInfo implements Serializable {
        private String name;
        /** male, female or null */
        private String gender;
        private HeadImage headImage;

        public String getName() { return name; }
        public String getGender() { return gender; }
        public HeadImage getHeadImage() { return headImage; }
    }

    public static class HeadImage implements Serializable {
        /** image url by spec, "default" the plain one */
        private Map<String, String> specImageMap;

        /**
         * Null when the reply has no map, so guard it before a lookup of "default".
         */
        public Map<String, String> getSpecImageMap() { return specImageMap; }
    }

    public static class ContactInfo implements Serializable {
        private String mobile;

        public String getMobile() { return mobile; }
    }
}
