/*
 * Holds the blog variable for a blogs list row and the static factories that produce its binding
 * from blogs_list_blog_item, either by inflating the layout or by wrapping a view already inflated
 * from it. The layout exposes no views by id, so callers reach the row only through setBlog and
 * the root view; the concrete subclass turns a set blog into view updates.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one row of the blogs list.
 */
public abstract class BlogsListBlogItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.velnonix.entity.remote.GetBlogsListResponse.Data.Blog mBlog;

    protected BlogsListBlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the blog and schedule a rebind; getBlog returns the stored value,
     * which is null until it is set.
     */
    public abstract void setBlog(@Nullable com.velnonix.entity.remote.GetBlogsListResponse.Data.Blog Blog);
    @Nullable
    public com.velnonix.entity.remote.GetBlogsListResponse.Data.Blog getBlog() {
        return mBlog;
    }

    @NonNull
    public static BlogsListBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsListBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id and an explicit binding component to the library, which inflates
        // the layout and builds the binding class registered for it.
        return androidx.databinding.ViewDataBinding.<BlogsListBlogItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_list_blog_item, root, attachToRoot, component);
    }
    @NonNull
    public static BlogsListBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsListBlogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's XML layout parameters are not applied until the
        // row is added to a container.
        return androidx.databinding.ViewDataBinding.<BlogsListBlogItemBinding>inflateInternal(inflater, com.velnonix.R.layout.blogs_list_blog_item, null, false, component);
    }
    @NonNull
    public static BlogsListBlogItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogsListBlogItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BlogsListBlogItemBinding)bind(component, view, com.velnonix.R.layout.blogs_list_blog_item);
    }
}
