/*
 * Holds the single button view of the chatbot_list_item_button layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one bot answer button; the root is the button itself.
 */
public abstract class ChatbotListItemButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;

    /**
     * Receives the button already located by the subclass and stores it once; _localFieldCount is
     * the number of observable slots the base class tracks for this binding.
     */
    protected ChatbotListItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ChatbotListItemButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view to a parent itself.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemButtonBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_button, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a container.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemButtonBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_button, null, false, component);
    }
    @NonNull
    public static ChatbotListItemButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the cast narrows
        // it to this type.
        return (ChatbotListItemButtonBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_button);
    }
}
