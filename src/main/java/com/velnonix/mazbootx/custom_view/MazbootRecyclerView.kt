/*
 * Extends RecyclerView with a loading flag that gates a scroll-to-bottom callback, a callback that
 * reports whether the first item is fully shown once scrolling stops, and a jump or smooth scroll
 * back to position 0. The flag is saved and restored with the base view state in one Bundle, so it
 * survives recreation. Both callbacks and the scroll helper act only with a LinearLayoutManager;
 * with any other layout manager they do nothing.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class MazbootRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Starts true, so the bottom callback stays silent until the caller sets it false. Callers set
     * it true while a page loads so the callback does not fire again on every scroll event at the
     * bottom.
     */
    var isLoading = true

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putBoolean(LOADING_STATE_KEY, isLoading)
        return bundle
    }

    /**
     * If the Bundle lacks the flag, it defaults to true. A state that is not a Bundle goes to the
     * base class unchanged.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        var parcel: Parcelable? = parcelable
        if (parcel is Bundle) {
            isLoading = parcel.getBoolean(LOADING_STATE_KEY, true)
            parcel = parcel.getParcelable(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(parcel)
    }

    fun addOnScrollToBottomListener(listener: () -> Unit) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                if (layoutManager != null) {
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // Fires only when the last adapter position is completely visible. For
                    // example, with 20 items it fires once position 19 is fully on screen.
                    if (lastVisibleItemPosition == adapter!!.itemCount - 1) {
                        if (!isLoading) {
                            listener()
                        }
                    }
                }
            }
        })
    }

    fun addOnFirstItemVisibleListener(listener: (Boolean) -> Unit) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        val firstFullyVisiblePosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION
                        // (-1) when no item is fully shown, so an empty list reports false.
                        listener(firstFullyVisiblePosition == 0)
                    }
                }
            }
        })
    }

    fun scrollToTop(smooth: Boolean, time: Long = 10) {
        if (smooth) {
            val linearSmoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // Returns milliseconds per pixel. With the default time of 10 and a
                        // densityDpi of 480 this is about 0.0208 ms per pixel, so 1000 pixels take
                        // about 21 ms; a larger time slows the scroll.
                        return time / displayMetrics.densityDpi.toFloat()
                    }
                }
            linearSmoothScroller.targetPosition = 0
            (layoutManager as? LinearLayoutManager)?.startSmoothScroll(linearSmoothScroller)
        } else {
            (layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
        }
    }

    companion object {
        private const val SUPER_STATE_KEY = "super_state"
        private const val LOADING_STATE_KEY = "loading_state"
    }
}
