/*
 * Copies how a view looks into an ImageView when invoked. The argument order of the public
 * constructor sets the mode: (imageView, view) delegates to ViewStateHelper.snapshotInto, while
 * (view, imageView) draws the view into a new bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView

class ViewSnapshotTask private constructor(
    val mode: Int,
    val view: View,
    val imageView: ImageView
) : Function0<Unit> {
    constructor(view: View, imageView: ImageView) : this(1, view, imageView)
    constructor(imageView: ImageView, view: View) : this(0, view, imageView)

    override fun invoke() {
        when (mode) {
            0 -> ViewStateHelper.snapshotInto(view, imageView)
            else -> {
                // The bitmap uses the view's current size, and createBitmap throws if the width or
                // height is zero, so this branch needs a laid-out view.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Shifting by the negative scroll offsets captures the currently scrolled-to
                // region rather than the content origin.
                canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                view.draw(canvas)
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
