/*
 * Builds a FavoriteArticleFragment for the router under the "article_for_out" provider key, and
 * gives it the caller's Bundle as arguments when one is passed.
 */
package com.calvera.article.provider;

import android.os.Bundle;

import com.calvera.article.ui.fragment.FavoriteArticleFragment;
import com.calvera.baseresource.base.fragment.BaseDataFragment;
import com.router.annotation.Provider;

@Provider("article_for_out")
public class ProviderArticleForOut {

    /**
     * 收藏的文章列表
     */
    public BaseDataFragment getFavoriteArticleFragment(Bundle bundle){
        FavoriteArticleFragment favoriteArticleFragment = new FavoriteArticleFragment();

        // A null bundle leaves the fragment with no arguments set.
        if (bundle != null) {
            favoriteArticleFragment.setArguments(bundle);
        }

        return favoriteArticleFragment;
    }
}
