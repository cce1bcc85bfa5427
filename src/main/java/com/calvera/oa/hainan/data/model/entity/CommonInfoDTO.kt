/*
 * Kotlin holder for an organisation's approval form, returned by both OAApi2 calls. Text fields
 * default to empty strings and flags to false, so an unfilled value reads as "" or false rather
 * than null. Counts are nullable Int, which keeps an absent count apart from zero, and the branch
 * list nests BranchInfoDTO and PersonDTO.
 */
package com.calvera.oa.hainan.data.model.entity

/** A social organisation's approval form (呈批单) information. */
class CommonInfoDTO {
    var orgName: String = ""
    var businessScope: String = ""
    var category: String = ""
    var establishDate: String = ""
    var changeTermDate: String = ""
    var termNumber: String = ""
    var isOnTimeChange: Boolean = false
    var termDuration: String = ""
    var officeAddress: String = ""
    var officePhone: String = ""
    var presidentName: String = ""
    var presidentMobile: String = ""
    var vicePresidentNames: String = ""
    var secretaryName: String = ""
    var secretaryMobile: String = ""
    var contactName: String = ""
    var contactMobile: String = ""
    var hasSecondaryBranch: Boolean = false
    /**
     * Nullable, so null and 0 stay distinct; the same holds for the other counts.
     */
    var secondaryBranchCount: Int? = null
    var branchInfoDTOS: List<BranchInfoDTO>? = null
    var hasMemberUnits: Boolean = false
    var memberUnitsCount: Int? = null
    var hasIndividualMembers: Boolean = false
    var individualMembersCount: Int? = null
    var partyMemberCount: Int? = null
    var hasPartyBranch: Boolean = false
    var partyBranchType: String = ""
    var joinedOrgs: String = ""
    var hasFullTimeStaff: Boolean = false
    var fullTimeStaffCount: Int? = null

    /** A second-level branch. */
    class BranchInfoDTO {
        var branchNameIndex: String = ""
        var branchName: String = ""
        var establishmentDate: String = ""
        var termDuration: String = ""
        /**
         * Both person fields are nullable and need a check before use.
         */
        var mainPerson: PersonDTO? = null
        var subPersons: List<PersonDTO>? = null
    }

    /** A branch's person in charge. */
    class PersonDTO {
        var branchPosition: String = ""
        var name: String = ""
        var contactNumber: String = ""
        var workUnit: String = ""
        var title: String = ""
        var idCardNumber: String = ""
        /**
         * A String, unlike the Boolean is-flags of the outer class.
         */
        var isPartyMember: String = ""
        var remarks: String = ""
    }
}
