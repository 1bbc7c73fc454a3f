/*
 * A row of tappable star images for picking a rating, built from a view binding that holds five
 * star views. The constructor collects those views into starViews, sizes them, applies visibility,
 * wires each tap to setRating with the star's zero-based index, and draws every star unlit.
 * setRating stores the value and calls refreshStars, which lights each star up to that index and,
 * when asked, switches the panels of the rate bottom sheet reached through the listener. The icon,
 * tint, scale and count setters each write their field and then redraw through refreshStars,
 * updateStarSizes or updateStarVisibility.
 */
package com.lormerel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvadex.databinding.AppRateBottomSheetBinding;
import com.zalvadex.databinding.ViewExtRatingBarBinding;

import java.util.ArrayList;

import unnamed.AttrIds;
import unnamed.Checks;
import unnamed.ContextUtils;
import unnamed.DrawableIds;
import unnamed.RateDialogListener;
import unnamed.RatingChangeListener;

/**
 * Custom rating bar used for selecting application rating.
 */
public final class ExtRatingBar extends LinearLayout {

    public static final int NONE = 0;

    /**
     * Multiplier on the 46dp star edge, kept within 0.1..1.0 by setScale.
     */
    public float scale = 1.0f;
    public final ArrayList<ImageView> starViews = new ArrayList<>();

    /**
     * passiveIcon is initialised from this field, so lit and unlit stars show the same drawable
     * and differ only by tint until a setter changes one.
     */
    public int activeIcon = DrawableIds.ic_star;
    /**
     * Holds a color resource id, not a color: it is resolved from a theme attribute in the
     * constructor and turned into a color by ContextUtils.getColor in updateStarImage.
     */
    public int activeTintColor;

    public int passiveIcon = activeIcon;
    public int passiveTintColor;

    public RatingChangeListener ratingChangeListener;
    /**
     * Sets how many stars updateStarVisibility shows and the upper bound refreshStars clamps a
     * rating to; the constructor sets it to 5.
     */
    public int starsCount;
    /**
     * Zero-based index of the last lit star, or null for no selection; tapping the first star
     * stores 0.
     */
    public Integer rating;

    public ViewExtRatingBarBinding binding;

    public ExtRatingBar(Context context) {
        this(context, null, 6);
    }

    public ExtRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask means the attribute set is left out
    public ExtRatingBar(Context context, AttributeSet attrs, int defaultsMask) {
        // The one-argument constructor passes 6, whose 2 bit drops attrs; the two-argument
        // constructor passes 4, which keeps them.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);

        int shine = AttrIds.shine;
        TypedValue resolutionTV = new TypedValue();
        Context context2;
        if ((context2 = getContext()) != null) {
            Resources.Theme theme = context2.getTheme();
            if (theme != null) {
                // Only the resolved resourceId is kept, and it becomes the color key for lit
                // stars.
                theme.resolveAttribute(shine, resolutionTV, true);
            }
        }
        activeTintColor = resolutionTV.resourceId;
        int muted = AttrIds.muted;
        // A fresh TypedValue keeps the shine result from carrying over if the muted lookup does
        // not fill it.
        resolutionTV = new TypedValue();
        if ((context2 = getContext()) != null) {
            Resources.Theme theme = context2.getTheme();
            if (theme != null) {
                theme.resolveAttribute(muted, resolutionTV, true);
            }
        }
        passiveTintColor = resolutionTV.resourceId;
        starsCount = 5;
        ViewExtRatingBarBinding inflate =
                ViewExtRatingBarBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;
        ImageView imageView1 = binding.ivRating1;
        // The order of this list fixes each star's index: ivRating1 is index 0 and ivRating5 is
        // index 4, and both taps and refreshStars rely on that order.
        starViews.add(imageView1);
        ImageView imageView2 = binding.ivRating2;
        starViews.add(imageView2);
        ImageView imageView3 = binding.ivRating3;
        starViews.add(imageView3);
        ImageView imageView4 = binding.ivRating4;
        starViews.add(imageView4);
        ImageView imageView5 = binding.ivRating5;
        starViews.add(imageView5);
        updateStarSizes();
        updateStarVisibility();
        ArrayList<ImageView> arrayList = starViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Tapping star i calls setRating(i), so tapping the fourth star gives rating 3.
            final int q = i;
            arrayList.get(i).setOnClickListener(v -> setRating(q));
        }
        ArrayList<ImageView> star_views = starViews;
        int size2 = star_views.size();
        for (int i2 = 0; i2 < size2; i2++) {
            // Every star starts unlit and the listener is not notified, since rating is still
            // null.
            updateStarImage(star_views.get(i2), false);
        }
    }

    public final void updateStarSizes() {
        ArrayList<ImageView> arrayList = starViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = arrayList.get(i);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            float f = scale;
            // The edge in pixels is scale × 46 × system display density, truncated: scale 0.5 at
            // density 2.0 gives 46 px. Width and height match, so the stars stay square.
            layoutParams.height = (int) (f * 46.0f * Resources.getSystem().getDisplayMetrics().density);
            layoutParams.width = (int) (f * 46.0f * Resources.getSystem().getDisplayMetrics().density);
            // Editing the params object in place does not trigger a relayout by itself, so each
            // star requests one.
            imageView.requestLayout();
        }
    }

    public final void refreshStars(final boolean changeListener, final Integer q) {
        // A null rating becomes -1, which clears every star and returns before the listener block,
        // so clearing never switches panels.
        int i = (q != null) ? q : -1;
        ArrayList<ImageView> arrayList = this.starViews;
        if (i < 0) {
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                updateStarImage(arrayList.get(i3), false);
            }
            return;
        }
        int i4 = this.starsCount;
        // With starsCount 5, a request of 7 lights stars 0 through 4 and reports 5 to the
        // listener.
        if (i > i4) {
            i = i4;
        }
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            // Each star whose index is at most i is lit, so i = 2 lights the first three.
            updateStarImage(arrayList.get(i2), i2 <= i);
        }
        // Icon and tint setters pass false and skip this block; setRating passes true.
        if (changeListener) {
            RatingChangeListener ratingChangeListener = this.ratingChangeListener;
            if (ratingChangeListener != null) {
                // The listener is expected to be a RateDialogListener whose binding is the
                // app-rate bottom sheet binding; both casts rely on this.
                final AppRateBottomSheetBinding appRateBottomSheetBinding =
                        (AppRateBottomSheetBinding) ((RateDialogListener) ratingChangeListener).binding;
                appRateBottomSheetBinding.vNegativeStars.setRating(i);
                View clAppRateBase = appRateBottomSheetBinding.clAppRateBase;
                // Ratings 0 to 2 (tapping one of the first three stars) hide the base and positive
                // panels and show the negative one; 3 and above show the positive panel instead.
                if (i < 3) {
                    clAppRateBase.setVisibility(View.GONE);
                    appRateBottomSheetBinding.clAppRatePositive.setVisibility(View.GONE);
                    appRateBottomSheetBinding.clAppRateNegative.setVisibility(View.VISIBLE);
                    return;
                }
                clAppRateBase.setVisibility(View.GONE);
                appRateBottomSheetBinding.clAppRatePositive.setVisibility(View.VISIBLE);
                appRateBottomSheetBinding.clAppRateNegative.setVisibility(View.GONE);
            }
        }
    }

    public final void updateStarVisibility() {
        int i = starsCount;
        ArrayList<ImageView> arrayList = starViews;
        // The count is clamped to the range 0 through the number of star views before visibility
        // is applied.
        if (i < 0) {
            i = 0;
        } else if (i > arrayList.size()) {
            i = arrayList.size();
        }
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            arrayList.get(i3).setVisibility(i3 <= i
                    ? View.VISIBLE : View.GONE);
        }
        Integer imgref = rating;
        int imgref2 = (imgref != null) ? imgref : -1;
        int imgref3 = this.starsCount;
        // A stored rating above the new count is lowered to the count through setRating, which
        // notifies the listener; a null rating counts as -1 and is left alone.
        if (imgref2 > imgref3) {
            setRating(imgref3);
        }
    }

    public final void updateStarImage(ImageView imageView, boolean z) {
        // The icon is swapped first, because the tint below applies to whatever drawable the view
        // holds after the swap.
        imageView.setImageResource(z ? activeIcon : passiveIcon);
        int colorkey = z ? activeTintColor : passiveTintColor;
        int color2 = ContextUtils.getColor(this.getContext(), colorkey);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // mutate gives this view its own drawable state, so tinting one star does not recolor
            // other stars that share the same resource.
            drawable = drawable.mutate();
            drawable.setTint(color2);
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        ArrayList<ImageView> arrayList = starViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = arrayList.get(i);
            // Disabled stars are dimmed to 75% opacity and stop taking taps; the container's own
            // enabled state is updated last.
            imageView.setAlpha((enabled) ? 1.0f : 0.75f);
            imageView.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    public final int getActiveIcon() {
        return this.activeIcon;
    }

    public final void setActiveIcon(int i) {
        this.activeIcon = i;
        // This redraws with the current rating without notifying the listener; the other icon and
        // tint setters follow the same pattern.
        refreshStars(false, this.rating);
    }


    public final ViewExtRatingBarBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewExtRatingBarBinding viewExtRatingBarBinding) {
        this.binding = viewExtRatingBarBinding;
    }

    public final int getPassiveIcon() {
        return this.passiveIcon;
    }

    public final void setPassiveIcon(int i) {
        this.passiveIcon = i;
        refreshStars(false, this.rating);
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final void setRating(final Integer q) {
        // Only a changed value is stored and redrawn, so tapping the already-selected star does
        // not notify the listener again.
        if (!Checks.areEqual(this.rating, q)) {
            this.rating = q;
            refreshStars(true, q);
        }
    }

    public final RatingChangeListener getRatingChangeListener() {
        return this.ratingChangeListener;
    }

    public final void setRatingChangeListener(RatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float var) {
        float f;
        // setScale(2f) stores 1.0 and setScale(0f) stores 0.1; the stars are then resized.
        if (var < 0.1f) {
            f = 0.1f;
        } else if (var > 1.0f) {
            f = 1.0f;
        } else {
            f = var;
        }
        this.scale = f;
        updateStarSizes();
    }

    private void setActiveTintColor(final int i) {
        this.activeTintColor = i;
        refreshStars(false, this.rating);
    }

    public final int getStarsCount() {
        return this.starsCount;
    }

    public final void setStarsCount(int i) {
        this.starsCount = i;
        // Changing the count reapplies visibility, which may also lower the rating and notify the
        // listener.
        updateStarVisibility();
    }

    private void setPassiveTintColor(final int i) {
        this.passiveTintColor = i;
        refreshStars(false, this.rating);
    }
}
