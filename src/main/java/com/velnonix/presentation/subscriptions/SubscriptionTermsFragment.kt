/*
 * Screen that lists the subscription plan terms and has a button leading to the subscription
 * plans. Once the view exists it asks the enclosing MainFragment, when there is one, to show its
 * toolbar. On every start it builds a fresh adapter, fills it with five string resources and sets
 * the button's click listener. Because this happens in onStart rather than onViewCreated, coming
 * back to the screen rebuilds the list and listener.
 */
package com.velnonix.presentation.subscriptions

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.findParentFragment
import com.velnonix.presentation.main.MainFragment
import java.util.ArrayList
import java.util.Locale

class SubscriptionTermsFragment : Fragment() {
    private var mSubscriptionPlansTermsAdapter: SubscriptionPlansTermsAdapter? = null
    /**
     * Resolved on first use and then cached; it is null when no MainFragment encloses this
     * fragment, and the toolbar call is then skipped.
     */
    private val mainFragment: MainFragment? by lazy {
        findParentFragment(MainFragment::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("SubscriptionTerms", "onCreate: SubscriptionTermsFragment ")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscription_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainFragment?.showToolbar()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs after onCreateView has returned the inflated layout, so the view!! lookups
        // in these helpers find a view.
        initRecyclerView()

        goToPlans()
    }

    /**
     * Allow the user to see the available subscription plans.
     */
    private fun goToPlans() {
        view!!.findViewById<Button>(R.id.viewSubscriptionPlansButton).setOnClickListener {
            findMainActivityNavController().navigate(R.id.action_global_subscriptionsFragment)
        }
    }

    /**
     * Initialize the SubscriptionPlansTermsAdapter for the recyclerView,
     * to display the plan terms.
     */
    private fun initRecyclerView() {
        //To always be on the top.
        view!!.findViewById<RecyclerView>(R.id.subscriptionPlanTermsRecyclerView).bringToFront()

        // A new adapter is made on every start, so the five terms are not appended again to an old
        // list.
        mSubscriptionPlansTermsAdapter =
                SubscriptionPlansTermsAdapter(Locale.getDefault())
        view!!.findViewById<RecyclerView>(R.id.subscriptionPlanTermsRecyclerView).adapter =
                mSubscriptionPlansTermsAdapter

        mSubscriptionPlansTermsAdapter?.addItems(
                plansTerms
        )
    }

    /**
     * Built anew on each read, holding term1 to term5 in that order, resolved for the current
     * configuration.
     */
    private val plansTerms: ArrayList<String>
        get() {
            val termList = ArrayList<String>()
            termList.add(getString(R.string.term1))
            termList.add(getString(R.string.term2))
            termList.add(getString(R.string.term3))
            termList.add(getString(R.string.term4))
            termList.add(getString(R.string.term5))
            return termList
        }
}
