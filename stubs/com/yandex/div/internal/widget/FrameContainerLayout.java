// Stand-in for DivKit's FrameContainerLayout: a plain FrameLayout.
package com.yandex.div.internal.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class FrameContainerLayout extends FrameLayout {
    public FrameContainerLayout(Context context) {
        super(context);
    }
}
