/*
 * Creates a list data holder and a region repository once per instance and exposes the holder
 * through getListItemsData. getListItems starts a SuspendTask, built with this view model, in the
 * coroutine scope that ViewModelScopes returns for this instance.
 */
package com.zalvadex;

import unnamed.BaseViewModel;
import unnamed.CoroutineLaunchers;
import unnamed.MutableData;
import unnamed.RegionRepository;
import unnamed.SuspendTask;
import unnamed.ViewModelScopes;

public final class RegionFragmentEuViewModel extends BaseViewModel {
   public static final int $stable = 8;
   private final MutableData listItems;
   public final RegionRepository repository;

   public RegionFragmentEuViewModel() {
      super();
      // Both fields are assigned only here, so every call to getListItemsData returns the same
      // holder.
      this.listItems = new MutableData();
      this.repository = new RegionRepository();
   }

   public final MutableData getListItemsData() {
      return this.listItems;
   }

   // Loads the list items in the view model's scope
   public final void getListItems() {
      CoroutineLaunchers.launch(ViewModelScopes.scopeOf(this),
              null,
              null,
              new SuspendTask(this, null, 18),
              3);
   }
}
