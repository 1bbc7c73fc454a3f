/*
 * A single click listener for several SearchView buttons, where kind picks the action. Kind 0
 * calls p.j() unless the transition state C is HIDDEN or HIDING, and kind 1 calls k().
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SearchView searchView = this.searchView;
        switch (kind) {
            case 0:
                int ignored1 = SearchView.E;
                if (!searchView.C.equals(SearchView.TransitionState.HIDDEN) && !searchView.C.equals(SearchView.TransitionState.HIDING)) {
                    searchView.p.j();
                    break;
                }
                break;
            case 1:
                int ignored2 = SearchView.E;
                searchView.k();
                break;
            // Any kind other than 0 or 1 lands here, setting field k's text to the empty string
            // before calling i().
            default:
                searchView.k.setText("");
                searchView.i();
                break;
        }
    }
}
