/*
 * Builds a ViewBox from a View and two numeric offsets truncated to Int, always passing false
 * last.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.Lambda

object ViewBoxFactory : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        view: Any?,
        offsetX: Any?,
        offsetY: Any?,
    ): Any? {
        return ViewBox(
            view as View,
            (offsetX as Number).toInt(),
            (offsetY as Number).toInt(),
            false,
        )
    }
}
