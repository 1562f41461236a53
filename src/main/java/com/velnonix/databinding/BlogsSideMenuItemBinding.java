/*
 * Exposes the single text view of blogs_side_menu_item and the static ways to obtain its binding.
 * The layout declares no variables, so the public text field is the only way for callers to change
 * what the row shows. The factories either inflate the layout through the data binding library or
 * wrap a view already inflated from it, using the default binding component unless one is passed.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one title in the blog page side menu; the root is the text itself.
 */
public abstract class BlogsSideMenuItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    /**
     * The subclass passes the root view here, so text and getRoot() refer to the same view.
     */
    protected BlogsSideMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static BlogsSideMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsSideMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogsSideMenuItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_side_menu_item, root, attachToRoot, component);
    }
    @NonNull
    public static BlogsSideMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsSideMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogsSideMenuItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_side_menu_item, null, false, component);
    }
    @NonNull
    public static BlogsSideMenuItemBinding bind(@NonNull android.view.View view) {
        // Uses the default component from DataBindingUtil; the view must come from
        // blogs_side_menu_item for the cast to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsSideMenuItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BlogsSideMenuItemBinding)bind(component, view, com.velnonix.R.layout.blogs_side_menu_item);
    }
}
