/*
 * Lists nutrition tips with pull-to-refresh. The ViewModel's tipsResult drives both the spinner
 * and the list: InProgress shows the spinner, Success hides it and replaces the list's contents,
 * and Failure only hides it. Swiping asks the ViewModel to fetch again, and the adapter refills
 * its one mutable list in place.
 */
package com.velnonix.presentation.list.meals.nutrition_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.entity.remote.NutritionTip
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success

class NutritionTipsFragment : Fragment() {

    /**
     * The ViewModel is scoped to this fragment, so it and its last result survive configuration
     * changes.
     */
    private val vm: NutritionTipsViewModel by lazy { ViewModelProvider(this).get(NutritionTipsViewModel::class.java) }
    /**
     * The adapter belongs to the fragment rather than the view, so a recreated RecyclerView gets
     * the same adapter and its earlier items.
     */
    private val adapter: NutritionTipsAdapter by lazy { NutritionTipsAdapter(mutableListOf()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nutrition_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeTipsResult()
    }

    private fun observeTipsResult() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView() inside the callback has a view to search.
        vm.tipsResult.observe(viewLifecycleOwner) {
            // InProgress is matched by equality while Success and Failure are type checks. Any
            // other Result value leaves the spinner as it is.
            if (it == InProgress) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
            } else if (it is Success) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                it.data.let { data ->
                    adapter.updateAdapter(data.list)
                }
            } else if (it is Failure) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            }
        }
    }

    private fun setupViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            vm.getNutritionTips()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    class NutritionTipsAdapter(val items: MutableList<NutritionTip>) :
        RecyclerView.Adapter<NutritionTipsAdapter.NutritionTipHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NutritionTipHolder {
            return NutritionTipHolder(
                LayoutInflater.from(
                    parent.context
                )
                    .inflate(R.layout.nutrition_tips_item, parent, false)
            )
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: NutritionTipHolder, position: Int) {
            // Any doDont value other than 1, including 0, gets the cancel icon.
            val item = items[position]
            // doDont == 1 marks a recommended tip
            holder.view.findViewById<AppCompatImageView>(R.id.imageView)
                .setImageResource(if (item.doDont == 1) R.drawable.ic_tick else R.drawable.ic_cancel)
            holder.view.findViewById<AppCompatTextView>(R.id.textView).also {
                it.text = item.content
            }
        }

        /**
         * Clears and refills the same list because items is a val, and notifyDataSetChanged then
         * rebinds every row. An empty list empties the screen.
         */
        fun updateAdapter(items: List<NutritionTip>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        class NutritionTipHolder(val view: View) : RecyclerView.ViewHolder(view)

    }
}
