/*
 * Declares the view handles and the blogItem variable for a home row binding, plus static
 * factories that inflate blogs_home_blog_item or wrap a view already inflated from it. The two
 * card fields are public, so code holding the binding can reach them directly; the concrete
 * subclass supplies setBlogItem and does the view updates. Every factory ends in either
 * inflateInternal or bind with this layout id, and the short forms fill in the default binding
 * component.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one home row: a section title and the first two blogs of that section.
 */
public abstract class BlogsHomeBlogItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView firstBlogCardView;
    @NonNull
    public final androidx.cardview.widget.CardView secondBlogCardView;
    // variables
    @Bindable
    protected com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem mBlogItem;

    protected BlogsHomeBlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView firstBlogCardView
        , androidx.cardview.widget.CardView secondBlogCardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBlogCardView = firstBlogCardView;
        this.secondBlogCardView = secondBlogCardView;
    }
    /**
     * Implementations must record the item and schedule a rebind; getBlogItem returns whatever was
     * last stored here, or null before the first call.
     */
    public abstract void setBlogItem(@Nullable com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem BlogItem);
    @Nullable
    public com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem getBlogItem() {
        return mBlogItem;
    }

    @NonNull
    public static BlogsHomeBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the row is added to root, otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsHomeBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogsHomeBlogItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_home_blog_item, root, attachToRoot, component);
    }
    @NonNull
    public static BlogsHomeBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsHomeBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogsHomeBlogItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_home_blog_item, null, false, component);
    }
    @NonNull
    public static BlogsHomeBlogItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsHomeBlogItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere; the cast assumes that view came from
        // blogs_home_blog_item.
        return (BlogsHomeBlogItemBinding)bind(component, view, com.velnonix.R.layout.blogs_home_blog_item);
    }
}
