/*
 * Base binding for chatbot_list_item_user_text that exposes no views but holds one bindable
 * variable, the history element in mData. The subclass implements setData, which stores the
 * element and schedules a rebind; getData returns whatever was last set, or null until then. The
 * static inflate and bind overloads follow one path: those without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to ViewDataBinding.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the user's own message bubble, bound to one history element.
 */
public abstract class ChatbotListItemUserTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.velnonix.entity.remote.ChatbotHistoryResponse.Data.Element mData;

    /**
     * No views are passed up; the subclass keeps the views it writes to as private fields.
     */
    protected ChatbotListItemUserTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the element in mData and schedule a rebind so the views follow it.
     */
    public abstract void setData(@Nullable com.velnonix.entity.remote.ChatbotHistoryResponse.Data.Element Data);
    @Nullable
    public com.velnonix.entity.remote.ChatbotHistoryResponse.Data.Element getData() {
        // Returns the last value passed to setData, or null before any call.
        return mData;
    }

    @NonNull
    public static ChatbotListItemUserTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemUserTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the bubble itself.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemUserTextBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_user_text, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemUserTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemUserTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root with no container layout params.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemUserTextBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_user_text, null, false, component);
    }
    @NonNull
    public static ChatbotListItemUserTextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemUserTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding the base class builds for view before the cast to
        // this type.
        return (ChatbotListItemUserTextBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_user_text);
    }
}
