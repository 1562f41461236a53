/*
 * Exposes the LinearLayout named container from chatbot_list_item_gallery_container, into which
 * callers add child views. Static inflate and bind methods produce instances: overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. There are no bindable variables, so the binding
 * only carries the view reference.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the horizontally scrolling gallery; the adapter fills container with cards.
 */
public abstract class ChatbotListItemGalleryContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * The subclass passes container already located by its id; the field is set once and never
     * reassigned.
     */
    protected ChatbotListItemGalleryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ChatbotListItemGalleryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemGalleryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller attaches the
        // returned view itself.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemGalleryContainerBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_gallery_container, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemGalleryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemGalleryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root with no container layout params.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemGalleryContainerBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_gallery_container, null, false, component);
    }
    @NonNull
    public static ChatbotListItemGalleryContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemGalleryContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view, and the cast
        // narrows it to this type.
        return (ChatbotListItemGalleryContainerBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_gallery_container);
    }
}
