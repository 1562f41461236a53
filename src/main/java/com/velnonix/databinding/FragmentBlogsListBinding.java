/*
 * Declares the blog-list screen's binding: public references to its eight views, bindable slots
 * for a BlogsListViewModel and a BlogsListFragment, and static factories that inflate or bind
 * R.layout.fragment_blogs_list. The abstract setters are left to a subclass. Callers obtain an
 * instance through inflate or bind and then set both variables.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.mazbootx.custom_view.MazbootRecyclerView;
import com.velnonix.presentation.articles.BlogsListFragment;
import com.velnonix.presentation.articles.viewModels.BlogsListViewModel;

public abstract class FragmentBlogsListBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a binding keeps the same
     * view objects for its whole life.
     */
    @NonNull
    public final MazbootRecyclerView blogsList;

    @NonNull
    public final AppCompatTextView categoryTextView;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final MaterialToolbar materialToolbar;

    @NonNull
    public final AppCompatAutoCompleteTextView searchBlogsAutoCompleteTextView;

    @NonNull
    public final AppCompatTextView sectionTextView;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Protected so a subclass can read them while binding; outside code uses getVm and
     * getFragment, which return null until a value is set.
     */
    @Bindable
    protected BlogsListViewModel mVm;

    @Bindable
    protected BlogsListFragment mFragment;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. Each view
     * argument is stored into its matching final field in declaration order.
     */
    protected FragmentBlogsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MazbootRecyclerView blogsList, AppCompatTextView categoryTextView,
        HorizontalScrollView horizontalScrollView, MaterialToolbar materialToolbar,
        AppCompatAutoCompleteTextView searchBlogsAutoCompleteTextView,
        AppCompatTextView sectionTextView, SwipeRefreshLayout srl,
        AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogsList = blogsList;
        this.categoryTextView = categoryTextView;
        this.horizontalScrollView = horizontalScrollView;
        this.materialToolbar = materialToolbar;
        this.searchBlogsAutoCompleteTextView = searchBlogsAutoCompleteTextView;
        this.sectionTextView = sectionTextView;
        this.srl = srl;
        this.titleTextView = titleTextView;
    }

    /**
     * Abstract so the subclass decides which dirty bits and rebind requests a new value causes.
     */
    public abstract void setVm(@Nullable BlogsListViewModel vm);

    public abstract void setFragment(@Nullable BlogsListFragment fragment);

    @Nullable
    public BlogsListFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public BlogsListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBlogsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        // attachToRoot decides whether the new root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlogsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlogsListBinding>inflateInternal(inflater, R.layout.fragment_blogs_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlogsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated detached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlogsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBlogsListBinding>inflateInternal(inflater, R.layout.fragment_blogs_list, null, false, component);
    }

    @NonNull
    public static FragmentBlogsListBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating. The cast in the overload below expects a
        // view inflated from fragment_blogs_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlogsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBlogsListBinding)bind(component, view, R.layout.fragment_blogs_list);
    }
}
