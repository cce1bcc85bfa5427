/*
 * A page transformer that resets each page's offset and opacity, so pages keep ViewPager's own
 * slide motion.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The plain slide: pages move with the swipe. */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0);
        page.setAlpha(1);
    }
}
