/*
 * Callbacks through which HomeMainHelper drives the home screen: building the list and header,
 * showing banner, news and errors, binding the question adapter, selecting a row, and ending
 * refresh.
 */
package com.calvera.home.ui.main.helper;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.BaseView;

/**
 * 首页视图接口
 */
public interface HomeMainView extends BaseView {
    void setupList(View rootView, ArrayList entryList, List thirdEntryList);

    void finishRefresh();

    void showError(String message);

    void showBanner(ArrayList bannerItems);

    void showNews(List<Map<String, String>> newsList);

    void bindListView();

    void selectItem(int index);

}
