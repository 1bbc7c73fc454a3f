package com.zalvadex;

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

import com.zalvadex.databinding.FragmentRegionByCodeBinding;

import unnamed.Checks;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ColorIds;
import unnamed.ContextColors;
import unnamed.DrawableIds;
import unnamed.Failures;
import unnamed.FragmentManagerAction;
import unnamed.FunctionObserver;
import unnamed.LayoutIds;
import unnamed.LifecycleHost;
import unnamed.ModelCreationExtras;
import unnamed.ModelFactory;
import unnamed.ModelProvider;
import unnamed.ModelProviderDefaults;
import unnamed.ModelStore;
import unnamed.ModelStoreOwner;
import unnamed.ObservableData;
import unnamed.PlateClickListener;
import unnamed.PlateCodeValidator;
import unnamed.PlateType;
import unnamed.PlateTypeCompanion;
import unnamed.RegionClickListener;
import unnamed.ResultHandler;
import unnamed.SearchState;
import unnamed.StringIds;
import unnamed.TimeoutCallback;
import unnamed.TimeoutCountDown;
import unnamed.TimerController;
import unnamed.ViewIds;

/**
 * Keypad screen for entering a plate code of one type. Each accepted character updates the shown
 * code, may start a name lookup in the shared view model and restarts an inactivity countdown.
 */
public final class RegionByCodeFragment extends Fragment implements View.OnClickListener {

    public static final PlateType DEFAULT_REGION = PlateType.RU_CIVIL;

    public PlateType regionType = DEFAULT_REGION;
    public PlateCodeValidator validator;
    public TimerController timer;
    // The lookup starts once the entered code is longer than this
    public int maxCodeLength = 1;
    public TextView codeView;
    public ImageView locationIcon;
    public SearchState searchState;

    public RegionActivityViewModel viewModel;
    public FragmentRegionByCodeBinding binding;

    /**
     * Inflating with no parent drops the layout parameters of the plate layout's root. The view is
     * added to linearLayoutPlate afterwards.
     */
    public final View inflateLayout(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null, false);
    }

    /**
     * Builds the candidate from the shown text plus one character and shows it only if the
     * validator accepts it. A rejected key leaves the display unchanged, and without a validator
     * nothing is accepted.
     */
    public final void appendCode(final String character) {
        TextView textView = codeView;
        final String val = String.valueOf(textView != null ? textView.getText() : null) + character;
        PlateCodeValidator codeValidator = this.validator;
        boolean question;

        if (codeValidator != null) {
            // The validator keeps the candidate even when it is rejected, so its code can be one
            // character ahead of the display.
            codeValidator.code = val;

            // Each plate type accepts its own character pattern
            switch (((PlateType) codeValidator.plateType).ordinal()) {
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
                    // Accepts up to two characters: "12" passes, "123" does not.
                    question = ((String) codeValidator.code).length() < 3;
                    break;
                case 16:
                case 17:
                    question = codeValidator.isValidUaCode();
                    break;
                case 20:
                    // Accepts a single character only.
                    question = ((String) codeValidator.code).length() < 2;
                    break;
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

            // Example with maxCodeLength 1: the first character is only shown, and the second
            // starts the lookup and the countdown.
            if (val.length() > maxCodeLength) {
                RegionActivityViewModel vm = viewModel;
                if (vm != null) {
                    vm.getNameByCode(val);
                }
                TimerController countDowm = timer;

                // Restart the countdown after every accepted character
                if (countDowm != null) {
                    // Cancel before replacing, otherwise the old countdown keeps running without a
                    // reference and still fires.
                    CountDownTimer running = (TimeoutCountDown) countDowm.countDownTimer;
                    if (running != null) {
                        running.cancel();
                    }
                    running = new TimeoutCountDown(countDowm);
                    countDowm.countDownTimer = running;
                    running.start();
                }
            } else {
                // Codes at or below the threshold stop any running countdown rather than start
                // one.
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
     * Returns the screen to its empty state. onCreateView must have run first, otherwise the
     * missing binding throws.
     */
    public final void resetCode() {
        final FragmentRegionByCodeBinding binding = this.binding;
        String hint = null;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        PlateCodeValidator codeValidator = validator;
        if (codeValidator != null) {
            // Cleared together with the text so a new code starts unconfirmed.
            codeValidator.confirmed = false;
        }
        if (codeView != null) {
            codeView.setText(new String());
        }

        binding.tvRegion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        searchState = new SearchState(null, null, 63);
        if (locationIcon != null) {
            locationIcon.setImageResource(DrawableIds.ic_loc_gray5);
        }

        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 21 sp.
        binding.tvRegion.setTextSize(2, 21.0f);
        final TextView regionView = binding.tvRegion;
        // Ordinals 12 and 15 (the RU and UA diplomatic layouts) ask for three digits, 19 asks for
        // two, and all others get the generic hint. With no context the hint is null and the field
        // is blank.
        int ordinal = regionType.ordinal();
        if (ordinal != 12 && ordinal != 15) {
            if (ordinal != 19) {
                Context context = this.getContext();
                if (context != null) {
                    hint = context.getString(StringIds.hint_enter_code);
                }
            } else {
                Context context = this.getContext();
                if (context != null) {
                    hint = context.getString(StringIds.hint_enter_2_digits);
                }
            }
        } else {
            Context context = this.getContext();
            if (context != null) {
                hint = context.getString(StringIds.hint_enter_3_digits);
            }
        }
        regionView.setText(hint);

        final TextView additionalCodes = binding.tvAdditionalCodes;
        if (additionalCodes != null) {
            additionalCodes.setText(new String());
        }

        final View additionalCodesView = binding.tvAdditionalCodes;
        if (additionalCodesView != null) {
            // 8 is View.GONE, so the hidden view takes no space.
            additionalCodesView.setVisibility(8);
        }
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == ViewIds.button1) {
            this.appendCode("1");
        } else if (viewId == ViewIds.button2) {
            this.appendCode("2");
        } else if (viewId == ViewIds.button3) {
            this.appendCode("3");
        } else if (viewId == ViewIds.button4) {
            this.appendCode("4");
        } else if (viewId == ViewIds.button5) {
            this.appendCode("5");
        } else if (viewId == ViewIds.button6) {
            this.appendCode("6");
        } else if (viewId == ViewIds.button7) {
            this.appendCode("7");
        } else if (viewId == ViewIds.button8) {
            this.appendCode("8");
        } else if (viewId == ViewIds.button9) {
            this.appendCode("9");
        } else if (viewId == ViewIds.button0) {
            this.appendCode("0");
        } else if (viewId == ViewIds.buttonA) {
            this.appendCode("A");
        } else if (viewId == ViewIds.buttonB) {
            this.appendCode("B");
        } else if (viewId == ViewIds.buttonC) {
            this.appendCode("C");
        } else if (viewId == ViewIds.buttonE) {
            this.appendCode("E");
        } else if (viewId == ViewIds.buttonH) {
            this.appendCode("H");
        } else if (viewId == ViewIds.buttonI) {
            this.appendCode("I");
        } else if (viewId == ViewIds.buttonK) {
            this.appendCode("K");
        } else if (viewId == ViewIds.buttonM) {
            this.appendCode("M");
        } else if (viewId == ViewIds.buttonO) {
            this.appendCode("O");
        } else if (viewId == ViewIds.buttonP) {
            this.appendCode("P");
        } else if (viewId == ViewIds.buttonT) {
            this.appendCode("T");
        } else if (viewId == ViewIds.buttonX) {
            this.appendCode("X");
        } else if (viewId == ViewIds.buttonClear) {
            // Clear restarts the countdown instead of stopping it, so an idle screen still times
            // out after clearing.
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
        } else if (viewId == ViewIds.buttonSearch) {
            // Stop the countdown before leaving so it cannot fire after the switch to search by
            // name.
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
        Bundle arguments = getArguments();
        PlateType el = DEFAULT_REGION;
        // Missing arguments give null, and an absent "code" key gives the default type's code. Any
        // code that yields no type falls back to DEFAULT_REGION.
        Integer typeId = (arguments != null) ? Integer.valueOf(arguments.getInt("code", el.code)) : null;

        PlateType requested = PlateTypeCompanion.fromCode(typeId);
        regionType = requested != null ? requested : el;

        FragmentRegionByCodeBinding binding = FragmentRegionByCodeBinding.inflate(getLayoutInflater());
        this.binding = binding;

        // The view model is shared with the hosting activity
        ModelStoreOwner owner = this.requireActivity();
        ModelStore viewModelStore = owner.getViewModelStore();
        ModelFactory factory = ModelProviderDefaults.defaultFactory(owner);
        ModelCreationExtras extras = ModelProviderDefaults.defaultExtras(owner);
        ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
        ClassRef modelClass = ClassRefs.of(RegionActivityViewModel.class);
        String modelName = modelClass.getQualifiedName();
        // A class without a qualified name cannot form the key, so creation stops and no view is
        // returned.
        if (modelName == null) {
            Failures.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key equals the one ViewModelProvider builds for a plain get(Class), so this is the
        // same instance the activity gets by class.
        this.viewModel = (RegionActivityViewModel) provider.get(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName)
        );

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // Only created while attached to an activity. With no timer every countdown step
                // is skipped.
                timer = new TimerController(new TimeoutCallback(2), new FragmentManagerAction(fragmentManager, 25));
            }
        }

        FragmentRegionByCodeBinding plateBinding = this.binding;
        if (plateBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }

        validator = new PlateCodeValidator(regionType);
        View plateView;

        // Unlisted ordinals, including 8 and 20, fall back to the RU civil plate layout.
        switch (regionType.ordinal()) {
            case 10: plateView = inflateLayout(LayoutIds.plate_ru_civil);
                break;
            case 11: plateView = inflateLayout(LayoutIds.plate_ru_military);
                break;
            case 12: plateView = inflateLayout(LayoutIds.plate_ru_diplomatic);
                break;
            case 14: plateView = inflateLayout(LayoutIds.plate_ua_civil);
                break;
            case 15: plateView = inflateLayout(LayoutIds.plate_ua_diplomatic);
                break;
            case 16: plateView = inflateLayout(LayoutIds.plate_ua_police);
                break;
            case 17: plateView = inflateLayout(LayoutIds.plate_ua_civil_old);
                break;
            case 19: plateView = inflateLayout(LayoutIds.plate_by_diplomatic);
                break;
            case 21: plateView = inflateLayout(LayoutIds.plate_kz_civil);
                break;
            case 25: plateView = inflateLayout(LayoutIds.plate_uz_civil);
                break;
            case 26: plateView = inflateLayout(LayoutIds.plate_az_civil);
                break;
            default: plateView = inflateLayout(LayoutIds.plate_ru_civil);
                break;
        }

        if (plateView != null) {
            codeView = plateView.findViewById(ViewIds.textViewCode);
            TextView codeText = codeView;
            if (codeText != null) {
                int colorId;
                // Text is white on the plates of ordinals 11, 12, 16 and 19 and black on all
                // others.
                switch (regionType.ordinal()) {
                    case 8:
                    case 10:
                    case 14:
                    case 15:
                    case 17:
                    case 21:
                    case 25:
                        colorId = ColorIds.black100;
                        break;
                    case 11:
                    case 12:
                    case 16:
                    case 19:
                        colorId = ColorIds.white100;
                        break;
                    default:
                        colorId = ColorIds.black100;
                        break;
                }

                codeText.setTextColor(ContextColors.getColor(this.requireContext(), colorId));
            }

            plateView.setOnClickListener(new PlateClickListener(this));
            plateBinding = this.binding;
            if (plateBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            plateBinding.linearLayoutPlate.addView(plateView);
        }

        View buttons;
        // UA_CIVIL gets a letters-only keypad and every other type a digits-only one. Buttons not
        // wired here never reach onClick.
        if (regionType == PlateType.UA_CIVIL) {
            plateBinding = this.binding;
            if (plateBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // The parent only supplies layout parameters; the keypad is attached further down once
            // it is wired.
            buttons = getLayoutInflater().inflate(LayoutIds.buttons_ua, plateBinding.linearLayoutButtons, false);

            buttons.findViewById(ViewIds.buttonA).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonB).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonC).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonE).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonH).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonI).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonK).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonM).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonO).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonP).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonT).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonX).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonClear).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonSearch).setOnClickListener(this);
        } else {
            plateBinding = this.binding;
            if (plateBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            buttons = getLayoutInflater().inflate(LayoutIds.buttons, plateBinding.linearLayoutButtons, false);

            buttons.findViewById(ViewIds.button1).setOnClickListener(this);
            buttons.findViewById(ViewIds.button2).setOnClickListener(this);
            buttons.findViewById(ViewIds.button3).setOnClickListener(this);
            buttons.findViewById(ViewIds.button4).setOnClickListener(this);
            buttons.findViewById(ViewIds.button5).setOnClickListener(this);
            buttons.findViewById(ViewIds.button6).setOnClickListener(this);
            buttons.findViewById(ViewIds.button7).setOnClickListener(this);
            buttons.findViewById(ViewIds.button8).setOnClickListener(this);
            buttons.findViewById(ViewIds.button9).setOnClickListener(this);
            buttons.findViewById(ViewIds.button0).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonClear).setOnClickListener(this);
            buttons.findViewById(ViewIds.buttonSearch).setOnClickListener(this);
        }

        plateBinding = this.binding;
        if (plateBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }

        plateBinding.linearLayoutButtons.addView(buttons);

        int ordinal = regionType.ordinal();
        // Threshold per type: 2 for ordinals 12 and 15, 0 for 20, and 1 otherwise. With 2 the
        // lookup starts at the third character, matching the three-digit hint; with 0 it starts at
        // the first.
        maxCodeLength = ordinal != 12 && ordinal != 15 ? (ordinal != 20 ? 1 : 0) : 2;

        RegionActivityViewModel activityViewModel = this.viewModel;
        if (activityViewModel != null) {
            final ObservableData liveData = activityViewModel.getRegionByCodeResult();
            if (liveData != null) {

                // Bound to the view lifecycle, so the observer is dropped when the view is
                // destroyed and added again when it is recreated.
                final LifecycleHost lifecycleOwner = this.getViewLifecycleOwner();

                ResultHandler observer = new ResultHandler(this, 8);
                liveData.observe(lifecycleOwner, new FunctionObserver(3, observer));
            }
        }

        plateBinding.tvRegion.setOnClickListener(new RegionClickListener(this, 7));

        // Only these plate layouts contain a location icon
        int plateOrdinal = regionType.ordinal();
        if (plateOrdinal == 10 || plateOrdinal == 14 || plateOrdinal == 16 || plateOrdinal == 17) {
            plateBinding = this.binding;
            if (plateBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            // Searched only after the plate was added to linearLayoutPlate, otherwise the icon
            // would not be found.
            locationIcon = plateBinding.linearLayoutPlate.findViewById(ViewIds.imageViewLocation);
        }

        // The result of the superclass call is not used; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        plateBinding = this.binding;
        if (plateBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }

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

        // The timer stays null until onCreateView runs again, so no countdown restarts before
        // then.
        this.timer = null;
    }
}
