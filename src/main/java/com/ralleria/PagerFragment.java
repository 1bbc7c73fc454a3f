/*
 * Builds a page view from the fragment_pager layout, filling its image and its text view, and the
 * text shown is always the empty string the constructor sets.
 */
package com.ralleria;

import com.zalvadex.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


public final class PagerFragment extends Fragment {
   public final String text;

   public PagerFragment() {
      this.text = "";
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      // Passing false keeps the view detached so the fragment machinery can attach it, while the
      // parent still supplies layout parameters.
      View view = inflater.inflate(R.layout.fragment_pager, parent, false);
      ((ImageView)view.findViewById(R.id.imageViewIcon)).setImageResource(0);
      ((TextView)view.findViewById(R.id.textViewText)).setText(this.text);
      return view;
   }
}
