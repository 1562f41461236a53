// Stand-in for stfalcon-imageviewer (not served): a full-screen dialog paging through one ImageView per image.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(private val dialog: Dialog) {
    fun dismiss() = dialog.dismiss()

    class Builder<T>(private val context: Context, private val images: List<T>, private val imageLoader: ImageLoader<T>) {
        fun build(): StfalconImageViewer<T> {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val pager = ViewPager(context).apply { setBackgroundColor(Color.BLACK) }
            pager.adapter = object : PagerAdapter() {
                override fun getCount() = images.size

                override fun isViewFromObject(view: View, item: Any) = view === item

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // A plain ImageView without the pinch zoom or swipe-to-dismiss that the
                    // library's viewer offers.
                    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                    imageLoader.loadImage(imageView, images[position])
                    container.addView(imageView)
                    return imageView
                }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
            dialog.setContentView(pager)
            return StfalconImageViewer(dialog)
        }

        fun show(): StfalconImageViewer<T> = build().also { it.dialog.show() }
    }
}
