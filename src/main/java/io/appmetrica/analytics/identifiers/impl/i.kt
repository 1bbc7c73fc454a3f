/*
 * Casts the argument to a nullable IBinder and returns whatever n.a gives back.
 */
package io.appmetrica.analytics.identifiers.impl

import android.os.IBinder

internal object i: (Any?) -> Any? {

    override fun invoke(binder: Any?): Any? {
        return n.a(binder as IBinder?)
    }
}
