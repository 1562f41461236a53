/*
 * Shows a payment status message for a lab booking, reading the status from an OffersViewModel
 * shared at activity scope. The text is set when the view is created and again on every resume, so
 * a status changed elsewhere while this screen was paused is shown on return.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R

class BookLabPaymentFragment : Fragment() {

    /**
     * The view model is created lazily from the activity's provider, so it is first touched in
     * onViewCreated, after attach. Other fragments in the same activity share this instance.
     */
    val vm: OffersViewModel by lazy {
        ViewModelProvider(requireActivity())[OffersViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_book_lab_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        syncPaymentStatus()
    }

    /**
     * Status values 0 to 4 each select their own string; for example, 2 shows
     * offer_payment_status_2. Any other value leaves the message text unchanged.
     */
    private fun syncPaymentStatus() {
        when (vm.paymentStatus) {
            0 -> requireView().findViewById<TextView>(R.id.message).text =
                getString(R.string.offer_payment_status_0)
            1 -> requireView().findViewById<TextView>(R.id.message).text =
                getString(R.string.offer_payment_status_1)
            2 -> requireView().findViewById<TextView>(R.id.message).text =
                getString(R.string.offer_payment_status_2)
            3 -> requireView().findViewById<TextView>(R.id.message).text =
                getString(R.string.offer_payment_status_3)
            4 -> requireView().findViewById<TextView>(R.id.message).text =
                getString(R.string.offer_payment_status_4)
        }
    }

    /**
     * This runs after onViewCreated on first display too, so the message is set twice then.
     */
    override fun onResume() {
        super.onResume()

        syncPaymentStatus()
    }
}
