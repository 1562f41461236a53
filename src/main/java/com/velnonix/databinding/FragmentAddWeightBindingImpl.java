/*
 * Wires the add-weight layout's back and add buttons to click callbacks and forwards clicks to the
 * current AddWeightFragment. The dirty bits are 0x2 for a fragment change and 0x4 for full
 * invalidation. executeBindings acts only on 0x4, so the listeners are set on the first pass.
 * Clicks read mFragment at click time, which is how a later fragment change takes effect without
 * any view update.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hbb20.R;

public class FragmentAddWeightBindingImpl extends FragmentAddWeightBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, the title and both number pickers carry no binding expressions and are
        // found by id into slots 3 to 6.
        sViewsWithIds.put(com.velnonix.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.velnonix.R.id.weight, 5);
        sViewsWithIds.put(com.velnonix.R.id.weightFraction, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback54;
    /**
     * mCallback54 carries source id 1 (back) and mCallback55 carries id 2 (add).
     */
    private final View.OnClickListener mCallback55;
    // state
    private long mDirtyFlags = -1L;
    public FragmentAddWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root layout at 0, back at 1, add at 2, and the id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.NumberPicker) bindings[6]
            );
        this.add.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit over the initial -1, so the first binding pass installs
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // vm
        if (50 == variableId) {
            setVm((com.velnonix.presentation.add.weight.AddWeightViewModel) variable);
        }
        // fragment
        else if (19 == variableId) {
            setFragment((com.velnonix.presentation.add.weight.AddWeightFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnonix.presentation.add.weight.AddWeightViewModel Vm) {
        // Only stores the reference without marking anything dirty; executeBindings and the click
        // handler read only mFragment.
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.velnonix.presentation.add.weight.AddWeightFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The 0x2 bit has no branch of its own in executeBindings. It keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, so every call returns false and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.add.weight.AddWeightFragment fragment = mFragment;
        // A fragment-only change (0x2) reaches this pass but leaves the views untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.add.setOnClickListener(mCallback55);
            this.back.setOnClickListener(mCallback54);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.velnonix.presentation.add.weight.AddWeightFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Id 2 (add) calls addWeight and id 1 (back) calls dismiss; with no fragment set, both
        // clicks do nothing.
        switch(sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.addWeight();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.dismiss();
                }
                break;
            }
        }
    }
}
