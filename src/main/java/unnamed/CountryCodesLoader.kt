/*
 * Builds a fixed list of 29 country codes and passes it to the update method of the model's
 * countryCodes target. load suspends through suspendCancellableCoroutine, but the block fills the
 * list and resumes within the same call, so no callback or other thread is involved and the
 * coroutine continues right away.
 */
package unnamed

import android.graphics.Color
import kotlinx.coroutines.suspendCancellableCoroutine

class CountryCodesLoader(private val context: CountryCodesModel) {

    /**
     * The target is read before suspending, so the list goes to whichever countryCodes object the
     * model held at that moment.
     */
    suspend fun load() {
        val target = context.countryCodes
        // Each entry gets a string resource id, two colours, the code text, a codes_ key and a
        // boolean flag.
        val result = suspendCancellableCoroutine<MutableList<CountryCode>> { continuation ->
            val codes = mutableListOf<CountryCode>()

            // The list keeps insertion order, which is the order update receives.
            codes.add(CountryCode(StringResourceIds.country_a, Color.BLACK, Color.WHITE, "A", "codes_a", true))
            // B is the only entry whose first colour is not black; Color.parseColor throws
            // IllegalArgumentException on a malformed string, which would end load with that
            // exception.
            codes.add(CountryCode(StringResourceIds.country_b, Color.parseColor("#6c0d11"), Color.WHITE, "B", "codes_b", false))
            codes.add(CountryCode(StringResourceIds.country_bg, Color.BLACK, Color.WHITE, "BG", "codes_bg", true))
            codes.add(CountryCode(StringResourceIds.country_cy, Color.BLACK, Color.WHITE, "CY", "codes_cy", false))
            codes.add(CountryCode(StringResourceIds.country_cz, Color.BLACK, Color.WHITE, "CZ", "codes_cz", true))
            // Every other key is codes_ plus the lowercased code; D uses codes_d2.
            codes.add(CountryCode(StringResourceIds.country_d, Color.BLACK, Color.WHITE, "D", "codes_d2", true))
            codes.add(CountryCode(StringResourceIds.country_dk, Color.BLACK, Color.WHITE, "DK", "codes_dk", false))
            codes.add(CountryCode(StringResourceIds.country_e, Color.BLACK, Color.WHITE, "E", "codes_e", false))
            codes.add(CountryCode(StringResourceIds.country_est, Color.BLACK, Color.WHITE, "EST", "codes_est", false))
            codes.add(CountryCode(StringResourceIds.country_f, Color.BLACK, Color.WHITE, "F", "codes_f", true))
            codes.add(CountryCode(StringResourceIds.country_fin, Color.BLACK, Color.WHITE, "FIN", "codes_fin", false))
            // GB, GBZ, L and NL take yellow as the second colour; every other entry takes white.
            codes.add(CountryCode(StringResourceIds.country_gb, Color.BLACK, Color.YELLOW, "GB", "codes_gb", true))
            codes.add(CountryCode(StringResourceIds.country_gbz, Color.BLACK, Color.YELLOW, "GBZ", "codes_gbz", false))
            codes.add(CountryCode(StringResourceIds.country_gr, Color.BLACK, Color.WHITE, "GR", "codes_gr", false))
            codes.add(CountryCode(StringResourceIds.country_h, Color.BLACK, Color.WHITE, "H", "codes_h", false))
            codes.add(CountryCode(StringResourceIds.country_hr, Color.BLACK, Color.WHITE, "HR", "codes_hr", false))
            codes.add(CountryCode(StringResourceIds.country_i, Color.BLACK, Color.WHITE, "I", "codes_i", true))
            codes.add(CountryCode(StringResourceIds.country_irl, Color.BLACK, Color.WHITE, "IRL", "codes_irl", false))
            codes.add(CountryCode(StringResourceIds.country_l, Color.BLACK, Color.YELLOW, "L", "codes_l", false))
            codes.add(CountryCode(StringResourceIds.country_lv, Color.BLACK, Color.WHITE, "LV", "codes_lv", false))
            codes.add(CountryCode(StringResourceIds.country_lt, Color.BLACK, Color.WHITE, "LT", "codes_lt", false))
            codes.add(CountryCode(StringResourceIds.country_m, Color.BLACK, Color.WHITE, "M", "codes_m", false))
            codes.add(CountryCode(StringResourceIds.country_nl, Color.BLACK, Color.YELLOW, "NL", "codes_nl", false))
            codes.add(CountryCode(StringResourceIds.country_p, Color.BLACK, Color.WHITE, "P", "codes_p", false))
            codes.add(CountryCode(StringResourceIds.country_pl, Color.BLACK, Color.WHITE, "PL", "codes_pl", true))
            codes.add(CountryCode(StringResourceIds.country_ro, Color.BLACK, Color.WHITE, "RO", "codes_ro", true))
            codes.add(CountryCode(StringResourceIds.country_s, Color.BLACK, Color.WHITE, "S", "codes_s", false))
            codes.add(CountryCode(StringResourceIds.country_sk, Color.BLACK, Color.WHITE, "SK", "codes_sk", true))
            codes.add(CountryCode(StringResourceIds.country_slo, Color.BLACK, Color.WHITE, "SLO", "codes_slo", true))

            // Resumes with the list and registers CountryCodesCancellation.INSTANCE as the
            // onCancellation handler.
            continuation.resume(codes, CountryCodesCancellation.INSTANCE)
        }

        // Runs after resumption and hands the same list instance to the target.
        target.update(result)
    }
}
