package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import base.MyApp
import com.zalvadex.R
import com.zalvadex.RegionByCodeFragment

/**
 * Shows a code lookup on RegionByCodeFragment (SwitchLambda kind 7's display logic):
 * the region name in tvRegion (with an options icon when the row has notes), "code does not
 * exist" when nothing was found, and the other and possible codes in tvAdditionalCodes. The empty
 * entry the view model starts with resets the screen.
 */
class ResultHandler(private val fragment: RegionByCodeFragment) : Observer<RegionCodeResult> {

    override fun onChanged(result: RegionCodeResult?) {
        val binding = fragment.binding ?: return
        if (result == null) return
        val entry = result.entry
        fragment.searchState = entry
        var text: SpannableString? = null
        if (entry == null) {
            text = SpannableString(fragment.requireContext().getString(R.string.code_does_not_exist))
        } else if (entry.region.isNotEmpty()) {
            if (!entry.options.isNullOrEmpty()) {
                val drawable = fragment.resources.getDrawable(R.drawable.ic_options, null)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val value = entry.region + " %icon%"
                text = SpannableString(value)
                val iconStart = value.indexOf("%icon%")
                if (drawable != null) {
                    text.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), iconStart, iconStart + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                // Explains the icon once: OK stores the flag, so the dialog is not shown again.
                if (MyApp.appContext().getSharedPreferences("settings", 0).getBoolean("options_info_alert", true)) {
                    val context = fragment.requireContext()
                    AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.dialog_option_alert_info_title))
                        .setMessage(context.getString(R.string.dialog_option_alert_info_message))
                        .setPositiveButton(context.getString(R.string.common_ok)) { _, _ ->
                            AppSettings.putValue("options_info_alert", false, context)
                        }
                        .create()
                        .show()
                }
            } else {
                text = SpannableString(entry.region)
            }
        } else {
            fragment.resetCode()
            return
        }
        updateLocationIcon(entry)
        binding.tvRegion.text = text
        // Longer names get a smaller font: under 40 characters 21sp, 40..59 18sp, 60..79 16sp,
        // longer 14sp.
        val length = text.length
        val textSize = when {
            length < 40 -> 21.0f
            length < 60 -> 18.0f
            length < 80 -> 16.0f
            else -> 14.0f
        }
        binding.tvRegion.setTextSize(2, textSize)

        val additionalCodes = result.additionalCodes
        val possibleCodes = result.possibleCodes
        var codesText: String? = null
        if (!additionalCodes.isNullOrEmpty()) {
            codesText = fragment.resources.getString(R.string.additional_codes_exist) + " " + additionalCodes
        }
        if (!possibleCodes.isNullOrEmpty()) {
            val possible = fragment.resources.getString(R.string.possible_codes_exist) + " " + possibleCodes
            codesText = if (codesText != null) codesText + "\n" + possible else possible
        }
        val codesView = binding.tvAdditionalCodes
        if (codesView != null) {
            if (codesText != null) {
                codesView.text = codesText
                codesView.visibility = View.VISIBLE
            } else {
                codesView.visibility = View.GONE
            }
        }
    }

    /** ic_loc when the region has a location, else ic_loc_gray5 (plates with a location icon). */
    private fun updateLocationIcon(entry: RegionEntry?) {
        val icon = fragment.locationIcon ?: return
        icon.setImageResource(if (entry != null && entry.location.isNotEmpty()) R.drawable.ic_loc else R.drawable.ic_loc_gray5)
    }
}
