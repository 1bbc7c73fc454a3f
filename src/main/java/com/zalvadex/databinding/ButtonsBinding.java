/*
 * Exposes the views of the buttons layout: eleven Buttons, an ImageButton and four TableRows under
 * a LinearLayout root. inflate builds the tree from R.layout.buttons and hands it to bind. bind
 * resolves each of the sixteen children by id in declaration order using AndroidX ViewBindings.
 * The binding is constructed only when every lookup finds a view; otherwise the first missing id
 * is reported through Errors.fail.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;


public final class ButtonsBinding {
  private final LinearLayout rootView;

  public final Button button0;

  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final Button button4;

  public final Button button5;

  public final Button button6;

  public final Button button7;

  public final Button button8;

  public final Button button9;

  public final Button buttonClear;

  public final ImageButton buttonSearch;

  public final TableRow tableRow2;

  public final TableRow tableRow3;

  public final TableRow tableRow4;

  public final TableRow tableRow5;

  /**
   * Private so that instances come only from bind, after each of the sixteen lookups has returned
   * a non-null view.
   */
  private ButtonsBinding(LinearLayout rootView, Button button0, Button button1, Button button2,
      Button button3, Button button4, Button button5, Button button6, Button button7, Button button8,
      Button button9, Button buttonClear, ImageButton buttonSearch, TableRow tableRow2,
      TableRow tableRow3, TableRow tableRow4, TableRow tableRow5) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonClear = buttonClear;
    this.buttonSearch = buttonSearch;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller attaches getRoot and the inflater cannot derive layout
   * params from a container.
   */
  public static ButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added manually when asked, so bind always sees the
   * inflated LinearLayout; parent must be non-null when attachToParent is true.
   */
  public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView; button0 to button9 come first, then buttonClear,
   * buttonSearch and the rows, and a failure at any step skips the rest.
   */
  public static ButtonsBinding bind(View rootView) {
    int id;
    // id tracks the most recent lookup, so on a break it names the missing view. If button4 is
    // absent, button0 to button3 are found and the message names button4.
    missingId: {
      id = R.id.button0;
      Button button0 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      // This view is cast to ImageButton, not Button; if the layout's view type changes without
      // this cast changing, a ClassCastException follows.
      id = R.id.buttonSearch;
      ImageButton buttonSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow5;
      TableRow tableRow5 = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ButtonsBinding((LinearLayout) rootView, button0, button1, button2, button3, button4,
          button5, button6, button7, button8, button9, buttonClear, buttonSearch, tableRow2,
          tableRow3, tableRow4, tableRow5);
    }

    // Builds the message from the resource's full name; bind returns null if Errors.fail returns
    // normally.
    Errors.fail(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
