/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.calvera.oa.hainan.simple.data.model.qo;

public class RemarkQO {
}
