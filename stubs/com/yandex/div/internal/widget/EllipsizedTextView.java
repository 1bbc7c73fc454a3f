// Stand-in for DivKit's EllipsizedTextView: a TextView that keeps the ellipsis text it is given.
package com.yandex.div.internal.widget;

import android.content.Context;
import android.widget.TextView;

public class EllipsizedTextView extends TextView {
    private CharSequence ellipsis = "\u2026";

    public EllipsizedTextView(Context context) {
        super(context);
    }

    public void setEllipsis(CharSequence ellipsis) {
        this.ellipsis = ellipsis;
        requestLayout();
    }
}
