/*
 * Main menu screen: after the themed base setup it inflates the layout, checks that both required
 * views exist, and fills a RecyclerView with three menu entries. The same list instance goes to
 * the adapter and to MenuItemClickListener, so a clicked position is looked up in the list the
 * adapter was built from; a missing view raises NullPointerException naming its ID.
 */
package norravan.quiz;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.databinding.ActivityStartBinding;

import java.util.ArrayList;

import unnamed.MenuAdapter;
import unnamed.StringResourceIds;

public final class StartActivity extends BaseQuizActivity {
    public ActivityStartBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(R.layout.activity_start, null, false);
        final ConstraintLayout root = (ConstraintLayout) view;
        // missingId tracks the ID of the current lookup so the exception names whichever required
        // view was absent.
        int missingId = R.id.recycler_view_main;
        final RecyclerView recyclerViewMain = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
        if (recyclerViewMain != null) {
            missingId = R.id.text_view_country;
            final TextView textViewCountry = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textViewCountry != null) {
                binding = ActivityStartBinding.bind(root);
                setContentView(root);

                // Only REGION, CODE and TIMER entries are added, each with an icon and a title
                // resource.
                final ArrayList<QuizMenuItem> arrayList = new ArrayList<QuizMenuItem>();
                arrayList.add(new QuizMenuItem(R.drawable.ic_location_pin, StringResourceIds.quiz_region, QuizMainMenuEnum.REGION));
                arrayList.add(new QuizMenuItem(R.drawable.ic_car, StringResourceIds.quiz_code, QuizMainMenuEnum.CODE));
                arrayList.add(new QuizMenuItem(R.drawable.ic_timer, StringResourceIds.quiz_on_timer, QuizMainMenuEnum.TIMER));
                final RecyclerView recyclerView = binding.recyclerViewMain;

                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(new MenuAdapter(arrayList, new MenuItemClickListener(arrayList, this), 3));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        final int itemId = item.getItemId();
        // The up button finishes this activity rather than navigating to a parent.
        if (itemId == android.R.id.home) {
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Menu item kinds; MenuItemClickListener picks its action by switching on these values.
     */
    public enum QuizMainMenuEnum {
        REGION,
        CODE,
        TIMER,
        RATE,
        FLAGS,
    }
}
