package unnamed

import com.google.gson.Gson
import com.zalvadex.Notification

/** NotificationUtils' behaviour: reads the notice (notify.txt, JSON) from the config host. */
class NotificationUtilsCompanion {
    companion object {
        const val NOTIFY_FILE = "notify.txt"

        /** The notice of the prod folder, or null when there is none or it cannot be read. */
        @JvmStatic
        fun load(): Notification? = try {
            ConfigLoader.fetch(NOTIFY_FILE)?.let { Gson().fromJson(it, Notification::class.java) }
        } catch (e: Exception) {
            null
        }
    }
}
