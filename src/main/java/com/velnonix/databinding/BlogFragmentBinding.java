/*
 * Declares the typed views of blog_fragment and its two variables, a BlogFragment for click
 * handling and a BlogViewModel for data, plus the static calls that produce a binding. Callers
 * either inflate a new view tree, where the overloads without a component supply DataBindingUtil's
 * default component and forward to inflateInternal with the blog_fragment layout, or wrap an
 * existing tree with bind. BlogFragmentBindingImpl fills the fields from the views it maps and
 * implements both setters, so code that holds this type reaches the views and variables without
 * knowing the subclass.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for blog_fragment: the article page inside a drawer whose side list holds the
 * other blogs of the same category and section.
 */
public abstract class BlogFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout bottomContainerLinearLayout;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView minus;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView plus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareArticle;
    /**
     * srl is also driven by the binding from vm.loading, so a refresh state set directly on it is
     * replaced when loading changes.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;
    /**
     * webView, nsv, menuList, minus, plus, shareArticle and bottomContainerLinearLayout get no
     * expression in BlogFragmentBindingImpl; what they show comes from code that holds the
     * binding.
     */
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected com.velnonix.presentation.articles.viewModels.BlogViewModel mVm;
    @Bindable
    protected com.velnonix.presentation.articles.BlogFragment mFragment;

    /**
     * The parameter order must match the slots BlogFragmentBindingImpl passes, since each is cast
     * there before it arrives; the fields are final, so a binding keeps these views for its life.
     */
    protected BlogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomContainerLinearLayout
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , androidx.recyclerview.widget.RecyclerView menuList
        , androidx.appcompat.widget.AppCompatImageView minus
        , androidx.core.widget.NestedScrollView nsv
        , androidx.appcompat.widget.AppCompatImageView plus
        , androidx.appcompat.widget.AppCompatButton shareArticle
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainerLinearLayout = bottomContainerLinearLayout;
        this.drawerLayout = drawerLayout;
        this.menuList = menuList;
        this.minus = minus;
        this.nsv = nsv;
        this.plus = plus;
        this.shareArticle = shareArticle;
        this.srl = srl;
        this.webView = webView;
    }
    /**
     * A null vm is allowed: the bound texts then become null and the loading indicator false.
     */
    public abstract void setVm(@Nullable com.velnonix.presentation.articles.viewModels.BlogViewModel Vm);
    @Nullable
    public com.velnonix.presentation.articles.viewModels.BlogViewModel getVm() {
        return mVm;
    }
    /**
     * mFragment is read only when the menu image is clicked, so it can be set after the first
     * bind.
     */
    public abstract void setFragment(@Nullable com.velnonix.presentation.articles.BlogFragment Fragment);
    @Nullable
    public com.velnonix.presentation.articles.BlogFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static BlogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogFragmentBinding>inflateInternal(inflater, com.velnonix.R.layout.blog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static BlogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlogFragmentBinding>inflateInternal(inflater, com.velnonix.R.layout.blog_fragment, null, false, component);
    }
    @NonNull
    public static BlogFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlogFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BlogFragmentBinding)bind(component, view, com.velnonix.R.layout.blog_fragment);
    }
}
