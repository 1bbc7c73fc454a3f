package unnamed

import androidx.fragment.app.DialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Closes the notice once its link was followed; [mask] is the callers' default-argument mask. */
class AcknowledgeBlock(private val dialog: DialogFragment, continuation: Continuation<*>?, mask: Int) : CoroutineBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }
}
