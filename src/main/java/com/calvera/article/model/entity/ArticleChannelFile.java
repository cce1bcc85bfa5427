/*
 * Only getters are declared. ItemClickListener builds the download URL from id and names the
 * cached copy after fileName.
 */
package com.calvera.article.model.entity;

import java.io.Serializable;

/** A file of an article channel, downloaded by its id. */
public class ArticleChannelFile implements Serializable {
    private String id;
    private String title;
    private String fileName;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getFileName() { return fileName; }
}
