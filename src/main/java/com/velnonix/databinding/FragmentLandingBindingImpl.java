/*
 * Connects two text views in the landing layout to click handlers on the bound LandingFragment.
 * The constructor maps five views, creates two OnClickListener objects with source ids 1 and 2,
 * and calls invalidateAll. The first executeBindings pass is driven by flag 0x2 and attaches those
 * listeners. A click comes back through _internalCallbackOnClick, which reads mLandingFragment at
 * click time, so a fragment set later receives clicks without the listeners being rewired.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLandingBindingImpl extends FragmentLandingBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are the Facebook frame and its login button; slots 0 to 2 are the scroll
        // view root and the two text views.
        sViewsWithIds.put(com.velnonix.R.id.signInWithFacebook, 3);
        sViewsWithIds.put(com.velnonix.R.id.signInWithFacebookLoginButton, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public FragmentLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[4]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so listeners are attached after
                // invalidateAll and not by setLandingFragment alone.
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
        // 25 is the landingFragment variable id; other ids return false.
        if (25 == variableId) {
            setLandingFragment((com.velnonix.presentation.landing.LandingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingFragment(@Nullable com.velnonix.presentation.landing.LandingFragment LandingFragment) {
        this.mLandingFragment = LandingFragment;
        synchronized(this) {
            // Records bit 0x1, but the listener wiring depends only on 0x2, so the next pass
            // changes no view; clicks pick up the new fragment through the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Reading and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.landing.LandingFragment landingFragment = mLandingFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            // The same listener instances are reused on each full rebind, so reattaching creates
            // no new objects.
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // landingFragment
                com.velnonix.presentation.landing.LandingFragment landingFragment = mLandingFragment;
                // Clicks before a fragment is set, or after it is set to null, do nothing.
                if ((landingFragment) != (null)) {
                    landingFragment.signInSignUpWithFacebook();
                }
                break;
            }
            case 2: {
                // landingFragment
                com.velnonix.presentation.landing.LandingFragment landingFragment = mLandingFragment;
                if ((landingFragment) != (null)) {
                    // Source id 2 calls singInSignUpWithGoogle, guarded by the same null check.
                    landingFragment.singInSignUpWithGoogle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landingFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
