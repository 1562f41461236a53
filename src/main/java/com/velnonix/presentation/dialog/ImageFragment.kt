/*
 * Shows a dialog with a title and a horizontal slider of images loaded from URL strings; tapping
 * an image opens it in a full-screen viewer. newInstance puts the URL list and title into the
 * arguments, and the lazy properties read them on first use. onCreateView inflates the
 * data-binding layout before onViewCreated hands the view model to the layout, copies the title
 * into it and attaches the slider adapter.
 */
package com.velnonix.presentation.dialog

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentImageBinding
import com.velnonix.mazbootx.loadUrl
import com.smarteist.autoimageslider.SliderViewAdapter
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * Create instances through newInstance, which always sets the arguments that items and title
 * read; the public no-argument constructor is kept for the fragment manager.
 */
class ImageFragment : DialogFragment() {

    /**
     * Scoped to this fragment and first read in onViewCreated, when the fragment is attached and
     * context is not null.
     */
    private val viewModel: ImageViewModel by lazy {
        ViewModelProvider(
            this,
            ImageViewModelFactory(
                context?.applicationContext as Application
            )
        ).get(ImageViewModel::class.java)
    }

    private val items: List<String> by lazy {
        // The non-null assertion throws if the key is absent, so instances made without
        // newInstance fail here.
        requireArguments().getStringArrayList(ITEM_TAG)!!
    }
    private val title: String by lazy {
        requireArguments().getString(TITLE_TAG)!!
    }

    private lateinit var binding: FragmentImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog's own title bar; the title is shown by the layout through the view
        // model instead.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding, which onViewCreated and setImageSliderAdapter read
        // afterwards.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only what the layout itself draws visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.viewModel = viewModel

        setTitle()
        setImageSliderAdapter()
    }


    private fun setTitle() {
        // A plain var, so the layout sees it only when the binding next evaluates its expressions.
        viewModel.title = title
    }


    private fun setImageSliderAdapter() {
        val adapter = ImageSliderAdapter(
            items,
        )
        binding.imageSlider.run {
            setSliderAdapter(
                adapter
            )
        }
    }

    class ImageSliderAdapter(
        private val items: List<String>
    ) :
        SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.image_silder_item,
                    parent,
                    false
                )
            )
        }

        /**
         * The slider shows one page per list entry, blank entries included.
         */
        override fun getCount(): Int =
            items.size

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            items[position].also {
                // A blank URL gets no image load and no click listener, so its page shows whatever
                // the holder already displays.
                if (it.isNotBlank()) {
                    viewHolder.image.loadUrl(it)
                    viewHolder.image.setOnClickListener { view ->
                        StfalconImageViewer.Builder<String>(
                            viewHolder.itemView.context,
                            listOf(it)
                        ) { imageView, url -> imageView.loadUrl(url) }.show()
                    }
                }
            }
        }

        class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            val image: AppCompatImageView = itemView.findViewById(R.id.image)
        }
    }

    companion object {
        private const val ITEM_TAG = "items"
        private const val TITLE_TAG = "title"

        fun newInstance(
            items: List<String>,
            title: String
        ) = ImageFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putStringArrayList accepts only ArrayList.
                putStringArrayList(ITEM_TAG, ArrayList(items))
                putString(TITLE_TAG, title)
            }
        }
    }
}
