/*
 * Reacts to a click by reading the fragment's searchState at the moment of the click, so the
 * dialog or link reflects the latest result. When there is no result, or the result has no notes
 * or address, the click does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalvadex.R;
import com.zalvadex.RegionByCodeFragment;

/**
 * Clicks on RegionByCodeFragment: kind 0 (the region text) shows the region's notes (options), any
 * other kind (the plate) opens the region's article (wiki).
 */
public final class ClickHandler implements View.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 for the dialog, any other value for the link.
    */
   public final int id;
   public final RegionByCodeFragment fragment;

   public ClickHandler(RegionByCodeFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      String missingUrl = null;
      RegionByCodeFragment fragment = this.fragment;
      switch(id) {
      case 0: {
         // Throws if the handler was built without a fragment.
         Intrinsics.checkNotNull(fragment, "");
         RegionEntry state = fragment.searchState;
         if (state != null) {
            String text = state.getOptions();
            if (text != null) {
               Context context = fragment.requireContext();
               AlertDialog.Builder builder = new AlertDialog.Builder(context);
               String title = context.getString(R.string.dialog_option_alert_title);
               builder.setTitle(title);
               // Each semicolon-separated entry goes on its own line, so "a;b" shows as two lines.
               String message = text.replace(";", "\n");
               builder.setMessage(message);
               String okText = context.getString(R.string.common_ok);
               // With a null listener, the OK button just closes the dialog.
               builder.setPositiveButton(okText, null);
               builder.create().show();
            }
         }
         return;
      }
      default: {
         Intrinsics.checkNotNull(fragment, "");
         RegionEntry state = fragment.searchState;
         if (state != null) {
            String url = state.getWiki();
            // only open a link when there is a non-empty address
            if (url != null && url.length() != 0) {
               // An implicit VIEW intent, so the system picks an app that can open the address.
               Intent intent = new Intent("android.intent.action.VIEW");
               RegionEntry current = fragment.searchState;
               intent.setData(Uri.parse(current != null ? current.getWiki() : missingUrl));
               fragment.startActivity(intent);
            }
         }
         return;
      }
      }
   }
}
