package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A job that AppCoroutines.launch runs in a coroutine. */
interface CoroutineBlock {
    suspend fun run(scope: CoroutineScope)
}

object AppCoroutines {
    /** Set once the rate dialog was offered by the current main screen. */
    @JvmField
    var appFirstStart = false

    @JvmStatic
    fun scope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    /** Runs [block] in [scope]; the last argument is the callers' default-argument mask. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: CoroutineBlock, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block.run(this) }
}

object DispatcherHolder {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
