/*
 * Screen that lists the available flags in a RecyclerView, sorted with NameComparator, and returns
 * the tapped one to the activity that started it. onCreate inflates the layout, sets the title and
 * builds the list. Tapping a row puts that row's c() value into the result intent under "flag",
 * sets RESULT_OK (-1) and finishes. ProfileActivity reads that extra in its onActivityResult.
 */
package com.quiz.regionquiz.multiplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quiz.quizengine.BaseActivity;
import com.zalvadex.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import unnamed.CollectionSorting;
import unnamed.FlagRepository;
import unnamed.FlagSelectorAdapter;
import unnamed.NullChecks;
import unnamed.ViewIds;

public final class FlagSelectorActivity extends BaseActivity {
    /**
     * Lazy id-to-view cache used by _$_findCachedViewById, created on the first lookup.
     */
    public HashMap _$_findViewCache;
    public FlagSelectorAdapter selectorAdapter;
    // Returns the chosen flag to the calling activity
    public FlagSelectorAdapter.OnItemSelectedListener itemSelectedListener = new FlagSelectorAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected(Pair<String, String> itemData) {
            Intent intent = new Intent();
            intent.putExtra("flag", itemData.c());
            FlagSelectorActivity.this.setResult(-1, intent);
            FlagSelectorActivity.this.finish();
        }
    };

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A cached null counts as a miss, so an id whose view is not found is looked up again on
        // every call. A view that was found is returned from the map from then on, with no further
        // findViewById.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz_avatar_selector);
        setTitle(getString(R.string.title_select_your_flag));
        setupRecyclerView();
    }

    public final ArrayList<Pair<String, String>> loadSortedFlags() {
        ArrayList<Pair<String, String>> flags = FlagRepository.Companion.getFlags();
        // A list of zero or one flag is returned as it is; a longer list is sorted in place before
        // it is returned.
        if (flags.size() > 1) {
            CollectionSorting.sortWith(flags, new NameComparator());
        }
        return flags;
    }

    public final void setupRecyclerView() {
        this.selectorAdapter = new FlagSelectorAdapter(this, loadSortedFlags(), this.itemSelectedListener);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewFlags);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter was assigned a few lines above, so the uninitialized-property branch is not
        // reached on this path.
        FlagSelectorAdapter adapter = this.selectorAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            NullChecks.throwUninitializedProperty("selectorAdapter");
            throw null;
        }
    }
}
