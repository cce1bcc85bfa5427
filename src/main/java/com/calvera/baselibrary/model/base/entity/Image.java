/*
 * Serializable holder of an uploaded image's id and url. getDefaultImage returns the url
 * unchanged, so both getters give the same value.
 */
package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;

/** An uploaded image: its id on the server and its address. */
public class Image implements Serializable {
    private String id;
    private String url;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    /** The address to show the image from. */
    public String getDefaultImage() { return url; }
}
