/*
 * Holds state for a main screen: a list of left drawer items and a list of main items, each kept
 * in a mutable state and also exposed through a read-only view of it. Loading is started by
 * getLeftDrawerData() and getMainListData(ListFilter), each of which launches a coroutine block on
 * this view model's own scope and passes it this instance. Two DataHolder objects are kept
 * alongside and returned by their own getters.
 */
package com.zalvadex.viewmodel;

import unnamed.CoroutineAction;
import unnamed.CoroutineBlock;
import unnamed.DataHolder;
import unnamed.EmptyLists;
import unnamed.ListFilter;
import unnamed.MutableState;
import unnamed.PropertyTag;
import unnamed.ReadOnlyState;
import unnamed.ScopeProvider;
import unnamed.StateAdapters;
import unnamed.StateFactory;
import unnamed.StateSource;
import unnamed.TaskLauncher;
import unnamed.ViewModelBase;

public final class MainActivityViewModel extends ViewModelBase {
   public static final int $stable = 8;
   private final DataHolder leftDrawerData;
   public final MutableState _leftDrawerItems;
   private final ReadOnlyState leftDrawerItems;
   private final DataHolder mainListData;
   public final MutableState _mainListItems;
   private final ReadOnlyState mainListItems;

   public MainActivityViewModel() {
      super();
      this.leftDrawerData = new DataHolder();
      // Drawer items begin as an empty list, while main list items below begin as null, so
      // observers of the main list must handle null before the first load.
      this._leftDrawerItems = StateFactory.create(EmptyLists.EMPTY);
      // The read-only wrapper is what callers observe; only code holding the public
      // _leftDrawerItems field can write to it.
      this.leftDrawerItems = StateAdapters.asReadOnly((StateSource)this._leftDrawerItems);
      this.mainListData = new DataHolder();
      this._mainListItems = StateFactory.create(null);
      this.mainListItems = StateAdapters.asReadOnly((StateSource)this._mainListItems);
   }

   @PropertyTag
   public static void getLeftDrawerData$annotations() {
   }

   @PropertyTag
   public static void getMainListData$annotations() {
   }

   /**
    * Returns nothing; results reach callers only through the states the launched block can write
    * to, since it receives this view model.
    */
   public final void getLeftDrawerData() {
      TaskLauncher.launch(ScopeProvider.scopeOf(this), null, null, new CoroutineBlock(this, null, 4), 3);
   }

   public final ReadOnlyState getLeftDrawerItems() {
      return this.leftDrawerItems;
   }

   /**
    * Overloads the no-argument getMainListData below, which returns the DataHolder rather than
    * starting work.
    */
   public final void getMainListData(ListFilter filter) {
      TaskLauncher.launch(ScopeProvider.scopeOf(this), null, null, new CoroutineAction(filter, this, null, 11), 3);
   }

   public final ReadOnlyState getMainListItems() {
      return this.mainListItems;
   }

   public final DataHolder getLeftDrawerDataHolder() {
      return this.leftDrawerData;
   }

   public final DataHolder getMainListData() {
      return this.mainListData;
   }
}
