// Stand-in for ViewPagerIndicator's TitlePageIndicator: an empty view that draws no titles and only moves the pager it is bound to.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TitlePageIndicator extends View {
    private ViewPager viewPager;

    public TitlePageIndicator(Context context) {
        super(context);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("setViewPager must be called before setCurrentItem");
        }
        viewPager.setCurrentItem(item);
    }
}
