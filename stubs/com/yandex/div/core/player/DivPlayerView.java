// Stand-in for DivKit's DivPlayerView: an empty FrameLayout that plays nothing and keeps the video scale it is given.
package com.yandex.div.core.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.div2.DivVideoScale;

public class DivPlayerView extends FrameLayout {
    private DivVideoScale scale;

    public DivPlayerView(Context context) {
        super(context);
    }

    public void setScale(DivVideoScale scale) {
        this.scale = scale;
    }
}
