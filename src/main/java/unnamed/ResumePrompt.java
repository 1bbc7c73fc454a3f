package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zalvadex.databinding.DialogQuizRewardBinding;

/**
 * A one-time dialog (dialog_quiz_reward) for the timed-round screen, shown on its next resume
 * when pending is set; either button closes it.
 */
public final class ResumePrompt {
    /** Set to have the dialog shown on the next resume; cleared there. */
    public static boolean pending;

    public final Activity activity;

    public ResumePrompt(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        DialogQuizRewardBinding binding = DialogQuizRewardBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.button.setOnClickListener(v -> dialog.dismiss());
        binding.button10.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
