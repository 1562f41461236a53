/*
 * Offers camera, gallery and close buttons; camera and gallery start picking through the parent
 * fragment's EasyImage, then dismiss.
 */
package com.velnonix.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.velnonix.R
import com.velnonix.presentation.base.CanPickPhotoFragment
import pl.aprilapps.easyphotopicker.EasyImage

class PickPhotoDialog : MazbootDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pick_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.camera).setOnClickListener {
            // The parent fragment receives the picker result, since this dialog is dismissed right
            // away.
            easyImage.openCameraForImage(requireParentFragment())
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.gallery).setOnClickListener {
            easyImage.openGallery(requireParentFragment())
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Lazy, so the parent is read at first click; a parent that is not a CanPickPhotoFragment
     * makes the cast throw.
     */
    private val easyImage: EasyImage by lazy {
        (parentFragment as CanPickPhotoFragment).easyImage
    }
}
