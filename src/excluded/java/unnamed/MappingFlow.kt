/*
 * Wraps a source flow: each collect seeds a fresh ObjectRef with Lists.NULL_VALUE, then collects
 * the source through a MappingCollector given this flow, that ref and the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class MappingFlow(val flow: Flow<Any?>, val transform: (Any?) -> Any?) : Flow<Any?> {
    val collector = DefaultEquivalence.INSTANCE

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val res = Ref.ObjectRef<Any>()
        // Nothing has been emitted yet.
        res.element = Lists.NULL_VALUE
        val obj = MappingCollector(this, res, collector)
        flow.collect(obj)
    }
}
