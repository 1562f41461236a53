/*
 * Routes clicks on the preferences icon, the notifications icon and the floating action button to
 * navigation methods of the bound MainFragment. The constructor maps eight views, builds three
 * OnClickListener objects with source ids 1 to 3, and calls invalidateAll so the first
 * executeBindings pass attaches them. Each click goes through _internalCallbackOnClick, which
 * switches on the source id and reads mMainFragment at that moment, skipping the call when it is
 * null. Access to the dirty flags is guarded by the object lock.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold the toolbar, logo, nav host and bottom navigation; slots 0 to 3 are
        // the root frame, pref, notifications and fab.
        sViewsWithIds.put(com.velnonix.R.id.toolbar, 4);
        sViewsWithIds.put(com.velnonix.R.id.logo, 5);
        sViewsWithIds.put(com.velnonix.R.id.mainFragmentNavHostFragment, 6);
        sViewsWithIds.put(com.velnonix.R.id.bottomNavigationView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags on the four views found by position rather than by id: fab, the root
        // frame, notifications and pref.
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifications.setTag(null);
        this.pref.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.velnonix.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the flag executeBindings tests before attaching listeners.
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
        // 28 is the mainFragment id; any other id returns false.
        if (28 == variableId) {
            setMainFragment((com.velnonix.presentation.main.MainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainFragment(@Nullable com.velnonix.presentation.main.MainFragment MainFragment) {
        this.mMainFragment = MainFragment;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings attaches listeners only on 0x2, so a new fragment
            // takes effect through the click path and not by rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Reads and clears under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.main.MainFragment mainFragment = mMainFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            // Wiring: fab to mCallback29 (id 3), notifications to mCallback28 (id 2), pref to
            // mCallback27 (id 1).
            this.fab.setOnClickListener(mCallback29);
            this.notifications.setOnClickListener(mCallback28);
            this.pref.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping the fab sends source id 3 and reaches goToAddFragment; an unknown
        // id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mainFragment
                com.velnonix.presentation.main.MainFragment mainFragment = mMainFragment;
                // With no fragment bound, the tap is ignored.
                if ((mainFragment) != (null)) {
                    mainFragment.goToPrefFragment();
                }
                break;
            }
            case 2: {
                // mainFragment
                com.velnonix.presentation.main.MainFragment mainFragment = mMainFragment;
                if ((mainFragment) != (null)) {
                    mainFragment.goToNotificationsFragment();
                }
                break;
            }
            case 3: {
                // mainFragment
                com.velnonix.presentation.main.MainFragment mainFragment = mMainFragment;
                if ((mainFragment) != (null)) {
                    mainFragment.goToAddFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
