/*
 * Declares the typed binding for a container layout and exposes its LinearLayout named container
 * as a public final field. It has no bindable variables, so the binding never populates the
 * container; code that writes to container does that itself. The inflate overloads reach
 * inflateInternal and the bind overloads reach the library's bind, each with the
 * chatbot_list_item_bot_text_with_buttons_container layout id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the list of text-with-buttons cards; the adapter fills container.
 */
public abstract class ChatbotListItemBotTextWithButtonsContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Receives container already cast by the implementation; the superclass receives only the
     * component, the root and the field count.
     */
    protected ChatbotListItemBotTextWithButtonsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once, so container names the same view for the binding's whole lifetime.
        this.container = container;
    }

    @NonNull
    public static ChatbotListItemBotTextWithButtonsContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded as given: true adds the inflated view to root, false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextWithButtonsContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTextWithButtonsContainerBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons_container, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemBotTextWithButtonsContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextWithButtonsContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the returned root to
        // the caller.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTextWithButtonsContainerBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons_container, null, false, component);
    }
    @NonNull
    public static ChatbotListItemBotTextWithButtonsContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextWithButtonsContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to create for the view, and the
        // result is cast to this type.
        return (ChatbotListItemBotTextWithButtonsContainerBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons_container);
    }
}
