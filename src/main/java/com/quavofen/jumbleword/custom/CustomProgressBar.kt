/*
 * A ProgressBar that redraws on every progress change and, before each draw, shrinks the progress
 * layer of a layered drawable to the part of the width that the progress covers. setProgress
 * invalidates the view so onDraw runs. onDraw resizes the layer before the base class paints it.
 */
package com.quavofen.jumbleword.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ProgressBar

class CustomProgressBar : ProgressBar {
    constructor(context: Context): super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        updateProgressBar()
        super.onDraw(canvas)
    }

    private fun init() {

    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        invalidate()
    }

    private fun getScale(progress: Int): Float {
        // Gives the ratio of progress to max, or 0 when max is not positive so there is no
        // division by zero. For example, progress 30 of max 120 gives 0.25.
        return if (max > 0) progress.toFloat() / max.toFloat() else 0F
    }

    private fun updateProgressBar() {
        val progressBarDrawable: Drawable? = progressDrawable ?: return

        if (progressBarDrawable != null && progressBarDrawable is LayerDrawable) {

            val drawableProgress = progressBarDrawable.findDrawableByLayerId(android.R.id.progress)
            val scale = getScale(progress)
            val width = progressBarDrawable.bounds.right - progressBarDrawable.bounds.left

            if (drawableProgress != null) {
                val drawableProgressBounds = drawableProgress.bounds
                // Adding 0.5 rounds to the nearest pixel: a width of 201 at scale 0.25 gives
                // 50.75, so right becomes left plus 50.
                drawableProgressBounds.right = drawableProgressBounds.left + (width * scale + 0.5f).toInt()
                drawableProgress.bounds = drawableProgressBounds
            }
        }
    }
}
