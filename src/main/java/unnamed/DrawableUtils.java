package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * The drawable tinted with the colour the theme gives for attr (e.g. R.attr.iconTintColor).
     * If the theme has no such attribute the drawable is returned untinted.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int attr) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        Integer color = findColor(context, attr);
        if (color == null) {
            return drawable;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color.intValue());
        return drawable;
    }

    /** The colour the theme gives for attr (e.g. R.attr.greenBgr); 0 (transparent) if it has none. */
    public static int getColor(Context context, int attr) {
        Integer color = findColor(context, attr);
        return color != null ? color.intValue() : 0;
    }

    private static Integer findColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
