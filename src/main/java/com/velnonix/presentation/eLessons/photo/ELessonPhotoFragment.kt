/*
 * Shows one e-lesson page. It reads the lesson, the total page count and a zero-based page index
 * from its arguments. It fills the title texts, the progress bar chart, the image and an HTML web
 * view from them. It also applies text-zoom changes posted on the default EventBus while its view
 * exists. Instances must come from newInstance so the lazy argument properties find their keys
 * when onViewCreated first reads them.
 */
package com.velnonix.presentation.eLessons.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.databinding.FragmentELessonPhotoBinding
import com.velnonix.entity.remote.GetELessonsResponse
import com.velnonix.mazbootx.loadUrl
import com.velnonix.presentation.eLessons.ELessonsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ELessonPhotoFragment : Fragment() {
    companion object {
        private const val E_LESSON_ARG_KEY = "e_lesson"
        private const val TOTAL_COUNT_ARG_KEY = "total_count"
        private const val CURRENT_INDEX_KEY = "current_index"

        /**
         * Packs the arguments into a Bundle so they survive fragment re-creation; currentIndex is
         * zero-based and is shown as currentIndex + 1.
         */
        fun newInstance(
            eLesson: GetELessonsResponse.Data.ELesson,
            totalCount: Int,
            currentIndex: Int
        ): ELessonPhotoFragment {
            return ELessonPhotoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(E_LESSON_ARG_KEY, eLesson)
                    putInt(TOTAL_COUNT_ARG_KEY, totalCount)
                    putInt(CURRENT_INDEX_KEY, currentIndex)
                }
            }
        }
    }

    private val eLessonArg: GetELessonsResponse.Data.ELesson by lazy {
        // The !! throws if the fragment was built without the e_lesson argument, for example
        // through the no-argument constructor instead of newInstance.
        requireArguments().getParcelable(E_LESSON_ARG_KEY)!!
    }

    private val totalCount: Int by lazy {
        requireArguments().getInt(TOTAL_COUNT_ARG_KEY)
    }

    private val currentIndex: Int by lazy {
        requireArguments().getInt(CURRENT_INDEX_KEY)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentELessonPhotoBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e_lesson_photo,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration is paired with the unregister in onDestroyView, so zoom events reach
        // onWebViewZoomChange only while the binding is set.
        EventBus.getDefault().register(this)
        binding.toolbarTitleTextView.text = eLessonArg.mainTitle
        binding.subTitleTextView.text = eLessonArg.subTitle
        // Converts the zero-based index to a one-based level, e.g. index 0 with totalCount 5 shows
        // level 1 of 5.
        val currentLevel = currentIndex + 1

        binding.barChart.apply {
            isRTL = true
            total = totalCount
            this.currentLevel = currentLevel
        }

        binding.imageView.loadUrl(eLessonArg.photo)

        binding.webView.loadDataWithBaseURL(null, eLessonArg.content, "text/html", "UTF-8", null)
    }

    override fun onDestroyView() {
        // Unregisters before clearing the binding, so no zoom event can arrive once binding would
        // throw.
        EventBus.getDefault().unregister(this)
        _binding = null
        super.onDestroyView()
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the WebView settings change needs;
     * textZoom is a percentage where 100 is normal size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebViewZoomChange(webViewZoomLevel: ELessonsFragment.WebViewZoomLevel) {
        binding.webView.settings.textZoom = webViewZoomLevel.zoomLevel
    }
}
