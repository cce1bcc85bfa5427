/*
 * An ad as read from the server: identity and texts, the targets router and outUrl, and image
 * strings keyed by kind in imageMap. Only getters exist, so values come from deserialization; the
 * class is Serializable so it can be passed between screens.
 */
package com.calvera.home.model.vo;

import java.io.Serializable;
import java.util.Map;

/** An ad: its images by kind ("default"), where it leads (router, outUrl) and its texts. */
public class AdvertisingVO implements Serializable {
    private String id;
    private String name;
    private String classify;
    private String subject;
    private String outUrl;
    private String router;
    private Map<String, String> imageMap;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getClassify() { return classify; }
    public String getSubject() { return subject; }
    public String getOutUrl() { return outUrl; }
    public String getRouter() { return router; }
    public Map<String, String> getImageMap() { return imageMap; }
}
