/*
 * Exposes three views of chatbot_list_item_gallery as public final fields: a LinearLayout for
 * buttons, a text view and an image view. No bindable variables are declared, so content reaches
 * these views only through code that holds the binding. The static inflate and bind overloads
 * share one path: variants without a component fetch DataBindingUtil's default component and
 * forward to the deprecated variants, which pass the layout id to the base class.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one gallery card; the adapter loads the image, sets the text and adds the
 * buttons.
 */
public abstract class ChatbotListItemGalleryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout buttonsContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * Views arrive already located and cast by the subclass; each field is set once here and never
     * reassigned.
     */
    protected ChatbotListItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonsContainer
        , androidx.appcompat.widget.AppCompatTextView descriptionTextView
        , androidx.appcompat.widget.AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
    }

    @NonNull
    public static ChatbotListItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the two-argument overload below, both naming
        // chatbot_list_item_gallery, so a change of layout id must be made in both.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemGalleryBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the card comes back detached and without
        // container layout params.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemGalleryBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_gallery, null, false, component);
    }
    @NonNull
    public static ChatbotListItemGalleryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemGalleryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding the base class builds for view before the cast
        // narrows it to this type.
        return (ChatbotListItemGalleryBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_gallery);
    }
}
