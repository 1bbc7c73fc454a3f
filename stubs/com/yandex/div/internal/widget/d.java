// Stand-in for a DivKit internal widget class under its shrunk name d, as ClickActionListener calls it: there is no Div content, so its click does nothing.
package com.yandex.div.internal.widget;

public class d {
    public static void F(d widget) {
    }
}
