/*
 * Gives the chatbot_list_item_bot_input_text layout a typed binding with no views or variables
 * beyond the root. The static methods inflate the layout or wrap an existing view through the data
 * binding library; the short overloads supply the default binding component and defer to the
 * longer ones.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bot prompt that asks for typed input. It has no views or variables.
 */
public abstract class ChatbotListItemBotInputTextBinding extends ViewDataBinding {


    protected ChatbotListItemBotInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChatbotListItemBotInputTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotInputTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library looks up the binding class registered for this layout id, builds it, and
        // returns it as this type.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotInputTextBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_input_text, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemBotInputTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotInputTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotInputTextBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_input_text, null, false, component);
    }
    @NonNull
    public static ChatbotListItemBotInputTextBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotInputTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ChatbotListItemBotInputTextBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_bot_input_text);
    }
}
