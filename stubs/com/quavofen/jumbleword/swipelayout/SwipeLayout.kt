// Stand-in for the swipe-to-reveal layout com.quavofen.jumbleword.swipelayout.SwipeLayout (no
// source in the first commit and not served), written from its callers and the attributes of the
// given swipelayout/R.java. A FrameLayout: the draggedItem follows a horizontal drag and reveals
// the leftItem (drag to the right) or the rightItem (drag to the left); on release it settles open
// when dragged past half of the revealed item, else closed. close() animates it back.
// Attributes read: draggedItem, leftItem, rightItem (ids of children; without draggedItem the last
// child is dragged, without a side item that side does not open), swipeDirection (flags left = 1,
// right = 2, the direction of the drag; both when unset), isEnabledSwipe (true when unset) and
// isTogether (side items slide in with the dragged item instead of lying under it; false when
// unset). The other attributes of the styleable are not used.
package com.quavofen.jumbleword.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** While false the dragged item does not follow drags. */
    var isEnabledSwipe: Boolean

    private val draggedItemId: Int
    private val leftItemId: Int
    private val rightItemId: Int
    private val swipeDirection: Int
    private val isTogether: Boolean

    private var draggedItem: View? = null
    private var leftItem: View? = null
    private var rightItem: View? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var isDragging = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout, defStyleAttr, 0)
        draggedItemId = a.getResourceId(R.styleable.SwipeLayout_draggedItem, View.NO_ID)
        leftItemId = a.getResourceId(R.styleable.SwipeLayout_leftItem, View.NO_ID)
        rightItemId = a.getResourceId(R.styleable.SwipeLayout_rightItem, View.NO_ID)
        swipeDirection = a.getInt(R.styleable.SwipeLayout_swipeDirection, LEFT or RIGHT)
        isEnabledSwipe = a.getBoolean(R.styleable.SwipeLayout_isEnabledSwipe, true)
        isTogether = a.getBoolean(R.styleable.SwipeLayout_isTogether, false)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        draggedItem = if (draggedItemId != View.NO_ID) findViewById(draggedItemId)
        else getChildAt(childCount - 1)
        if (leftItemId != View.NO_ID) leftItem = findViewById(leftItemId)
        if (rightItemId != View.NO_ID) rightItem = findViewById(rightItemId)
        // The dragged item lies over the side items, so it is drawn last.
        draggedItem?.let { if (indexOfChild(it) != childCount - 1) bringChildToFront(it) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Side items sit at their edge, or just outside it when they slide in together.
        leftItem?.let {
            val l = if (isTogether) -it.measuredWidth else 0
            it.layout(l, it.top, l + it.measuredWidth, it.bottom)
        }
        rightItem?.let {
            val l = if (isTogether) width else width - it.measuredWidth
            it.layout(l, it.top, l + it.measuredWidth, it.bottom)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabledSwipe || draggedItem == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> if (!isDragging) checkDragStart(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        return isDragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabledSwipe || draggedItem == null) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && checkDragStart(ev)) {
                    // A drag is no click: the press that began on this layout is dropped.
                    val cancel = MotionEvent.obtain(ev)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }
                if (isDragging) {
                    moveTo(startTranslation + ev.x - downX)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isDragging) {
                isDragging = false
                settle()
                return true
            }
        }
        super.onTouchEvent(ev)
        return true
    }

    /** Animates the dragged item (and side items that move with it) back to closed. */
    fun close() {
        animateTo(0f)
    }

    private fun startGesture(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        isDragging = false
        draggedItem?.let {
            it.animate().cancel()
            startTranslation = it.translationX
        }
    }

    private fun checkDragStart(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
            isDragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return isDragging
    }

    private fun moveTo(translation: Float) {
        val min = if (swipeDirection and LEFT != 0) -(rightItem?.width ?: 0).toFloat() else 0f
        val max = if (swipeDirection and RIGHT != 0) (leftItem?.width ?: 0).toFloat() else 0f
        val x = translation.coerceIn(min, max)
        draggedItem?.translationX = x
        if (isTogether) {
            leftItem?.translationX = x
            rightItem?.translationX = x
        }
    }

    private fun settle() {
        val x = draggedItem?.translationX ?: return
        val rightWidth = (rightItem?.width ?: 0).toFloat()
        val leftWidth = (leftItem?.width ?: 0).toFloat()
        animateTo(
            when {
                x < 0f && -x > rightWidth / 2f -> -rightWidth
                x > 0f && x > leftWidth / 2f -> leftWidth
                else -> 0f
            }
        )
    }

    private fun animateTo(x: Float) {
        draggedItem?.animate()?.translationX(x)?.setDuration(ANIMATION_MS)?.start()
        if (isTogether) {
            leftItem?.animate()?.translationX(x)?.setDuration(ANIMATION_MS)?.start()
            rightItem?.animate()?.translationX(x)?.setDuration(ANIMATION_MS)?.start()
        }
    }

    private companion object {
        /** swipeDirection flags: the direction of the drag. */
        const val LEFT = 1
        const val RIGHT = 2
        const val ANIMATION_MS = 200L
    }
}
