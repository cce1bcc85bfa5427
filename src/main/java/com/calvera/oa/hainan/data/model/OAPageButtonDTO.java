/*
 * A read-only, Serializable holder for a page's flow buttons; the list may be null.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.List;

/** The buttons of a pending page. */
public class OAPageButtonDTO implements Serializable {
    private List<OAAskInnerButtonDTO> flowButtons;

    public List<OAAskInnerButtonDTO> getFlowButtons() { return flowButtons; }
}
