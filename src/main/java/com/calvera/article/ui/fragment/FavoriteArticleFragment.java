/*
 * Builds a plain ListView in code and asks the server at /article/favorite/query for the signed-in
 * user's favourites. Each title is added to the list's adapter as the answer arrives. A new
 * adapter and request are made every time the view is created, so titles from an earlier view are
 * never repeated.
 */
package com.calvera.article.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calvera.article.model.entity.Article;
import com.calvera.article.model.qo.FavoriteArticleQO;
import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.tools.ToastBase;
import com.calvera.baseresource.base.fragment.BaseDataFragment;

/** The signed-in user's favourite articles, by title. */
public class FavoriteArticleFragment extends BaseDataFragment {
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);

        FavoriteArticleQO qo = new FavoriteArticleQO();
        // If nobody is signed in, getUserId returns null and the query carries a null user id.
        qo.setUserId(AppData.getInstance().getUserId());
        PostEngine.requestObject("/article/favorite/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Titles are added in the order the server returns them, and each add refreshes
                // the list.
                for (Article article : resultO.getObject(Article[].class)) adapter.add(article.getTitle());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                if (getContext() != null) ToastBase.show(getContext(), 0, resultO.getMessage());
            }
        });
        return list;
    }
}
