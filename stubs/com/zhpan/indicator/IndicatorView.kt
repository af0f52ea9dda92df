// Stand-in for the page indicator view of the outside library com.zhpan.indicator (not served by
// a registry): a row of dots, the current page's dot filled, following a ViewPager2.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageCount = 0
    private var currentPage = 0

    /** Shows one dot per page of [viewPager]'s adapter and follows its page changes. */
    fun setupWithViewPager(viewPager: ViewPager2) {
        pageCount = viewPager.adapter?.itemCount ?: 0
        currentPage = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageCount = viewPager.adapter?.itemCount ?: 0
                currentPage = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount == 0) return
        val radius = height / 2f
        val step = radius * 3
        var x = (width - step * (pageCount - 1)) / 2f
        for (page in 0 until pageCount) {
            paint.color = if (page == currentPage) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, radius, radius, paint)
            x += step
        }
    }
}
