/*
 * Concrete binding for fragment_subscription_terms: the constructor maps the inflated tree into a
 * three-slot array holding the root LinearLayout, the RecyclerView and the button, hands the last
 * two to the base class and keeps the root itself. One dirty flag controls rebinds; invalidateAll
 * raises it and executeBindings only takes and clears it, since no view property depends on a
 * layout variable.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_subscription_terms. The fragment inflates this layout without DataBindingUtil
 * and finds both views by id, so subscriptionTermsFragment is only held.
 */
public class FragmentSubscriptionTermsBindingImpl extends FragmentSubscriptionTermsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to array slots, 1 for the RecyclerView and 2 for the button; slot 0 is left for
        // the root, which is found by its tag.
        sViewsWithIds.put(com.velnonix.R.id.subscriptionPlanTermsRecyclerView, 1);
        sViewsWithIds.put(com.velnonix.R.id.viewSubscriptionPlansButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubscriptionTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2 as placed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the root during mapping, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by the single
                // initial-bind bit.
                mDirtyFlags = 0x1L;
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
        // An unknown id leaves variableSet false, so the caller can tell the variable was not
        // taken.
        if (com.velnonix.BR.subscriptionTermsFragment == variableId) {
            setSubscriptionTermsFragment((com.velnonix.presentation.subscriptions.SubscriptionTermsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionTermsFragment(@Nullable com.velnonix.presentation.subscriptions.SubscriptionTermsFragment SubscriptionTermsFragment) {
        // No expression reads this variable, so it is only stored.
        this.mSubscriptionTermsFragment = SubscriptionTermsFragment;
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
            // Flags are read and cleared under the lock; no branch here acts on the copied value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
