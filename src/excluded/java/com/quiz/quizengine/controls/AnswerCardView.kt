/*
 * Card that shows one AnswerItem. setData stores the item and its extra, hides the extra-data
 * views, then puts the value in either the region text view or the code text view. The extra is
 * displayed only when showExtraData is called later; that method raises the fog and picks the
 * image or text view by the extra's type. showFogAndDisable greys the card out and turns its
 * enabled flag off.
 */
package com.quiz.quizengine.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.quiz.quizengine.AnswerItem
import com.zalvadex.R
import unnamed.AnswerCode
import unnamed.AnswerRegion
import unnamed.ViewIds

class AnswerCardView : BaseCardView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Set only by setData. Calling getData or either show-answer method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var answerItem: AnswerItem
    var textSize: Float = 0f
    /**
     * Held between setData or setExtraData and showExtraData. Changing it does not touch the views
     * until one of the show methods runs.
     */
    var extra: Any? = null

    // Answer cards have no fog state of their own.
    override fun updateFog(shouldShowFog: Boolean) {
    }

    override fun inflateView() {
        val answerCardView = inflate(context, R.layout.card_view_quiz_answer, null)
        view = answerCardView
        addView(view)
    }

    /**
     * Resets the card to a plain state, so a card reused for a new item does not keep the previous
     * item's image, text or fog.
     */
    fun hideExtraData() {
        val textViewExtraData = view.findViewById<TextView>(ViewIds.textViewExtraData)
        textViewExtraData.visibility = View.GONE

        val imageViewExtraData = view.findViewById<ImageView>(ViewIds.imageViewExtraData)
        imageViewExtraData.visibility = View.GONE

        val viewFog = view.findViewById<View>(ViewIds.viewFog)
        viewFog.visibility = View.GONE
    }

    /**
     * The two value views exclude each other: this one is shown with the value's toString and the
     * region view is hidden.
     */
    fun showAnswerCode() {
        val textViewAnswerRegion = view.findViewById<TextView>(ViewIds.textViewAnswerRegion)
        textViewAnswerRegion.visibility = View.GONE

        val textViewAnswerCountry = view.findViewById<TextView>(ViewIds.textViewAnswerCode)
        textViewAnswerCountry.visibility = View.VISIBLE
        textViewAnswerCountry.text = answerItem.value.toString()
    }

    override fun getData(): AnswerItem {
        return answerItem
    }

    fun showAnswerRegion() {
        val textViewAnswerRegion = view.findViewById<TextView>(ViewIds.textViewAnswerRegion)
        textViewAnswerRegion.visibility = View.VISIBLE

        val textViewAnswerCountry = view.findViewById<TextView>(ViewIds.textViewAnswerCode)
        textViewAnswerCountry.visibility = View.GONE
        textViewAnswerRegion.text = answerItem.value.toString()
    }

    // Anything that is not a Drawable is shown as text.
    fun showExtraData() {
        // A null extra leaves every view unchanged. Otherwise the fog is shown first, then exactly
        // one of the text or image views.
        extra?.apply {
            view.findViewById<View>(ViewIds.viewFog).visibility = View.VISIBLE
            when (this) {
                is Drawable -> {
                    showImageExtra()
                }
                is String -> {
                    showTextExtra()
                }
                else ->
                    showTextExtra()
            }
        }
    }

    fun showImageExtra() {
        val textViewExtraData = view.findViewById<TextView>(ViewIds.textViewExtraData)
        textViewExtraData.visibility = View.GONE

        val imageViewExtraData = view.findViewById<ImageView>(ViewIds.imageViewExtraData)
        imageViewExtraData.visibility = View.VISIBLE
        // The cast throws if this is called directly while extra is not a Drawable; showExtraData
        // routes only Drawables here.
        imageViewExtraData.setImageDrawable(extra as Drawable)
    }

    fun showTextExtra() {
        val textViewExtraData = view.findViewById<TextView>(ViewIds.textViewExtraData)
        textViewExtraData.visibility = View.VISIBLE

        val imageViewExtraData = view.findViewById<ImageView>(ViewIds.imageViewExtraData)
        imageViewExtraData.visibility = View.GONE

        // A null extra shows the text null, since Kotlin's toString on a null receiver yields that
        // string.
        textViewExtraData.text = extra.toString()
    }

    /**
     * Only the fog and the enabled flag change; any extra image or text stays as it was.
     */
    fun showFogAndDisable() {
        view.findViewById<View>(ViewIds.viewFog).visibility = View.VISIBLE
        isEnabled = false
    }

    override fun setData(data: Any) {
        if (data is AnswerItem) {
            answerItem = data
            extra = data.extra
            // Leftovers are hidden before the value view is chosen. Values that are neither
            // AnswerRegion nor AnswerCode fall back to the region view.
            hideExtraData()
            when (answerItem.value) {
                is AnswerRegion -> showAnswerRegion()
                is AnswerCode -> showAnswerCode()
                else -> showAnswerRegion()
            }
        } else {
            // Wrong data keeps the previous item, extra and views unchanged and only shows a short
            // message.
            Toast.makeText(context, "data must be an AnswerItem", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only stores the value; call showExtraData afterwards to display it.
     */
    fun setExtraData(extraData: Any?) {
        extra = extraData
    }
}
