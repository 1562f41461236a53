/*
 * Keeps the add-drug screen's views in step with its view model and routes the two click
 * callbacks. Observable fields read from the view model are registered as local fields 0 to 6, and
 * each change sets a bit in mDirtyFlags; see the flag mapping at the end. The fragment sets flag
 * 0x80, the view model 0x100, and a full invalidate 0x200. executeBindings takes a snapshot of the
 * flags, clears them, and reads and writes only what those bits cover. Text typed into chooseDrug
 * and drugStock flows back into the view model through the two inverse listeners. Back and add
 * clicks arrive at _internalCallbackOnClick by source id.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnonix.BR;

/**
 * Binds the add-drug layout to an AddDrugFragment and an AddDrugViewModel, and receives click
 * callbacks by source id.
 */
public class FragmentAddDrugBindingImpl extends FragmentAddDrugBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 37-entry bindings array (slots 6 to 36), so the
     * constructor can pick those views by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnonix.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.velnonix.R.id.title, 7);
        sViewsWithIds.put(com.velnonix.R.id.chooseDrugContainer, 8);
        sViewsWithIds.put(com.velnonix.R.id.drugSep, 9);
        sViewsWithIds.put(com.velnonix.R.id.drugStockContainer, 10);
        sViewsWithIds.put(com.velnonix.R.id.stockType, 11);
        sViewsWithIds.put(com.velnonix.R.id.stockSep, 12);
        sViewsWithIds.put(com.velnonix.R.id.dailyWeeklyRadioGroup, 13);
        sViewsWithIds.put(com.velnonix.R.id.daily, 14);
        sViewsWithIds.put(com.velnonix.R.id.weekly, 15);
        sViewsWithIds.put(com.velnonix.R.id.receiveDaySep, 16);
        sViewsWithIds.put(com.velnonix.R.id.timesRadioGroup, 17);
        sViewsWithIds.put(com.velnonix.R.id.once, 18);
        sViewsWithIds.put(com.velnonix.R.id.twiceTimes, 19);
        sViewsWithIds.put(com.velnonix.R.id.threeTimes, 20);
        sViewsWithIds.put(com.velnonix.R.id.timesSep, 21);
        sViewsWithIds.put(com.velnonix.R.id.weeklyContainer, 22);
        sViewsWithIds.put(com.velnonix.R.id.days1Container, 23);
        sViewsWithIds.put(com.velnonix.R.id.daysTime1, 24);
        sViewsWithIds.put(com.velnonix.R.id.daysSpinner1Sep, 25);
        sViewsWithIds.put(com.velnonix.R.id.daysSpinner1, 26);
        sViewsWithIds.put(com.velnonix.R.id.days2Container, 27);
        sViewsWithIds.put(com.velnonix.R.id.daysTime2, 28);
        sViewsWithIds.put(com.velnonix.R.id.daysSpinner2Sep, 29);
        sViewsWithIds.put(com.velnonix.R.id.daysSpinner2, 30);
        sViewsWithIds.put(com.velnonix.R.id.days3Container, 31);
        sViewsWithIds.put(com.velnonix.R.id.daysTime3, 32);
        sViewsWithIds.put(com.velnonix.R.id.daysSpinner3Sep, 33);
        sViewsWithIds.put(com.velnonix.R.id.daysSpinner3, 34);
        sViewsWithIds.put(com.velnonix.R.id.weeklyContainerSep, 35);
        sViewsWithIds.put(com.velnonix.R.id.drugNoteContainer, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Given source id 2 and attached to add; mCallback25 above carries id 1 and is attached to
     * back.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
private InverseBindingListener chooseDrugandroidTextAttrChanged = new InverseBindingListener() {
    // Called on each text change of chooseDrug once the watcher is attached at the first full
    // bind. It writes the text into vm.getDrugName() and does nothing when vm or that field is
    // null.
    @Override
    public void onChange() {
        // vm.getDrugName()
        androidx.databinding.ObservableField<java.lang.String> vmDrugName = null;
        // vm
        com.velnonix.presentation.add.drug.AddDrugViewModel vm = mVm;
        // vm.getDrugName() != null
        boolean vmDrugNameJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(chooseDrug)
        java.lang.String chooseDrugAndroidTextAttrChanged = null;



        chooseDrugAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(chooseDrug);

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vmDrugName = vm.getDrugName();

            vmDrugNameJavaLangObjectNull = (vmDrugName) != (null);
            if (vmDrugNameJavaLangObjectNull) {




                // This set notifies the field's observer, which marks flag 0x2 so the next rebind
                // sees the new name.
                vmDrugName.set(((java.lang.String) (chooseDrugAndroidTextAttrChanged)));
            }
        }
    }
};
/**
 * Mirrors chooseDrug for drugStock: the raw text goes into vm.getStockCount() as a String with no
 * parsing, so any text the view accepts, including empty, is stored.
 */
private InverseBindingListener drugStockandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // vm.getStockCount()
        androidx.databinding.ObservableField<java.lang.String> vmStockCount = null;
        // vm
        com.velnonix.presentation.add.drug.AddDrugViewModel vm = mVm;
        // vm.getStockCount() != null
        boolean vmStockCountJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(drugStock)
        java.lang.String drugStockAndroidTextAttrChanged = null;



        drugStockAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(drugStock);

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vmStockCount = vm.getStockCount();

            vmStockCountJavaLangObjectNull = (vmStockCount) != (null);
            if (vmStockCountJavaLangObjectNull) {




                vmStockCount.set(((java.lang.String) (drugStockAndroidTextAttrChanged)));
            }
        }
    }
};
    /**
     * One bit per tracked input, as in the flag mapping below; the -1 start is replaced by 0x200
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 37 slots: tagged views land in slots 0 to 5 and
        // id-mapped views in slots 6 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAddDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching onFieldChange cases 0 to 6; the
        // casts must agree with the view types in the layout.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[35]
            );
        // Tags were only needed by mapBindings to place these views, so they are cleared once the
        // views are held.
        this.add.setTag(null);
        this.back.setTag(null);
        this.chooseDrug.setTag(null);
        this.drugNote.setTag(null);
        this.drugStock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as owned by this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind; until then the views show their layout defaults and no
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x200 alone passes every mask tested in
                // executeBindings, so a full invalidate rewrites all bound views and reattaches
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the fragment bit that no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 19 and 50 are accepted; any other id returns false so the caller knows this
        // binding ignored it.
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.add.drug.AddDrugFragment) variable);
        }
        else if (50 == variableId) {
            setVm((com.velnonix.presentation.add.drug.AddDrugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.velnonix.presentation.add.drug.AddDrugFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x80 falls outside every mask in executeBindings, so no view is rewritten; the
            // back click reads mFragment when it fires.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velnonix.presentation.add.drug.AddDrugViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is inside every mask, so a new view model re-reads all its fields and
            // moves each observer registration to the new objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // marks the binding for rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDrugsList((androidx.lifecycle.LiveData<java.util.List<com.velnonix.entity.Drug>>) object, fieldId);
            case 1 :
                return onChangeVmDrugName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReceiveDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStockCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTimesCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmDrug((androidx.databinding.ObservableField<com.velnonix.entity.Drug>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDrugsList(androidx.lifecycle.LiveData<java.util.List<com.velnonix.entity.Drug>> VmDrugsList, int fieldId) {
        // Only whole-object changes count; any other property id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrugName(androidx.databinding.ObservableField<java.lang.String> VmDrugName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceiveDays(androidx.databinding.ObservableField<java.lang.Integer> VmReceiveDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNote(androidx.databinding.ObservableField<java.lang.String> VmNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockCount(androidx.databinding.ObservableField<java.lang.String> VmStockCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimesCount(androidx.databinding.ObservableField<java.lang.Integer> VmTimesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrug(androidx.databinding.ObservableField<com.velnonix.entity.Drug> VmDrug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.getDrugName()
        androidx.databinding.ObservableField<java.lang.String> vmDrugName = null;
        // vm.getDrugName().get()
        java.lang.String vmDrugNameGet = null;
        // vm.getNote()
        androidx.databinding.ObservableField<java.lang.String> vmNote = null;
        // vm.getDrugsList()
        androidx.lifecycle.LiveData<java.util.List<com.velnonix.entity.Drug>> vmDrugsList = null;
        // vm.getDrug()
        androidx.databinding.ObservableField<com.velnonix.entity.Drug> vmDrug = null;
        // vm.getDrug().get()
        com.velnonix.entity.Drug vmDrugGet = null;
        // vm.getTimesCount()
        androidx.databinding.ObservableField<java.lang.Integer> vmTimesCount = null;
        // vm.getTimesCount().get()
        java.lang.Integer vmTimesCountGet = null;
        // fragment
        com.velnonix.presentation.add.drug.AddDrugFragment fragment = mFragment;
        // vm
        com.velnonix.presentation.add.drug.AddDrugViewModel vm = mVm;
        // vm.getReceiveDays().get()
        java.lang.Integer vmReceiveDaysGet = null;
        // vm.getReceiveDays()
        androidx.databinding.ObservableField<java.lang.Integer> vmReceiveDays = null;
        // vm.getDrugsList().getValue()
        java.util.List<com.velnonix.entity.Drug> vmDrugsListValue = null;
        // vm.getNote().get()
        java.lang.String vmNoteGet = null;
        // vm.getStockCount().get()
        java.lang.String vmStockCountGet = null;
        // Remain 0 when vm or the field is null, because they are only filled inside the 0x377
        // block.
        int vmTimesCountUnbox = 0;
        // vm.getStockCount()
        androidx.databinding.ObservableField<java.lang.String> vmStockCount = null;
        int vmReceiveDaysUnbox = 0;

        // 0x37f covers every bit except the fragment bit 0x80. For example, after setFragment
        // alone the flags are 0x80 and this whole section is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x377 leaves out only the note bit 0x8, because note does not feed the add button. A
            // note-only change (0x8) skips this block and runs only the 0x308 block below.
            if ((dirtyFlags & 0x377L) != 0) {

                    // When vm is null, every field stays null, and the registrations below are
                    // given null, which drops any earlier observers.
                    if (vm != null) {
                        // read vm.getDrugsList()
                        vmDrugsList = vm.getDrugsList();
                        // read vm.getDrugName()
                        vmDrugName = vm.getDrugName();
                        // read vm.getReceiveDays()
                        vmReceiveDays = vm.getReceiveDays();
                        // read vm.getStockCount()
                        vmStockCount = vm.getStockCount();
                        // read vm.getTimesCount()
                        vmTimesCount = vm.getTimesCount();
                        // read vm.getDrug()
                        vmDrug = vm.getDrug();
                    }
                    // LiveData is registered apart from the ObservableFields, and it is observed
                    // only when a lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(0, vmDrugsList);
                    updateRegistration(1, vmDrugName);
                    updateRegistration(2, vmReceiveDays);
                    updateRegistration(4, vmStockCount);
                    updateRegistration(5, vmTimesCount);
                    updateRegistration(6, vmDrug);


                    if (vmDrugsList != null) {
                        // read vm.getDrugsList().getValue()
                        vmDrugsListValue = vmDrugsList.getValue();
                    }
                    if (vmDrugName != null) {
                        // read vm.getDrugName().get()
                        vmDrugNameGet = vmDrugName.get();
                    }
                    if (vmReceiveDays != null) {
                        // read vm.getReceiveDays().get()
                        vmReceiveDaysGet = vmReceiveDays.get();
                    }
                    if (vmStockCount != null) {
                        // read vm.getStockCount().get()
                        vmStockCountGet = vmStockCount.get();
                    }
                    // A null timesCount or receiveDays value unboxes to 0 in the safeUnbox steps
                    // below.
                    if (vmTimesCount != null) {
                        // read vm.getTimesCount().get()
                        vmTimesCountGet = vmTimesCount.get();
                    }
                    if (vmDrug != null) {
                        // read vm.getDrug().get()
                        vmDrugGet = vmDrug.get();
                    }


                    // read safeUnbox(vm.getReceiveDays().get())
                    vmReceiveDaysUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmReceiveDaysGet);
                    // read safeUnbox(vm.getTimesCount().get())
                    vmTimesCountUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTimesCountGet);
            }
            // Example: the flags 0x8 after a note change enter here, read vm.getNote(), and feed
            // only drugNote's setText.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {




                        // read vm.getNote()
                        vmNote = vm.getNote();
                    }
                    // Slot 3 is registered here rather than above so that note changes never
                    // trigger the enable check.
                    updateRegistration(3, vmNote);




                    if (vmNote != null) {
                        // read vm.getNote().get()
                        vmNoteGet = vmNote.get();
                    }
            }
        }
                // Runs only on a full invalidate, so click listeners and text watchers are
                // attached once rather than on every field change.
                if ((dirtyFlags & 0x200L) != 0) {

                    this.add.setOnClickListener(mCallback26);
                    this.back.setOnClickListener(mCallback25);
                    // The last argument links the watcher to the inverse listener that pushes
                    // typed text back into vm.getDrugName().
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chooseDrug, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chooseDrugandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.drugStock, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, drugStockandroidTextAttrChanged);
                }
                if ((dirtyFlags & 0x377L) != 0) {

                    // Passes the drug list, the selected drug, the name, the stock text and both
                    // unboxed counts to isAddDrugEnabled for the add view. It reruns whenever any
                    // of them, vm, or a full invalidate is flagged.
                    com.velnonix.mazbootx.data_binding.AdaptersKt.isAddDrugEnabled(this.add, vmDrugsListValue, vmDrugGet, vmDrugNameGet, vmStockCountGet, vmReceiveDaysUnbox, vmTimesCountUnbox);
                }
            // 0x302 is the drugName bit plus vm and the full-invalidate bits. A typed name sets
            // 0x2 through the inverse listener, so the text is written back here on the next pass.
            if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseDrug, vmDrugNameGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugNote, vmNoteGet);
            }
            // 0x310 is the stockCount bit plus vm and the full-invalidate bits.
            if ((dirtyFlags & 0x310L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugStock, vmStockCountGet);
            }
    }
    /**
     * Reads mVm and mFragment once into locals so each branch checks and calls the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velnonix.presentation.add.drug.AddDrugViewModel vm = mVm;
        // fragment
        com.velnonix.presentation.add.drug.AddDrugFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from back and closes the fragment; when no fragment is set, the
            // click does nothing.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // fragment.dismiss()
                    fragment.dismiss();
                }
                break;
            }
            // Source id 2 comes from add and calls vm.add(); when no view model is set, the click
            // does nothing.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.add()
                    vm.add();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.drugsList
//   flag 1 (0x2L): vm.drugName
//   flag 2 (0x4L): vm.receiveDays
//   flag 3 (0x8L): vm.note
//   flag 4 (0x10L): vm.stockCount
//   flag 5 (0x20L): vm.timesCount
//   flag 6 (0x40L): vm.drug
//   flag 7 (0x80L): fragment
//   flag 8 (0x100L): vm
//   flag 9 (0x200L): null
// flag mapping end
