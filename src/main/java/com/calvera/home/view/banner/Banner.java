/*
 * A swipeable picture strip: a ViewPager fills the frame, with a title bar laid over its bottom
 * edge. Callers fill the public fields and then call start(), which builds an adapter and a page
 * listener that read those fields. Fields changed later take effect only when a page is next
 * created or selected. Each page is a fresh ImageView that the loader fills and that reports its
 * own position to the click listener.
 */
package com.calvera.home.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import bannerclick.BannerClickListener;
import bannerloader.BannerImageLoader;

/** A row of pictures to swipe through; style 5 shows the title of the current one. */
public class Banner extends FrameLayout {
    /**
     * Read by position for each page, so it needs at least imageCount items.
     */
    public List imageUrls;
    public int imageCount;
    public List<String> titles;
    public BannerImageLoader imageLoader;
    public BannerClickListener clickListener;
    public int style;
    public final ViewPager viewPager;
    public final TextView titleView;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x80000000);
        titleView.setPadding(16, 8, 16, 8);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Shows the pictures set in the fields. */
    public void start() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from imageCount alone, not from the size of imageUrls.
                return imageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(imageUrls.get(position), image);
                // Reports the page index, which is also the index into imageUrls.
                image.setOnClickListener(v -> clickListener.onBannerClick(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are not reused; a page leaving the pager's range is removed and a new one
                // is built when it comes back.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // The first page gets its title here, because the listener only hears later page changes.
        showTitle(0);
    }

    private void showTitle(int position) {
        // The bar shows only with style 5 and a title at this index; with three titles, page 4
        // hides it.
        titleView.setVisibility(style == 5 && titles != null && position < titles.size() ? VISIBLE : GONE);
        // Text is set only after the check above, so titles is never read out of range here.
        if (titleView.getVisibility() == VISIBLE) titleView.setText(titles.get(position));
    }
}
