/*
 * Serializable home entry as read from the server, with a getter and setter for every field. The
 * position constants in EntryHelper.EntryType carry keys such as "secondly" for
 * defaultPositionKey. Nothing is checked here: any string, or null, can be set in each field.
 */
package com.calvera.baselibrary.model.entry;

import java.io.Serializable;
import java.util.Map;

/** A home entry: its key picks the page, parameter and remark go along. */
public class MainEntry implements Serializable {
    private String key;
    private String name;
    private String parameter;
    private String remark;
    private String defaultPositionKey;
    /**
     * Null when the reply has no icons; no empty map is put in its place.
     */
    private Map<String, String> iconMap;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParameter() { return parameter; }
    public void setParameter(String parameter) { this.parameter = parameter; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getDefaultPositionKey() { return defaultPositionKey; }
    public void setDefaultPositionKey(String defaultPositionKey) { this.defaultPositionKey = defaultPositionKey; }
    public Map<String, String> getIconMap() { return iconMap; }
    public void setIconMap(Map<String, String> iconMap) { this.iconMap = iconMap; }
}
