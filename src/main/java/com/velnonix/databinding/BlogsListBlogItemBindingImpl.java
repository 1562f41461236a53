/*
 * Shows a GetBlogsListResponse blog in a card: the photo in the image view, and the title and
 * short description in two text views. setBlog and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and, when either is set, reads the
 * three strings and writes all three views. With a null blog all three values stay null and are
 * still passed to the views.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one blogs list row: the blog's photo, title and short description. Bit 0x1 means the
 * blog changed and 0x2 means a full rebind; mask 0x3 tests both.
 */
public class BlogsListBlogItemBindingImpl extends BlogsListBlogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public BlogsListBlogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, indexes 0 to 3, with the root card at 0; there are no id-only views,
        // so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlogsListBlogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already selects every binding, so a pending 0x1 can
                // be dropped without losing work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the blog id is accepted; for any other id the method returns false and changes
        // nothing.
        if (com.velnonix.BR.blog == variableId) {
            setBlog((com.velnonix.entity.remote.GetBlogsListResponse.Data.Blog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlog(@Nullable com.velnonix.entity.remote.GetBlogsListResponse.Data.Blog Blog) {
        this.mBlog = Blog;
        // OR keeps a pending 0x2; the blog field was already written, so the pass that clears this
        // bit reads the new blog.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velnonix.BR.blog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a setBlog that arrives mid-pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.entity.remote.GetBlogsListResponse.Data.Blog blog = mBlog;
        java.lang.String blogPhoto = null;
        java.lang.String blogTitle = null;
        java.lang.String blogShortDescription = null;

        // Example: after setBlog the flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters run; if
        // the blog is null they are skipped and the three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (blog != null) {
                // read blogPhoto
                blogPhoto = blog.getPhoto();
            }
            if (blog != null) {
                // read blogTitle
                blogTitle = blog.getTitle();
            }
            if (blog != null) {
                // read blogShortDescription
                blogShortDescription = blog.getShortDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo goes through the app's safeLoadUrlNoPlaceholder adapter and the two
            // strings through TextViewBindingAdapter.setText.
            com.velnonix.mazbootx.data_binding.AdaptersKt.safeLoadUrlNoPlaceholder(this.mboundView1, blogPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blogTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blogShortDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blog
        flag 1 (0x2L): null
    flag mapping end*/
}
