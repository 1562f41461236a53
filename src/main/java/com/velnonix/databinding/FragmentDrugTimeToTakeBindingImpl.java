/*
 * Binds the drug-time-to-take card to its view model and fragment. The constructor maps seven
 * views, builds click callbacks with source ids 1 (close), 2 (drug-was-taken) and 3
 * (remind-me-later), and requests a first pass that attaches them. The taken and remind buttons
 * both gather the fragment's drug id, time id, count and snooze count at tap time and pass them to
 * vm.takeAction, using "1" for taken and "2" for remind, while close dismisses the fragment.
 * Because the handlers read mVm and mFragment live, setVm and setFragment only set dirty bits and
 * change no view.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

import com.velnonix.generated.callback.OnClickListener;
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeFragment;
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeViewModel;

public class FragmentDrugTimeToTakeBindingImpl extends FragmentDrugTimeToTakeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the container, drug image and drug name to slots 4 to 6; they are plain view
        // references with nothing bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(com.velnonix.R.id.drugImage, 5);
        sViewsWithIds.put(com.velnonix.R.id.drugName, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mRemindMeLaterCallback;
    private final View.OnClickListener mCloseCallback;
    private final View.OnClickListener mDrugWasTakenCallback;

    public FragmentDrugTimeToTakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 entries, so indices 0 to 6 are valid for the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDrugTimeToTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is close, 2 is drugWasTaken and 3 is remindMeLater, reordered here to fit the
        // parent's parameter list.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            );
        this.close.setTag(null);
        this.drugWasTaken.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.remindMeLater.setTag(null);
        setRootTag(root);
        // listeners
        mRemindMeLaterCallback = new OnClickListener(this, 3);
        mCloseCallback = new OnClickListener(this, 1);
        mDrugWasTakenCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 drives executeBindings, so this is what makes the listeners get
                // attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the vm (0x1) and fragment (0x2)
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by the same ids the setters announce through notifyPropertyChanged. Unknown ids
        // return false and change nothing.
        if (50 == variableId) {
            setVm((DrugTimeToTakeViewModel) variable);
        }
        else if (19 == variableId) {
            setFragment((DrugTimeToTakeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DrugTimeToTakeViewModel Vm) {
        this.mVm = Vm;
        // Setting this bit still triggers a rebind, but executeBindings ignores it, so the only
        // effect is the new mVm seen by later taps.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable DrugTimeToTakeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a concurrent setter's bit
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DrugTimeToTakeViewModel vm = mVm;
        DrugTimeToTakeFragment fragment = mFragment;
        // True on the first pass and after any later invalidateAll, which reattaches the same
        // three callbacks.
        if ((dirtyFlags & 0x4L) != 0) {
            this.close.setOnClickListener(mCloseCallback);
            this.drugWasTaken.setOnClickListener(mDrugWasTakenCallback);
            this.remindMeLater.setOnClickListener(mRemindMeLaterCallback);
        }
    }

    // dispatches clicks by the id given to each OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids 1 to 3 map to close, taken and remind, and any other id does nothing.
        switch (sourceId) {
            case 1:
                onCloseClick(sourceId, view);
                break;
            case 2:
                onDrugWasTakenClick(sourceId, view);
                break;
            case 3:
                onRemindMeLaterClick(sourceId, view);
                break;
        }
    }

    private final void onCloseClick(int sourceId , View view) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        DrugTimeToTakeFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // Only dismisses when a fragment has been set, and otherwise ignores the tap.
        if (fragmentJavaLangObjectNull) {
            fragment.dismiss();
        }
    }
    private final void onDrugWasTakenClick(int sourceId , View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null && fragment != null
        boolean vmJavaLangObjectNull1 = false;
        DrugTimeToTakeViewModel vm = mVm;
        // fragment.getTimeId()
        java.lang.String fragmentTimeId = null;
        // fragment.getDrugId()
        java.lang.String fragmentDrugId = null;
        // fragment.getCount()
        int fragmentCount = 0;
        DrugTimeToTakeFragment fragment = mFragment;
        // fragment.getSnoozeCount()
        int fragmentSnoozeCount = 0;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        // Both the view model and the fragment are required, and the tap is silently dropped if
        // either is null.
        vmJavaLangObjectNull1 = (vmJavaLangObjectNull) && (fragmentJavaLangObjectNull);
        if (vmJavaLangObjectNull1) {
            // All four values are read fresh from the fragment on each tap. For example, if
            // getSnoozeCount returns 2, then takeAction receives 2 as its last argument.
            fragmentDrugId = fragment.getDrugId();
            fragmentTimeId = fragment.getTimeId();
            fragmentCount = fragment.getCount();
            fragmentSnoozeCount = fragment.getSnoozeCount();

            // The second argument "1" separates this action from the remind button's "2"; the
            // other four arguments are the same values in the same order.
            vm.takeAction(fragmentDrugId, "1", fragmentTimeId, fragmentCount, fragmentSnoozeCount);
        }
    }
    private final void onRemindMeLaterClick(int sourceId , View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // vm != null && fragment != null
        boolean vmJavaLangObjectNull1 = false;
        DrugTimeToTakeViewModel vm = mVm;
        DrugTimeToTakeFragment fragment = mFragment;
        // fragment.getDrugId()
        java.lang.String fragmentDrugId = null;
        // fragment.getTimeId()
        java.lang.String fragmentTimeId = null;
        // fragment.getCount()
        int fragmentCount = 0;
        // fragment.getSnoozeCount()
        int fragmentSnoozeCount = 0;

        vmJavaLangObjectNull = (vm) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        vmJavaLangObjectNull1 = (vmJavaLangObjectNull) && (fragmentJavaLangObjectNull);
        // Uses the same guard and the same four fragment reads as onDrugWasTakenClick.
        if (vmJavaLangObjectNull1) {
            fragmentDrugId = fragment.getDrugId();
            fragmentTimeId = fragment.getTimeId();
            fragmentCount = fragment.getCount();
            fragmentSnoozeCount = fragment.getSnoozeCount();

            // Differs from the taken button only in passing "2" as the second argument.
            vm.takeAction(fragmentDrugId, "2", fragmentTimeId, fragmentCount, fragmentSnoozeCount);
        }
    }
}
