/*
 * Runs one of several actions, picked by opcode, when the Runnable is run. target and payload are
 * cast to the types that action needs, so an opcode paired with the wrong objects fails with
 * ClassCastException only at run time. Opcodes 0 and 1 deliver results through a
 * ComponentResultRegistry, and 2 to 4 forward to a host object. Any other opcode goes to a static
 * call on the manager, including the 5 set by the secondary constructor.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender

// Runnable whose action is chosen by opcode.
class DeferredDispatch(
    val argument: Int,
    val opcode: Int,
    val target: Any,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                val receiver = target as ComponentResultRegistry
                val resultData = payload as ResultHolder
                val resolvedCode = resultData.value
                // Here argument is a request code; if no key is mapped to it, the result is
                // dropped without effect.
                val pendingKey = receiver.requestCodeToKey[argument]
                if (pendingKey != null) {
                    val registrationHandle = receiver.keyToCallback[pendingKey]
                    if (registrationHandle != null && registrationHandle.callback != null) {
                        val callback = registrationHandle.callback
                        // The callback fires only if the key was still marked as launched.
                        // Removing the mark means a second result for the same key finds nothing
                        // to remove and is not delivered.
                        if (receiver.launchedKeys.remove(pendingKey)) {
                            callback.onResult(resolvedCode)
                        }
                    } else {
                        // No active callback: keep the result until one is registered
                        receiver.pendingResults.remove(pendingKey)
                        // Storing by key replaces any earlier parked result for the same key.
                        receiver.parsedPendingResults[pendingKey] = resolvedCode
                    }
                }
            }
            1 -> {
                val receiver = target as ComponentResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val fallbackIntent =
                    Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                fallbackIntent.putExtra(
                    "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                    exception
                )
                // Reports the failed send as result code 0 for request code argument, with the
                // exception carried in the intent extra.
                receiver.dispatchResult(argument, 0, fallbackIntent)
            }
            2 -> {
                val receiver = target as ForwardingHost
                receiver.delegate.dispatch(argument, payload)
            }
            3 -> {
                val receiver = target as SummaryProvider
                receiver.dispatch(argument, payload)
            }
            4 -> {
                val receiver = target as DeferredTaskHost
                val checker = receiver.task
                checker.execute()
            }
            else -> {
                val manager = target as com.monetization.ads.exo.drm.f.a
                val listener = payload as com.monetization.ads.exo.drm.f
                com.monetization.ads.exo.drm.f.a.e(manager, listener, argument)
            }
        }
    }

    /**
     * Fixes opcode 5, which run sends to its else branch with argument passed last.
     */
    constructor(
        manager: com.monetization.ads.exo.drm.f.a,
        listener: com.monetization.ads.exo.drm.f,
        argument: Int
    ) : this(argument, 5, manager, listener)
}
