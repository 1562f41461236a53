/*
 * Typed handle on the chat screen's inflated view tree. It exposes eleven views as final fields
 * and holds two bindable variables, a ChatbotViewModel and a ChatbotFragment, whose setters a
 * concrete subclass supplies. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_chatbot, so the caller gets back
 * an instance wired to that layout. Views are fixed at construction and only the two variables
 * change afterwards; getVm and getFragment return whatever the last setter stored, or null before
 * any set.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.presentation.chatbot.ChatbotFragment;
import com.velnonix.presentation.chatbot.ChatbotViewModel;

public abstract class FragmentChatbotBinding extends ViewDataBinding {
    /**
     * Views located in the inflated layout; each is assigned once in the constructor and never
     * reassigned, which is why they can be public and final.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;

    @NonNull
    public final androidx.cardview.widget.CardView floatingDateCardView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView floatingDateTextView;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final com.velnonix.mazbootx.custom_view.MazbootRecyclerView list;

    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar pb;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scrollDownImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sendImageView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarSubtitle;

    @Bindable
    protected ChatbotViewModel mVm;

    @Bindable
    protected ChatbotFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * registrations; the view arguments arrive in the same order as the field declarations.
     */
    protected FragmentChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.appcompat.widget.AppCompatEditText editText,
        androidx.cardview.widget.CardView floatingDateCardView,
        androidx.appcompat.widget.AppCompatTextView floatingDateTextView,
        android.widget.LinearLayout linearLayout,
        com.velnonix.mazbootx.custom_view.MazbootRecyclerView list,
        me.zhanghai.android.materialprogressbar.MaterialProgressBar pb,
        androidx.appcompat.widget.AppCompatImageView scrollDownImageView,
        androidx.appcompat.widget.AppCompatImageView sendImageView,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView toolbarSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.editText = editText;
        this.floatingDateCardView = floatingDateCardView;
        this.floatingDateTextView = floatingDateTextView;
        this.linearLayout = linearLayout;
        this.list = list;
        this.pb = pb;
        this.scrollDownImageView = scrollDownImageView;
        this.sendImageView = sendImageView;
        this.toolbar = toolbar;
        this.toolbarSubtitle = toolbarSubtitle;
    }

    /**
     * Abstract so the concrete subclass decides how storing a new view model marks bindings dirty
     * and schedules a pass.
     */
    public abstract void setVm(@Nullable ChatbotViewModel vm);

    @Nullable
    public ChatbotViewModel getVm() {
        return mVm;
    }

    public abstract void setFragment(@Nullable ChatbotFragment fragment);

    @Nullable
    public ChatbotFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so with
     * true and a non-null root the inflated view is added to root.
     */
    @NonNull
    public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component overload that the others delegate to; inflateInternal inflates
     * R.layout.fragment_chatbot and returns the binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the lookup is keyed to R.layout.fragment_chatbot, so
     * the view should come from that layout.
     */
    public static FragmentChatbotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatbotBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatbotBinding)bind(component, view, R.layout.fragment_chatbot);
    }
}
