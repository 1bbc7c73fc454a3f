package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * Counts the app's launches and offers [alertDialog] once at least [appLaunchesMinimum] launches
 * and [daysBeforeFirstAppLaunch] days have passed since the first one. "Rate" opens the store page
 * and is final; "later" starts the count again.
 */
class RateDialog(private val activity: Activity) {
    var alertDialog: AlertDialog.Builder? = null
    var appLaunchesMinimum = 0L
    var daysBeforeFirstAppLaunch = 0L
    var rateOnGooglePlay = false

    fun show() {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_DONE, false)) return
        val now = System.currentTimeMillis()
        val firstLaunch = prefs.getLong(KEY_FIRST, 0L).takeIf { it != 0L } ?: now
        val launches = prefs.getLong(KEY_LAUNCHES, 0L) + 1
        prefs.edit().putLong(KEY_FIRST, firstLaunch).putLong(KEY_LAUNCHES, launches).apply()
        if (launches < appLaunchesMinimum || now - firstLaunch < daysBeforeFirstAppLaunch * DAY_MILLIS) return
        val builder = alertDialog ?: return
        val dialog = builder.create()
        dialog.show()
        // The builder names the buttons; their actions are set here, once the dialog has them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            prefs.edit().putBoolean(KEY_DONE, true).apply()
            dialog.dismiss()
            openStorePage()
        }
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setOnClickListener {
            prefs.edit().putLong(KEY_FIRST, now).putLong(KEY_LAUNCHES, 0L).apply()
            dialog.dismiss()
        }
    }

    private fun openStorePage() {
        val market = Uri.parse("market://details?id=" + activity.packageName)
        val web = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, if (rateOnGooglePlay) market else web))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, web))
        }
    }

    companion object {
        const val PREFS = "rate_dialog"
        const val KEY_FIRST = "first_launch"
        const val KEY_LAUNCHES = "launches"
        const val KEY_DONE = "done"
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
