/*
 * Declares the typed binding for the link-line layout and the static factories that produce it.
 * Each inflate overload ends in inflateInternal and each bind overload ends in the library's bind,
 * and both pass the chatbot_list_item_bot_text_as_link layout id. Overloads without a component
 * argument pass DataBindingUtil's default component. The one view, textView, is a public final
 * field that other code can write to directly.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an underlined link line; the root is the text itself.
 */
public abstract class ChatbotListItemBotTextAsLinkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * _localFieldCount goes straight to the superclass; the implementation passes 0 because it
     * tracks no observable fields.
     */
    protected ChatbotListItemBotTextAsLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and assigned once, so textView refers to the same inflated view for the binding's
        // whole lifetime.
        this.textView = textView;
    }

    @NonNull
    public static ChatbotListItemBotTextAsLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged. When it is true the new view is added to root; when
        // it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextAsLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTextAsLinkBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_text_as_link, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemBotTextAsLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextAsLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTextAsLinkBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_text_as_link, null, false, component);
    }
    @NonNull
    public static ChatbotListItemBotTextAsLinkBinding bind(@NonNull android.view.View view) {
        // Uses the default component, the same choice the other component-free entry points make.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextAsLinkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to build for the view, and the
        // result is cast to this type.
        return (ChatbotListItemBotTextAsLinkBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_bot_text_as_link);
    }
}
