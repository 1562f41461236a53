/*
 * Shows a quantity stepper for one offer, reading the unit price and pre-discount price from the
 * fragment arguments and printing both totals in one text line. The count lives in the text of the
 * count view: every step reads it, changes it and parses it again, rather than keeping a field.
 * Each plus or minus click writes the new count to the activity-scoped OffersViewModel and then
 * rebuilds the price line. Nothing touches the views until onViewCreated has run, since setupViews
 * relies on requireView.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velnonix.R
import java.math.BigDecimal

class CountFragment : Fragment() {


    /**
     * Asking for the model with the activity as owner gives every fragment of that activity that
     * does the same one shared OffersViewModel, so vm.count can be read from it.
     */
    private val vm by lazy {
        val owner: ViewModelStoreOwner = requireActivity()
        ViewModelProvider(owner).get(OffersViewModel::class.java)
    }


    /**
     * requireArguments throws if the fragment has no arguments; a missing or non-numeric price
     * becomes 0 through orEmpty and toBigDecimalOrNull.
     */
    private val price by lazy { requireArguments().getString("price") }
    /**
     * Read the same way as price; a missing value turns the second total, after the "instead of"
     * text, into 0.
     */
    private val priceBeforeDiscount by lazy { requireArguments().getString("price_before_discount") }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_count, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()


    }


    /**
     * Fills in the price line once from the count that the layout starts with, then hooks up the
     * plus and minus buttons; vm.count is written only on clicks, never for that starting count.
     */
    private fun setupViews() {


        (requireView().findViewById(R.id.priceTv) as AppCompatTextView).also {
            // The count comes from the layout text and must parse as an Int, or toInt throws. With
            // price "12.5" and count 2 the first part reads "25.0", because the decimal places of
            // the price are kept.
            it.text =
                TextUtils.concat(
                    ((price.orEmpty().toBigDecimalOrNull()
                        ?: BigDecimal.ZERO) * (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                            .toInt().toBigDecimal()).toPlainString(),
                    " ",
                    getString(R.string.egp),
                    " ",
                    getString(R.string.instead_of),
                    " ",
                    ((priceBeforeDiscount.orEmpty().toBigDecimalOrNull()
                        ?: BigDecimal.ZERO) * (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                            .toInt().toBigDecimal()).toPlainString()
                )
        }


        (requireView().findViewById(R.id.plus) as AppCompatImageView).setOnClickListener {
            // Caps the count at 5: at 5 the click returns before changing the text, the model or
            // the price.
            if ((requireView().findViewById(R.id.count) as AppCompatTextView).text.toString().toInt() >= 5) {
                return@setOnClickListener
            }
            (requireView().findViewById(R.id.count) as AppCompatTextView).text =
                ((requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                    .toInt() + 1).toString()
            // Set after the text update, so the model gets the count that is now on screen.
            vm.count = (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                .toInt()

            (requireView().findViewById(R.id.priceTv) as AppCompatTextView).also {
                // Both totals are recomputed from the new count, e.g. price 10 and count 3 give
                // "30".
                it.text =
                    TextUtils.concat(
                        ((price.orEmpty().toBigDecimalOrNull()
                            ?: BigDecimal.ZERO) * (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                                .toInt().toBigDecimal()).toPlainString(),
                        " ",
                        getString(R.string.egp),
                        " ",
                        getString(R.string.instead_of),
                        " ",
                        ((priceBeforeDiscount.orEmpty().toBigDecimalOrNull()
                            ?: BigDecimal.ZERO) * (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                                .toInt().toBigDecimal()).toPlainString()
                    )
            }


        }


        (requireView().findViewById(R.id.minus) as AppCompatImageView).setOnClickListener {
            // Floor of 1: minus at 1 is ignored, so a stepper that starts at 1 or more stays
            // within 1 to 5.
            if ((requireView().findViewById(R.id.count) as AppCompatTextView).text.toString().toInt() == 1) {
                return@setOnClickListener
            }
            (requireView().findViewById(R.id.count) as AppCompatTextView).text =
                ((requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                    .toInt() - 1).toString()
            // Mirrors the plus handler, so vm.count follows every successful step down.
            vm.count = (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                .toInt()

            (requireView().findViewById(R.id.priceTv) as AppCompatTextView).also {
                // Price "12.5" and pre-discount "20" with the count dropping from 2 to 1 give
                // "12.5", the currency, the "instead of" text and then "20".
                it.text =
                    TextUtils.concat(
                        ((price.orEmpty().toBigDecimalOrNull()
                            ?: BigDecimal.ZERO) * (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                                .toInt().toBigDecimal()).toPlainString(),
                        " ",
                        getString(R.string.egp),
                        " ",
                        getString(R.string.instead_of),
                        " ",
                        ((priceBeforeDiscount.orEmpty().toBigDecimalOrNull()
                            ?: BigDecimal.ZERO) * (requireView().findViewById(R.id.count) as AppCompatTextView).text.toString()
                                .toInt().toBigDecimal()).toPlainString()
                    )
            }


        }


    }


}
