// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.FancyShowCaseView (library not served):
// a plain showcase step. show() lays a dimmed full-screen overlay over the activity's decor view,
// inflates the custom view layout into it and hands that view to the OnViewInflateListener;
// hide() removes the overlay. The focused view and shape are kept but no focus hole is cut.
package me.toptas.fancyshowcase

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class FancyShowCaseView private constructor(
    private val activity: Activity,
    private val focusView: View?,
    private val focusShape: FocusShape,
    private val customViewRes: Int,
    private val viewInflateListener: OnViewInflateListener?,
    private val fitSystemWindows: Boolean
) : FrameLayout(activity) {

    /** Set by [FancyShowCaseQueue] to move on once this step is hidden. */
    internal var dismissListener: (() -> Unit)? = null

    fun show() {
        if (parent != null) return
        fitsSystemWindows = fitSystemWindows
        setBackgroundColor(Color.argb(0xB3, 0, 0, 0))
        // The overlay takes the touches, so the screen under it cannot be used meanwhile.
        isClickable = true
        removeAllViews()
        val root = activity.window.decorView as ViewGroup
        root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (customViewRes != 0) {
            val view = LayoutInflater.from(activity).inflate(customViewRes, this, false)
            addView(view)
            viewInflateListener?.onViewInflated(view)
        }
    }

    fun hide() {
        val root = parent as? ViewGroup ?: return
        root.removeView(this)
        dismissListener?.invoke()
    }

    class Builder(private val activity: Activity) {
        private var focusView: View? = null
        private var focusShape = FocusShape.CIRCLE
        private var customViewRes = 0
        private var viewInflateListener: OnViewInflateListener? = null
        private var fitSystemWindows = false
        private var autoTextPosition = false

        fun focusOn(view: View): Builder = apply { focusView = view }

        fun focusShape(shape: FocusShape): Builder = apply { focusShape = shape }

        fun customView(layoutResource: Int, listener: OnViewInflateListener?): Builder = apply {
            customViewRes = layoutResource
            viewInflateListener = listener
        }

        fun enableAutoTextPosition(): Builder = apply { autoTextPosition = true }

        fun fitSystemWindows(fitSystemWindows: Boolean): Builder =
            apply { this.fitSystemWindows = fitSystemWindows }

        fun build(): FancyShowCaseView = FancyShowCaseView(
            activity, focusView, focusShape, customViewRes, viewInflateListener, fitSystemWindows
        )
    }
}
