package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.ScreenEnum;

public final class ClickHandler implements View.OnClickListener {
   public final int id;
   public final RegionFragment fragment;

   public ClickHandler(RegionFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      String missingUrl = null;
      RegionFragment fragment = this.fragment;
      switch(id) {
      case 0: {
         ScreenEnum screen = RegionFragment.SCREEN;
         Checks.checkNotNull(fragment, "");
         RegionState state = fragment.state;
         if (state != null) {
            String text = state.alert;
            if (text != null) {
               Context context = fragment.requireContext();
               AlertBuilder builder = new AlertBuilder(context);
               String title = context.getString(StringResourceIds.dialog_option_alert_title);
               ((DialogParams)builder.params).title = title;
               String message = StringUtils.replace(text, ";", "\n", false);
               ((DialogParams)builder.params).message = message;
               String okText = context.getString(StringResourceIds.common_ok);
               DialogParams params = (DialogParams)builder.params;
               params.positiveButtonText = okText;
               params.positiveButtonListener = null;
               builder.create().show();
            }
         }
         return;
      }
      default: {
         ScreenEnum screen = RegionFragment.SCREEN;
         Checks.checkNotNull(fragment, "");
         RegionState state = fragment.state;
         if (state != null) {
            String url = state.url;
            // only open a link when there is a non-empty address
            if (url != null && url.length() != 0) {
               Intent intent = new Intent("android.intent.action.VIEW");
               RegionState current = fragment.state;
               intent.setData(Uri.parse(current != null ? current.url : missingUrl));
               fragment.startIntent(intent);
            }
         }
         return;
      }
      }
   }
}
