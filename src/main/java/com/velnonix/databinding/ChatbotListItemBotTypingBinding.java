/*
 * Declares the typed binding for the typing indicator layout, together with the static factories
 * that create it. It has no view fields and no variables, so a caller gets only the root view and
 * the standard binding methods from it. Each inflate overload resolves to inflateInternal and each
 * bind overload to the library's bind, both with the chatbot_list_item_bot_typing layout id.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bot typing indicator. It has no views or variables.
 */
public abstract class ChatbotListItemBotTypingBinding extends ViewDataBinding {


    /**
     * Forwards all three arguments unchanged; there are no views to store.
     */
    protected ChatbotListItemBotTypingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChatbotListItemBotTypingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot passes through unchanged: true adds the indicator to root, false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTypingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTypingBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_typing, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemBotTypingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTypingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // where it belongs.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTypingBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_typing, null, false, component);
    }
    @NonNull
    public static ChatbotListItemBotTypingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTypingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to build for the view, and the
        // result is cast to this type.
        return (ChatbotListItemBotTypingBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_bot_typing);
    }
}
