/*
 * Shows one e-lesson as a row of pages: lesson pages (video or photo) followed by quiz pages, in a
 * ViewPager2 that moves only through the next and previous buttons. Each time the view model
 * delivers lesson data, every page is rebuilt and the pager then jumps to the saved progress
 * position. Each page change decides which of the zoom controls and the previous and next buttons
 * are visible, and sets the next button's label. On a quiz page the next button stays hidden until
 * a QuestionAnswered event arrives through EventBus. Moving forward posts progress to the view
 * model, and stepping past the last page opens the completion screen.
 */
package com.velnonix.presentation.eLessons

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velnonix.R
import com.velnonix.databinding.FragmentELessonsBinding
import com.velnonix.entity.remote.GetELessonsResponse
import com.velnonix.entity.result.toMessage
import com.velnonix.mazbootx.animateHide
import com.velnonix.mazbootx.animateShow
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.showError
import com.velnonix.presentation.eLessons.photo.ELessonPhotoFragment
import com.velnonix.presentation.eLessons.quiz.ELessonQuizFragment
import com.velnonix.presentation.eLessons.video.ELessonVideoFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ELessonsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Arguments are read lazily on first use, and the !! throws if the key is missing, so the
     * fragment must be created with all four arguments.
     */
    private val eLessonId by lazy { requireArguments().getString(E_LESSON_ID_ARG)!! }
    private val title by lazy { requireArguments().getString("title")!! }
    private val subTitle by lazy { requireArguments().getString("subTitle")!! }
    private val weekNumber by lazy { requireArguments().getInt("weekNumber") }
    private var _binding: FragmentELessonsBinding? = null
    /**
     * Built lazily with a factory that carries eLessonId, and scoped to this fragment through
     * ViewModelProvider; it also holds zoomLevel between views.
     */
    private val viewModel: ELessonsViewModel by lazy {
        val factory = ELessonsViewModelFactory(eLessonId)
        ViewModelProvider(this, factory)[ELessonsViewModel::class.java]
    }
    /**
     * Starts empty and is filled only by updateAdapter when lesson data arrives.
     */
    private val viewPagerAdapter by lazy { ViewPagerAdapter(this, mutableListOf()) }
    /**
     * Runs the delayed jump to the saved page; its callbacks are cleared in onDestroyView.
     */
    private val handler = Handler()

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentELessonsBinding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_lessons, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, which runs before _binding is cleared, so
        // questionAnswered is only delivered while the binding exists.
        EventBus.getDefault().register(this)

        val hideZoom = {
            binding.zoomLinearLayout.animateHide {}
        }

        val showZoom = {
            binding.zoomLinearLayout.animateShow {}
        }

        val hideNextButton = {
            Log.d(TAG, "hideNextButton")
            binding.nextButton.animateHide {}
        }


        val setNextButtonText = { textId: String ->
            binding.nextButton.text = textId
        }

        val hidePreButton = {
            binding.preButton.animateHide {}
        }

        val showPreButton = {
            binding.preButton.animateShow {}
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        binding.viewPager.apply {
            // Swiping is disabled so that every page change goes through the buttons, which post
            // progress and keep quiz pages locked until answered.
            isUserInputEnabled = false
            adapter = viewPagerAdapter
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 3 lessons and 2 quizzes, lessons sit at 0..2, quizzes at 3..4, and this is 4.
                val lastPageIndex = viewPagerAdapter.itemCount - 1
                viewModel.eLessonData.value?.let { data ->
                    val lastLessonIndex = data.list.size - 1
                    val firstQuizIndex = lastLessonIndex + 1
                    val totalQuizzes = data.quiz.size
                    // Branch order matters: page 0 is checked first, so a single-page lesson is
                    // treated as the first page rather than the last.
                    if (position == 0) {
                        setNextButtonText(getString(R.string.next))
                        hidePreButton()
                        showZoom()

                    } else if (position == lastPageIndex) {
                        hideZoom()
                        if (position == firstQuizIndex) hidePreButton() else showPreButton()
                        setNextButtonText(getString(R.string.next))
                        // The && short-circuits, so currentQuizFragment, whose cast fails on
                        // lesson pages, is only read once the position is at or past
                        // firstQuizIndex. With no quizzes, firstQuizIndex equals list.size, which
                        // is past the last page, so the check stops early.
                        if (
                                firstQuizIndex <= position &&
                                (firstQuizIndex + totalQuizzes) >= position &&
                                !currentQuizFragment.isAnswered
                        ) {
                            hideNextButton()
                        }
                    } else if (position == lastLessonIndex) {
                        showZoom()
                        showNextButton()
                        setNextButtonText(getString(R.string.test_your_knowledge))
                        showPreButton()

                    } else if (position == firstQuizIndex) {
                        hideZoom()
                        hidePreButton()
                        if (!currentQuizFragment.isAnswered) {
                            hideNextButton()
                        }
                        setNextButtonText(getString(R.string.next))

                    } else {
                        showNextButton()
                        setNextButtonText(getString(R.string.next))
                        showPreButton()
                        if (
                                firstQuizIndex <= position &&
                                (firstQuizIndex + totalQuizzes) >= position &&
                                !currentQuizFragment.isAnswered
                        ) {
                            hideNextButton()
                        }
                    }
                }
            }
        })

        binding.nextButton.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            val newItem = currentItem + 1
            // Pressing next on the last page goes to the completion screen instead of paging
            // further.
            if (newItem > viewPagerAdapter.itemCount - 1) {
                findMainActivityNavController().navigate(
                        ELessonsFragmentDirections.actionELessonsFragmentToELessonCompletedFragment(
                                title,
                                subTitle,
                                weekNumber
                        )
                )
                return@setOnClickListener

            } else {
                binding.viewPager.setCurrentItem(newItem, true)
                viewModel.eLessonData.value?.let { data ->
                    val eLesson = (data.list + data.quiz)[newItem]
                    // Lessons report their own type and quizzes report "quiz" to
                    // postELessonProgress.
                    var type = ""
                    when (eLesson) {
                        is GetELessonsResponse.Data.ELesson -> type = eLesson.type
                        is GetELessonsResponse.Data.Quiz -> type = "quiz"
                    }
                    viewModel.postELessonProgress(eLessonId, eLesson.id.toString(), type)
                }
            }
        }

        binding.preButton.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            val newItem = currentItem - 1
            // On page 0 there is no earlier page, so the click is ignored.
            if (newItem < 0) return@setOnClickListener
            binding.viewPager.setCurrentItem(newItem, true)
        }

        // The pager starts on page 0 before any data arrives, so the previous button starts
        // hidden.
        hidePreButton()

        viewModel.loading.observe(
                viewLifecycleOwner
        ) { binding.swipeRefreshLayout.isRefreshing = it }

        viewModel.eLessonData.observe(
                viewLifecycleOwner
        ) { data ->

            val lessonSize = data.list.size
            // A lesson of type "video" gets a video page and any other type gets a photo page;
            // each page receives the total count and its own index.
            val mList = data.list.mapIndexed { index, eLesson ->
                val eLessonType = eLesson.type
                if (eLessonType == "video")
                    ELessonVideoFragment.newInstance(
                            eLesson,
                            lessonSize,
                            index
                    )
                else ELessonPhotoFragment.newInstance(eLesson, lessonSize, index)
            }.toMutableList()

            val quizSize = data.quiz.size
            data.quiz.forEachIndexed { index, quiz ->
                mList.add(
                        ELessonQuizFragment.newInstance(
                                quiz,
                                quizSize,
                                index
                        )
                )
            }

            // Replaces every page. Because item ids come from fragment identity, the new instances
            // count as new items.
            viewPagerAdapter.updateAdapter(mList)

            val lastEntryId = data.progress.current
            // indexOfFirst gives -1 when the saved id matches no lesson.
            val lastEntryPosition = data.list.indexOfFirst { it.id == lastEntryId }

            val quizEntryId = data.progress.quizCurrent
            val quizEntryPosition = data.quiz.indexOfFirst { it.id == quizEntryId }

            // Jump to the saved progress position once the pager has its new pages
            val pos = if (quizEntryPosition >= 0) data.list.size + quizEntryPosition else lastEntryPosition
            // A matched quiz takes priority. For example, 4 lessons and quizCurrent matching quiz
            // 1 gives page 5; otherwise the lesson index is used.
            handler.postDelayed({ binding.viewPager.setCurrentItem(pos) }, 100L)
        }

        viewModel.error.observe(
                viewLifecycleOwner
        ) { error -> showError(error.toMessage(requireContext())) }

        // Broadcasts the stored zoom level when the view is created, so a recreated view restores
        // it.
        EventBus.getDefault().post(WebViewZoomLevel(viewModel.zoomLevel))

        binding.minus.setOnClickListener {
            // Zoom stays within 40 to 100 in steps of 10. For example, at 50 a minus press posts
            // 40 and then stores 40, and a further press at 40 is ignored.
            if (viewModel.zoomLevel <= 40) return@setOnClickListener
            EventBus.getDefault().post(WebViewZoomLevel(viewModel.zoomLevel - 10))
            viewModel.zoomLevel -= 10
        }

        binding.plus.setOnClickListener {
            if (viewModel.zoomLevel >= 100) return@setOnClickListener
            EventBus.getDefault().post(WebViewZoomLevel(viewModel.zoomLevel + 10))
            viewModel.zoomLevel += 10
        }
    }

    /**
     * The cast throws unless the current page is a quiz, so callers check the quiz range first.
     */
    private val currentQuizFragment: ELessonQuizFragment
        get() {
            return viewPagerAdapter.fragments[binding.viewPager.currentItem] as ELessonQuizFragment
        }

    override fun onDestroyView() {
        // Drops a pending page jump so that it cannot touch the binding after it is cleared.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        _binding = null
        super.onDestroyView()
    }

    /**
     * A pull-to-refresh reloads the data; the loading observer drives the spinner, and the data
     * observer rebuilds the pages.
     */
    override fun onRefresh() {
        viewModel.getELessons(eLessonId)
    }

    private fun showNextButton() {
        Log.d(TAG, "showNextButton")
        binding.nextButton.animateShow {}
    }

    /**
     * Posted by the zoom buttons with the new zoom value.
     */
    data class WebViewZoomLevel(val zoomLevel: Int)

    /**
     * Received through EventBus by questionAnswered.
     */
    object QuestionAnswered

    /**
     * Runs on the main thread and shows the next button only when the current page is a quiz that
     * is already answered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun questionAnswered(questionAnswered: QuestionAnswered) {
        viewModel.eLessonData.value?.let { data ->
            val lastLessonIndex = data.list.size - 1
            val firstQuizIndex = lastLessonIndex + 1
            val currentItem = binding.viewPager.currentItem
            val totalQuizzes = data.quiz.size
            if (
                    firstQuizIndex <= currentItem &&
                    (firstQuizIndex + totalQuizzes) >= currentItem &&
                    ((viewPagerAdapter.fragments[binding.viewPager.currentItem] as ELessonQuizFragment).isAnswered)
            ) {
                showNextButton()
            }
        }
    }

    internal class ViewPagerAdapter(
            fragment: Fragment,
            val fragments: MutableList<Fragment>
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Ids come from each fragment instance's identity, so rebuilding the pages with new
         * fragments yields new ids and lets FragmentStateAdapter discard the old pages;
         * containsItem uses the same rule.
         */
        override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

        override fun containsItem(itemId: Long): Boolean =
                fragments.any { System.identityHashCode(it).toLong() == itemId }

        /**
         * Clears and refills the same list object the adapter was built with, then notifies, which
         * the page-change callback and the cast to ELessonQuizFragment both depend on.
         */
        fun updateAdapter(fragments: List<Fragment>) {
            this.fragments.clear()
            this.fragments.addAll(fragments)
            notifyDataSetChanged()
        }
    }

    companion object {
        const val TAG = "ELessonsFragment"
        /**
         * Argument key that eLessonId is read from.
         */
        const val E_LESSON_ID_ARG = "e_lesson_id"
    }
}
