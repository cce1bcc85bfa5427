/*
 * Only getters are declared, and FavoriteArticleFragment shows just the title.
 */
package com.calvera.article.model.entity;

import java.io.Serializable;

/** An article as the favourites list shows it. */
public class Article implements Serializable {
    private String id;
    private String title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}
