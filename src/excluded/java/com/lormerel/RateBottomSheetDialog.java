package com.lormerel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.RateConfig;
import unnamed.ResultListener;

/**
 * `RateBottomSheetDialog` is an abstract class that extends `BottomSheetDialogFragment` and serves as the base class for rating dialogs.
 */
public abstract class RateBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Set once per dialog; resultListener stays null until a caller assigns it.
     */
    public final RateConfig rateConfig;
    public ResultListener resultListener;

    public RateBottomSheetDialog(RateConfig rateConfig) {
        this.rateConfig = rateConfig;
    }
}
