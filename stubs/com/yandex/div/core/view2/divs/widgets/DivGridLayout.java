// Stand-in for DivKit's DivGridLayout: the stand-in GridContainer under the Div widget name.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;

import com.yandex.div.core.widget.GridContainer;

public class DivGridLayout extends GridContainer {
    public DivGridLayout(Context context) {
        super(context);
    }
}
