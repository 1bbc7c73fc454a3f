// Stand-in for DivKit's DivStateLayout: a FrameLayout with no Div state bound, so its path is null.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class DivStateLayout extends FrameLayout {
    private String path;

    public DivStateLayout(Context context) {
        super(context);
    }

    public String getPath() {
        return path;
    }
}
