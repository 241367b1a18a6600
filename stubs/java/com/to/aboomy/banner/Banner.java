// Stand-in for the banner library's Banner view (com.to.aboomy.banner, not served).
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of the pages the creator makes from the items given to setPages, with an optional
 * page indicator over its bottom edge. Each setter returns the banner so calls can be chained.
 */
public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private HolderCreator creator;
    private IndicatorView indicator;
    private ViewPager.OnPageChangeListener pageListener;
    private List<?> pages = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.select(position);
                }
            }
        });
    }

    /** Shows the indicator in place of the one set before. */
    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = indicatorView;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = indicatorView.dotRadius() * 2;
        addView(indicatorView, params);
        indicatorView.setCount(pages.size());
        return this;
    }

    public Banner setHolderCreator(HolderCreator pageCreator) {
        creator = pageCreator;
        return this;
    }

    /** Insets each page by sideWidth at both sides, so its neighbours show, and keeps pages itemMargin apart. */
    public Banner setPageMargin(int sideWidth, int itemMargin) {
        viewPager.setPadding(sideWidth, 0, sideWidth, 0);
        viewPager.setPageMargin(itemMargin);
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /** Sets the one outer page listener, in place of the one set before. */
    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        pageListener = listener;
        viewPager.addOnPageChangeListener(listener);
        return this;
    }

    /** Shows one page per item, made by the creator, starting at the first. */
    public Banner setPages(List<?> items) {
        pages = items;
        if (indicator != null) {
            indicator.setCount(items.size());
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = creator.createView(container.getContext(), position, pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }
}
