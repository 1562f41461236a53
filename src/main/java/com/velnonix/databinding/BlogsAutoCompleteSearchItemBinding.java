/*
 * Declares the autoCompleteSearchBlog variable of the blogs_auto_complete_search_item layout and
 * the static inflate and bind calls for it; it has no view fields, so the row's views are reached
 * through the root view. The setter is abstract and left to a subclass, while the getter returns
 * the stored field.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one suggestion row of the blog search box.
 */
public abstract class BlogsAutoCompleteSearchItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.velnonix.entity.remote.AutoCompleteSearchBlog mAutoCompleteSearchBlog;

    /**
     * Without view parameters, only the component, root and observed-field count reach
     * ViewDataBinding.
     */
    protected BlogsAutoCompleteSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether setting the item rebinds the row is up to the subclass; this class only holds the
     * field the getter reads.
     */
    public abstract void setAutoCompleteSearchBlog(@Nullable com.velnonix.entity.remote.AutoCompleteSearchBlog AutoCompleteSearchBlog);
    @Nullable
    public com.velnonix.entity.remote.AutoCompleteSearchBlog getAutoCompleteSearchBlog() {
        return mAutoCompleteSearchBlog;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static BlogsAutoCompleteSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsAutoCompleteSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogsAutoCompleteSearchItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_auto_complete_search_item, root, attachToRoot, component);
    }
    @NonNull
    public static BlogsAutoCompleteSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsAutoCompleteSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogsAutoCompleteSearchItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_auto_complete_search_item, null, false, component);
    }
    /**
     * Wraps a row view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static BlogsAutoCompleteSearchItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsAutoCompleteSearchItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BlogsAutoCompleteSearchItemBinding)bind(component, view, com.velnonix.R.layout.blogs_auto_complete_search_item);
    }
}
