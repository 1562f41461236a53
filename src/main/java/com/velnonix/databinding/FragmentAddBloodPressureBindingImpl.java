/*
 * Binds the add-blood-pressure layout to its fragment and view model. It locates the layout's
 * views, keeps a bitmask of the inputs that changed, and on each rebind pushes only the affected
 * values into the views. Text typed into the systolic and diastolic fields flows back into the
 * view model's observable fields through two inverse listeners. The add and back buttons share one
 * click dispatcher keyed by source id. The diastolic, date and systolic fields are watched in
 * local slots 0, 2 and 1 so that their change notices set the matching dirty bits, and
 * executeBindings consumes those bits in one pass.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddBloodPressureBindingImpl extends FragmentAddBloodPressureBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their index in the bindings
        // array, so mapBindings places them at slots 7 to 9, after the bound views at 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnonix.R.id.add_bloodPressure_toolbar, 7);
        sViewsWithIds.put(com.hbb20.R.id.title, 8);
        sViewsWithIds.put(com.velnonix.R.id.bloodPressure, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener diastolicTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the diastolic view's current text into vm.diastolic. If vm or its diastolic field
        // is null, the typed text is simply dropped.
        @Override
        public void onChange() {
            // Inverse of vm.diastolic.get()
            //         is vm.diastolic.set((String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(diastolic);
            // localize variables for thread safety
            // vm
            com.velnonix.presentation.add.blood_pressure.AddBloodPressureViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.diastolic != null
            boolean vmDiastolicJavaLangObjectNull = false;
            // vm.diastolic
            androidx.databinding.ObservableField<java.lang.String> vmDiastolic = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                // vm.diastolic
                vmDiastolic = vm.getDiastolic();

                // A view model whose diastolic field is null receives nothing, and no error is
                // raised.
                vmDiastolicJavaLangObjectNull = (vmDiastolic) != (null);
                if (vmDiastolicJavaLangObjectNull) {




                    vmDiastolic.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Follows the same path as the diastolic listener, but reads the systolic view and writes
     * vm.systolic.
     */
    private androidx.databinding.InverseBindingListener systolicTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.systolic.get()
            //         is vm.systolic.set((String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(systolic);
            // localize variables for thread safety
            // vm
            com.velnonix.presentation.add.blood_pressure.AddBloodPressureViewModel vm = mVm;
            // vm.systolic
            androidx.databinding.ObservableField<java.lang.String> vmSystolic = null;
            // vm != null
            boolean vmJavaLangObjectNull1 = false;
            // vm.systolic != null
            boolean vmSystolicJavaLangObjectNull = false;


            vmJavaLangObjectNull1 = (vm) != (null);
            if (vmJavaLangObjectNull1) {



                // vm.systolic
                vmSystolic = vm.getSystolic();

                vmSystolicJavaLangObjectNull = (vmSystolic) != (null);
                if (vmSystolicJavaLangObjectNull) {




                    vmSystolic.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };

    public FragmentAddBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views, indices 0 to 9, from the inflated tree: the tagged ones
        // plus those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching the local
        // slots 0 to 2 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Clears the tags that were used to find the bound views, and setRootTag marks the root as
        // belonging to this binding.
        this.add.setTag(null);
        this.back.setTag(null);
        this.date.setTag(null);
        this.dateContainer.setTag(null);
        this.diastolic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.systolic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // Marks the one-time setup bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20. Every mask tested in executeBindings (0x28, 0x37,
                // 0x35, 0x32, 0x31, 0x34) contains 0x20, so a full invalidation refreshes every
                // view and also reattaches listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 selects the fragment and id 50 the view model. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable belongs to another
        // layout.
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment) variable);
        }
        else if (50 == variableId) {
            setVm((com.velnonix.presentation.add.blood_pressure.AddBloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x28, so a new fragment refreshes just the date-picker
            // adapter and leaves the three field values unread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velnonix.presentation.add.blood_pressure.AddBloodPressureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x35, 0x32, 0x31 and 0x34. A new view model therefore re-reads
            // and re-registers all three fields and rewrites their views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for diastolic, 1 for date,
        // 2 for systolic. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDiastolic(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeVmDate(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeVmSystolic(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmDiastolic(androidx.databinding.ObservableField<java.lang.String> VmDiastolic, int fieldId) {
        // Only whole-object notices from the field set its bit; any other property id is ignored
        // and returns false.
        if (fieldId == com.velnonix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        if (fieldId == com.velnonix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSystolic(androidx.databinding.ObservableField<java.lang.String> VmSystolic, int fieldId) {
        if (fieldId == com.velnonix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. Changes that arrive while the views
            // are being updated then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSystolicGet = null;
        com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> vmSystolic = null;
        androidx.databinding.ObservableField<java.lang.String> vmDiastolic = null;
        java.lang.String vmDateGet = null;
        java.lang.String vmDiastolicGet = null;
        com.velnonix.presentation.add.blood_pressure.AddBloodPressureViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDate = null;
        com.github.jjobes.slidedatetimepicker.SlideDateTimeListener fragmentDateTimeListener = null;

        // Example: after setFragment alone, dirtyFlags is 0x8. 0x8 & 0x28 is nonzero, so the
        // listener is read, while 0x8 & 0x37 is zero, so no vm field is touched.
        if ((dirtyFlags & 0x28L) != 0) {
                if (fragment != null) {
                    fragmentDateTimeListener = fragment.getDateTimeListener();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {


                // Mask 0x35 covers diastolic, systolic, vm and setup. Both fields are read
                // together because the add button's state needs both values.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (vm != null) {
                            // read vm.diastolic
                            vmDiastolic = vm.getDiastolic();
                            // read vm.systolic
                            vmSystolic = vm.getSystolic();
                        }
                        // Swaps the field watched in each slot for the current one, null included,
                        // so that fields from a replaced view model stop triggering rebinds here.
                        updateRegistration(0, vmDiastolic);
                        updateRegistration(2, vmSystolic);

                        if (vmDiastolic != null) {
                            // read vm.diastolic.get()
                            vmDiastolicGet = vmDiastolic.get();
                        }
                        if (vmSystolic != null) {
                            // read vm.systolic.get()
                            vmSystolicGet = vmSystolic.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.date
                            vmDate = vm.getDate();
                        }
                        updateRegistration(1, vmDate);

                        if (vmDate != null) {
                            // read vm.date.get()
                            vmDateGet = vmDate.get();
                        }
                }
        }
        // Click listeners and text watchers are attached only on a full rebind. They look up
        // mFragment and mVm at event time, so later changes to those need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.add.setOnClickListener(mCallback2);
            this.back.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.diastolic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, diastolicTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.systolic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, systolicTextChanged);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Either string may be null when vm or one of its fields is null.
            com.velnonix.mazbootx.data_binding.AdaptersKt.isAddBloodPressureEnabled(this.add, vmSystolicGet, vmDiastolicGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows vm.date, which can only change through the view model, since the date view has
            // no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDateGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Passes the fragment and its date-time listener to the container's adapter; both are
            // null when no fragment is set.
            com.velnonix.mazbootx.data_binding.AdaptersKt.showDateTimerPicker(this.dateContainer, fragmentDateTimeListener, fragment);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Typing here sets vm.diastolic, which marks bit 0x1, so this line runs again with the
            // text the user just entered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diastolic, vmDiastolicGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systolic, vmSystolicGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment fragment = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velnonix.presentation.add.blood_pressure.AddBloodPressureViewModel vm = null;



        // Source 1 is the back button and dismisses the fragment; source 2 is the add button and
        // calls vm.add(). A null target makes the click a no-op, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.add();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.diastolic
        flag 1 (0x2L): vm.date
        flag 2 (0x4L): vm.systolic
        flag 3 (0x8L): fragment
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
