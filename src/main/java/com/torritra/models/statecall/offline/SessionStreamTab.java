/*
 * Holds three public string fields and has no accessors.
 */
package com.torritra.models.statecall.offline;

public class SessionStreamTab {

    public String isActive;
    public String name;
    public String type;

}
