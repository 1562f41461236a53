/*
 * Concrete binding for fragment_e_lessons_intro. It drives the root SwipeRefreshLayout's loading
 * state from the view model's loading LiveData. mDirtyFlags uses four bits, each guarded by the
 * instance lock: 0x1 when loading emits, 0x4 when the view model changes, 0x8 on full
 * invalidation, and 0x2, which no method here sets. setViewModel and onFieldChange set bits and
 * ask for a rebind. executeBindings then snapshots the bits, re-registers the LiveData observer
 * and pushes the unboxed value to the adapter.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

public class FragmentELessonsIntroBindingImpl extends FragmentELessonsIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views without expressions are listed. The root swipeRefreshLayout takes
        // slot 0 and is found through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomeTextView, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    public FragmentELessonsIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, plus 1 and 2 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentELessonsIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, for the loading LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that marked the root as a layout root, and setRootTag then ties it to
        // this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x8 drops any other pending bits, but 0x8 alone passes the 0xd test in
     * executeBindings, so everything is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any other id, which tells the caller that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: fragment, 49: viewModel
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.eLessons.intro.ELessonsIntroFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.velnonix.presentation.eLessons.intro.ELessonsIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind, so no view changes
     * as a result.
     */
    @Override
    public void setFragment(@Nullable com.velnonix.presentation.eLessons.intro.ELessonsIntroFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Sets bit 0x4 before notifying and rebinding. The queued pass then sees a change, because 0x4
     * & 0xd is 4.
     */
    @Override
    public void setViewModel(@Nullable com.velnonix.presentation.eLessons.intro.ELessonsIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the loading LiveData, so every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0. Setting bit 0x1 and returning true makes the
     * library schedule a rebind that rereads loading.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock, while the work runs outside it. A change that
        // arrives mid-pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.velnonix.presentation.eLessons.intro.ELessonsIntroViewModel viewModel = mViewModel;

        // Mask 0xd combines 0x1, 0x4 and 0x8, so loading is reread when it emits, when the model
        // changes or after invalidateAll, but not for 0x2.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, which drops the previous observer. A
                // replaced view model's old LiveData therefore stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // The same mask as the read step means the adapter only runs on a pass that recomputed the
        // value. For example, a null view model gives a null value, safeUnbox turns it into false,
        // and setLoading receives false.
        if ((dirtyFlags & 0xdL) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.setLoading(this.swipeRefreshLayout, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
