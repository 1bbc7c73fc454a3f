// Stand-in for DivKit's DivInputView: a plain EditText.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.widget.EditText;

public class DivInputView extends EditText {
    public DivInputView(Context context) {
        super(context);
    }

    /** The module-internal enable switch SwitchLambda calls. */
    public void setEnabled$div_release(boolean enabled) {
        setEnabled(enabled);
    }
}
