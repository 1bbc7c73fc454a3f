/*
 * Declares a view model with no fields or methods beyond ViewModelBase.
 */
package com.zalvadex.viewmodel;

import unnamed.ViewModelBase;

public final class RegionActivityViewModel extends ViewModelBase {
   public static final int $stable = 8;
}
