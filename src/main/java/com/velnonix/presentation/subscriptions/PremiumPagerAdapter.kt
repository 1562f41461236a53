/*
 * Builds the two pages of a pager on the subscriptions screen: page 0 shows a coach header above
 * that coach's activity list, and page 1 shows a list of medical consultations. Each page reads
 * the current value of a field on the fragment's viewModel when it is built and pushes it into one
 * of two RecyclerView adapters. Both adapters live as long as this pager adapter, so rebuilt pages
 * reuse them. Each page view is its own key object, which lets isViewFromObject and destroyItem
 * work on the view directly. Tapping a glucose or meal activity row opens its detail screen
 * through the main activity's nav controller.
 */
package com.velnonix.presentation.subscriptions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.velnonix.R
import com.velnonix.entity.remote.CoachActivitiesItem
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.loadUrl
import com.velnonix.presentation.main.MainFragment
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holds only the fragment, through which it reaches the viewModel, string resources and
 * navigation.
 */
class PremiumPagerAdapter(
    private val subscriptionsFragment: SubscriptionsFragment
) : PagerAdapter() {

    /**
     * Created once with an empty list; each build of page 0 refills it through updateAdapter, so
     * the rows shown come from the latest build.
     */
    private val coachActivitiesAdapter = CoachActivitiesAdapter(subscriptionsFragment, mutableListOf())
    /**
     * The consultations adapter only needs a fragment of this activity to find its nav controller;
     * subscriptionsFragment is a destination of the activity's graph, with no MainFragment above it.
     */
    private val medicalConsultationsAdapter =
        MedicalConsultationsAdapter(subscriptionsFragment, mutableListOf())

    override fun getCount(): Int {
        // Fixed at two pages, because instantiateItem and getPageTitle handle only positions 0 and
        // 1.
        return 2
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Holds because instantiateItem returns the inflated page view itself as the key object.
        return view == any
    }

    /**
     * POSITION_NONE lets the fragment's notifyDataSetChanged rebuild the pages, so coach info or
     * consultations that arrive after a page was built reach it.
     */
    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val layoutInflater = LayoutInflater.from(context)

        // Any position other than 0 or 1 throws IllegalStateException.
        return when (position) {
            0 -> {
                val coachInfoHeaderAndActivities = layoutInflater.inflate(
                    R.layout.coach_info_header_and_activities,
                    container,
                    false
                )

                // The page is inflated with attachToRoot false and then added here exactly once,
                // since a PagerAdapter must add its own page to the container.
                container.addView(coachInfoHeaderAndActivities)

                // Reads a snapshot at build time; a later change rebuilds the page through
                // notifyDataSetChanged. When it is null the header keeps its inflated defaults.
                val coachInfo = subscriptionsFragment.viewModel.coachInfoData.value
                coachInfo?.let { coachInfoData ->
                    val image = coachInfoHeaderAndActivities.findViewById<CircleImageView>(R.id.coachImage)
                    image.loadUrl(coachInfoData.info.coachPhoto, R.drawable.ic_nurse, R.drawable.ic_nurse)

                    val name = coachInfoHeaderAndActivities.findViewById<AppCompatTextView>(R.id.coachName)
                    name.text = coachInfoData.info.coachName

                    val whatsApp = coachInfoHeaderAndActivities.findViewById<AppCompatButton>(R.id.whatsApp)
                    whatsApp.setOnClickListener {
                        val whatsapp = coachInfoData.info.whatsapp
                        // The number is appended to the wa.me address unchanged, and the listener
                        // captures coachInfoData, so it uses the value read when the page was
                        // built.
                        val whatsappIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://wa.me/$whatsapp")
                        )
                        context.startActivity(whatsappIntent)
                    }
                }

                val coachActivitiesList = coachInfoHeaderAndActivities.findViewById<RecyclerView>(R.id.list)
                coachActivitiesList.layoutManager = LinearLayoutManager(context)
                coachActivitiesList.adapter = coachActivitiesAdapter
                // A null coachInfo yields an empty list, which clears any rows left in the shared
                // adapter from an earlier build.
                val activities = coachInfo?.activities ?: emptyList()
                coachActivitiesAdapter.updateAdapter(activities)

                return coachInfoHeaderAndActivities
            }

            1 -> {
                val medicalConsultations = layoutInflater.inflate(
                    R.layout.medical_services,
                    container,
                    false
                )

                val medicalConsultationsList = medicalConsultations.findViewById<RecyclerView>(R.id.medicalConsultationsList)
                medicalConsultationsList.layoutManager = LinearLayoutManager(context)
                // Only a Success result refills the list; any other state leaves the adapter with
                // the items it held from an earlier build, or empty on the first build.
                medicalConsultationsList.adapter = medicalConsultationsAdapter
                (subscriptionsFragment.viewModel.medicalServicesResult.value as? Success)?.let { medicalServicesResult ->
                    medicalConsultationsAdapter.updateAdapter(medicalServicesResult.data.consultations)
                }

                container.addView(medicalConsultations)

                return medicalConsultations
            }

            else -> throw IllegalStateException()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            // Position 1, and any other value, gets the medical services title.
            0 -> subscriptionsFragment.getString(R.string.coach)
            else -> subscriptionsFragment.getString(R.string.medical_services)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The key object is the page view returned by instantiateItem, so the cast holds for every
        // page built here.
        container.removeView(any as View)
    }

    /**
     * Binds each coach activity to a row; the list belongs to this adapter and is replaced only
     * through updateAdapter.
     */
    inner class CoachActivitiesAdapter(
        private val fragment: Fragment,
        private val activities: MutableList<CoachActivitiesItem>
    ) : RecyclerView.Adapter<CoachActivitiesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.coach_activities_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return activities.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = activities[position]

            holder.image1.loadUrl(item.photo, R.drawable.ic_nurse, R.drawable.ic_nurse)

            // The icon is chosen by slug: glucose_measurement and meal map to their drawables, and
            // any other slug maps to 0.
            val image2 = getImageResourceForSlug(item.slug)
            holder.image2.setImageResource(image2)

            holder.title.text = item.title

            holder.content.text = item.comment

            holder.date.text =
                MazbootDate.formatDateToString(item.date, "EEEE - dd MMMM - yyyy - hh:mm a")

            holder.itemView.setOnClickListener {
                // Only these two slugs navigate, so rows with any other slug ignore taps. Glucose
                // passes the id twice, as id and as a one-element ids array, so id 7 gives ids
                // [7]; meal passes only id.
                if (item.slug == "glucose_measurement") {
                    val bundle = Bundle()
                    val id = item.id
                    bundle.putInt("id", id)
                    bundle.putIntArray("ids", intArrayOf(id))
                    fragment.findMainActivityNavController().navigate(
                        R.id.action_global_glucoseOverviewFragment,
                        bundle
                    )
                } else if (item.slug == "meal") {
                    val bundle = Bundle()
                    val id = item.id
                    bundle.putInt("id", id)
                    fragment.findMainActivityNavController().navigate(
                        R.id.action_global_mealDetailsFragment,
                        bundle
                    )
                }
            }
        }

        private fun getImageResourceForSlug(slug: String): Int {
            return when(slug) {
                "glucose_measurement" -> R.drawable.ic_listing_glucose_active
                "meal" -> R.drawable.ic_listing_meal_active
                else -> 0
            }
        }

        /**
         * Replaces the content in place by clearing and then adding, then signals a full change,
         * since no per-item difference is tracked.
         */
        fun updateAdapter(activities: List<CoachActivitiesItem>) {
            this.activities.clear()

            this.activities.addAll(activities)

            notifyDataSetChanged()
        }

        /**
         * Looks up the row's views once per holder, so onBindViewHolder only has to set their
         * values.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val image1 = itemView.findViewById<CircleImageView>(R.id.image1)
            val image2 = itemView.findViewById<AppCompatImageView>(R.id.image2)
            val title = itemView.findViewById<AppCompatTextView>(R.id.title)
            val content = itemView.findViewById<AppCompatTextView>(R.id.content)
            val date = itemView.findViewById<AppCompatTextView>(R.id.date)
        }
    }
}
