/*
 * Bottom-bar option button showing an icon with either a price or a watch-video marker. setData
 * takes a Pair of Drawable and Int, stores both and calls updateButton to refresh the views.
 * inflateView starts the icon animation as soon as the layout is added, and updateFog switches
 * that animation together with the fog overlay.
 */
package com.quiz.quizengine.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvadex.R
import unnamed.ViewIds

class BottomBarButton : BaseCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var price = 0
    /**
     * Set only by setData, so calling updateButton before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconDrawable: Drawable

    override fun updateFog(shouldShowFog: Boolean) {
        val fog = view.findViewById<View>(ViewIds.viewFog)
        if (shouldShowFog) {
            startIconAnimation()
            fog.visibility = View.GONE
        } else {
            stopIconAnimation()
            fog.visibility = View.VISIBLE
        }
    }

    override fun inflateView() {
        val bottomBarButton = inflate(context, R.layout.card_view_quiz_down_bar, null)
        view = bottomBarButton
        addView(view)
        startIconAnimation()
    }

    override fun getData(): Any {
        return Any()
    }

    // A price of 0 means the option is unlocked by watching a video.
    fun updateButton() {
        val imageViewOption = findViewById<ImageView>(ViewIds.imageViewOption)
        imageViewOption.setImageDrawable(iconDrawable)
        // Exactly one of the priced row and the video icon is visible afterwards. For example,
        // price 50 shows the row with the text 50.
        if (price == 0) {
            val linearLayoutPriced = findViewById<LinearLayout>(ViewIds.linearLayoutPriced)
            linearLayoutPriced.visibility = View.GONE
            val imageViewWatchVideo = findViewById<ImageView>(ViewIds.imageViewWatchVideo)
            imageViewWatchVideo.visibility = View.VISIBLE
        } else {
            val linearLayoutPriced = findViewById<LinearLayout>(ViewIds.linearLayoutPriced)
            linearLayoutPriced.visibility = View.VISIBLE
            val imageViewWatchVideo = findViewById<ImageView>(ViewIds.imageViewWatchVideo)
            imageViewWatchVideo.visibility = View.GONE
            val textViewPrice = findViewById<TextView>(ViewIds.textViewPrice)
            textViewPrice.text = price.toString()
        }
    }

    fun startIconAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_down_bar_buttons)
        // Each call loads a fresh animation from resources and replaces any animation already
        // running on the icon.
        view.findViewById<ImageView>(ViewIds.imageViewOption).startAnimation(animation)
    }

    fun stopIconAnimation() {
        val imageViewOption = view.findViewById<ImageView>(ViewIds.imageViewOption)
        // Cancels only an animation still attached to the icon; if none is attached, nothing
        // happens.
        imageViewOption.animation?.cancel()
    }

    override fun setData(data: Any) {
        // Anything but a Pair throws ClassCastException here. The cast also lets first and second
        // be read below.
        data as Pair<*, *>
        iconDrawable = data.first as Drawable
        // A second element that is not an Int throws. The price is stored before updateButton
        // reads it.
        price = data.second as Int
        updateButton()
    }
}
