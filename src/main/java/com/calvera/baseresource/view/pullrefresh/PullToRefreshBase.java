/*
 * Turns vertical drags at the content's edges into a scroll offset of the whole layout and, on
 * release past a threshold, into refresh or load-more callbacks. onInterceptTouchEvent watches
 * each gesture from its down event and takes it over only once isPull accepts the movement; from
 * then on onTouchEvent moves scrollY with the finger and, on up or cancel, animates scrollY back
 * to 0. pullDown shows the header and sets refreshing, which blocks further pull-downs until
 * onPullDownRefreshComplete clears it. Subclasses supply the child through createRefreshableView,
 * which the base constructor calls.
 */
package com.calvera.baseresource.view.pullrefresh;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that can be pulled down to refresh and up to load more: a header line (refreshing state
 * and last update) above the refreshable view. Dragged down at the view's top or up at its end, the
 * whole follows the finger (scrollY) and, released past the threshold, pulls down or up.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private OnRefreshListener<T> listener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean hasMoreData = true;
    /**
     * Set by pullDown and cleared only by onPullDownRefreshComplete; while it is true, further
     * pull-downs are ignored.
     */
    private boolean refreshing;
    private CharSequence lastUpdated = "";
    private final int touchSlop;
    /**
     * Holds 60dp in pixels. For example, at density 3 it is 180, so a release must leave scrollY
     * below -180 or above 180 to count.
     */
    private final int threshold;
    /**
     * Y of the last down event, in this view's coordinates; both the slop test and the scroll
     * offset are measured from it.
     */
    private float downY;
    /**
     * True once a gesture is accepted as a pull; reset on each down and at up or cancel.
     */
    private boolean dragging;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Runs inside the base constructor, so a subclass's own fields are not yet initialised
        // when its createRefreshableView is called.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The system touch slop keeps small finger jitter from starting a pull.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Whether a drag by dy (down positive) is a pull: down at the top, or up at the end. */
    private boolean isPull(float dy) {
        // dy is positive for downward moves. canScrollVertically(-1) being false means the child
        // is at its top, and (1) being false means it is at its end. With a slop of 24, dy 30 at
        // the top starts a refresh pull; dy -30 at the end starts a load pull only when pull
        // loading is enabled, which it is not by default.
        return dy > touchSlop && pullRefreshEnabled && !refreshableView.canScrollVertically(-1)
                || dy < -touchSlop && pullLoadEnabled && !refreshableView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting only after the slop test lets taps and ordinary scrolls reach the child;
        // once dragging is true, the rest of the gesture is delivered to onTouchEvent.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = isPull(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down event reaches here only when no child consumed it; returning true keeps
                // the gesture, so later moves arrive here too.
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = isPull(event.getY() - downY);
                // scrollY is downY minus the current y, so pulling down 100 px gives scrollY -100
                // and reveals space above the content, while pulling up gives positive values.
                if (dragging) scrollTo(0, (int) (downY - event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                // A negative scrollY means a downward pull. With a threshold of 180, a release at
                // -200 calls pullDown, one at 200 calls pullUp, and one at -150 calls neither.
                if (getScrollY() < -threshold) pullDown();
                else if (getScrollY() > threshold) pullUp();
                // fall through: spring back
            case MotionEvent.ACTION_CANCEL:
                // Up falls through to here, so the offset animates back to 0 after every gesture,
                // even one that started a refresh.
                dragging = false;
                ObjectAnimator.ofInt(this, "scrollY", 0).start();
                return true;
            default:
                return false;
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() { return refreshableView; }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }

    public void setPullLoadEnabled(boolean enabled) { pullLoadEnabled = enabled; }

    public void setHasMoreData(boolean hasMoreData) { this.hasMoreData = hasMoreData; }

    public void setOnRefreshListener(OnRefreshListener<T> listener) { this.listener = listener; }

    public void setLastUpdatedLabel(CharSequence label) { lastUpdated = label; }

    public boolean isRefreshing() { return refreshing; }

    /** Starts a pull-down refresh after delay ms, as if the user had pulled. */
    public void doPullRefreshing(long delay, boolean smoothScroll) {
        // Goes through pullDown, so the same guards apply when the delay ends: nothing happens if
        // pull refresh is off, a refresh is running or no listener is set.
        postDelayed(() -> pullDown(), delay);
    }

    /** The user pulled down at the top of the view. */
    public void pullDown() {
        // These guards allow one refresh at a time; without a listener, the header is not shown
        // either.
        if (!pullRefreshEnabled || refreshing || listener == null) return;
        refreshing = true;
        // The label set through setLastUpdatedLabel is appended here; it is empty until that
        // method is called.
        header.setText("正在刷新…  上次更新：" + lastUpdated);
        header.setVisibility(VISIBLE);
        listener.onPullDownToRefresh(this);
    }

    /** The user pulled up at the bottom of the view. */
    public void pullUp() {
        // Load-more keeps no running flag, so every qualifying release calls the listener again.
        if (pullLoadEnabled && listener != null) listener.onPullUpToRefresh(this);
    }

    /**
     * The owner calls this when a pull-down refresh finishes; it is the only place refreshing is
     * cleared, so pullDown stays blocked until it runs.
     */
    public void onPullDownRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void onPullUpRefreshComplete() {
    }
}
