/*
 * Does nothing until passed to an ItemTouchHelper attached to the same recyclerView. While a left
 * swipe is drawn, onChildDraw builds the row's buttons once into buttonsBuffer, clamps the row's
 * movement to their total width and paints them; getSwipeThreshold reads the same buffer. onSwiped
 * records the open row in swipedPosition. The touch listener from init then claims the next
 * gesture, and recoverSwipedItem clears both and asks the adapter to redraw the row.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Swiping a row of recyclerView to the left opens it only as far as the buttons that
 * instantiateUnderlayButton gives for its position, drawn behind the row. One row is open at a
 * time. While a row is open the next tap belongs to it: a tap on a button runs that button's
 * listener, and any tap closes the row.
 */
abstract class SwipeHelper(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * -1 means no row is open.
     */
    private var swipedPosition = -1
    /**
     * Buttons per adapter position, built on first draw and dropped when their row is recovered.
     */
    private val buttonsBuffer: MutableMap<Int, List<UnderlayButton>> = mutableMapOf()

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Claiming ACTION_DOWN routes the whole gesture to onTouchEvent, so the list
                // neither scrolls nor passes the tap to the row's views.
                return swipedPosition >= 0 && e.actionMasked == MotionEvent.ACTION_DOWN
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                when (e.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        // Read before recoverSwipedItem, which removes this entry. e.x and e.y are
                        // in the list's coordinates, the same as the drawn rects, which come from
                        // itemView's edges.
                        val buttons = buttonsBuffer[swipedPosition]
                        recoverSwipedItem()
                        buttons?.firstOrNull { it.contains(e.x, e.y) }?.onClick()
                    }

                    MotionEvent.ACTION_CANCEL -> recoverSwipedItem()
                }
            }
        })
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A swipe on another row closes the one already open.
        if (swipedPosition != position) {
            recoverSwipedItem()
        }
        swipedPosition = position
    }

    /**
     * The row counts as swiped once its buttons are fully shown.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val buttons = buttonsBuffer[viewHolder.bindingAdapterPosition]
        if (buttons.isNullOrEmpty() || viewHolder.itemView.width == 0) {
            return super.getSwipeThreshold(viewHolder)
        }
        // For example, 300 px of buttons on a 1080 px row gives about 0.28 of the row's width.
        return buttons.buttonsWidth() / viewHolder.itemView.width
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        var translationX = dX
        // A position of -1 (no adapter position), a right drag or any non-swipe state is drawn
        // unchanged.
        if (position >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buttons = buttonsBuffer.getOrPut(position) { instantiateUnderlayButton(position) }
            // Clamps the slide: dX -500 with buttons 300 wide gives -300, so the row stops at the
            // buttons' edge.
            translationX = max(dX, -buttons.buttonsWidth())
            drawButtons(c, buttons, viewHolder, translationX)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Lays the buttons out from the row's right edge across the width the row has moved,
     * each taking its share by its own width.
     */
    private fun drawButtons(
        canvas: Canvas,
        buttons: List<UnderlayButton>,
        viewHolder: RecyclerView.ViewHolder,
        translationX: Float
    ) {
        val itemView = viewHolder.itemView
        val totalWidth = buttons.buttonsWidth()
        var right = itemView.right.toFloat()
        for (button in buttons.reversed()) {
            // Each button's share of the revealed width: widths 200 and 100 with translationX -150
            // give 100 and 50, with the list's last button nearest the right edge.
            val width = button.intrinsicWidth / totalWidth * -translationX
            val left = right - width
            button.draw(canvas, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
            right = left
        }
    }

    private fun recoverSwipedItem() {
        val position = swipedPosition
        swipedPosition = -1
        // Dropping the entry makes the next swipe of this row call instantiateUnderlayButton
        // again.
        buttonsBuffer.remove(position)
        if (position >= 0) {
            // Notifying a change makes RecyclerView rebind the row, which brings it back from its
            // swiped offset.
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    private fun List<UnderlayButton>.buttonsWidth(): Float = sumOf { it.intrinsicWidth.toDouble() }.toFloat()

    /**
     * A button with a white title of textSize sp on the colour colorRes.
     */
    class UnderlayButton(
        private val context: Context,
        private val title: String,
        textSize: Float,
        @ColorRes private val colorRes: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private var clickableRegion: RectF? = null
        private val textSizeInPixel: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics
        )
        // Pixels on each side of the title, not scaled by screen density.
        private val horizontalPadding = 50.0f
        val intrinsicWidth: Float

        init {
            val paint = Paint()
            paint.textSize = textSizeInPixel
            paint.typeface = Typeface.DEFAULT_BOLD
            val titleBounds = Rect()
            paint.getTextBounds(title, 0, title.length, titleBounds)
            // A title 120 px wide gives an intrinsicWidth of 220.
            intrinsicWidth = titleBounds.width() + 2 * horizontalPadding
        }

        fun draw(canvas: Canvas, rect: RectF) {
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, colorRes)
            canvas.drawRect(rect, paint)

            paint.color = Color.WHITE
            paint.textSize = textSizeInPixel
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.textAlign = Paint.Align.CENTER
            val titleBounds = Rect()
            paint.getTextBounds(title, 0, title.length, titleBounds)
            // This offset from the rect's top centres the title's bounds vertically; subtracting
            // titleBounds.bottom lifts the baseline above any descender.
            val y = rect.height() / 2 + titleBounds.height() / 2 - titleBounds.bottom
            canvas.drawText(title, rect.centerX(), rect.top + y, paint)

            // The last drawn rect is the hit area, so contains returns false until the button has
            // been drawn once.
            clickableRegion = rect
        }

        internal fun contains(x: Float, y: Float): Boolean = clickableRegion?.contains(x, y) == true

        internal fun onClick() {
            clickListener.onClick()
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick()
    }
}
