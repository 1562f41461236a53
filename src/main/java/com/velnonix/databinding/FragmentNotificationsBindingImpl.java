/*
 * Connects the pref icon of the notifications layout to the bound NotificationsFragment's
 * onBackPressed. The constructor maps seven views, creates one OnClickListener with source id 1,
 * and calls invalidateAll. The first executeBindings pass is driven by flag 0x4 and attaches the
 * listener. Two variables are accepted: the view model is only stored, while setting the fragment
 * raises flag 0x2, notifies observers of property 19 and requests a rebind. The click callback
 * reads mFragment at the time of the tap.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by id; slot 0 is the root LinearLayout and slot 1 is pref.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnonix.R.id.toolbar, 2);
        sViewsWithIds.put(com.velnonix.R.id.srl, 3);
        sViewsWithIds.put(com.velnonix.R.id.nsv, 4);
        sViewsWithIds.put(com.velnonix.R.id.emptyState, 5);
        sViewsWithIds.put(com.velnonix.R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pref.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three flags (vm, fragment, null), the "null" flag sits at 0x4, and that is
                // the bit executeBindings tests.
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
            // Accepts ids 50 (vm) and 19 (fragment); any other id returns false.
            if (50 == variableId) {
                setVm((com.velnonix.presentation.notification.NotificationsViewModel) variable);
            }
            else if (19 == variableId) {
                setFragment((com.velnonix.presentation.notification.NotificationsFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnonix.presentation.notification.NotificationsViewModel Vm) {
        // Only the field changes: no dirty bit is set, no observer is notified and no rebind is
        // requested.
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.velnonix.presentation.notification.NotificationsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Raises 0x2, but executeBindings acts only on 0x4, so the requested pass changes no
            // view; clicks still reach the new fragment because the callback reads mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock so bits set concurrently survive to the next pass.
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.notification.NotificationsFragment vmFragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches the single listener on a full invalidation.
            this.pref.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.velnonix.presentation.notification.NotificationsFragment fragment = mFragment;



        // With no fragment set, a tap on pref does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
