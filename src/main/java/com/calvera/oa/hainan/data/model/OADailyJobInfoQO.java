/*
 * An empty class with no fields and no methods, so there is nothing to set or read.
 */
package com.calvera.oa.hainan.data.model;

public class OADailyJobInfoQO {
}
