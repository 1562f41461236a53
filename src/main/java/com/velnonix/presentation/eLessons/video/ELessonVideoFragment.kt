/*
 * Shows one e-lesson: a title and subtitle, a bar chart of this lesson's place among all lessons,
 * a cued YouTube video, and HTML content in a WebView. newInstance packs the lesson, the total
 * count and the zero-based index into the arguments, and lazy properties read them back on first
 * use. The fragment stays registered on the default EventBus from onViewCreated to onDestroyView,
 * so zoom events change the WebView text only while the binding exists.
 */
package com.velnonix.presentation.eLessons.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.databinding.FragmentELessonVideoBinding
import com.velnonix.entity.remote.GetELessonsResponse
import com.velnonix.presentation.eLessons.ELessonsFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ELessonVideoFragment : Fragment() {

    companion object {
        private const val E_LESSON_ARG_KEY = "e_lesson"
        private const val TOTAL_COUNT_ARG_KEY = "total_count"
        private const val CURRENT_INDEX_KEY = "current_index"

        fun newInstance(
            eLesson: GetELessonsResponse.Data.ELesson,
            totalCount: Int,
            currentIndex: Int
        ): ELessonVideoFragment {
            return ELessonVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(E_LESSON_ARG_KEY, eLesson)
                    putInt(TOTAL_COUNT_ARG_KEY, totalCount)
                    putInt(CURRENT_INDEX_KEY, currentIndex)
                }
            }
        }
    }

    /**
     * The !! makes a fragment built without a lesson argument throw on first access, not at
     * creation.
     */
    private val eLessonArg: GetELessonsResponse.Data.ELesson by lazy {
        requireArguments().getParcelable<GetELessonsResponse.Data.ELesson>(
            E_LESSON_ARG_KEY
        )!!
    }
    private val totalCount: Int by lazy { requireArguments().getInt(TOTAL_COUNT_ARG_KEY) }
    private val currentIndex: Int by lazy { requireArguments().getInt(CURRENT_INDEX_KEY) }

    private var _binding: FragmentELessonVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e_lesson_video, container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        binding.toolbarTitleTextView.text = eLessonArg.mainTitle
        binding.subTitleTextView.text = eLessonArg.subTitle
        // The index is zero-based but the chart level is one-based: index 2 of 5 shows level 3.
        val currentLevel = currentIndex + 1
        binding.barChart.apply {
            isRTL = true
            total = totalCount
            this.currentLevel = currentLevel
        }
        // Ties the player view to the view lifecycle, not the fragment's, so it follows view
        // teardown.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // cueVideo loads the video at 0 seconds without starting playback.
                youTubePlayer.cueVideo(eLessonArg.videoSource, 0f)
            }
        })
        binding.webView.loadDataWithBaseURL(null, eLessonArg.content, "text/html", "UTF-8", null)
    }

    override fun onDestroyView() {
        // Unregistering before nulling the binding keeps a late zoom event from reaching a null
        // binding.
        EventBus.getDefault().unregister(this)
        _binding = null
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebViewZoomChange(webViewZoomLevel: ELessonsFragment.WebViewZoomLevel) {
        // textZoom is a percentage, where 100 is normal size.
        binding.webView.settings.textZoom = webViewZoomLevel.zoomLevel
    }
}
