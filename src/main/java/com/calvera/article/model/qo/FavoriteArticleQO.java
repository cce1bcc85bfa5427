/*
 * Query object for the favourite-articles request. It adds only a user id to BaseQO, whose type
 * argument is String.
 */
package com.calvera.article.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/** The favourite articles of one user. */
public class FavoriteArticleQO extends BaseQO<String> {
    private String userId;

    public void setUserId(String userId) { this.userId = userId; }
}
