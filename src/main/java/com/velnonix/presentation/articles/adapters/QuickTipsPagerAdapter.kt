/*
 * Pages through daily tips in a ViewPager, building one page per tip from the quick_tip layout
 * with the tip's photo and its HTML content rendered as text. The adapter keeps the list given to
 * its constructor and refills that same list in updateAdapter. Because getItemPosition always
 * returns POSITION_NONE, every notifyDataSetChanged makes the pager destroy and rebuild all pages.
 */
package com.velnonix.presentation.articles.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.velnonix.R
import com.velnonix.entity.remote.DailyTip
import com.velnonix.mazbootx.loadUrl

class QuickTipsPagerAdapter(private val items: MutableList<DailyTip>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.quick_tip, container, false)
        // The page is tagged with its position as a string, for example "2" for the third tip.
        view.tag = position.toString()
        container.addView(view)

        val image = view.findViewById<AppCompatImageView>(R.id.image)
        val text = view.findViewById<AppCompatTextView>(R.id.text)

        image.loadUrl(item.photo, ColorDrawable(Color.WHITE), ColorDrawable(Color.WHITE))
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N), so
        // older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text.text =
                Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT);
        } else {
            text.text = Html.fromHtml(item.content)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * instantiateItem returns the inflated view itself as the page key, so a page matches only its
     * own view.
     */
    override fun isViewFromObject(view: View, item: Any) = view == item

    override fun getCount() = items.size

    override fun getItemPosition(item: Any) = POSITION_NONE

    fun updateAdapter(items: List<DailyTip>) {
        // This changes the constructor's list in place, so any other holder of that list sees the
        // new tips too.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
