// Stand-in for XRecyclerView (not served): a RecyclerView whose load-more listener fires when scrolled to the end.
package com.jcodecraeer.xrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class XRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    interface LoadingListener {
        fun onRefresh()
        fun onLoadMore()
    }

    private var pullRefreshEnabled = true
    private var loadingMoreEnabled = true
    private var isLoadingData = false
    private var loadingListener: LoadingListener? = null

    /**
     * Only stored: onRefresh is never called in this stub, unlike XRecyclerView, whose pull-down
     * header calls it.
     */
    fun setPullRefreshEnabled(enabled: Boolean) {
        pullRefreshEnabled = enabled
    }

    fun setLoadingMoreEnabled(enabled: Boolean) {
        loadingMoreEnabled = enabled
        if (!enabled) isLoadingData = false
    }

    fun setLoadingListener(listener: LoadingListener) {
        loadingListener = listener
    }

    fun loadMoreComplete() {
        isLoadingData = false
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val listener = loadingListener ?: return
        val manager = layoutManager as? LinearLayoutManager ?: return
        val count = manager.itemCount
        if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && !isLoadingData && count > 0 &&
            manager.findLastVisibleItemPosition() >= count - 1
        ) {
            isLoadingData = true
            listener.onLoadMore()
        }
    }
}
