/*
 * Runs payment in a page loaded from the app's assets. pay() stores the charge, channel and order
 * id and loads the page. The page reads the first two through the payBridge object and calls
 * finish when paying is done. Links that aren't http or file are turned into ACTION_VIEW intents
 * for the listener instead of being loaded. Set the listener before paying: without one, every
 * link loads in the WebView and finish reports nothing.
 */
package com.calvera.baseresource.common.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The pay page (assets/pay/pay.html) in a WebView: pay() hands it a charge, the page opens the
 * channel's wap pay url, and its 完成支付 button or a pay app's return ends in the listener.
 */
public class PayWebView extends WebView {

    public interface OnWebViewActionListener {
        /** the page says paying is done; url carries the payment order id */
        void onPayFinished(String url);

        void onStartActivity(Intent intent);

        /** a pay app (alipays:, weixin:) is to be opened */
        void onStartPayActivity(Intent intent);
    }

    private OnWebViewActionListener listener;
    /**
     * Set by pay() and read by Bridge; all three stay null until pay() is called.
     */
    private String charge;
    private String channel;
    private String orderId;

    public PayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The page's script reaches Bridge under the name payBridge, so the name and this
        // registration must stay in step.
        addJavascriptInterface(new Bridge(), "payBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The http prefix covers both http and https, and file: covers the asset page, so
                // these load in place; returning false lets the WebView load them.
                if (url.startsWith("http") || url.startsWith("file:") || listener == null) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // For example, an alipays: link goes to onStartPayActivity and a tel: link goes to
                // onStartActivity; returning true stops the WebView from loading either.
                if (url.startsWith("alipays:") || url.startsWith("weixin:")) {
                    listener.onStartPayActivity(intent);
                } else {
                    listener.onStartActivity(intent);
                }
                return true;
            }
        });
    }

    public void setOnWebViewActionListener(OnWebViewActionListener listener) {
        this.listener = listener;
    }

    public void pay(String charge, String channel, String orderId) {
        this.charge = charge;
        this.channel = channel;
        this.orderId = orderId;
        // Each call reloads the page, which then reads the new values through the bridge.
        loadUrl("file:///android_asset/pay/pay.html");
    }

    private final class Bridge {
        @JavascriptInterface
        public String getCharge() { return charge; }

        @JavascriptInterface
        public String getChannel() { return channel; }

        @JavascriptInterface
        public void finish() {
            // JavascriptInterface methods run on a WebView background thread, so finish posts to
            // the view's thread before calling the listener; orderId is read when the runnable
            // runs.
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onPayFinished(orderId);
                }
            });
        }
    }
}
