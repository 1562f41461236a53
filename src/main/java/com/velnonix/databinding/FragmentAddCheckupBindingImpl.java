/*
 * Binds the add-checkup screen's views to an AddCheckupViewModel and an AddCheckupFragment, driven
 * by one bit mask of pending changes. Setters and observable-field callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the mask under the lock
 * and pushes only the values whose bits are set into the views. Typing in the a1c field flows the
 * other way, through a1cTextAttrChanged into the view model. The back and add clicks reach
 * _internalCallbackOnClick through two OnClickListener wrappers numbered 1 and 2, and four
 * observable fields of the view model are watched under local ids 0 to 3.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hbb20.R;
import com.velnonix.generated.callback.OnClickListener;
import com.velnonix.presentation.add.checkup.AddCheckupViewModel;

public class FragmentAddCheckupBindingImpl extends FragmentAddCheckupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 6 to 17 of the bindings array are found by view id. Slots 0 to 5 are the root and
        // the bound views found by tag, so a view's number here must match the index the
        // constructor reads it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.checkupTypesSpinner, 8);
        sViewsWithIds.put(com.velnonix.R.id.a1cContainer, 9);
        sViewsWithIds.put(com.velnonix.R.id.a1cSep, 10);
        sViewsWithIds.put(com.velnonix.R.id.labInvestigationSpinnerContainer, 11);
        sViewsWithIds.put(R.id.labInvestigationSpinner, 12);
        sViewsWithIds.put(com.velnonix.R.id.investigationSep, 13);
        sViewsWithIds.put(com.velnonix.R.id.checkupPhotoTitle, 14);
        sViewsWithIds.put(com.velnonix.R.id.checkupPhoto, 15);
        sViewsWithIds.put(com.velnonix.R.id.checkupSep, 16);
        sViewsWithIds.put(com.velnonix.R.id.dateSep, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Sends clicks on add to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Sends clicks on back to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private InverseBindingListener a1cTextAttrChanged = new InverseBindingListener() {
        // Runs after the a1c text changes and copies the edited text into the view model's a1c
        // field. If mVm or its a1c field is null, the edit is dropped without error. Setting that
        // field fires onChangeVmA1c, which marks bit 0x4 so the text is bound back to the view on
        // the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.a1c.get()
            //         is vm.getA1c().set((java.lang.String) callbackArg_0)
            String a1cGet = TextViewBindingAdapter.getTextString(a1c);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            AddCheckupViewModel vm = mVm;
            // vm.getA1c()
            androidx.databinding.ObservableField<java.lang.String> vmA1c = null;
            // vm.getA1c() != null
            boolean vmA1cJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmA1c = vm.getA1c();

                vmA1cJavaLangObjectNull = (vmA1c) != (null);
                if (vmA1cJavaLangObjectNull) {




                    vmA1c.set(((java.lang.String) (a1cGet)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Lets mapBindings collect the layout's 18 views (slots 0 to 17) before the private
     * constructor casts them to their field types.
     */
    public FragmentAddCheckupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddCheckupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot for each observable handled in
        // onFieldChange. The view order must match the base class constructor's parameters.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Tags are cleared on the five bound views and the root once mapping has used them.
        this.a1c.setTag(null);
        this.add.setTag(null);
        this.back.setTag(null);
        this.date.setTag(null);
        this.dateContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask. 0x40 alone is enough because every mask tested in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
     * Id 19 goes to setFragment and 50 goes to setVm, the same ids those setters announce through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.add.checkup.AddCheckupFragment) variable);
        }
        else if (50 == variableId) {
            setVm((com.velnonix.presentation.add.checkup.AddCheckupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.velnonix.presentation.add.checkup.AddCheckupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 only reaches the date picker binding, which is tested with mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setVm(@Nullable com.velnonix.presentation.add.checkup.AddCheckupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every mask that reads the view model. Swapping the view model
            // therefore refreshes the a1c text, the date and the add button state, and
            // re-registers all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckupTypeIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmA1c((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhoto((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckupTypeIndex(androidx.databinding.ObservableField<java.lang.Integer> VmCheckupTypeIndex, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other property id returns false and leaves the mask
        // alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }
    /**
     * Bit 0x2 is read only by the date block.
     */
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: return false;
        }
    }
    /**
     * Bit 0x4 drives both the a1c text and the add button state.
     */
    private boolean onChangeVmA1c(androidx.databinding.ObservableField<java.lang.String> VmA1c, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: return false;
        }
    }
    /**
     * Bit 0x8 feeds only the add button state.
     */
    private boolean onChangeVmPhoto(androidx.databinding.ObservableField<java.io.File> VmPhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: return false;
        }
    }

    /**
     * The bits are: 0x1 checkupTypeIndex, 0x2 date, 0x4 a1c, 0x8 photo, 0x10 fragment, 0x20 view
     * model and 0x40 full rebind. The mask is copied and zeroed under the lock, so a change that
     * arrives during the pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.add.checkup.AddCheckupFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.Integer> vmCheckupTypeIndex = null;
        java.lang.Integer vmCheckupTypeIndexGet = null;
        java.lang.String vmA1cGet = null;
        com.velnonix.presentation.add.checkup.AddCheckupViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDate = null;
        com.github.jjobes.slidedatetimepicker.SlideDateTimeListener fragmentDateTimeListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmA1c = null;
        androidx.databinding.ObservableField<java.io.File> vmPhoto = null;
        java.io.File vmPhotoGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCheckupTypeIndexGet = 0;
        java.lang.String vmDateGet = null;

        // 0x6f covers every bit except the fragment bit, so a fragment-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            // For example, a date-only change gives 0x2. It passes 0x6f but fails 0x6d here, then
            // passes 0x62 below, so only the date is read and set.
            if ((dirtyFlags & 0x6dL) != 0) {
                    // read vm.checkupTypeIndex.get()
                    if (vm != null) {
                        // read vm.checkupTypeIndex
                        vmCheckupTypeIndex = vm.getCheckupTypeIndex();
                    }
                    // Re-registers local id 0 on each pass. A null observable, as when no view
                    // model is set, drops the earlier registration for that id.
                    updateRegistration(0, vmCheckupTypeIndex);


                    // A missing view model or a null index leaves this null, and safeUnbox then
                    // turns it into 0 for the enable check.
                    if (vmCheckupTypeIndex != null) {
                        // read vm.checkupTypeIndex.get()
                        vmCheckupTypeIndexGet = vmCheckupTypeIndex.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkupTypeIndex.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckupTypeIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckupTypeIndexGet);
                    // read vm.a1c
                    if (vm != null) {
                        // read vm.a1c
                        vmA1c = vm.getA1c();
                    }
                    updateRegistration(2, vmA1c);


                    if (vmA1c != null) {
                        // read vm.a1c.get()
                        vmA1cGet = vmA1c.get();
                    }
                    // read vm.photo
                    if (vm != null) {
                        // read vm.photo
                        vmPhoto = vm.getPhoto();
                    }
                    updateRegistration(3, vmPhoto);


                    if (vmPhoto != null) {
                        // read vm.photo.get()
                        vmPhotoGet = vmPhoto.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm.date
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
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs under 0x64, whose bits all lie inside 0x6d, so vmA1cGet has already been read
            // above whenever this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a1c, vmA1cGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The text watcher and click handlers are attached only on a full rebind, because none
            // of them depend on the variables.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.a1c, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, a1cTextAttrChanged);
            this.add.setOnClickListener(mCallback2);
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            // The add button state depends on the type index, the a1c text and the photo. A change
            // to any of bits 0x1, 0x4 or 0x8 recomputes it from all three values.
            com.velnonix.mazbootx.data_binding.AdaptersKt.isAddCheckupEnabled(this.add, androidxDatabindingViewDataBindingSafeUnboxVmCheckupTypeIndexGet, vmA1cGet, vmPhotoGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDateGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // With no fragment, the picker binding gets null for both the listener and the
            // fragment.
            if (fragment != null) {
                // read fragment.getDateTimeListener()
                fragmentDateTimeListener = fragment.getDateTimeListener();
            }
            com.velnonix.mazbootx.data_binding.AdaptersKt.showDateTimerPicker(this.dateContainer, fragmentDateTimeListener, fragment);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.velnonix.presentation.add.checkup.AddCheckupFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velnonix.presentation.add.checkup.AddCheckupViewModel vm = mVm;



        // Source 2 comes from add and calls the view model's add(), and source 1 comes from back
        // and dismisses the fragment. When the matching target is null, the click does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.add()
                    vm.add();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // fragment.dismiss()
                    fragment.dismiss();
                }
                break;
            }
        }
    }
}
