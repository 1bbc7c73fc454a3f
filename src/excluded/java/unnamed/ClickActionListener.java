/*
 * Routes clicks from many views through one listener: the integer action fixed at construction
 * picks a branch, and that branch casts target to the type it expects and acts on it. Branches
 * flip flags on library objects, clear a text field or switch its password masking, empty an
 * input, replace a form state, build and show a popup menu, finish quiz screens and flip a stored
 * sound setting. Every branch returns when its work is done, so exactly one runs per click.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import java.util.List;

import norravan.quiz.LoserActivity;
import norravan.quiz.QuizActivityRegular;
import norravan.quiz.WinnerActivity;
import norravan.quiz.WinnerActivityTimer;

/**
 * Shared click listener; {@code action} selects how {@code target} reacts to the click.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 11 each have their own branch; any other value, negatives included, reaches the
     * default branch, which expects a WinnerActivityTimer as target.
     */
    public final int action;
    /**
     * Its runtime type must match action: the cast happens only inside onClick, so a mismatched
     * pair constructs without error and throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) this.target;
                picker.Q0.setEnabled(picker.m0().J());
                picker.O0.toggle();
                // Flips D0 between 1 and 0; any value other than 1 becomes 1, so starting from 0
                // or 2 the first click gives 1 and the next gives 0.
                picker.D0 = picker.D0 != 1 ? 1 : 0;
                picker.q0(picker.O0);
                picker.p0();
                return;
            }
            case 1: {
                ClearTextIconHandler clearTextHandler = (ClearTextIconHandler) this.target;
                EditText editText = clearTextHandler.editText;
                // With no attached field the click does nothing, and refreshState is not called
                // either.
                if (editText != null) {
                    Editable text = editText.getText();
                    // The Editable is cleared in place, and refreshState runs afterwards so it
                    // sees the emptied text.
                    if (text != null) text.clear();
                    clearTextHandler.refreshState();
                }
                return;
            }
            case 2: {
                ((ClickReceiver) this.target).onViewClicked();
                return;
            }
            case 3: {
                PasswordToggleIconHandler toggleHandler = (PasswordToggleIconHandler) this.target;
                TextView textView = toggleHandler.textView;
                if (textView != null) {
                    // The caret end is saved before the masking changes and put back afterwards;
                    // getSelectionEnd gives -1 when there is no selection, and the check below
                    // then skips restoring it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleHandler.textView;
                    // Masked text becomes plain when the method is removed; any other state,
                    // including no method at all, gets password masking, so two clicks return to
                    // the start.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleHandler.textView.setTransformationMethod(null);
                    } else {
                        toggleHandler.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) toggleHandler.textView.setSelection(selectionEnd);
                    toggleHandler.refreshState();
                }
                return;
            }
            case 4: {
                ViewStateHolder holder = (ViewStateHolder) this.target;
                // Reading the static field forces class initialization.
                int ignored = InputFormView.initMarker;
                Checks.checkNotNullParameter(holder, "$this_with");
                ((EditText) holder.input).setText(new String());
                return;
            }
            case 5: {
                StateController controller = (StateController) this.target;
                Checks.checkNotNullParameter(controller, "this$0");
                controller.stateHolder.update(FormState.copyDefault((FormState) controller.stateHolder.state, true, 0, 0, null, null, 30));
                return;
            }
            case 6: {
                com.yandex.div.internal.widget.d.F((com.yandex.div.internal.widget.d) this.target);
                return;
            }
            case 7: {
                PopupMenuButton menuButton = (PopupMenuButton) this.target;
                menuButton.getClass();
                // The popup is anchored to the clicked view and built fresh on every click, so no
                // items carry over from earlier clicks.
                PopupMenuHolder popupMenu = new PopupMenuHolder(view.getContext(), view, 83);
                TemplateWriter templateWriter = menuButton.templateWriter;
                // Without a templateWriter no items are added, but the popup is still shown.
                if (templateWriter != null) {
                    MenuTemplateWriter menuWriter = (MenuTemplateWriter) templateWriter;
                    BindingContext context = menuWriter.bindingContext;
                    DivHostView hostView = context.hostView;
                    ValueResolver resolver = context.resolver;
                    MenuModel menu = (MenuModel) popupMenu.menu;
                    Checks.checkNotNullExpressionValue(menu, "popupMenu.menu");
                    for (MenuItemSpec itemSpec : (List<MenuItemSpec>) menuWriter.menuItems) {
                        // size is read before addItem, so each listener receives the position its
                        // item was added at; on an empty menu three specs get 0, 1 and 2.
                        int size = menu.items.size();
                        MenuItemModel item = menu.addItem(0, 0, 0, (CharSequence) itemSpec.text.evaluate(resolver));
                        ActionHandler actionHandler = menuWriter.actionHandler;
                        item.clickListener = new MenuItemClickListener(hostView, itemSpec, resolver, actionHandler, size);
                    }
                }
                PopupHelper popupHelper = (PopupHelper) popupMenu.popupHelper;
                // A popup that is already showing is left alone; otherwise a missing anchor throws
                // IllegalStateException before anything is shown.
                if (!popupHelper.isShowing()) {
                    if (popupHelper.anchor == null) throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    popupHelper.showPopup(0, 0, false, false);
                }
                return;
            }
            case 8: {
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                return;
            }
            case 9: {
                LoserActivity activity = (LoserActivity) this.target;
                int ignored = LoserActivity.initMarker;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 10: {
                QuizActivityRegular activity = (QuizActivityRegular) this.target;
                int ignored = QuizActivityRegular.initMarker;
                Checks.checkNotNullParameter(activity, "this$0");
                // The stored flag defaults to true when absent, so the first click on a fresh
                // install writes false; apply writes to disk asynchronously, but later reads of
                // these preferences already see the new value.
                boolean newState = !activity.getSharedPreferences("score", 0).getBoolean("sound_state", true);
                SharedPreferences.Editor editor = activity.getSharedPreferences("score", 0).edit();
                editor.putBoolean("sound_state", newState);
                editor.apply();
                // The icon follows isSoundOn rather than newState; if soundIcon is null the branch
                // returns with only the preference changed.
                if (ValidatorFactory.isSoundOn(activity)) {
                    ImageView imageView = activity.soundIcon;
                    if (imageView == null) return;
                    imageView.setImageResource(DrawableResources.ic_sound_on);
                } else {
                    ImageView imageView2 = activity.soundIcon;
                    if (imageView2 == null) return;
                    imageView2.setImageResource(DrawableResources.ic_sound_off);
                }
                return;
            }
            case 11: {
                WinnerActivity activity = (WinnerActivity) this.target;
                int ignored = WinnerActivity.initMarker;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                WinnerActivityTimer activity = (WinnerActivityTimer) this.target;
                int ignored = WinnerActivityTimer.initMarker;
                Checks.checkNotNullParameter(activity, "this$0");
                // The static flag is set before finish() so it is already true for any code that
                // runs once this activity closes.
                QuizState.finished = true;
                activity.finish();
                return;
            }
        }
    }
}
