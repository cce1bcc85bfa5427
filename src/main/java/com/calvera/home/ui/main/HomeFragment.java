/*
 * Home screen fragment showing a pull-to-refresh question list under a header that holds a banner
 * carousel, an entry grid, a news block and a third entry row. In onCreateView it hands the root
 * view to HomeMainHelper.setupHeader, which calls back through HomeMainView to build the list and
 * header, fill the banner and news, bind the question adapter and select a row. A pull-down
 * reloads ads, hot questions and news, and the refresh indicator stops only once neither the ad
 * nor the question request is pending. While resumed, a 50 ms timer watches how far the list is
 * pulled and hides or shows the bar.
 */
package com.calvera.home.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import blockslot.Blockslot;

import checkmore.OnCheckMoreListener;

import com.calvera.baselibrary.base.BASEAdapter;
import com.calvera.baselibrary.config.EntryNavigator;
import com.calvera.baselibrary.config.UserDT;
import com.calvera.baselibrary.tools.BarTool;
import com.calvera.baselibrary.tools.DensityTool;
import com.calvera.baseresource.base.helper.BaseHelperFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.home.R;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.main.helper.HomeMainHelper;
import com.calvera.home.ui.main.helper.HomeMainView;
import com.calvera.home.view.banner.Banner;
import com.calvera.home.view.banner.transformer.DefaultTransformer;
import com.calvera.home.view.entrynews.EntryNews;
import com.calvera.home.view.entrysimple.EntrySimpleView;
import com.calvera.home.view.entryview.EntryView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import router.Router;

/**
 * 首页
 *
 */
public class HomeFragment extends BaseHelperFragment<HomeMainHelper> implements View.OnClickListener, HomeMainView, page.PageView {

    /**
     * 时间格式化对象
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * 布局填充
     */
    public LayoutInflater inflater;
    /**
     * 上下拉组件
     */
    public PullToRefreshListView pullRefreshList;
    /**
     * 问题列表
     */
    public ListView homeListView;
    /**
     * 问题适配器
     */
    public BASEAdapter questionAdapter;
    /**
     * 首页轮播
     */
    public Banner banner;
    /**
     * 新闻栏目
     */
    public EntryNews newsEntry;
    /**
     * 滚动事件订阅者
     */
    public Disposable scrollDisposable;
    /**
     * 宿主的上下文
     */
    public Context hostContext;
    /**
     * 是否已切换为下拉状态
     */
    public boolean tabBarHidden = false;

    /**
     * Keeps the host context so the scroll timer in onResume can convert its 15 dp threshold to
     * pixels.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    public final void onClick(View v) {
        // The header's "more" label registers this fragment as its listener in createHeaderView;
        // it switches HomeActivity's tab host to the question list and hides the title bar, the
        // same as a pull-up on the list.
        if (v.getId() == R.id.id_tv_home_question_more) {
            // 查看更多
            HomeActivity.instance.tabHost.setCurrentTabByTag("question_list");
            HomeActivity.instance.titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_fragment_yancheng, null);
        // Must be stored before setupHeader runs, because setupHeader calls back into setupList,
        // whose createHeaderView inflates the header with this field.
        this.inflater = inflater;
        this.helper.setupHeader(this.context, rootView);
        return rootView;
    }

    @Override
    public final void onPause() {
        // Stops the polling timer so it does not keep toggling the bar while paused; onResume
        // creates a new subscription in the same field.
        if (this.scrollDisposable != null && !this.scrollDisposable.isDisposed()) {
            this.scrollDisposable.dispose();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BarTool.setup(getActivity(), null);
        // Before bindListView has stored an adapter, one is fetched by key through Blockslot only
        // so the current user can be passed to it below.
        BASEAdapter adapter = this.questionAdapter;
        if (adapter == null) {
            try {
                adapter = (BASEAdapter) Blockslot.invokeS("question#getQuestionAdapter", this.context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Runs on every resume, so the adapter receives whichever user is current at that
            // moment; a failure is only printed.
            Blockslot.invokeS("question#updateQuestionAdapterUser", UserDT.getUser(this.context), adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Polls every 50 ms on the main thread, where the list's scroll offset and the bar can be
        // touched.
        this.scrollDisposable = Observable.interval(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (pullRefreshList != null) {
                            // A pull-down gives a negative scrollY. With a density of 2 the
                            // threshold is -30 px: at -40 the bar is hidden, and at -10 it is
                            // shown again.
                            if (pullRefreshList.getScrollY() < -DensityTool.dpToPx(hostContext, 15)) {
                                // tabBarHidden remembers the last action, so hide and show are
                                // each called once per crossing rather than every 50 ms tick.
                                if (tabBarHidden) {
                                    return;
                                } else {
                                    BarTool.hide(getActivity());
                                    tabBarHidden = !tabBarHidden;
                                }
                            } else {
                                if (tabBarHidden) {
                                    BarTool.show(getActivity());
                                    tabBarHidden = !tabBarHidden;
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public final void setupList(View rootView, ArrayList entryList, List thirdEntryList) {
        this.pullRefreshList = rootView.findViewById(R.id.list_home_question);
        this.pullRefreshList.setPullRefreshEnabled(true);
        this.pullRefreshList.setPullLoadEnabled(true);
        this.homeListView = this.pullRefreshList.getRefreshableView();
        // The header is added before bindListView sets the adapter, an order older ListView
        // versions require for addHeaderView.
        View headView = createHeaderView(entryList, thirdEntryList);
        this.homeListView.addHeaderView(headView);
        this.pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets the selection index so no row is restored until a fresh first page of hot
                // questions arrives.
                helper.hotQuestionIndex = -1;
                helper.loadAds();
                helper.loadHotQuestions(questionAdapter);
                helper.loadNews();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up does not load another page here; it jumps to the full question list tab
                // instead.
                HomeActivity.instance.tabHost.setCurrentTabByTag("question_list");
                HomeActivity.instance.titleBar.setVisibility(View.GONE);
            }
        });
        Date date = new Date(System.currentTimeMillis());
        String label = timeFormat.format(date);
        this.pullRefreshList.setLastUpdatedLabel(label);
    }

    @Override
    public final void finishRefresh() {
        // Both the ad and question requests must be finished. If ads return first, nothing
        // happens; the later question response completes the refresh. News is not tracked by any
        // flag.
        if (!helper.requestingAds && !helper.requestingQuestions) {
            pullRefreshList.onPullDownRefreshComplete();
            pullRefreshList.onPullUpRefreshComplete();
            // No further pages are offered in this list, because more questions are reached
            // through pull-up or the question list tab.
            pullRefreshList.setHasMoreData(false);
            Date date = new Date(System.currentTimeMillis());
            String label = timeFormat.format(date);
            pullRefreshList.setLastUpdatedLabel(label);
        }
    }

    @Override
    public final void createHelper() {
        // Starts with no request pending and no selected row, the same states the helper returns
        // to after a refresh.
        HomeMainHelper helper = new HomeMainHelper(this);
        helper.requestingAds = false;
        helper.requestingQuestions = false;
        helper.hotQuestionIndex = -1;
        this.helper = helper;
    }

    /**
     * 创建头部视图
     */
    public final View createHeaderView(ArrayList entryList, List thirdEntryList) {
        // The list view is passed only as the parent for layout parameters; the header is attached
        // later by setupList through addHeaderView.
        View headerView = inflater.inflate(R.layout.view_home_head, homeListView, false);
        // 轮播
        this.banner = (Banner) headerView.findViewById(R.id.banner);
        this.banner.setBackgroundColor(ContextCompat.getColor(this.context, R.color.bg_global_light));
        // 栏目
        EntryView homeEntryNew = (EntryView) headerView.findViewById(R.id.home_container_entry_new);
        homeEntryNew.setData(entryList);
        // 新闻简介
        this.newsEntry = (EntryNews) headerView.findViewById(R.id.id_entry_news);
        this.newsEntry.setCheckMoreListener(new OnCheckMoreListener() {
            @Override
            public void onCheckMore() {
                // The news block's "more" link opens the news list through the router.
                Router.build("calvera://biz/news/list").navigate(getContext());
            }
        });
        // 第三栏目
        EntrySimpleView entryThirdly = (EntrySimpleView) headerView.findViewById(R.id.id_entry_simple);
        entryThirdly.setData(thirdEntryList);
        // 最新问题
        ((TextView) headerView.findViewById(R.id.id_tv_home_question_more)).setOnClickListener(this);
        return headerView;
    }

    @Override
    public final void showBanner(ArrayList bannerItems) {
        // A null or empty list collapses the banner to zero height instead of starting it.
        if (bannerItems != null && bannerItems.size() != 0) {
            // 屏幕宽度和高度
            int width = EntryNavigator.maxWidth;
            // The banner keeps a 1.8:1 aspect ratio: a max width of 1080 px gives a height of 600
            // px.
            int height = (int) (width / 1.8D);
            this.banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            ArrayList imageList = new ArrayList();
            ArrayList<String> imageTitles = new ArrayList<String>();
            for (Object bannerItem : bannerItems) {
                // Each element must be a BannerItem, as built in HomeMainHelper.loadAds.
                bannermodel.BannerItem item = (bannermodel.BannerItem) bannerItem;
                imageList.add(item.getImgUrl());
                imageTitles.add(item.getTitle());
            }
            // 轮播的具体配置
            this.banner.imageUrls = imageList;
            // The image count is kept equal to the number of URLs just collected.
            this.banner.imageCount = this.banner.imageUrls.size();
            this.banner.titles = imageTitles;
            this.banner.imageLoader = new bannerloader.BannerImageLoader();
            Context context = getContext();
            bannerclick.BannerClickListener clickListener = new bannerclick.BannerClickListener();
            clickListener.context = context;
            // The click listener gets the full item list so it can work with the item behind a
            // clicked page.
            clickListener.items = bannerItems;
            this.banner.clickListener = clickListener;
            this.banner.style = 5;
            // 动画
            try {
                // If the transformer cannot be created the error is ignored and the banner still
                // starts, just without that page animation.
                Class<?> transformer = DefaultTransformer.class;
                ViewPager.PageTransformer pt = (ViewPager.PageTransformer) transformer.newInstance();
                this.banner.viewPager.setPageTransformer(true, pt);
            } catch (Exception e) {

            }
            this.banner.start();
        } else {
            this.banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }
    }

    @Override
    public final void showNews(List<Map<String, String>> newsList) {
        // Passes the list as received; it may be null when the news request or its conversion
        // failed.
        this.newsEntry.setData(newsList);
    }

    @Override
    public final void bindListView() {
        // Only the first bind fetches an adapter and calls doPullRefreshing; later binds reuse the
        // stored adapter without another automatic refresh.
        if (this.questionAdapter == null) {
            BASEAdapter adapter = null;
            try {
                adapter = (BASEAdapter) Blockslot.invokeS("question#getQuestionAdapter", this.context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.questionAdapter = adapter;
            this.pullRefreshList.doPullRefreshing(0, false);
        }
        // Set on every bind, so a recreated list view gets the existing adapter.
        this.homeListView.setAdapter(this.questionAdapter);
        // 列表头部占第一项，点击位置需减一
        this.homeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so it is ignored and later rows shift down by one:
                // position 3 becomes adapter index 2.
                if (position > 0) {
                    position -= 1;
                    String questionId = null;
                    try {
                        questionId = (String) Blockslot.invokeS("question#getHotQuestionId", questionAdapter, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Router.build("calvera://biz/question/detail?question_id=" + questionId).navigate(getContext());
                }
            }
        });
    }

    @Override
    public final void selectItem(int index) {
        // An index of -1 or one past the adapter's count is ignored. setSelection counts the
        // header as position 0, so an index of 0 scrolls to the top of the list.
        if (index >= 0 && this.questionAdapter.getCount() > index) {
            this.homeListView.setSelection(index);
        }
    }

}
