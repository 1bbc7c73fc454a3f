package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zalvadex.NotificationDialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The main screen's start job: fetches the notice from the config host and shows it once per id,
 * when the notice asks to be shown.
 */
class MainCoroutine(private val activity: FragmentActivity, continuation: Continuation<*>?) : CoroutineBlock {

    override suspend fun run(scope: CoroutineScope) {
        val notification = NotificationUtilsCompanion.load() ?: return
        val id = notification.id ?: return
        if (!notification.show) return
        val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        if (prefs.getInt(SHOWN_KEY, Int.MIN_VALUE) == id) return
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                prefs.edit().putInt(SHOWN_KEY, id).apply()
                NotificationDialogFragment(notification).show(activity.supportFragmentManager, "notification")
            }
        }
    }

    companion object {
        const val SHOWN_KEY = "notification_shown_id"
    }
}
