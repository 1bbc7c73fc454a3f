// Stand-in for DivKit's DivPagerView: a FrameLayout that keeps the touch-intercept listener it is given (it pages nothing).
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class DivPagerView extends FrameLayout {
    private Object onInterceptTouchEventListener;

    public DivPagerView(Context context) {
        super(context);
    }

    public void setOnInterceptTouchEventListener(Object listener) {
        this.onInterceptTouchEventListener = listener;
    }
}
