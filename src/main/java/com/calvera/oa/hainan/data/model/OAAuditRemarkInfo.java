/*
 * Holds a record's audit opinions as a public list, which may be null.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.oa.hainan.simple.data.model.dto.RemarkDTO;

import java.util.List;

/** The audit opinions of one record. */
public class OAAuditRemarkInfo {
    public List<RemarkDTO> remarkList;
}
