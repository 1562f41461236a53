/*
 * Binds a list of marketplace sections to offers_item rows in a RecyclerView. The sectionType
 * string fixes both the section number passed on navigation and how the price texts are laid out.
 * A tap on the image, any of the three texts or the action button opens the offer details screen
 * with the item id and that section number. updateAdapter swaps the list contents in place and
 * redraws every row.
 */
package com.velnonix.presentation.offers

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.MarketPlaceResponse
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showSuccess

class MarketPlaceSectionAdapter(
    private val sectionType: String,
    private val sections: MutableList<MarketPlaceResponse.Data.DataList.Section>,
    private val fragment: Fragment,
    private val vm: OffersViewModel
) : RecyclerView.Adapter<MarketPlaceSectionAdapter.ViewHolder>() {


    /**
     * Looks the row views up once when the holder is made, so binding does no view searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: AppCompatImageView = itemView.findViewById(R.id.image)
        val text1: AppCompatTextView = itemView.findViewById(R.id.text1)
        val text2: AppCompatTextView = itemView.findViewById(R.id.text2)
        val text3: AppCompatTextView = itemView.findViewById(R.id.text3)
        /**
         * Found as an AppCompatTextView but stored under the wider TextView type.
         */
        val discountPercentageTextView: TextView =
            itemView.findViewById<AppCompatTextView>(R.id.discountPercentageTextView)
        val discountPercentageCardView: CardView = itemView.findViewById(R.id.discountPercentageCardView)
        val action: AppCompatButton = itemView.findViewById(R.id.action)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Inflate the custom layout
        val contactView = inflater.inflate(R.layout.offers_item, parent, false)

        // Return a new holder instance
        return ViewHolder(contactView)
    }

    override fun getItemCount(): Int {
        return sections.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val context = itemView.context


        val section = sections[position]
        holder.image.loadUrl(section.photo)
        holder.text1.text = section.title
        holder.action.text = context.getString(R.string.market_place_section_1_action)


        // Any type other than the three listed maps to 3, so "section_9" would navigate with
        // section 3.
        val sectionNumber = when (sectionType) {
            "section_1" -> 1
            "section_2" -> 2
            "section_3" -> 3
            else -> 3
        }



        holder.action.setOnClickListener {
            toMarketplaceItemDetails(section.id, sectionNumber)
        }


        // An unlisted sectionType matches no branch here, so text2 and text3 keep whatever a
        // reused holder showed before.
        when (sectionType) {
            "section_1" -> {
                holder.text2.text = context.getString(R.string.market_place_section_1_text_2, section.discount)
            }
            "section_2" -> {
                holder.text2.text = context.getString(R.string.market_place_section_2_text_2, section.discount)
            }
            "section_3" -> {
                // With price "100" and discount "80", text2 shows "100" and the currency, struck
                // through, and text3 shows "80" and the currency; the empty separator leaves no
                // space between them.
                if (section.discount != "") {
                    holder.text2.text = TextUtils.concat(section.price, "", context.getString(R.string.egp))
                    holder.text2.paintFlags = holder.text2.paintFlags or STRIKE_THRU_TEXT_FLAG
                    holder.text3.text = TextUtils.concat(section.discount, "", context.getString(R.string.egp))
                } else {
                    holder.text2.text =
                        context.getString(R.string.market_place_section_3_text_2, section.price, "")
                    // Clearing the strike flag is needed because holders are reused; a row that
                    // last showed a discount would stay struck through.
                    holder.text2.paintFlags = holder.text2.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                    holder.text3.text = ""
                }
            }
        }


        holder.image.setOnClickListener {
            toMarketplaceItemDetails(section.id, sectionNumber)
        }

        holder.text1.setOnClickListener {
            toMarketplaceItemDetails(section.id, sectionNumber)
        }

        holder.text2.setOnClickListener {
            toMarketplaceItemDetails(section.id, sectionNumber)
        }

        holder.text3.setOnClickListener {
            toMarketplaceItemDetails(section.id, sectionNumber)
        }

        // A percentage of 0 hides the badge; 15 shows "-15%". VISIBLE is set explicitly so a
        // reused holder whose badge was hidden shows it again.
        if (section.percentage == 0) {
            holder.discountPercentageCardView.visibility = View.GONE
        } else {
            holder.discountPercentageCardView.visibility = View.VISIBLE
            holder.discountPercentageTextView.text = TextUtils.concat("-", section.percentage.toString(), "%")
        }
    }


    /**
     * Puts up the fragment's success message with the added-to-cart text.
     */
    private fun showAddedToCartSuccess(context: Context) {
        fragment.showSuccess(context.getString(com.velnonix.R.string.added_to_cart_success))
    }

    /**
     * The Int parameter is the section number, not the type string; it goes into the bundle under
     * "section", beside the item id under "id".
     */
    private fun toMarketplaceItemDetails(itemId: String, sectionType: Int) {
        val navController = fragment.findMainActivityNavController()
        val bundle = Bundle().apply {
            putString("id", itemId)
            putInt("section", sectionType)
        }
        navController.navigate(R.id.action_global_offerDetailsFragment, bundle)
    }

    /**
     * Clears and refills the same list object the adapter was built with, so the caller's list
     * changes too; notifyDataSetChanged then rebinds every row.
     */
    fun updateAdapter(newSectionList: List<MarketPlaceResponse.Data.DataList.Section>) {
        sections.clear()
        sections.addAll(newSectionList)
        notifyDataSetChanged()
    }


}
