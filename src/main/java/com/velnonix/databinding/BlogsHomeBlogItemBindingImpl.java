/*
 * Fills a home row from a ListItem: the section name goes to the header text, and the photo and
 * title of list entries 0 and 1 go to two image and text pairs. setBlogItem and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings then reads every value null-safely before
 * writing all five views in one batch. The two cards are reached by id rather than by binding tag,
 * so they get no bound values here.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one home row: blogItem.section and the photo and title of the row's first two blogs.
 * The cards are found by id for the click listeners the adapter sets. Bit 0x1 means the item
 * changed and 0x2 means a full rebind; mask 0x3 tests both.
 */
public class BlogsHomeBlogItemBindingImpl extends BlogsHomeBlogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots after the tagged ones, so the
        // cards land in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnonix.R.id.firstBlogCardView, 6);
        sViewsWithIds.put(com.velnonix.R.id.secondBlogCardView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public BlogsHomeBlogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 5 are the tagged views found by mapBindings, and 6 and 7 are
        // the two cards located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlogsHomeBlogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cards go up to the base class as public fields. Zero is the count of observable
        // fields this binding watches, which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held, so the binding tags are not left on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so all five views are written on the first pass, whether or not
        // a blogItem has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the all-ones start value, means executeBindings still has work.
     */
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
        if (com.velnonix.BR.blogItem == variableId) {
            setBlogItem((com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogItem(@Nullable com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem BlogItem) {
        this.mBlogItem = BlogItem;
        // Bit 0x1 is OR-ed in, so a pending full rebind (0x2) is kept; notifyPropertyChanged tells
        // listeners on this binding about blogItem, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velnonix.BR.blogItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a setBlogItem during this pass
        // schedules a new pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem blogItem = mBlogItem;
        java.lang.String blogItemSection = null;
        java.util.List<com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem.Blog> blogItemBlogs = null;
        com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem.Blog blogItemBlogs0 = null;
        java.lang.String blogItemBlogs0Photo = null;
        java.lang.String blogItemBlogs0Title = null;
        com.velnonix.entity.remote.GetBlogsResponse.Data.ListItem.Blog blogItemBlogs1 = null;
        java.lang.String blogItemBlogs1Photo = null;
        java.lang.String blogItemBlogs1Title = null;

        // Each read is guarded by the one before it: a null item leaves the list null, and a null
        // list leaves both entries null, so every view gets null rather than throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (blogItem != null) {
                // read blogItemSection
                blogItemSection = blogItem.getSection();
            }
            if (blogItem != null) {
                // read blogItemBlogs
                blogItemBlogs = blogItem.getBlogs();
            }
            // getFromList returns null for an index past the list's end, so a section with one
            // blog leaves blogItemBlogs1 null; with three or more blogs, only the first two are
            // shown.
            if (blogItemBlogs != null) {
                // read blogItemBlogs[0]
                blogItemBlogs0 = getFromList(blogItemBlogs, 0);
            }
            if (blogItemBlogs != null) {
                // read blogItemBlogs[1]
                blogItemBlogs1 = getFromList(blogItemBlogs, 1);
            }
            if (blogItemBlogs0 != null) {
                // read blogItemBlogs0Photo
                blogItemBlogs0Photo = blogItemBlogs0.getPhoto();
            }
            if (blogItemBlogs0 != null) {
                // read blogItemBlogs0Title
                blogItemBlogs0Title = blogItemBlogs0.getTitle();
            }
            if (blogItemBlogs1 != null) {
                // read blogItemBlogs1Photo
                blogItemBlogs1Photo = blogItemBlogs1.getPhoto();
            }
            if (blogItemBlogs1 != null) {
                // read blogItemBlogs1Title
                blogItemBlogs1Title = blogItemBlogs1.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written whenever either bit is set, including those whose source
            // values did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blogItemSection);
            // Photo URLs go through the app's safeLoadUrlNoPlaceholder adapter; when an entry is
            // missing, null is passed here.
            com.velnonix.mazbootx.data_binding.AdaptersKt.safeLoadUrlNoPlaceholder(this.mboundView2, blogItemBlogs0Photo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blogItemBlogs0Title);
            com.velnonix.mazbootx.data_binding.AdaptersKt.safeLoadUrlNoPlaceholder(this.mboundView4, blogItemBlogs1Photo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, blogItemBlogs1Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blogItem
        flag 1 (0x2L): null
    flag mapping end*/
}
