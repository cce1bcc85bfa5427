/*
 * Turns a tap at a position into navigation through Router. It uses the context and item list that
 * its owner assigns to the public fields.
 */
package bannerclick;

import android.content.Context;
import android.text.TextUtils;

import bannermodel.BannerItem;
import router.Router;

/** Opens the route of the tapped banner item. */
public class BannerClickListener {
    public Context context;
    public java.util.List items;

    public void onBannerClick(int position) {
        BannerItem item = (BannerItem) items.get(position);
        if (item != null && !TextUtils.isEmpty(item.getRouterUri())) {
            Router.build(item.getRouterUri()).navigate(context);
        }
    }
}
