/*
 * Reapplies one layout property of the div model to the view on each invoke, picked by the id: 0
 * alignment, 1 margins, 2 paddings, any other value transform; the invoke argument is ignored.
 */
package unnamed

import android.view.View
import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical

class AlignmentBinder(private val view: View, private val div: DivBaseModel, private val resolver: ExpressionResolver, private val id: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                // A missing alignment expression yields null here, and that null is passed on as
                // is.
                val horizontal: DivAlignmentHorizontal? = div.alignmentHorizontal()?.evaluate(resolver)
                val vertical: DivAlignmentVertical? = div.alignmentVertical()?.evaluate(resolver)
                DivViewExtensions.applyAlignment(view, horizontal, vertical)
            }

            1 -> DivViewExtensions.applyMargins(view, div.margins(), resolver)
            2 -> DivViewExtensions.applyPaddings(view, div.paddings(), resolver)
            else -> DivViewExtensions.applyTransform(view, div.transform(), resolver)
        }

    }

}
