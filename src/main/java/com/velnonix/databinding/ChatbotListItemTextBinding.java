/*
 * Holds the single text view of chatbot_list_item_text and offers static factories that inflate
 * that layout or attach to a view inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this
 * type.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one quick-reply option; the root is the text itself.
 */
public abstract class ChatbotListItemTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * Receives the text view already located by the subclass and stores it once; _localFieldCount
     * is the number of observable slots tracked by the base class.
     */
    protected ChatbotListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ChatbotListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view to a parent itself.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemTextBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_text, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemTextBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_text, null, false, component);
    }
    @NonNull
    public static ChatbotListItemTextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the cast narrows
        // it to this type.
        return (ChatbotListItemTextBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_text);
    }
}
