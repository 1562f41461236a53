/*
 * Loads images into an ImageView through Picasso's shared instance. The URL variants pass a null
 * or blank URL as null, so no request is made and only the placeholder, if one is given, is shown.
 */
package com.velnonix.mazbootx

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso
import java.io.File

fun ImageView.loadUrl(url: String?, placeHolderDrawable: Drawable, errorDrawable: Drawable) {
    // fit waits for the view's size and resizes to it, and centerCrop then fills the bounds by
    // cropping the overflow.
    Picasso.get()
        .load(url.takeIf { !url.isNullOrBlank() })
        .placeholder(placeHolderDrawable)
        .error(errorDrawable)
        .centerCrop()
        .fit()
        .into(this)
}

fun ImageView.loadUrl(url: String?, @DrawableRes placeHolderDrawable: Int, @DrawableRes errorDrawable: Int) {
    Picasso.get()
        .load(url.takeIf { !url.isNullOrBlank() })
        .placeholder(placeHolderDrawable)
        .error(errorDrawable)
        .centerCrop()
        .fit()
        .into(this)
}

fun ImageView.loadUrl(url: String?) {
    Picasso.get()
        .load(url.takeIf { !url.isNullOrBlank() })
        .centerCrop()
        .fit()
        .into(this)
}

fun ImageView.loadFile(file: File) {
    // No placeholder, error image or resize, so the file loads at its own size.
    Picasso.get().load(file).into(this)
}
