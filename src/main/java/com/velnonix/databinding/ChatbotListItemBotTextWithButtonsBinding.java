/*
 * Declares the typed binding for a card that pairs a text view with a LinearLayout meant to hold
 * buttons. Both views are exposed as public final fields so other code can fill them directly.
 * There are no bindable variables, so the binding itself never changes these views after
 * inflation. Each inflate overload ends in inflateInternal and each bind overload in the library's
 * bind, both with the chatbot_list_item_bot_text_with_buttons layout id. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one text card with its buttons; the adapter sets the text and adds the buttons.
 */
public abstract class ChatbotListItemBotTextWithButtonsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout buttonsContainer;
    /**
     * The text view is declared after the buttons container, matching the order of the
     * constructor's parameters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * The parameter order is buttonsContainer, then textView; the implementation passes slot 2 and
     * then slot 1 to match it.
     */
    protected ChatbotListItemBotTextWithButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonsContainer
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        // Both fields are final and set only here, so they name the same inflated views for the
        // binding's lifetime.
        this.textView = textView;
    }

    @NonNull
    public static ChatbotListItemBotTextWithButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged: true adds the card to root, false uses root only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextWithButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTextWithButtonsBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static ChatbotListItemBotTextWithButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextWithButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned card
        // to a container itself.
        return androidx.databinding.ViewDataBinding.<ChatbotListItemBotTextWithButtonsBinding>inflateInternal(inflater, com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons, null, false, component);
    }
    @NonNull
    public static ChatbotListItemBotTextWithButtonsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatbotListItemBotTextWithButtonsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to build, and the result is cast
        // to this type.
        return (ChatbotListItemBotTextWithButtonsBinding)bind(component, view, com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons);
    }
}
