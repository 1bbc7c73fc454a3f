/*
 * Drives a keypad screen that looks up a region by plate code. L reads a screen code from the
 * arguments, inflates the root layout and checks its required views. It then adds a plate view and
 * a keypad chosen by the screen's ordinal, wires the clicks and observes the view model's result.
 * Key presses go through onClick to appendDigit, which lets CodeInputController validate the
 * growing code, shows accepted input and starts a SearchByCodeTask once the code is longer than
 * maxLength. clearInput resets the code, the region text and the location icon, and all these
 * methods read the screen, binding, controller and codeView that L sets.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.ScreenEnum;

public final class RegionFragment extends androidx.fragment.app.b implements View.OnClickListener {
   /**
    * Used when there are no arguments or when the argument code maps to no screen.
    */
   public static final ScreenEnum DEFAULT_SCREEN = ScreenEnum.RU_CIVIL;
   /**
    * Created in L for the chosen screen, and appendDigit validates each candidate code through it.
    * It stays null until L runs, and key presses then change nothing.
    */
   public CodeInputController controller;
   /**
    * Replaced with a fresh RegionInfo on clear; updateLocationIcon picks the icon from its
    * locationText.
    */
   public RegionInfo state;
   /**
    * The textViewCode view found inside the inflated plate; it is null if that plate layout lacks
    * the view.
    */
   public TextView codeView;
   /**
    * Set only for screens with ordinal 10, 14, 16 or 17; otherwise it stays null and
    * updateLocationIcon does nothing.
    */
   public ImageView locationIcon;
   public RegionViewModel viewModel;
   public RegionBinding binding;
   public ScreenEnum screen = RegionFragment.DEFAULT_SCREEN;
   /**
    * Search threshold: a search starts only once the code has more characters than this. L sets it
    * to 0, 1 or 2.
    */
   public int maxLength = 1;

   /**
    * Returns the binding's root view. When a required view is absent it throws a
    * NullPointerException naming that view's resource.
    */
   @Override
   public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkParameter(inflater, "inflater");
      BaseBundle arguments = this.h;
      ScreenEnum defaultScreen = RegionFragment.DEFAULT_SCREEN;
      // With no arguments the code is null; arguments without a "code" key give the default
      // screen's code.
      Integer code = arguments != null ? Integer.valueOf(arguments.getInt("code", defaultScreen.code)) : null;
      ScreenEnum requested = ScreenEnum.Companion.fromCode(code);
      // If fromCode finds no screen, the screen falls back to the RU_CIVIL default.
      this.screen = requested != null ? requested : defaultScreen;
      // Inflated without a parent, so the returned root starts detached.
      View view = this.v().inflate(LayoutResources.fragment_region_by_code, null, false);
      // frameTop, linearLayoutAds and tvAdditionalCodes are not checked and may be null; only the
      // other views are required.
      FrameLayout frameTop = (FrameLayout) ViewLookup.findChildView(view, IdResources.frameTop);
      LinearLayout linearLayoutAds = (LinearLayout) ViewLookup.findChildView(view, IdResources.linearLayoutAds);
      // Tracks the id of the required view that is checked next, for the error message.
      int missingId = IdResources.linearLayoutButtons;
      LinearLayout linearLayoutButtons = (LinearLayout) ViewLookup.findChildView(view, missingId);
      if (linearLayoutButtons != null) {
         missingId = IdResources.linearLayoutName;
         LinearLayout linearLayoutName = (LinearLayout) ViewLookup.findChildView(view, missingId);
         if (linearLayoutName != null) {
            missingId = IdResources.linearLayoutPlate;
            LinearLayout linearLayoutPlate = (LinearLayout) ViewLookup.findChildView(view, missingId);
            if (linearLayoutPlate != null) {
               TextView tvAdditionalCodes = (TextView) ViewLookup.findChildView(view, IdResources.tvAdditionalCodes);
               missingId = IdResources.tvRegion;
               TextView tvRegion = (TextView) ViewLookup.findChildView(view, missingId);
               if (tvRegion != null) {
                  this.binding = new RegionBinding(view, frameTop, linearLayoutAds, linearLayoutButtons, linearLayoutName, linearLayoutPlate, view, tvAdditionalCodes, tvRegion);
                  // The view model is obtained through a ModelProvider keyed by the
                  // RegionViewModel class.
                  this.viewModel = (RegionViewModel) new ModelProvider(this.Z()).get(ClassRefs.of(RegionViewModel.class));
                  RegionBinding views = this.binding;
                  // Each re-read of binding below is guarded the same way. The throw null ends the
                  // branch even if throwUninitialized returns.
                  if (views == null) {
                     Checks.throwUninitialized("binding");
                     throw null;
                  }

                  // The controller is bound to the screen resolved above, and appendDigit
                  // dispatches its checks on that same ordinal.
                  this.controller = new CodeInputController(this.screen);
                  int plateLayoutId;
                  // Ordinals without a case, including the default screen's, use plate_ru_civil.
                  switch (this.screen.ordinal()) {
                     case 8:
                        plateLayoutId = LayoutResources.plate_az_civil;
                        break;
                     case 11:
                        plateLayoutId = LayoutResources.plate_ru_military;
                        break;
                     case 12:
                        plateLayoutId = LayoutResources.plate_ru_diplomatic;
                        break;
                     case 14:
                        plateLayoutId = LayoutResources.plate_ua_civil;
                        break;
                     case 15:
                        plateLayoutId = LayoutResources.plate_ua_diplomatic;
                        break;
                     case 16:
                        plateLayoutId = LayoutResources.plate_ua_police;
                        break;
                     case 17:
                        plateLayoutId = LayoutResources.plate_ua_civil_old;
                        break;
                     case 19:
                        plateLayoutId = LayoutResources.plate_by_diplomatic;
                        break;
                     case 21:
                        plateLayoutId = LayoutResources.plate_kz_civil;
                        break;
                     case 25:
                        plateLayoutId = LayoutResources.plate_uz_civil;
                        break;
                     default:
                        plateLayoutId = LayoutResources.plate_ru_civil;
                        break;
                  }

                  View plateView = this.inflateLayout(plateLayoutId);
                  // Default search threshold, adjusted after the keypad is added.
                  int threshold = 1;
                  if (plateView != null) {
                     // The code text view is looked up inside the plate rather than the root,
                     // because each plate layout supplies its own.
                     TextView codeText = (TextView) plateView.findViewById(IdResources.textViewCode);
                     this.codeView = codeText;
                     if (codeText != null) {
                        Context context;
                        int colorId;
                        // Code text is white100 for ordinals 11, 12, 16 and 19 and black100 for
                        // every other ordinal, the default included.
                        switch (this.screen.ordinal()) {
                           case 8:
                           case 10:
                           case 14:
                           case 15:
                           case 17:
                           case 21:
                           case 25:
                              context = this.a0();
                              colorId = ColorResources.black100;
                              break;
                           case 11:
                           case 12:
                           case 16:
                           case 19:
                              context = this.a0();
                              colorId = ColorResources.white100;
                              break;
                           default:
                              context = this.a0();
                              colorId = ColorResources.black100;
                              break;
                        }
                        codeText.setTextColor(context.getColor(colorId));
                     }

                     // Taps on the plate go to ClickHandler with index 1; the region text further
                     // down uses index 0.
                     plateView.setOnClickListener(new ClickHandler(this, 1));
                     RegionBinding plateBinding = this.binding;
                     if (plateBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                     }

                     ((LinearLayout) plateBinding.plateLayout).addView(plateView);
                  }

                  View buttonsView;
                  int lastButtonId;
                  // UA_CIVIL gets a letter keypad and every other screen a digit keypad.
                  // lastButtonId carries the one key of the chosen set that is wired after the
                  // branch.
                  if (this.screen == ScreenEnum.UA_CIVIL) {
                     LayoutInflater layoutInflater = this.v();
                     int buttonsLayoutId = LayoutResources.buttons_ua;
                     RegionBinding buttonsBinding = this.binding;
                     if (buttonsBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                     }

                     // Inflated against buttonsLayout with attachToRoot false, so the layout
                     // params come from that parent; addView attaches the keypad further down.
                     buttonsView = layoutInflater.inflate(buttonsLayoutId, (LinearLayout) buttonsBinding.buttonsLayout, false);
                     buttonsView.findViewById(IdResources.buttonA).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonB).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonC).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonE).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonH).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonI).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonK).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonM).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonO).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonP).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.buttonT).setOnClickListener(this);
                     lastButtonId = IdResources.buttonX;
                  } else {
                     LayoutInflater layoutInflater = this.v();
                     int buttonsLayoutId = LayoutResources.buttons;
                     RegionBinding buttonsBinding = this.binding;
                     if (buttonsBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                     }

                     buttonsView = layoutInflater.inflate(buttonsLayoutId, (LinearLayout) buttonsBinding.buttonsLayout, false);
                     buttonsView.findViewById(IdResources.button1).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button2).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button3).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button4).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button5).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button6).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button7).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button8).setOnClickListener(this);
                     buttonsView.findViewById(IdResources.button9).setOnClickListener(this);
                     lastButtonId = IdResources.button0;
                  }

                  // Shared wiring for the last key, clear and search, all of which are routed to
                  // onClick.
                  buttonsView.findViewById(lastButtonId).setOnClickListener(this);
                  buttonsView.findViewById(IdResources.buttonClear).setOnClickListener(this);
                  buttonsView.findViewById(IdResources.buttonSearch).setOnClickListener(this);
                  RegionBinding buttonsBinding = this.binding;
                  if (buttonsBinding == null) {
                     Checks.throwUninitialized("binding");
                     throw null;
                  }

                  ((LinearLayout) buttonsBinding.buttonsLayout).addView(buttonsView);
                  // Example: ordinal 12 or 15 sets the threshold to 2, so a search needs at least
                  // three characters. Ordinal 20 sets 0, so one character is enough. Every other
                  // ordinal keeps 1 and needs two characters.
                  int ordinal = this.screen.ordinal();
                  if (ordinal != 12 && ordinal != 15) {
                     if (ordinal == 20) {
                        threshold = 0;
                     }
                  } else {
                     threshold = 2;
                  }

                  this.maxLength = threshold;
                  RegionViewModel model = this.viewModel;
                  // The result is observed only when both the view model and its result are
                  // non-null.
                  if (model != null) {
                     ObservableValue result = model.result;
                     if (result != null) {
                        LifecycleHolder owner = this.B();
                        IndexedCallback callback = new IndexedCallback(7, this);
                        result.observe(owner, new IndexedObserver(3, callback));
                     }
                  }

                  ((TextView) views.region).setOnClickListener(new ClickHandler(this, 0));
                  int screenOrdinal = this.screen.ordinal();
                  // Only these ordinals look up the location icon, and they look it up inside the
                  // plate layout.
                  if (screenOrdinal == 10 || screenOrdinal == 14 || screenOrdinal == 16 || screenOrdinal == 17) {
                     RegionBinding locationBinding = this.binding;
                     if (locationBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                     }

                     this.locationIcon = (ImageView) ((LinearLayout) locationBinding.plateLayout).findViewById(IdResources.imageViewLocation);
                  }

                  RegionBinding rootBinding = this.binding;
                  if (rootBinding == null) {
                     Checks.throwUninitialized("binding");
                     throw null;
                  }

                  View root = (View) rootBinding.root;
                  // The root is checked to be non-null before it is returned.
                  Checks.checkExpression(root, "getRoot(...)");
                  return root;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates a plate layout without a parent; the caller attaches it to plateLayout.
    */
   public final View inflateLayout(int layoutResId) {
      return this.v().inflate(layoutResId, null, false);
   }

   /**
    * Appends one key's character to the displayed code and keeps the result only if the controller
    * accepts it. Nothing changes when the controller is unset.
    */
   public final void appendDigit(String digit) {
      StringBuilder builder = new StringBuilder();
      TextView currentView = this.codeView;
      String newCode = builder.append(currentView != null ? (Object) currentView.getText() : (Object) null).append(digit).toString();
      CodeInputController inputController = this.controller;
      if (inputController != null) {
         Checks.checkParameter(newCode, "request");
         // The candidate is stored on the controller first, because its check methods and the
         // length cases read request.
         inputController.request = newCode;
         // Screens 14 and 20 only accept codes shorter than a fixed length.
         check: {
            boolean valid;
            // The validation rule is chosen by screen ordinal, and any ordinal without a case uses
            // checkRegionCode.
            switch (((ScreenEnum) inputController.screen).ordinal()) {
               case 8:
                  valid = inputController.checkCivilCode();
                  break;
               case 10:
                  valid = inputController.checkRegionCode();
                  break;
               case 11:
                  valid = inputController.checkTwoDigitCode();
                  break;
               case 12:
                  valid = inputController.checkThreeDigitCode();
                  break;
               case 14:
                  // For example "12" (length 2) is accepted and shown, while "123" returns without
                  // touching the view.
                  if ((inputController.length = ((String) inputController.request).length()) < 3) {
                     break check;
                  }
                  return;
               case 15:
                  valid = inputController.checkThreeDigitCode();
                  break;
               case 16:
                  valid = inputController.checkUaCode();
                  break;
               case 17:
                  valid = inputController.checkUaCode();
                  break;
               case 19:
                  valid = inputController.checkTwoDigitCode();
                  break;
               case 20:
                  if ((inputController.length = ((String) inputController.request).length()) < 2) {
                     break check;
                  }
                  return;
               case 21:
                  valid = inputController.checkCivilCode();
                  break;
               case 25:
                  valid = inputController.checkCivilCode();
                  break;
               default:
                  valid = inputController.checkRegionCode();
                  break;
            }

            // A rejected character leaves the displayed code and the search state unchanged.
            if (!valid) {
               return;
            }
         }

         TextView textView = this.codeView;
         if (textView != null) {
            textView.setText(newCode);
         }

         // Example with maxLength 1: "7" is only shown, while "77" has length 2, which is greater
         // than 1, so SearchByCodeTask starts on the view model's scope. Every further accepted
         // key starts another search.
         if (newCode.length() > this.maxLength) {
            RegionViewModel model = this.viewModel;
            if (model != null) {
               CommonUtils.launch(ScopeUtils.scopeOf(model), null, new SearchByCodeTask(model, newCode, null), 3);
            }
         }
      }
   }

   /**
    * Resets the code entry to its starting look. It throws before changing anything if binding is
    * unset.
    */
   public final void clearInput() {
      RegionBinding views = this.binding;
      String hint = null;
      if (views == null) {
         Checks.throwUninitialized("binding");
         throw null;
      }

      CodeInputController inputController = this.controller;
      if (inputController != null) {
         inputController.accepted = false;
      }

      TextView textView = this.codeView;
      if (textView != null) {
         textView.setText(new String());
      }

      ((TextView) views.region).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      // State is replaced before updateLocationIcon runs, so the icon reflects the fresh
      // RegionInfo.
      this.state = new RegionInfo(null, null, 63);
      this.updateLocationIcon();
      ((TextView) views.region).setTextSize(2, 21.0F);
      TextView regionView = (TextView) views.region;
      int ordinal = this.screen.ordinal();
      int hintId;
      // The hint asks for 3 digits on ordinals 12 and 15, 2 digits on ordinal 19 and shows the
      // generic prompt otherwise.
      if (ordinal != 12 && ordinal != 15) {
         if (ordinal != 19) {
            hintId = StringResourceIds.hint_enter_code;
         } else {
            hintId = StringResourceIds.hint_enter_2_digits;
         }
      } else {
         hintId = StringResourceIds.hint_enter_3_digits;
      }

      Context context = this.t();
      // Without a context the hint stays null, and setText then leaves the region text empty.
      if (context != null) {
         hint = context.getString(hintId);
      }

      regionView.setText(hint);
      TextView additionalCodes = (TextView) views.additionalCodes;
      if (additionalCodes != null) {
         additionalCodes.setText(new String());
      }

      View additionalCodesView = (TextView) views.additionalCodes;
      if (additionalCodesView != null) {
         // 8 is View.GONE, so the emptied additional-codes view takes no space.
         additionalCodesView.setVisibility(8);
      }
   }

   /**
    * Shows ic_loc when the state has a non-empty locationText and ic_loc_gray5 otherwise. It does
    * nothing when state or locationIcon is null.
    */
   public final void updateLocationIcon() {
      RegionInfo info = this.state;
      if (info != null && this.locationIcon != null) {
         CharSequence locationText;
         ImageView icon;
         int iconId;
         if (info != null && (locationText = info.locationText) != null && locationText.length() > 0) {
            icon = this.locationIcon;
            if (icon == null) {
               return;
            }

            iconId = DrawableResources.ic_loc;
         } else {
            icon = this.locationIcon;
            if (icon == null) {
               return;
            }

            iconId = DrawableResources.ic_loc_gray5;
         }

         icon.setImageResource(iconId);
      }
   }

   /**
    * Maps a key's view id to its character and sends it to appendDigit. Clear goes to clearInput
    * and search starts a SearchTask, while any other id is ignored.
    */
   @Override
   public final void onClick(View v) {
      Checks.checkParameter(v, "v");
      int targetId = v.getId();
      String digit = null;
      if (targetId == IdResources.button1) {
         digit = "1";
      } else if (targetId == IdResources.button2) {
         digit = "2";
      } else if (targetId == IdResources.button3) {
         digit = "3";
      } else if (targetId == IdResources.button4) {
         digit = "4";
      } else if (targetId == IdResources.button5) {
         digit = "5";
      } else if (targetId == IdResources.button6) {
         digit = "6";
      } else if (targetId == IdResources.button7) {
         digit = "7";
      } else if (targetId == IdResources.button8) {
         digit = "8";
      } else if (targetId == IdResources.button9) {
         digit = "9";
      } else if (targetId == IdResources.button0) {
         digit = "0";
      } else if (targetId == IdResources.buttonA) {
         digit = "A";
      } else if (targetId == IdResources.buttonB) {
         digit = "B";
      } else if (targetId == IdResources.buttonC) {
         digit = "C";
      } else if (targetId == IdResources.buttonE) {
         digit = "E";
      } else if (targetId == IdResources.buttonH) {
         digit = "H";
      } else if (targetId == IdResources.buttonI) {
         digit = "I";
      } else if (targetId == IdResources.buttonK) {
         digit = "K";
      } else if (targetId == IdResources.buttonM) {
         digit = "M";
      } else if (targetId == IdResources.buttonO) {
         digit = "O";
      } else if (targetId == IdResources.buttonP) {
         digit = "P";
      } else if (targetId == IdResources.buttonT) {
         digit = "T";
      } else if (targetId == IdResources.buttonX) {
         digit = "X";
      }

      if (digit != null) {
         this.appendDigit(digit);
      } else if (targetId == IdResources.buttonClear) {
         this.clearInput();
      } else if (targetId == IdResources.buttonSearch) {
         RegionViewModel model = this.viewModel;
         if (model != null) {
            // The search starts whatever the code holds, since the typed code is not passed to
            // SearchTask.
            CommonUtils.launch(ScopeUtils.scopeOf(model), null, new SearchTask(model, null), 3);
         }
      }
   }
}
