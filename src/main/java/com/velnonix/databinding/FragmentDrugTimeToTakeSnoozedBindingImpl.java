/*
 * Maps the snoozed drug-reminder layout's views into the base class, creates four click callbacks
 * that route back to this object with ids 1 to 4, and attaches them to the close button and the
 * three action buttons. A click on close dismisses the fragment. Each action button calls
 * takeAction on the view model with the fragment's drug id, time id, count and snooze count, plus
 * a fixed string that differs per button. The setters, invalidateAll and executeBindings share
 * mDirtyFlags under this object's monitor.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.generated.callback.OnClickListener;

public class FragmentDrugTimeToTakeSnoozedBindingImpl extends FragmentDrugTimeToTakeSnoozedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id; each number is its slot in the bindings array, while slots 0
        // to 4 hold the root and the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnonix.R.id.container, 5);
        sViewsWithIds.put(com.velnonix.R.id.drugImage, 6);
        sViewsWithIds.put(com.velnonix.R.id.drugName, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentDrugTimeToTakeSnoozedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDrugTimeToTakeSnoozedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, which is why
        // onFieldChange returns false. The slot order must match the base constructor's
        // parameters, e.g. slot 4 goes to drugWasNotTaken and slot 2 to drugWasTaken.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the tags used to locate these views, now that each is held in a field.
        this.close.setTag(null);
        this.drugWasNotTaken.setTag(null);
        this.drugWasTaken.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.remindMeLater.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can recover it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-refresh flag so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings, which resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: fragment variable id, 50: vm variable id
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment) variable);
        }
        else if (50 == variableId) {
            setVm((com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, notifies observers of property 19, then schedules a rebind; the rebind leaves
     * the listeners untouched because 0x4 is not set, so the new fragment takes effect at the next
     * click.
     */
    public void setFragment(@Nullable com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with flag 0x2 and property 50; e.g. after setVm alone
     * executeBindings sees 0x2, and 0x2 & 0x4 is 0, so nothing is rebound.
     */
    public void setVm(@Nullable com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter racing with this method
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment fragment = mFragment;
        // vm
        com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedViewModel vm = mVm;

        // Only the full-invalidation bit attaches listeners; at construction the flags are 0x4, so
        // the first pass wires callback 1 to close, 2 to drugWasTaken, 3 to remindMeLater and 4 to
        // drugWasNotTaken.
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback1);
            this.drugWasNotTaken.setOnClickListener(mCallback4);
            this.drugWasTaken.setOnClickListener(mCallback2);
            this.remindMeLater.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id matching no case falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Closing needs only the fragment, so a click before setFragment is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedViewModel vm = mVm;
                // fragment
                com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment fragment = mFragment;
                // vm != null && fragment != null
                boolean vmFragmentJavaLangObjectNull = false;



                // Both must be set; if either is null the click does nothing.
                vmFragmentJavaLangObjectNull = (((vm) != (null)) && ((fragment) != (null)));
                if (vmFragmentJavaLangObjectNull) {



                    // Reached from drugWasTaken; the four fragment getters are read at click time,
                    // so they reflect the fragment's current values.
                    vm.takeAction(fragment.getDrugId(), "1", fragment.getTimeId(), fragment.getCount(), fragment.getSnoozeCount());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedViewModel vm = mVm;
                // fragment
                com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment fragment = mFragment;
                // vm != null && fragment != null
                boolean vmFragmentJavaLangObjectNull = false;



                vmFragmentJavaLangObjectNull = (((vm) != (null)) && ((fragment) != (null)));
                if (vmFragmentJavaLangObjectNull) {



                    // Reached from remindMeLater; identical to the previous case except for the
                    // string argument.
                    vm.takeAction(fragment.getDrugId(), "2", fragment.getTimeId(), fragment.getCount(), fragment.getSnoozeCount());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedViewModel vm = mVm;
                // fragment
                com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment fragment = mFragment;
                // vm != null && fragment != null
                boolean vmFragmentJavaLangObjectNull = false;



                vmFragmentJavaLangObjectNull = (((vm) != (null)) && ((fragment) != (null)));
                if (vmFragmentJavaLangObjectNull) {



                    // Reached from drugWasNotTaken; again only the string argument differs.
                    vm.takeAction(fragment.getDrugId(), "3", fragment.getTimeId(), fragment.getCount(), fragment.getSnoozeCount());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
