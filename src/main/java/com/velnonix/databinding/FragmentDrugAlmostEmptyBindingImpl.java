/*
 * Connects the drug-almost-empty card layout to its view model and fragment. The constructor maps
 * the inflated views into fields, creates three click callbacks with source ids 1 to 3, and
 * schedules a first binding pass. That pass attaches the callbacks to the close, add-drug and
 * remind-me-later buttons. Later setVm and setFragment calls only mark dirty bits, because no view
 * content depends on those values. Each click goes through _internalCallbackOnClick, which reads
 * the current fragment and view model at click time, so replacing either one takes effect on the
 * next tap without a rebind.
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
import com.velnonix.presentation.notification.drugs.DrugAlmostEmptyFragment;
import com.velnonix.presentation.notification.drugs.DrugAlmostEmptyViewModel;

public class FragmentDrugAlmostEmptyBindingImpl extends FragmentDrugAlmostEmptyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding, and each value is the view's slot in
        // the bindings array. Slots 4 to 6 must therefore match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(com.velnonix.R.id.drugImage, 5);
        sViewsWithIds.put(com.hbb20.R.id.message, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCloseCallback;
    private final View.OnClickListener mAddDrugCallback;
    private final View.OnClickListener mRemindMeLaterCallback;

    /**
     * Seven slots in all: 0 is the root CardView, 1 to 3 are the three clickable views, and 4 to 6
     * are the id-only views listed in sViewsWithIds.
     */
    public FragmentDrugAlmostEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDrugAlmostEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: addDrug
        // is slot 2, close is slot 1, and remindMeLater is slot 3.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[3]
            );
        this.addDrug.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.remindMeLater.setTag(null);
        setRootTag(root);
        // listeners
        mCloseCallback = new OnClickListener(this, 1);
        mAddDrugCallback = new OnClickListener(this, 2);
        mRemindMeLaterCallback = new OnClickListener(this, 3);
        // Leaves only bit 0x4 set so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on, while setVm sets 0x1 and
                // setFragment sets 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears the flags, including the vm
            // and fragment bits that produce no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 19 are the same values these setters pass to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false.
        if (50 == variableId) {
            setVm((DrugAlmostEmptyViewModel) variable);
        }
        else if (19 == variableId) {
            setFragment((DrugAlmostEmptyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DrugAlmostEmptyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view model is stored before the bit is set. Since this bit changes no view, the
            // new value matters only when a click handler next reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable DrugAlmostEmptyFragment Fragment) {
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
            // The flags are copied and reset under the lock, so a setter running at the same time
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DrugAlmostEmptyViewModel vm = mVm;
        DrugAlmostEmptyFragment fragment = mFragment;
        // This branch runs only after invalidateAll. The listeners are attached once and then read
        // the live fields on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addDrug.setOnClickListener(mAddDrugCallback);
            this.close.setOnClickListener(mCloseCallback);
            this.remindMeLater.setOnClickListener(mRemindMeLaterCallback);
        }
    }

    // dispatches clicks by the id given to each OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Any id outside 1 to 3 falls through and is ignored.
        switch (sourceId) {
            case 1:
                onCloseClick(sourceId, view);
                break;
            case 2:
                onAddDrugClick(sourceId, view);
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
        DrugAlmostEmptyFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // If no fragment has been set, the tap does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.dismiss();
        }
    }
    private final void onAddDrugClick(int sourceId , View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null && fragment != null
        boolean vmJavaLangObjectNull1 = false;
        DrugAlmostEmptyViewModel vm = mVm;
        DrugAlmostEmptyFragment fragment = mFragment;
        // fragment.getDrugId()
        java.lang.String fragmentDrugId = null;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        vmJavaLangObjectNull1 = (vmJavaLangObjectNull) && (fragmentJavaLangObjectNull);
        // Both values must be set, or the tap is dropped without error. For example, after setVm
        // but before setFragment, tapping add-drug calls nothing.
        if (vmJavaLangObjectNull1) {
            fragmentDrugId = fragment.getDrugId();

            // The drug id comes from the fragment at the moment of the click, not from a value
            // captured at bind time.
            vm.updateStock(fragmentDrugId);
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
        // fragment.getDrugId()
        java.lang.String fragmentDrugId = null;
        DrugAlmostEmptyFragment fragment = mFragment;
        DrugAlmostEmptyViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        vmJavaLangObjectNull1 = (vmJavaLangObjectNull) && (fragmentJavaLangObjectNull);
        // Uses the same guard as onAddDrugClick, but hands the drug id to remindMeLater instead of
        // updateStock.
        if (vmJavaLangObjectNull1) {
            fragmentDrugId = fragment.getDrugId();

            vm.remindMeLater(fragmentDrugId);
        }
    }
}
