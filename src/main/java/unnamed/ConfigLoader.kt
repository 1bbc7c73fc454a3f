package unnamed

import com.google.gson.Gson
import com.zalvadex.AppConfig
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the ad config (JSON of AppConfig's fields) from the config host into [result]; on any
 * failure [result] keeps null, so the config in force (the defaults) stays. Fields missing in the
 * JSON keep their defaults.
 */
class ConfigLoader(private val result: Ref.ObjectRef<Any?>, continuation: Continuation<*>?) : CoroutineBlock {

    override suspend fun run(scope: CoroutineScope) {
        result.element = load()
    }

    companion object {
        /** The config host of com.utils.NotificationUtils (PATH); it has folders prod and test. */
        const val DEFAULT_BASE_URL = "https://app-config.example/app"

        /** Setting that points the loader at another host (e.g. a local server). */
        const val BASE_URL_PROPERTY = "zalvadex.config_url"
        const val FOLDER_PROD = "prod"
        const val CONFIG_FILE = "config.json"
        private const val TIMEOUT_MILLIS = 10_000

        /** <base>/prod/<file> on the config host. */
        @JvmStatic
        fun fileUrl(file: String): String {
            val base = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
            return base.trimEnd('/') + "/" + FOLDER_PROD + "/" + file
        }

        /** The loaded config, or null when it cannot be fetched or read. */
        @JvmStatic
        fun load(): AppConfig? = try {
            // An unknown ad scheme reads as null: such a config is not used.
            fetch(CONFIG_FILE)?.let { Gson().fromJson(it, AppConfig::class.java) }?.takeIf { it.adScheme != null }
        } catch (e: Exception) {
            null
        }

        /** The body of <base>/prod/<file>, or null when the host does not answer it with 200. */
        @JvmStatic
        fun fetch(file: String): String? = try {
            val connection = URL(fileUrl(file)).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = TIMEOUT_MILLIS
                connection.readTimeout = TIMEOUT_MILLIS
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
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

/**
 * Completion of the ConfigLoader job: a config that loaded becomes the one in force, then
 * [onDone] runs (also when loading failed or was cancelled). [arity] is the function's argument
 * count and is not used.
 */
class ConfigResultHandler(
    private val result: Ref.ObjectRef<Any?>,
    private val arity: Int,
    private val onDone: () -> Unit,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        val loaded = result.element
        if (cause == null && loaded is AppConfig) {
            AdConfigHolder.setConfig(loaded)
        }
        onDone()
    }
}
