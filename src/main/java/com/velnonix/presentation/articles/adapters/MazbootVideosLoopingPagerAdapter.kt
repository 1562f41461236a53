/*
 * Shows video thumbnails in a looping pager. It turns each video's link into a YouTube thumbnail
 * URL and hands the tapped Video to an optional listener.
 */
package com.velnonix.presentation.articles.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.velnonix.R
import com.velnonix.entity.remote.GetBlogsResponse
import com.velnonix.mazbootx.loadUrl

class MazbootVideosLoopingPagerAdapter(context: Context, itemList: List<GetBlogsResponse.Data.Video>) :
    LoopingPagerAdapter<GetBlogsResponse.Data.Video>(context, itemList, true) {
    private var onItemClickListener: ((GetBlogsResponse.Data.Video) -> Unit)? = null

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        itemList?.get(listPosition)?.let { video ->
            convertView.findViewById<AppCompatImageView>(R.id.videoImageView).loadUrl("http://img.youtube.com/vi/${video.link}/maxresdefault.jpg")

            convertView.setOnClickListener {
                onItemClickListener?.invoke(video)
            }
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        // The view is inflated without being attached; bindView expects this layout to contain
        // videoImageView.
        return LayoutInflater.from(context)
        .inflate(R.layout.mazboot_video_item, container, false)

    }

    fun setOnItemClickListener(onItemClickListener: (GetBlogsResponse.Data.Video) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }
}
