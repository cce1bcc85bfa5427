/*
 * Holds one banner's data as plain serializable fields: image URL, title, classification, subject,
 * an outside URL and a router URI. Every getter returns the stored value unchanged, and every
 * field stays null until its setter runs. Because of this, BannerClickListener ignores taps on a
 * banner that has no router URI.
 */
package bannermodel;

import java.io.Serializable;

/** One banner picture and where tapping it leads. */
public class BannerItem implements Serializable {
    private String id;
    private String imgUrl;
    private String title;
    private String classify;
    private String subject;
    private String outUrl;
    private String routerUri;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getClassify() { return classify; }
    public void setClassify(String classify) { this.classify = classify; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getOutUrl() { return outUrl; }
    public void setOutUrl(String outUrl) { this.outUrl = outUrl; }
    public String getRouterUri() { return routerUri; }
    public void setRouterUri(String routerUri) { this.routerUri = routerUri; }
}
