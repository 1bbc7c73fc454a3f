/*
 * Wraps the buttons_ua layout so callers reach its twenty child views as typed final fields
 * instead of repeated findViewById calls. Callers can inflate the layout through either inflate
 * overload, or hand an already inflated view to bind. Both paths end in bind, which looks up every
 * child and stops at the first one absent. Only when all twenty are found does it call the private
 * constructor. Once built, the binding holds fixed references and no other state, so its fields
 * stay tied to the one view tree it was created from.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;

import unnamed.Errors;

public final class ButtonsUaBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind. None is null on
   * a built binding, because bind refuses to construct when any lookup fails.
   */
  public final Button button15;

  public final Button buttonA;

  public final Button buttonB;

  public final Button buttonC;

  public final Button buttonClear;

  public final Button buttonE;

  public final Button buttonH;

  public final Button buttonI;

  public final Button buttonK;

  public final Button buttonM;

  public final Button buttonO;

  public final Button buttonP;

  /**
   * The only image button in the set. bind casts its lookup to ImageButton rather than Button, so
   * a plain Button under this ID would fail the cast.
   */
  public final ImageButton buttonSearch;

  public final Button buttonT;

  public final Button buttonX;

  public final Button buttonZ;

  public final TableRow tableRow2;

  public final TableRow tableRow3;

  public final TableRow tableRow4;

  public final TableRow tableRow5;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has passed
   * its null check.
   */
  private ButtonsUaBinding(LinearLayout rootView, Button button15, Button buttonA,
      Button buttonB, Button buttonC, Button buttonClear, Button buttonE, Button buttonH,
      Button buttonI, Button buttonK, Button buttonM, Button buttonO, Button buttonP,
      ImageButton buttonSearch, Button buttonT, Button buttonX, Button buttonZ,
      TableRow tableRow2, TableRow tableRow3, TableRow tableRow4, TableRow tableRow5) {
    this.rootView = rootView;
    this.button15 = button15;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.buttonClear = buttonClear;
    this.buttonE = buttonE;
    this.buttonH = buttonH;
    this.buttonI = buttonI;
    this.buttonK = buttonK;
    this.buttonM = buttonM;
    this.buttonO = buttonO;
    this.buttonP = buttonP;
    this.buttonSearch = buttonSearch;
    this.buttonT = buttonT;
    this.buttonX = buttonX;
    this.buttonZ = buttonZ;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  public static ButtonsUaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonsUaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. With attachToParent true, parent must be a real container, because a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.buttons_ua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the view has already
    // been added to parent.
    return bind(root);
  }

  public static ButtonsUaBinding bind(View rootView) {
    // Assigned before each search so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Each null check breaks out of this labeled block, so one failure path after it serves all
    // twenty lookups.
    missingId: {
      id = R.id.button15;
      // ViewBindings.findChildViewById searches the views beneath rootView and yields null when
      // the ID is absent, which is what each following check tests.
      Button button15 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.buttonA;
      Button buttonA = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.buttonB;
      Button buttonB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.buttonC;
      Button buttonC = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonE;
      Button buttonE = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonE == null) {
        break missingId;
      }

      id = R.id.buttonH;
      Button buttonH = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonH == null) {
        break missingId;
      }

      id = R.id.buttonI;
      Button buttonI = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonI == null) {
        break missingId;
      }

      id = R.id.buttonK;
      Button buttonK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonK == null) {
        break missingId;
      }

      id = R.id.buttonM;
      Button buttonM = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonM == null) {
        break missingId;
      }

      id = R.id.buttonO;
      Button buttonO = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonO == null) {
        break missingId;
      }

      id = R.id.buttonP;
      Button buttonP = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonP == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageButton buttonSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonT;
      Button buttonT = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonT == null) {
        break missingId;
      }

      id = R.id.buttonX;
      Button buttonX = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      id = R.id.buttonZ;
      Button buttonZ = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonZ == null) {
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

      // All twenty lookups succeeded. The root type is checked only at this last step, by the cast
      // to LinearLayout.
      return new ButtonsUaBinding((LinearLayout) rootView, button15, buttonA, buttonB, buttonC,
          buttonClear, buttonE, buttonH, buttonI, buttonK, buttonM, buttonO, buttonP, buttonSearch,
          buttonT, buttonX, buttonZ, tableRow2, tableRow3, tableRow4, tableRow5);
    }
    // Reached only through a break. For example, if button15, buttonA and buttonB are found but
    // buttonC is not, the message carries the resource name for R.id.buttonC.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
