/*
 * Keeps one text view showing the title of an AutoCompleteSearchBlog. Setting the item, or
 * invalidating, records a bit in mDirtyFlags under the object's lock and asks the data binding
 * library for a rebind. executeBindings later takes and clears those bits and, when either bit is
 * set, reads the title and writes it to the text view. The constructor calls invalidateAll so the
 * view is bound once even if no item is ever set.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one blog search suggestion: shows autoCompleteSearchBlog.title in the root text view.
 * Bit 0x1 means the item changed and 0x2 means a full rebind; mask 0x3 tests both.
 */
public class BlogsAutoCompleteSearchItemBindingImpl extends BlogsAutoCompleteSearchItemBinding {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public BlogsAutoCompleteSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a one-slot array; slot 0 is the root text view itself,
        // because the layout has no other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BlogsAutoCompleteSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // Drops the tag that mapBindings used to locate this view; the held reference replaces it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // binding pass writes the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the autoCompleteSearchBlog id, so a caller that binds by id learns
        // whether this layout took the value; an object of any other type fails the cast.
        if (com.velnonix.BR.autoCompleteSearchBlog == variableId) {
            setAutoCompleteSearchBlog((com.velnonix.entity.remote.AutoCompleteSearchBlog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoCompleteSearchBlog(@Nullable com.velnonix.entity.remote.AutoCompleteSearchBlog AutoCompleteSearchBlog) {
        this.mAutoCompleteSearchBlog = AutoCompleteSearchBlog;
        // The field is written before the bit is set, so a binding pass that sees 0x1 under the
        // same lock also sees the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velnonix.BR.autoCompleteSearchBlog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.entity.remote.AutoCompleteSearchBlog autoCompleteSearchBlog = mAutoCompleteSearchBlog;
        java.lang.String autoCompleteSearchBlogTitle = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is read; with
        // flags 0 nothing is touched. A null item leaves the title null, and that null is still
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (autoCompleteSearchBlog != null) {
                // read autoCompleteSearchBlogTitle
                autoCompleteSearchBlogTitle = autoCompleteSearchBlog.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, autoCompleteSearchBlogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoCompleteSearchBlog
        flag 1 (0x2L): null
    flag mapping end*/
}
