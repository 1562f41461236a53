/*
 * Concrete binding for fragment_offer1 that wires the close icon and the get-offer card to the
 * Offer1Fragment held in mFragment. The constructor resolves all eleven views through mapBindings
 * and hands them to the parent. It then creates one click listener per clickable view and marks
 * everything dirty. executeBindings runs after the requested rebind and attaches both listeners
 * only on an invalidate-all pass. Clicks return through _internalCallbackOnClick, which reads
 * mFragment at that moment, so a later fragment change needs no new listeners.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.generated.callback.OnClickListener;

public class FragmentOffer1BindingImpl extends FragmentOffer1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of untagged views to their slots 3 to 10 in the bindings array; slots 0 to 2
     * belong to the tagged root, close icon and get-offer card.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImageView, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.discountLabelTextView, 5);
        sViewsWithIds.put(R.id.appCompatTextView, 6);
        sViewsWithIds.put(R.id.offerDescription1TextView, 7);
        sViewsWithIds.put(R.id.offerDescription2TextView, 8);
        sViewsWithIds.put(R.id.offerDescription3TextView, 9);
        sViewsWithIds.put(R.id.termAndConditionsApplied, 10);
    }

    /**
     * The close icon's listener, created with source id 1; mCallback75 uses source id 2 for the
     * get-offer card.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 marks a full invalidation. The initial -1 lasts
     * only until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOffer1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots, found by binding tag
        // for slots 0 to 2 and through sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentOffer1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not parameter order; for example, slot 6 is
        // appCompatTextView and slot 0 is the root ConstraintLayout. A wrong slot here shows up as
        // a ClassCastException or a view stored in the wrong field.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.cardview.widget.CardView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.cardview.widget.CardView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
        // Clears the binding tags that mapBindings matched to find these three views.
        this.closeImageView.setTag(null);
        this.getOfferNowCardView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        mCallback75 = new OnClickListener(this, 2);
        // Must run after both listeners exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x2 alone makes executeBindings reattach the listeners,
            // which is everything this layout binds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, whether the constructor's 0x2 or a 0x1 from
        // setFragment.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the variable id this binding accepts for the fragment. Any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.subscriptions.offers.Offer1Fragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.velnonix.presentation.subscriptions.offers.Offer1Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks. The 0x1 bit set above changes no view by itself,
        // because executeBindings acts only on 0x2.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change made during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.subscriptions.offers.Offer1Fragment Fragment = mFragment;
        // Only the invalidate-all bit reattaches the listeners. For example, flags of 0x1 from
        // setFragment alone skip this block, while 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImageView.setOnClickListener(mCallback74);
            this.getOfferNowCardView.setOnClickListener(mCallback75);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor: 1 for the close
        // icon and 2 for the get-offer card. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.velnonix.presentation.subscriptions.offers.Offer1Fragment Fragment = mFragment;
                // fragment != null
                boolean Fragment_JavaLangObjectNull = false;

                Fragment_JavaLangObjectNull = (Fragment) != (null);
                if (Fragment_JavaLangObjectNull) {
                    // Close icon: forwards to the fragment's onBackPressed, and a click while no
                    // fragment is set is dropped.
                    Fragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.velnonix.presentation.subscriptions.offers.Offer1Fragment Fragment = mFragment;
                // fragment != null
                boolean Fragment_JavaLangObjectNull = false;

                Fragment_JavaLangObjectNull = (Fragment) != (null);
                if (Fragment_JavaLangObjectNull) {
                    // Get-offer card: calls getOfferClick, again only while a fragment is set.
                    Fragment.getOfferClick();
                }
                break;
            }
        }
    }
}
