/*
 * Two-way binds the date text field to an ObservableField<String> reached through
 * fragment.getVm().getDate(), not through the vm variable. executeBindings reads that field,
 * registers it in observer slot 0, sets the field's text from it, and attaches a date picker
 * adapter and a text watcher. When the text changes, dateandroidTextAttrChanged writes it back
 * into the same ObservableField. That notifies slot 0, onFieldChange sets bit 0x1, and the next
 * pass sets the text again. setVm only stores the view model and requests no rebind, while
 * setFragment sets bit 0x4.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnonix.R;

public class FragmentBookLabDateBindingImpl extends FragmentBookLabDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the TextInputLayout needs an id lookup, in slot 2. Slot 0 is the root and slot 1 is
        // the date field, both found by their layout tags.
        sViewsWithIds.put(R.id.dateTil, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookLabDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBookLabDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, which holds fragment.vm.date.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial bit and appears in the 0xd, 0xc and 0x8 masks. The first pass
                // therefore sets the text, the date picker and the text watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 and 19 are the vm and fragment variable ids; 19 is the id setFragment notifies with.
        // Any other id returns false.
        if (50 == variableId) {
            setVm((com.velnonix.presentation.offers.OffersViewModel) variable);
        }
        else if (19 == variableId) {
            setFragment((com.velnonix.presentation.offers.BookLabDateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnonix.presentation.offers.OffersViewModel Vm) {
        // No dirty bit is set and no rebind is requested. The bound expressions go through
        // fragment.getVm(), so a view model set here does not change the views.
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.velnonix.presentation.offers.BookLabDateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in the 0xd and 0xc masks. A new fragment causes its vm's date to be
            // re-read and the date picker to be attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentVmDate(androidx.databinding.ObservableField<java.lang.String> FragmentVmDate, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks bit 0x1. Returning true requests
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> fragmentVmDate = null;
        com.velnonix.presentation.offers.BookLabDateFragment fragment = mFragment;
        com.velnonix.presentation.offers.OffersViewModel fragmentVm = null;
        java.lang.String fragmentVmDateGet = null;

        // 0xd combines the date, fragment and initial bits. A null fragment, vm or field leaves
        // the text null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (fragment != null) {
                    // read fragment.vm
                    fragmentVm = fragment.getVm();
                }


                if (fragmentVm != null) {
                    // read fragment.vm.date
                    fragmentVmDate = fragmentVm.getDate();
                }
                // This call runs even when the field is null, so the slot stops following the
                // field of an earlier fragment or view model.
                updateRegistration(0, fragmentVmDate);


                if (fragmentVmDate != null) {
                    // read fragment.vm.date.get()
                    fragmentVmDateGet = fragmentVmDate.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, fragmentVmDateGet);
        }
        // 0xc combines the fragment and initial bits. A change to the date alone (0x1) does not
        // run the date picker adapter again.
        if ((dirtyFlags & 0xcL) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.showDatePickerFromNow(this.date, fragment);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached once, on the initial pass. Its change hook calls
            // dateandroidTextAttrChanged, which is how typed or picked text reaches the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.date, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateandroidTextAttrChanged);
        }
    }
    /**
     * Inverse listener. It reads the field's current text as a String and stores it in
     * fragment.vm.date.
     */
    private androidx.databinding.InverseBindingListener dateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.vm.date.get()
            //         is fragment.vm.date.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(date);
            // fragment.vm
            com.velnonix.presentation.offers.OffersViewModel fragmentVm = null;
            // fragment.vm.date
            androidx.databinding.ObservableField<java.lang.String> fragmentVmDate = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.vm != null
            boolean fragmentVmJavaLangObjectNull = false;
            // fragment
            com.velnonix.presentation.offers.BookLabDateFragment fragment = mFragment;
            // fragment.vm.date != null
            boolean fragmentVmDateJavaLangObjectNull = false;



            // Each level is null-checked before the next getter runs. A missing fragment, vm or
            // date field drops the edit rather than throwing.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentVm = fragment.getVm();

                fragmentVmJavaLangObjectNull = (fragmentVm) != (null);
                if (fragmentVmJavaLangObjectNull) {


                    fragmentVmDate = fragmentVm.getDate();

                    fragmentVmDateJavaLangObjectNull = (fragmentVmDate) != (null);
                    if (fragmentVmDateJavaLangObjectNull) {




                        // Setting the ObservableField notifies slot 0. onChangeFragmentVmDate then
                        // marks 0x1, and the next pass sets the view's text from the stored value.
                        fragmentVmDate.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.vm.date
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
