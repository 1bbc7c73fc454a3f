package unnamed

import android.content.Context
import androidx.preference.PreferenceManager
import base.MyApp
import base.ScreenEnum

object AppSettings {
    /** The quick-start region chosen in the settings ("list", a ScreenEnum id); DEFAULT if none. */
    @JvmStatic
    fun currentRegion(): ScreenEnum {
        val value = PreferenceManager.getDefaultSharedPreferences(MyApp.appContext()).getString("list", null)
        return ScreenEnum.findScreenEnumById(value?.toIntOrNull()) ?: ScreenEnum.DEFAULT
    }

    /** Stores a Boolean, Int, Long or String value in the app's "settings" preferences. */
    @JvmStatic
    fun putValue(key: String, value: Any, context: Context) {
        val editor = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

object ThemePreferenceReader {
    /** The "theme" preference: "1" is light, any other value dark. */
    @JvmStatic
    fun readTheme(): String? =
        PreferenceManager.getDefaultSharedPreferences(MyApp.appContext()).getString("theme", null)

    @JvmStatic
    fun getThemeValue(): String? = readTheme()
}
