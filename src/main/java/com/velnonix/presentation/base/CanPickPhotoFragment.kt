package com.velnonix.presentation.base

import pl.aprilapps.easyphotopicker.EasyImage

/**
 * Presentation layer contract for fragments that pick photos through [EasyImage].
 */
interface CanPickPhotoFragment {
    /**
     * The EasyImage instance this fragment uses for picking photos. Each implementer provides its
     * own.
     */
    val easyImage: EasyImage
}
