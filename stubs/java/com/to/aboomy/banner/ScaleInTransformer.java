// Stand-in for the banner library's page transformer (com.to.aboomy.banner, not served).
package com.to.aboomy.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the one shown, the further off centre the smaller.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // ViewPager measures position from its left padding; the page in the middle should be 0.
        ViewPager pager = (ViewPager) page.getParent();
        int clientWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        if (clientWidth > 0) {
            position -= (float) pager.getPaddingLeft() / clientWidth;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
