/*
 * Binds the glucose-measurement entry screen to its view model and fragment, and pushes user edits
 * back into the model. Setting either variable or a change on the observed measurement object ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots the bits and
 * refreshes only the views whose mask overlaps them. Three inverse listeners copy the text field
 * and the two radio groups back into the model. A shared click callback routes back and add taps
 * to the fragment.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hbb20.R;
import com.velnonix.entity.data_binding.DataBindingAddGlucoseMeasurement;
import com.velnonix.mazbootx.data_binding.AdaptersKt;
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementViewModel;

public class FragmentAddGlucoseMeasurementBindingImpl extends FragmentAddGlucoseMeasurementBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnonix.R.id.appBar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(com.velnonix.R.id.fast, 11);
        sViewsWithIds.put(com.velnonix.R.id.afterMeal, 12);
        sViewsWithIds.put(com.velnonix.R.id.random, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    /**
     * Text-field edits are written into the model's measurement; if the view model or its
     * getAddGlucoseMeasurement() is null the edit is dropped without error. Installed only on a
     * full rebind (bit 0x80).
     */
    private InverseBindingListener glucoseMeasurementandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addGlucoseMeasurement.getMeasurement()
            //         is addGlucoseMeasurement.setMeasurement((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(glucoseMeasurement);
            // localize variables for thread safety
            // addGlucoseMeasurementViewModel != null
            boolean addGlucoseMeasurementViewModelJavaLangObjectNull = false;
            // addGlucoseMeasurementViewModel
            AddGlucoseMeasurementViewModel addGlucoseMeasurementViewModel = mAddGlucoseMeasurementViewModel;
            // addGlucoseMeasurementViewModel.getAddGlucoseMeasurement()
            DataBindingAddGlucoseMeasurement addGlucoseMeasurementViewModelAddGlucoseMeasurement = null;
            // addGlucoseMeasurementViewModel.getAddGlucoseMeasurement() != null
            boolean addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull = false;

            // The field is read once into a local above, so a concurrent setter cannot null it
            // between this check and the call.
            addGlucoseMeasurementViewModelJavaLangObjectNull = (addGlucoseMeasurementViewModel) != (null);
            if (addGlucoseMeasurementViewModelJavaLangObjectNull) {


                addGlucoseMeasurementViewModelAddGlucoseMeasurement = addGlucoseMeasurementViewModel.getAddGlucoseMeasurement();

                addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull = (addGlucoseMeasurementViewModelAddGlucoseMeasurement) != (null);
                if (addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull) {


                    addGlucoseMeasurementViewModelAddGlucoseMeasurement.setMeasurement(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the selected position of lastMealRadioGroup, as AdaptersKt.get reports it, into the
     * model's lastMeal, under the same two null checks as the text listener.
     */
    private InverseBindingListener lastMealRadioGroupselectedPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AdaptersKt.get(lastMealRadioGroup)
            //         is AdaptersKt.set(lastMealRadioGroup, (int) callbackArg_0)
            int callbackArg_0 = AdaptersKt.get(lastMealRadioGroup);
            // localize variables for thread safety
            // addGlucoseMeasurementViewModel
            AddGlucoseMeasurementViewModel addGlucoseMeasurementViewModel = mAddGlucoseMeasurementViewModel;
            // addGlucoseMeasurementViewModel != null
            boolean addGlucoseMeasurementViewModelJavaLangObjectNull = false;
            // addGlucoseMeasurementViewModel.getAddGlucoseMeasurement()
            DataBindingAddGlucoseMeasurement addGlucoseMeasurementViewModelAddGlucoseMeasurement = null;
            // addGlucoseMeasurementViewModel.getAddGlucoseMeasurement() != null
            boolean addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull = false;

            addGlucoseMeasurementViewModelJavaLangObjectNull = (addGlucoseMeasurementViewModel) != (null);
            if (addGlucoseMeasurementViewModelJavaLangObjectNull) {


                addGlucoseMeasurementViewModelAddGlucoseMeasurement = addGlucoseMeasurementViewModel.getAddGlucoseMeasurement();

                addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull = (addGlucoseMeasurementViewModelAddGlucoseMeasurement) != (null);
                if (addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull) {


                    addGlucoseMeasurementViewModelAddGlucoseMeasurement.setLastMeal(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the lastMeal listener, but for the unnamed radio group in slot 5, writing into
     * mentalState.
     */
    private InverseBindingListener mboundView5selectedPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AdaptersKt.get(mboundView5)
            //         is AdaptersKt.set(mboundView5, (int) callbackArg_0)
            int callbackArg_0 = AdaptersKt.get(mboundView5);
            // localize variables for thread safety
            // addGlucoseMeasurementViewModel != null
            boolean addGlucoseMeasurementViewModelJavaLangObjectNull = false;
            // addGlucoseMeasurementViewModel
            AddGlucoseMeasurementViewModel addGlucoseMeasurementViewModel = mAddGlucoseMeasurementViewModel;
            // addGlucoseMeasurementViewModel.getAddGlucoseMeasurement()
            DataBindingAddGlucoseMeasurement addGlucoseMeasurementViewModelAddGlucoseMeasurement = null;
            // addGlucoseMeasurementViewModel.getAddGlucoseMeasurement() != null
            boolean addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull = false;

            addGlucoseMeasurementViewModelJavaLangObjectNull = (addGlucoseMeasurementViewModel) != (null);
            if (addGlucoseMeasurementViewModelJavaLangObjectNull) {


                addGlucoseMeasurementViewModelAddGlucoseMeasurement = addGlucoseMeasurementViewModel.getAddGlucoseMeasurement();

                addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull = (addGlucoseMeasurementViewModelAddGlucoseMeasurement) != (null);
                if (addGlucoseMeasurementViewModelAddGlucoseMeasurementJavaLangObjectNull) {


                    addGlucoseMeasurementViewModelAddGlucoseMeasurement.setMentalState(((int) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15 is built with id 1 and attached to back; mCallback16 has id 2 and goes on add.
     * These ids are the sourceId values _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback16;
    // all flags set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddGlucoseMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflated views are collected into a 14-slot array (indexes 0 to 13), then handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddGlucoseMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the
        // DataBindingAddGlucoseMeasurement tracked through updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        // Clears the layout tags mapBindings used to find each bound view, so the tags are not
        // mistaken for later view data.
        this.add.setTag(null);
        this.back.setTag(null);
        this.date.setTag(null);
        this.dateContainer.setTag(null);
        this.glucoseMeasurement.setTag(null);
        this.lastMealRadioGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x80 before any variable is set, so the first pass installs listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every branch in
                // executeBindings: each mask there includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only pending bits are checked here; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAddGlucoseMeasurementFragment((com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment) variable);
        }
        else if (4 == variableId) {
            setAddGlucoseMeasurementViewModel((com.velnonix.presentation.add.glucose.AddGlucoseMeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddGlucoseMeasurementFragment(@Nullable com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment AddGlucoseMeasurementFragment) {
        // Stored before the bit is set, so a pass already scheduled on another thread sees the new
        // fragment.
        this.mAddGlucoseMeasurementFragment = AddGlucoseMeasurementFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAddGlucoseMeasurementViewModel(@Nullable com.velnonix.presentation.add.glucose.AddGlucoseMeasurementViewModel AddGlucoseMeasurementViewModel) {
        // A new view model sets 0x4. That bit is in almost every mask, because the model object,
        // units list and all fields are read through it.
        this.mAddGlucoseMeasurementViewModel = AddGlucoseMeasurementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddGlucoseMeasurementViewModelAddGlucoseMeasurement((com.velnonix.entity.data_binding.DataBindingAddGlucoseMeasurement) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property-change id to its dirty bit. Id 0 means the whole object changed and sets
     * 0x1; each other known id sets its property's own bit. Unknown ids return false, so no rebind
     * is requested.
     */
    private boolean onChangeAddGlucoseMeasurementViewModelAddGlucoseMeasurement(com.velnonix.entity.data_binding.DataBindingAddGlucoseMeasurement AddGlucoseMeasurementViewModelAddGlucoseMeasurement, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // measurement
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lastMeal
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // mentalState
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // date
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddGlucoseMeasurementMeasurement = null;
        java.util.List<java.lang.String> addGlucoseMeasurementViewModelUnitsList = null;
        com.github.jjobes.slidedatetimepicker.SlideDateTimeListener addGluce = null;
        com.velnonix.presentation.add.glucose.AddGlucoseMeasurementViewModel addGlucoseMeasurementViewModel = mAddGlucoseMeasurementViewModel;
        int addGlucoseMeasurementViewModelAddGlucoseMeasurementMentalState = 0;
        int addGlucoseMeasurementViewModelAddGlucoseMeasurementLastMeal = 0;
        com.velnonix.entity.data_binding.DataBindingAddGlucoseMeasurement addGlucoseMeasurementViewModelAddGlucoseMeasurement = null;
        com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment AddGlucoseMeasurementFragment = mAddGlucoseMeasurementFragment;
        java.lang.String viewModelAddGlucoseMeasurementDate = null;

        // 0xff is every bit in use, so this skips all reads only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xfd is every bit except 0x2: only a fragment change can skip reading the model.
            if ((dirtyFlags & 0xfdL) != 0) {

                    if (addGlucoseMeasurementViewModel != null) {
                        // read addGlucoseMeasurementViewModel.getAddGlucoseMeasurement()
                        addGlucoseMeasurementViewModelAddGlucoseMeasurement = addGlucoseMeasurementViewModel.getAddGlucoseMeasurement();
                    }
                    // Moves observation slot 0 to whatever object the view model returns now, so
                    // onFieldChange follows the current instance.
                    updateRegistration(0, addGlucoseMeasurementViewModelAddGlucoseMeasurement);


                    // 0xbd = 0x80|0x20|0x10|0x8|0x4|0x1. The three fields are read together
                    // because the add button's state depends on all of them.
                    if ((dirtyFlags & 0xbdL) != 0) {

                            if (addGlucoseMeasurementViewModelAddGlucoseMeasurement != null) {
                                // read addGlucoseMeasurementViewModel.getAddGlucoseMeasurement().measurement
                                viewModelAddGlucoseMeasurementMeasurement = addGlucoseMeasurementViewModelAddGlucoseMeasurement.getMeasurement();
                                // read addGlucoseMeasurementViewModel.getAddGlucoseMeasurement().lastMeal
                                addGlucoseMeasurementViewModelAddGlucoseMeasurementLastMeal = addGlucoseMeasurementViewModelAddGlucoseMeasurement.getLastMeal();
                                // read addGlucoseMeasurementViewModel.getAddGlucoseMeasurement().mentalState
                                addGlucoseMeasurementViewModelAddGlucoseMeasurementMentalState = addGlucoseMeasurementViewModelAddGlucoseMeasurement.getMentalState();
                            }
                    }

                    // 0xc5 = 0x80|0x40|0x4|0x1: date is read only on a full rebind, a new view
                    // model or object, or a date change.
                    if ((dirtyFlags & 0xc5L) != 0) {

                            if (addGlucoseMeasurementViewModelAddGlucoseMeasurement != null) {
                                // read addGlucoseMeasurementViewModel.getAddGlucoseMeasurement().date
                                viewModelAddGlucoseMeasurementDate = addGlucoseMeasurementViewModelAddGlucoseMeasurement.getDate();
                            }
                    }
            }

            // 0x86 = 0x80|0x4|0x2. The units list comes from the view model, but setup also takes
            // the fragment, so either change refreshes it.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (addGlucoseMeasurementViewModel != null) {
                        // read addGlucoseMeasurementViewModel.getUnitsList()
                        addGlucoseMeasurementViewModelUnitsList = addGlucoseMeasurementViewModel.getUnitsList();
                    }
            }
        }

        if ((dirtyFlags & 0x82L) != 0) {

            if (AddGlucoseMeasurementFragment != null) {
                // 0x82 means a full rebind or a new fragment. With a null fragment the listener
                // stays null and is passed on as such.
                addGluce = ((com.github.jjobes.slidedatetimepicker.SlideDateTimeListener)(AddGlucoseMeasurementFragment.getDateTimeListener()));
            }
        }

        // Listeners and text watchers are attached only on a full rebind; later passes leave them
        // in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.add.setOnClickListener(mCallback16);
            this.back.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.glucoseMeasurement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, glucoseMeasurementandroidTextAttrChanged);
            com.velnonix.mazbootx.data_binding.AdaptersKt.onSelectedPosition(this.lastMealRadioGroup, lastMealRadioGroupselectedPositionAttrChanged);
            com.velnonix.mazbootx.data_binding.AdaptersKt.onSelectedPosition(this.mboundView5, mboundView5selectedPositionAttrChanged);
        }
        if ((dirtyFlags & 0xbdL) != 0) {

            // Runs when measurement, lastMeal or mentalState change. Example: a measurement-only
            // change sets 0x8, and 0x8 & 0xbd is non-zero, so the button is re-evaluated with all
            // three current values.
            com.velnonix.mazbootx.data_binding.AdaptersKt.isAddGlucoseMeasurementEnabled(this.add, viewModelAddGlucoseMeasurementMeasurement, addGlucoseMeasurementViewModelAddGlucoseMeasurementLastMeal, addGlucoseMeasurementViewModelAddGlucoseMeasurementMentalState);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelAddGlucoseMeasurementDate);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.showDateTimerPicker(this.dateContainer, addGluce, AddGlucoseMeasurementFragment);
        }
        // 0x8d = 0x80|0x8|0x4|0x1: writing text back is limited to these bits, so a change to
        // lastMeal (0x10) does not rewrite the field the user is typing in.
        if ((dirtyFlags & 0x8dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.glucoseMeasurement, viewModelAddGlucoseMeasurementMeasurement);
        }
        // 0x95 = 0x80|0x10|0x4|0x1. A null model leaves the value 0 and still calls set.
        if ((dirtyFlags & 0x95L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.set(this.lastMealRadioGroup, addGlucoseMeasurementViewModelAddGlucoseMeasurementLastMeal);
        }
        // 0xa5 = 0x80|0x20|0x4|0x1, the mentalState counterpart of the lastMeal update above.
        if ((dirtyFlags & 0xa5L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.set(this.mboundView5, addGlucoseMeasurementViewModelAddGlucoseMeasurementMentalState);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.setup(this.unit, addGlucoseMeasurementViewModelUnitsList, AddGlucoseMeasurementFragment);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addGlucoseMeasurementFragment != null
        boolean addGlucoseMeasurementFragmentJavaLangObjectNull = false;
        // addGlucoseMeasurementFragment
        com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment addGlucoseMeasurementFragment = mAddGlucoseMeasurementFragment;



        switch(sourceId) {
            case 1: {
                // addGlucoseMeasurementFragment != null
                addGlucoseMeasurementFragmentJavaLangObjectNull = (addGlucoseMeasurementFragment) != (null);
                if (addGlucoseMeasurementFragmentJavaLangObjectNull) {


                    addGlucoseMeasurementFragment.dismiss();
                }
                break;
            }
            case 2: {
                // addGlucoseMeasurementFragment != null
                addGlucoseMeasurementFragmentJavaLangObjectNull = (addGlucoseMeasurementFragment) != (null);
                if (addGlucoseMeasurementFragmentJavaLangObjectNull) {


                    addGlucoseMeasurementFragment.onAddClick();
                }
                break;
            }
        }
    }
}
