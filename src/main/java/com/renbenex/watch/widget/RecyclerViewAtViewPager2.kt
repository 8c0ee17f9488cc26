package com.renbenex.watch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView inside a ViewPager2 page. While a drag runs along the list's own direction and
 * the list can still scroll that way, the pager is kept from taking the gesture; otherwise the
 * pager gets it and turns the page.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val horizontalList = layoutManager?.canScrollHorizontally() == true
                val canScroll = if (horizontalList) {
                    // Dragging right (dx > 0) shows earlier items, so it needs room on the left.
                    abs(dx) > abs(dy) && canScrollHorizontally(if (dx > 0) -1 else 1)
                } else {
                    abs(dy) > abs(dx) && canScrollVertically(if (dy > 0) -1 else 1)
                }
                parent.requestDisallowInterceptTouchEvent(canScroll)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
