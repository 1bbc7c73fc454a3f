// Stand-in for DivKit's GridContainer: a FrameLayout that keeps the column count it is given.
package com.yandex.div.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class GridContainer extends FrameLayout {
    private int columnCount = 1;

    public GridContainer(Context context) {
        super(context);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        requestLayout();
    }
}
