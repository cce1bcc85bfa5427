/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.calvera.oa.hainan.data.model.command;

public class PunchInOrOutCommand {
}
