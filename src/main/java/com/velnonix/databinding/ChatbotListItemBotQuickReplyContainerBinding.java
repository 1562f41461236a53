/*
 * Provides a typed handle on the LinearLayout named container inside
 * chatbot_list_item_bot_quick_reply_container, along with static factories that inflate the layout
 * or wrap a view already made from it. No variables are declared, so content reaches container
 * from outside through that public field. The short factory overloads fill in the default binding
 * component and defer to the long ones, which call into ViewDataBinding.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the quick-reply row; the adapter fills container with the options.
 */
public abstract class ChatbotListItemBotQuickReplyContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * The concrete subclass passes in the container view it found; _localFieldCount is the number
     * of observable fields it watches.
     */
    protected ChatbotListItemBotQuickReplyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ChatbotListItemBotQuickReplyContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the row is added to root, otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotQuickReplyContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout for this id and returns the binding class registered for
        // it.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotQuickReplyContainerBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_quick_reply_container, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemBotQuickReplyContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotQuickReplyContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotQuickReplyContainerBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_quick_reply_container, null, false, component);
    }
    @NonNull
    public static ChatbotListItemBotQuickReplyContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotQuickReplyContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from chatbot_list_item_bot_quick_reply_container.
        return (ChatbotListItemBotQuickReplyContainerBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_bot_quick_reply_container);
    }
}
