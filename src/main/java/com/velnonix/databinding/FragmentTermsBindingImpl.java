/*
 * Binds the terms layout: it finds the root, the image view, the toolbar and the terms text, keeps
 * the fragment variable, and sends clicks on the image view to the fragment's onBackPressed.
 * Pending work is kept as bits in mDirtyFlags, guarded by synchronizing on this. invalidateAll and
 * setFragment set bits and request a rebind, and executeBindings takes the bits and clears them.
 * The click listener is built once in the constructor and attached on the initial bind. The
 * fragment is read only when a click arrives.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the terms layout. Clicks on the image view come back through _internalCallbackOnClick,
 * with the source id given when the listener is created.
 */
public class FragmentTermsBindingImpl extends FragmentTermsBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes to slot 2 and the terms text to slot 3. Slots 0 and 1 hold the root
        // and the image view, which are found by their tags.
        sViewsWithIds.put(com.velnonix.R.id.toolbar, 2);
        sViewsWithIds.put(com.velnonix.R.id.terms, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback76;

    public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root into an array of four slots, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the initial-bind bit 0x4 is left. The next
                // executeBindings then attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true even before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velnonix.BR.vm == variableId) {
            setVm((com.velnonix.presentation.terms.TermsViewModel) variable);
        }
        else if (com.velnonix.BR.fragment == variableId) {
            setFragment((com.velnonix.presentation.terms.TermsFragment) variable);
        }
        else {
            // Ids other than vm and fragment report false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnonix.presentation.terms.TermsViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.velnonix.presentation.terms.TermsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment. executeBindings acts only on 0x4, so this rebind
            // attaches nothing new, and clicks still reach the new fragment because it is read at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.velnonix.BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps a bit set by another thread between
            // the two steps from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.terms.TermsFragment fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.velnonix.presentation.terms.TermsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is null until setFragment runs, so a click before that does nothing. For
        // example, a tap after setFragment(f) calls f.onBackPressed().
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): fragment
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
