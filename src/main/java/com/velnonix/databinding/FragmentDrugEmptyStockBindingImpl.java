/*
 * Wires the drug-empty-stock card to its view model and fragment. Construction maps the seven
 * views, creates click callbacks with source ids 1 for close, 2 for drug-was-bought and 3 for
 * remind-me-later, and calls invalidateAll so the first binding pass sets them on the buttons. The
 * bought and remind buttons both end in vm.takeAction with the fragment's drug id, differing only
 * in the second argument, "1" or "2"; close dismisses the fragment. The view model and fragment
 * are looked up at click time, so setting them only flags a pass that leaves the views as they
 * are.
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
import com.velnonix.presentation.notification.drugs.DrugEmptyStockFragment;
import com.velnonix.presentation.notification.drugs.DrugEmptyStockViewModel;

public class FragmentDrugEmptyStockBindingImpl extends FragmentDrugEmptyStockBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold the container, drug image and drug name, which get no bindings of
        // their own.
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
    private final View.OnClickListener mDrugWasBoughtCallback;

    public FragmentDrugEmptyStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: the root card at 0, the close, bought and remind buttons at 1 to 3, and
        // the id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDrugEmptyStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: close (slot 1), container, drugImage,
        // drugName, drugWasBought (slot 2), and remindMeLater (slot 3).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            );
        this.close.setTag(null);
        this.drugWasBought.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.remindMeLater.setTag(null);
        setRootTag(root);
        // listeners
        mRemindMeLaterCallback = new OnClickListener(this, 3);
        mCloseCallback = new OnClickListener(this, 1);
        mDrugWasBoughtCallback = new OnClickListener(this, 2);
        // Replaces the initial all-ones flags with just the listener bit and requests the first
        // pass.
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
            // Stays true from any setter call until executeBindings runs, even though only bit 0x4
            // changes anything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 50 and 19. A non-null value of the wrong type makes the cast
        // throw ClassCastException.
        if (50 == variableId) {
            setVm((DrugEmptyStockViewModel) variable);
        }
        else if (19 == variableId) {
            setFragment((DrugEmptyStockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DrugEmptyStockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable DrugEmptyStockFragment Fragment) {
        // The fragment is stored before the flag is set, so a pass triggered here, or any later
        // click, sees the new value.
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
            // Reading and clearing the flags under one lock means each set bit is handled by
            // exactly one executeBindings pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DrugEmptyStockViewModel vm = mVm;
        DrugEmptyStockFragment fragment = mFragment;
        // The vm bit (0x1) and fragment bit (0x2) are never tested, so changing those values never
        // reattaches the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.close.setOnClickListener(mCloseCallback);
            this.drugWasBought.setOnClickListener(mDrugWasBoughtCallback);
            this.remindMeLater.setOnClickListener(mRemindMeLaterCallback);
        }
    }

    // dispatches clicks by the id given to each OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids 1, 2 and 3 come from the callbacks built in the constructor, and any other id
        // is ignored.
        switch (sourceId) {
            case 1:
                onCloseClick(sourceId, view);
                break;
            case 2:
                onDrugWasBoughtClick(sourceId, view);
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
        DrugEmptyStockFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // Without a fragment the close tap is a no-op.
        if (fragmentJavaLangObjectNull) {
            fragment.dismiss();
        }
    }
    private final void onDrugWasBoughtClick(int sourceId , View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null && fragment != null
        boolean vmJavaLangObjectNull1 = false;
        DrugEmptyStockViewModel vm = mVm;
        // fragment.getDrugId()
        java.lang.String fragmentDrugId = null;
        DrugEmptyStockFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        // Goes ahead only when both the view model and the fragment are present; otherwise the tap
        // is ignored.
        vmJavaLangObjectNull1 = (vmJavaLangObjectNull) && (fragmentJavaLangObjectNull);
        if (vmJavaLangObjectNull1) {
            fragmentDrugId = fragment.getDrugId();

            // Passes "1" as the second argument, while onRemindMeLaterClick passes "2" for the
            // same drug id.
            vm.takeAction(fragmentDrugId, "1");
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
        DrugEmptyStockFragment fragment = mFragment;
        DrugEmptyStockViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        vmJavaLangObjectNull1 = (vmJavaLangObjectNull) && (fragmentJavaLangObjectNull);
        // Uses the same null guard as the bought button, and the drug id is again read at tap
        // time.
        if (vmJavaLangObjectNull1) {
            fragmentDrugId = fragment.getDrugId();

            vm.takeAction(fragmentDrugId, "2");
        }
    }
}
