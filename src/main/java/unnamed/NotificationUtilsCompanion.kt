package unnamed

import com.google.gson.Gson
import com.zalvadex.Notification
import java.net.HttpURLConnection
import java.net.URL

/** NotificationUtils' behaviour: reads the notice (notify.txt, JSON) from the config host. */
class NotificationUtilsCompanion {
    companion object {
        const val NOTIFY_FILE = "notify.txt"

        /** The notice of the prod folder, or null when there is none or it cannot be read. */
        @JvmStatic
        fun load(): Notification? = try {
            val connection = URL(ConfigLoader.fileUrl(NOTIFY_FILE)).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    Gson().fromJson(body, Notification::class.java)
                } else {
                    null
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }
}
