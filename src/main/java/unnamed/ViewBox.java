// A view with its x and y offsets and a flag.
package unnamed;

import android.view.View;

public final class ViewBox {
    public final View view;
    public final int offsetX;
    public final int offsetY;
    public final boolean flag;

    public ViewBox(View view, int offsetX, int offsetY, boolean flag) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flag = flag;
    }
}
