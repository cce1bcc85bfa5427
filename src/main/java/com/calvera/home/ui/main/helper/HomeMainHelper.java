/*
 * Loads and caches home screen data for a HomeMainView: the header entry cells, banner ads, news
 * and the hot-question selection index. setupHeader builds the entry cells from AppData and then
 * replays the cached banner, news and index into the view in a fixed order, so a recreated view
 * gets the last loaded data. loadAds and loadHotQuestions raise a requesting flag before sending
 * and clear it in either callback before asking the view to finish refreshing. loadNews uses no
 * flag. Every callback returns early once detach has cleared mainView.
 */
package com.calvera.home.ui.main.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import blockslot.Blockslot;

import com.calvera.baselibrary.base.BASEAdapter;
import com.calvera.baselibrary.config.EntryNavigator;
import com.calvera.baselibrary.config.LocalConfig;
import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.data.EntryHelper;
import com.calvera.baselibrary.engine.image.IMGLoader;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;
import com.calvera.home.model.qo.AdvertisingPositionViewQO;
import com.calvera.home.model.qo.AdvertisingViewQO;
import com.calvera.home.model.vo.AdvertisingVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.BasePresenter;
import mvp.BaseView;

public final class HomeMainHelper extends BasePresenter<HomeMainView> {

    /**
     * 是否正在请求广告
     */
    public boolean requestingAds;
    /**
     * 是否正在请求问题
     */
    public boolean requestingQuestions;
    /**
     * 热门问题选择索引
     */
    public int hotQuestionIndex;
    /**
     * 轮播列表
     */
    public ArrayList bannerItems;
    /**
     * 新闻列表
     */
    public List<Map<String, String>> newsList;
    /**
     * 第三栏目列表
     */
    public List<MainEntry> thirdEntries;

    public HomeMainHelper(BaseView mView) {
        super(mView);
    }

    @Override
    public final void detach() {
        mainView = null;
    }

    /**
     * 初始化头部栏目并通知视图
     */
    public final void setupHeader(final Context context, final View rootView) {
        // 第三栏目
        thirdEntries = AppData.getInstance().getEntries(EntryHelper.EntryType.POSITION_THIRD);

        // Local config is initialised lazily, only when no instance exists for this context.
        if (LocalConfig.get(context) == null) {
            LocalConfig.init(context);
        }
        // 栏目
        ArrayList entryList = new ArrayList<View>();
        List<MainEntry> entries = AppData.getInstance().getEntries(EntryHelper.EntryType.POSITION_SECONDLY);
        // Four cells span the maximum width: with 1080 px each cell is 270 px, and the icon below
        // is set to 90 by 90 px.
        int cellWidth = (int) (EntryNavigator.maxWidth / 4.0F);
        for (int i = 0; i < entries.size(); i++) {
            View view = View.inflate(context, R.layout.home_item_entry_secondly, null);
            MainEntry entry = entries.get(i);
            ImageView iconView = view.findViewById(R.id.home_img_entry_secondly);
            TextView nameView = view.findViewById(R.id.home_tv_entry_secondly);
            nameView.setText(entry.getName());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            params.height = cellWidth / 3;
            params.width = cellWidth / 3;
            iconView.setLayoutParams(params);
            // Each cell shows the icon stored under the "unselected" key of the entry's icon map.
            IMGLoader.getInstance().display(entry.getIconMap().get("unselected"), iconView, null);
            entryList.add(view);
            // The entry is kept as the view's tag so the shared click logic can read back which
            // entry was tapped.
            view.setTag(entry);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainEntry clickedEntry = (MainEntry) v.getTag();
                    EntryNavigator.navigateToEntry(context, clickedEntry, null);
                }
            });
        }
        // setupList must run first because it creates the list and the header with the banner and
        // news views; bindListView must come before selectItem, which reads the adapter's count.
        mainView.setupList(rootView, entryList, thirdEntries);
        // The banner is replayed only when ads were loaded before, while news is passed on even
        // when null.
        if (this.bannerItems != null) {
            mainView.showBanner(this.bannerItems);
        }
        mainView.showNews(this.newsList);
        mainView.bindListView();
        mainView.selectItem(this.hotQuestionIndex);
    }

    /**
     * 请求广告
     */
    public final void loadAds() {
        // Set before sending so that finishRefresh waits for this response.
        this.requestingAds = true;
        NetResponseListener listener = new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResult) {
                if (mainView == null) return; // the page has closed
                requestingAds = false;
                mainView.finishRefresh();
                mainView.showError(jsonResult.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResult) {
                if (mainView == null) return; // the page has closed
                // The flag is cleared before finishRefresh, or the view would still see a pending
                // request and keep refreshing.
                requestingAds = false;
                mainView.finishRefresh();
                PaginationO paginationO = jsonResult.getObject(PaginationO.class);
                // 首页轮播
                List<AdvertisingVO> advertisingVOS = paginationO.getList(AdvertisingVO.class);
                // If the response has no list, bannerItems becomes null and showBanner collapses
                // the banner.
                ArrayList bannerList = null;
                if (advertisingVOS != null) {
                    bannerList = new ArrayList();
                    for (AdvertisingVO advertisingVO : advertisingVOS) {
                        bannermodel.BannerItem bannerItem = null;
                        if (advertisingVO != null) {
                            bannerItem = new bannermodel.BannerItem();
                            // The image URL is taken only from the "default" key; without it the
                            // item keeps no image URL.
                            if (advertisingVO.getImageMap() != null && advertisingVO.getImageMap().containsKey("default")) {
                                bannerItem.setImgUrl(advertisingVO.getImageMap().get("default"));
                            }
                            bannerItem.setId(advertisingVO.getId());
                            bannerItem.setClassify(advertisingVO.getClassify());
                            bannerItem.setOutUrl(advertisingVO.getOutUrl());
                            bannerItem.setSubject(advertisingVO.getSubject());
                            bannerItem.setTitle(advertisingVO.getName());
                            bannerItem.setRouterUri(advertisingVO.getRouter());
                        }
                        bannerList.add(bannerItem);
                    }
                }
                // Cached so that setupHeader can replay the banner into a recreated view.
                bannerItems = bannerList;
                mainView.showBanner(bannerItems);
            }
        };
        // 轮播
        AdvertisingViewQO queryO = new AdvertisingViewQO();
        // Requests the first page of up to 10 ads for the "homepage" position.
        queryO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        queryO.setPageNo(1);
        queryO.setPageSize(10);
        AdvertisingPositionViewQO advertisingPositionVOQO = new AdvertisingPositionViewQO();
        advertisingPositionVOQO.setType("homepage");
        queryO.setAdvertisingPositionQO(advertisingPositionVOQO);
        PostEngine.requestObject("/advertising/query", queryO, listener);
    }

    /**
     * 加载新闻
     */
    public final void loadNews() {
        // News has no requesting flag and does not call finishRefresh, so a slow news response
        // never holds the refresh open.
        NetResponseListener listener = new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResult) {
                if (mainView == null) return; // the page has closed
                mainView.showError(jsonResult.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResult) {
                if (mainView == null) return; // the page has closed
                List<Map<String, String>> loadedNews = null;
                try {
                    // The news module converts the response; if that call fails, the cached list
                    // becomes null.
                    loadedNews = (List<Map<String, String>>) Blockslot.invokeS("news#getNewsInfoList", jsonResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsList = loadedNews;
                mainView.showNews(newsList);
            }
        };
        try {
            Blockslot.invokeS("news#refreshHomeNews", listener);
        } catch (Exception e) {
            e.printStackTrace();
            // When the news call cannot be made, the failure is routed to onFailed with code -7,
            // which shows the error to the user.
            listener.onFailed(new JSONResultO("-7", "未加入新闻模块!"));
        }
    }

    /**
     * 加载热门问题
     */
    public final void loadHotQuestions(BASEAdapter adapter) {
        // Set before sending so that finishRefresh waits for this request.
        this.requestingQuestions = true;
        NetResponseListener listener = new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResult) {
                if (mainView == null) return; // the page has closed
                requestingQuestions = false;
                mainView.finishRefresh();
                mainView.showError(jsonResult.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResult) {
                if (mainView == null) return; // the page has closed
                requestingQuestions = false;
                mainView.finishRefresh();
                PaginationO paginationO = jsonResult.getObject(PaginationO.class);
                // hotQuestionIndex changes only for the first page. It becomes 0 if the page has
                // items and -1 if it is empty.
                if (paginationO.getPageNo() > 1) {
                    return;
                }
                // The list size of the first page decides the index, e.g. 10 questions give 0.
                int currentCount = paginationO.getList().size();
                if (currentCount > 0) {
                    hotQuestionIndex = 0;
                } else {
                    hotQuestionIndex = -1;
                }
            }
        };
        try {
            // Always asks for page 1; the adapter is handed to the question module along with the
            // listener.
            Blockslot.invokeS("question#getQuestionPageHotData", 1, adapter, listener);
        } catch (Exception e) {
            e.printStackTrace();
            // Routing the failure through onFailed clears requestingQuestions, so finishRefresh
            // can still complete once ads are done.
            listener.onFailed(new JSONResultO("-7", "客户端编译期异常"));
        }
    }

}
