/*
 * A keypad screen where the user types a plate region code, and a name lookup is requested once
 * the code is long enough. onCreateView picks the plate type from the "code" argument and then
 * builds the validator, plate view, keypad and per-type lookup threshold from it. It also observes
 * the activity view model for results. Each key goes through onClick to appendCode, which
 * validates the candidate text for the plate type, shows it, and then either requests a lookup and
 * restarts the countdown or cancels the countdown. resetCode restores the empty state, and onPause
 * and onResume drop and rebuild the countdown controller.
 */
package com.zalvadex;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import base.ScreenEnum;

import com.zalvadex.databinding.FragmentRegionByCodeBinding;

import unnamed.ClickHandler;
import unnamed.FragmentManagerAction;
import unnamed.PlateCodeValidator;
import unnamed.RegionCodeResult;
import unnamed.RegionEntry;
import unnamed.ResultHandler;
import unnamed.TimeoutCallback;
import unnamed.TimeoutCountDown;
import unnamed.TimerController;

/**
 * The view-related fields are assigned in onCreateView, so before that they are null, and any use
 * of binding throws.
 */
public final class RegionByCodeFragment extends Fragment implements View.OnClickListener {

    /**
     * Used when there are no arguments, or when fromCode returns null for the given code.
     */
    public static final ScreenEnum DEFAULT_REGION = ScreenEnum.RU_CIVIL;

    public ScreenEnum regionType = DEFAULT_REGION;
    /**
     * Built in onCreateView from regionType; appendCode writes each candidate code into it before
     * checking it.
     */
    public PlateCodeValidator validator;
    /**
     * Null until createTimer succeeds and again after onPause; every timer step checks for null
     * and is skipped while it is.
     */
    public TimerController timer;
    // The lookup starts once the entered code is longer than this
    public int maxCodeLength = 1;
    public TextView codeView;
    public ImageView locationIcon;
    public RegionEntry searchState;

    public RegionActivityViewModel viewModel;
    /**
     * Assigned in onCreateView; each use checks it and throws Kotlin's uninitialized-property
     * exception if it is still null.
     */
    public FragmentRegionByCodeBinding binding;

    /**
     * Inflates with no parent and without attaching, so layout attributes on the root are not
     * applied and the caller must add the returned view itself, as onCreateView does with the
     * plate.
     */
    public final View inflateLayout(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null, false);
    }

    /**
     * Tests the current text plus the new character as a candidate, so a rejected character leaves
     * the display, the lookup and the countdown untouched.
     */
    public final void appendCode(final String character) {
        TextView textView = codeView;
        final String val = String.valueOf(textView != null ? textView.getText() : null) + character;
        PlateCodeValidator codeValidator = this.validator;
        boolean question;

        // With no validator, every character is rejected.
        if (codeValidator != null) {
            codeValidator.code = val;

            // Each plate type accepts its own character pattern
            switch (codeValidator.plateType.ordinal()) {
                case 8:
                case 21:
                case 25:
                    question = codeValidator.isValidCentralAsianCode();
                    break;
                case 10:
                    question = codeValidator.isValidCivilCode();
                    break;
                case 11:
                case 19:
                    question = codeValidator.isValidSpecialCode();
                    break;
                case 12:
                case 15:
                    question = codeValidator.isValidDiplomaticCode();
                    break;
                case 14:
                    // This type checks only length: "12" plus "3" gives "123", which has length 3
                    // and is rejected, so at most two characters are shown.
                    question = codeValidator.code.length() < 3;
                    break;
                case 16:
                case 17:
                    question = codeValidator.isValidUaCode();
                    break;
                case 20:
                    // Only one character is accepted; because maxCodeLength is 0 for this ordinal,
                    // that single character already triggers the lookup.
                    question = codeValidator.code.length() < 2;
                    break;
                // Ordinals not listed above, like ordinal 10, use the civil check.
                default:
                    question = codeValidator.isValidCivilCode();
                    break;
            }
        } else {
            question = false;
        }

        if (question) {
            if (codeView != null) {
                codeView.setText(val);
            }

            // With maxCodeLength 1, "7" is shown but its length is not above 1, so nothing is
            // looked up; "77" has length 2 and calls getNameByCode("77"). For ordinals 12 and 15
            // the lookup starts at the third character.
            if (val.length() > maxCodeLength) {
                RegionActivityViewModel vm = viewModel;
                if (vm != null) {
                    vm.getNameByCode(val);
                }
                TimerController countDowm = timer;

                // Restart the countdown after every accepted character
                if (countDowm != null) {
                    // The old countdown is cancelled before it is replaced, because a
                    // CountDownTimer that is only dereferenced keeps running and would still
                    // finish.
                    CountDownTimer running = (TimeoutCountDown) countDowm.countDownTimer;
                    if (running != null) {
                        running.cancel();
                    }
                    running = new TimeoutCountDown(countDowm);
                    countDowm.countDownTimer = running;
                    running.start();
                }
            } else {
                // A code at or below the threshold, such as the first character after a reset,
                // stops any pending countdown without starting a new one.
                TimerController countDown = timer;
                if (countDown != null) {
                    final CountDownTimer running = (TimeoutCountDown) countDown.countDownTimer;
                    if (running != null) {
                        running.cancel();
                    }
                }
            }
        }
    }

    /**
     * Returns the screen to its empty state: it clears the code and the validator's confirmed
     * flag, starts a fresh search state and puts the hint back in the region view. It throws if
     * called before onCreateView has set binding.
     */
    public final void resetCode() {
        final FragmentRegionByCodeBinding binding = this.binding;
        String hint = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlateCodeValidator codeValidator = validator;
        if (codeValidator != null) {
            codeValidator.confirmed = false;
        }
        if (codeView != null) {
            codeView.setText(new String());
        }

        // Removes any drawables set beside the region text on all four sides.
        binding.tvRegion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        searchState = new RegionEntry();
        if (locationIcon != null) {
            locationIcon.setImageResource(R.drawable.ic_loc_gray5);
        }

        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the region text is set back to 21 sp.
        binding.tvRegion.setTextSize(2, 21.0f);
        final TextView regionView = binding.tvRegion;
        // The hint follows the threshold set in onCreateView: ordinals 12 and 15 ask for three
        // digits (maxCodeLength 2), ordinal 19 asks for two (maxCodeLength 1), and all others get
        // the general prompt.
        int ordinal = regionType.ordinal();
        if (ordinal != 12 && ordinal != 15) {
            if (ordinal != 19) {
                Context context = this.getContext();
                // Without a context, hint stays null and the region view is set to show no text.
                if (context != null) {
                    hint = context.getString(R.string.hint_enter_code);
                }
            } else {
                Context context = this.getContext();
                if (context != null) {
                    hint = context.getString(R.string.hint_enter_2_digits);
                }
            }
        } else {
            Context context = this.getContext();
            if (context != null) {
                hint = context.getString(R.string.hint_enter_3_digits);
            }
        }
        regionView.setText(hint);

        final TextView additionalCodes = binding.tvAdditionalCodes;
        if (additionalCodes != null) {
            additionalCodes.setText(new String());
        }

        final View additionalCodesView = binding.tvAdditionalCodes;
        if (additionalCodesView != null) {
            // GONE rather than INVISIBLE, so the hidden view takes no space.
            additionalCodesView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Digit and letter keys each pass one character to appendCode; ids that match none of the
        // branches are ignored.
        final int viewId = view.getId();
        if (viewId == R.id.button1) {
            this.appendCode("1");
        } else if (viewId == R.id.button2) {
            this.appendCode("2");
        } else if (viewId == R.id.button3) {
            this.appendCode("3");
        } else if (viewId == R.id.button4) {
            this.appendCode("4");
        } else if (viewId == R.id.button5) {
            this.appendCode("5");
        } else if (viewId == R.id.button6) {
            this.appendCode("6");
        } else if (viewId == R.id.button7) {
            this.appendCode("7");
        } else if (viewId == R.id.button8) {
            this.appendCode("8");
        } else if (viewId == R.id.button9) {
            this.appendCode("9");
        } else if (viewId == R.id.button0) {
            this.appendCode("0");
        } else if (viewId == R.id.buttonA) {
            this.appendCode("A");
        } else if (viewId == R.id.buttonB) {
            this.appendCode("B");
        } else if (viewId == R.id.buttonC) {
            this.appendCode("C");
        } else if (viewId == R.id.buttonE) {
            this.appendCode("E");
        } else if (viewId == R.id.buttonH) {
            this.appendCode("H");
        } else if (viewId == R.id.buttonI) {
            this.appendCode("I");
        } else if (viewId == R.id.buttonK) {
            this.appendCode("K");
        } else if (viewId == R.id.buttonM) {
            this.appendCode("M");
        } else if (viewId == R.id.buttonO) {
            this.appendCode("O");
        } else if (viewId == R.id.buttonP) {
            this.appendCode("P");
        } else if (viewId == R.id.buttonT) {
            this.appendCode("T");
        } else if (viewId == R.id.buttonX) {
            this.appendCode("X");
        } else if (viewId == R.id.buttonClear) {
            // Clear empties the code and then starts a fresh countdown. appendCode, by contrast,
            // cancels the countdown while the code is still short.
            this.resetCode();
            final TimerController timer = this.timer;
            if (timer != null) {
                CountDownTimer timerDowm = (TimeoutCountDown) timer.countDownTimer;
                if (timerDowm != null) {
                    timerDowm.cancel();
                }
                timerDowm = new TimeoutCountDown(timer);
                timer.countDownTimer = timerDowm;
                timerDowm.start();
            }
        } else if (viewId == R.id.buttonSearch) {
            // Search cancels any pending countdown without starting another, then hands over to
            // the view model's name search.
            TimerController timer = this.timer;
            if (timer != null) {
                CountDownTimer value = (TimeoutCountDown) timer.countDownTimer;
                if (value != null) {
                    value.cancel();
                }
            }
            RegionActivityViewModel vm = viewModel;
            if (vm != null) {
                vm.moveToSearchByName();
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // A missing Bundle gives a null id, and a missing "code" key gives the default type's
        // code.
        Bundle arguments = getArguments();
        ScreenEnum el = DEFAULT_REGION;
        Integer typeId = (arguments != null) ? Integer.valueOf(arguments.getInt("code", el.code)) : null;

        // A null result from fromCode, for example for an unknown id, falls back to
        // DEFAULT_REGION.
        ScreenEnum requested = ScreenEnum.Companion.fromCode(typeId);
        regionType = requested != null ? requested : el;

        FragmentRegionByCodeBinding binding = FragmentRegionByCodeBinding.inflate(getLayoutInflater());
        // Must be assigned before any of the steps below read this.binding.
        this.binding = binding;

        // The view model is shared with the hosting activity
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(RegionActivityViewModel.class);

        // Built here as well as in onResume so that the timer exists as soon as the keypad is
        // wired; onResume creates none while this one is still set.
        createTimer();

        FragmentRegionByCodeBinding plateBinding = this.binding;
        if (plateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The validator gets the same type that chooses the plate layout, keypad and threshold
        // below, so all of them agree.
        validator = new PlateCodeValidator(regionType);
        View plateView;

        // Unlisted ordinals, including 20, fall back to the RU civil plate layout.
        switch (regionType.ordinal()) {
            case 10: plateView = inflateLayout(R.layout.plate_ru_civil);
                break;
            case 11: plateView = inflateLayout(R.layout.plate_ru_military);
                break;
            case 12: plateView = inflateLayout(R.layout.plate_ru_diplomatic);
                break;
            case 14: plateView = inflateLayout(R.layout.plate_ua_civil);
                break;
            case 15: plateView = inflateLayout(R.layout.plate_ua_diplomatic);
                break;
            case 16: plateView = inflateLayout(R.layout.plate_ua_police);
                break;
            case 17: plateView = inflateLayout(R.layout.plate_ua_civil_old);
                break;
            case 19: plateView = inflateLayout(R.layout.plate_by_diplomatic);
                break;
            case 21: plateView = inflateLayout(R.layout.plate_kz_civil);
                break;
            case 25: plateView = inflateLayout(R.layout.plate_uz_civil);
                break;
            case 8: plateView = inflateLayout(R.layout.plate_az_civil);
                break;
            default: plateView = inflateLayout(R.layout.plate_ru_civil);
                break;
        }

        if (plateView != null) {
            codeView = plateView.findViewById(R.id.textViewCode);
            TextView codeText = codeView;
            if (codeText != null) {
                int colorId;
                // Code text is white for ordinals 11, 12, 16 and 19, and black for every other
                // ordinal, listed or not.
                switch (regionType.ordinal()) {
                    case 8:
                    case 10:
                    case 14:
                    case 15:
                    case 17:
                    case 21:
                    case 25:
                        colorId = R.color.black100;
                        break;
                    case 11:
                    case 12:
                    case 16:
                    case 19:
                        colorId = R.color.white100;
                        break;
                    default:
                        colorId = R.color.black100;
                        break;
                }

                codeText.setTextColor(ContextCompat.getColor(this.requireContext(), colorId));
            }

            plateView.setOnClickListener(new ClickHandler(this, 1));
            plateBinding = this.binding;
            if (plateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            plateBinding.linearLayoutPlate.addView(plateView);
        }

        View buttons;
        // Only UA_CIVIL gets the keypad with letter keys, and it registers no digit keys; every
        // other type gets the digit keypad. Both register Clear and Search with onClick.
        if (regionType == ScreenEnum.UA_CIVIL) {
            plateBinding = this.binding;
            if (plateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Inflating against the button container without attaching gives the root that
            // container's layout params; addView below attaches it.
            buttons = getLayoutInflater().inflate(R.layout.buttons_ua, plateBinding.linearLayoutButtons, false);

            buttons.findViewById(R.id.buttonA).setOnClickListener(this);
            buttons.findViewById(R.id.buttonB).setOnClickListener(this);
            buttons.findViewById(R.id.buttonC).setOnClickListener(this);
            buttons.findViewById(R.id.buttonE).setOnClickListener(this);
            buttons.findViewById(R.id.buttonH).setOnClickListener(this);
            buttons.findViewById(R.id.buttonI).setOnClickListener(this);
            buttons.findViewById(R.id.buttonK).setOnClickListener(this);
            buttons.findViewById(R.id.buttonM).setOnClickListener(this);
            buttons.findViewById(R.id.buttonO).setOnClickListener(this);
            buttons.findViewById(R.id.buttonP).setOnClickListener(this);
            buttons.findViewById(R.id.buttonT).setOnClickListener(this);
            buttons.findViewById(R.id.buttonX).setOnClickListener(this);
            buttons.findViewById(R.id.buttonClear).setOnClickListener(this);
            buttons.findViewById(R.id.buttonSearch).setOnClickListener(this);
        } else {
            plateBinding = this.binding;
            if (plateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            buttons = getLayoutInflater().inflate(R.layout.buttons, plateBinding.linearLayoutButtons, false);

            buttons.findViewById(R.id.button1).setOnClickListener(this);
            buttons.findViewById(R.id.button2).setOnClickListener(this);
            buttons.findViewById(R.id.button3).setOnClickListener(this);
            buttons.findViewById(R.id.button4).setOnClickListener(this);
            buttons.findViewById(R.id.button5).setOnClickListener(this);
            buttons.findViewById(R.id.button6).setOnClickListener(this);
            buttons.findViewById(R.id.button7).setOnClickListener(this);
            buttons.findViewById(R.id.button8).setOnClickListener(this);
            buttons.findViewById(R.id.button9).setOnClickListener(this);
            buttons.findViewById(R.id.button0).setOnClickListener(this);
            buttons.findViewById(R.id.buttonClear).setOnClickListener(this);
            buttons.findViewById(R.id.buttonSearch).setOnClickListener(this);
        }

        plateBinding = this.binding;
        if (plateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        plateBinding.linearLayoutButtons.addView(buttons);

        int ordinal = regionType.ordinal();
        // Ordinals 12 and 15 give 2, so the lookup starts at the third character; ordinal 20 gives
        // 0, so the first character triggers it; all others give 1, so it starts at the second.
        maxCodeLength = ordinal != 12 && ordinal != 15 ? (ordinal != 20 ? 1 : 0) : 2;

        RegionActivityViewModel activityViewModel = this.viewModel;
        if (activityViewModel != null) {
            final LiveData<RegionCodeResult> liveData = activityViewModel.getRegionByCodeResult();
            if (liveData != null) {

                // With the view's lifecycle owner, the observer is removed when the view is
                // destroyed, so a recreated view does not leave a second observer on the same
                // LiveData.
                final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

                ResultHandler observer = new ResultHandler(this);
                liveData.observe(lifecycleOwner, observer);
            }
        }

        plateBinding.tvRegion.setOnClickListener(new ClickHandler(this, 0));

        // Only these plate layouts contain a location icon
        int plateOrdinal = regionType.ordinal();
        // For other types, locationIcon keeps its earlier value, which is null unless it was set
        // before; resetCode checks for null before using it.
        if (plateOrdinal == 10 || plateOrdinal == 14 || plateOrdinal == 16 || plateOrdinal == 17) {
            plateBinding = this.binding;
            if (plateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            locationIcon = plateBinding.linearLayoutPlate.findViewById(R.id.imageViewLocation);
        }

        super.onCreateView(inflater, container, savedInstanceState);
        plateBinding = this.binding;
        if (plateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The binding root, which holds the plate and keypad added above, is the fragment's view.
        final View root = plateBinding.getRoot();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        TimerController timerDowm = this.timer;
        if (timerDowm != null) {
            CountDownTimer downTimer = (TimeoutCountDown) timerDowm.countDownTimer;
            if (downTimer != null) {
                downTimer.cancel();
            }
        }

        // The timer stays null until onResume runs again, so no countdown restarts before
        // then.
        this.timer = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.timer == null) {
            createTimer();
        }
    }

    /**
     * Needs the host activity's fragment manager. With no activity, timer stays null and every
     * timer step in this class is skipped until a later call succeeds.
     */
    private void createTimer() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                timer = new TimerController(new TimeoutCallback(2), new FragmentManagerAction(fragmentManager, 25));
            }
        }
    }
}
