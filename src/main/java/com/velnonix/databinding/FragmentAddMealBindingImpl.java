/*
 * Binds the add-meal layout to an AddMealViewModel and an AddMealFragment. It keeps the meal-type
 * radio group, the date text and the add button's state in step with the view model's
 * DataBindingAddMeal. Setters and field-change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates just the affected views.
 * A radio selection flows back through an inverse listener into setMealType, and the add and back
 * clicks are routed by numeric id into _internalCallbackOnClick.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hbb20.R;

/**
 * Implements the click-listener callback interface so both click listeners can hand their events
 * back here, tagged with a source id.
 */
public class FragmentAddMealBindingImpl extends FragmentAddMealBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots by id: slots 6 to 13 come from this
        // map, and mapBindings fills slots 0 to 5 from the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnonix.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.velnonix.R.id.breakfast, 8);
        sViewsWithIds.put(com.velnonix.R.id.lunch, 9);
        sViewsWithIds.put(com.velnonix.R.id.dinner, 10);
        sViewsWithIds.put(com.velnonix.R.id.snack, 11);
        sViewsWithIds.put(com.velnonix.R.id.mealPhoto, 12);
        sViewsWithIds.put(com.velnonix.R.id.mealIngredient, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * Both listeners are created once in the constructor: mCallback22 carries source id 1 (back)
     * and mCallback23 carries id 2 (add).
     */
    private final View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mealTypeselectedPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the radio group's selected position changes. It reads the position through
        // AdaptersKt.get and writes it into the view model's DataBindingAddMeal, forming the
        // reverse half of the mealType binding.
        @Override
        public void onChange() {
            // Inverse of dataBindingAddMeal.mealType
            int dataBindingAddMealMealTypeGet = com.velnonix.mazbootx.data_binding.AdaptersKt.get(mealType);
            // addMealViewModel
            com.velnonix.presentation.add.meal.AddMealViewModel addMealViewModel = mAddMealViewModel;
            // addMealViewModel != null
            boolean addMealViewModelJavaLangObjectNull = false;
            // addMealViewModel.dataBindingAddMeal
            com.velnonix.entity.data_binding.DataBindingAddMeal addMealViewModelDataBindingAddMeal = null;
            // dataBindingAddMeal != null
            boolean dataBindingAddMealJavaLangObjectNull = false;

            // addMealViewModel != null
            addMealViewModelJavaLangObjectNull = (addMealViewModel) != (null);
            // If the view model or its DataBindingAddMeal is null, the selected position is read
            // but discarded.
            if (addMealViewModelJavaLangObjectNull) {
                addMealViewModelDataBindingAddMeal = addMealViewModel.getDataBindingAddMeal();

                // dataBindingAddMeal != null
                dataBindingAddMealJavaLangObjectNull = (addMealViewModelDataBindingAddMeal) != (null);
                if (dataBindingAddMealJavaLangObjectNull) {
                    addMealViewModelDataBindingAddMeal.setMealType(((int) (dataBindingAddMealMealTypeGet)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 14-slot array, with the root LinearLayout at
     * slot 0.
     */
    public FragmentAddMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds the view model's
        // DataBindingAddMeal, registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (mabbas007.tagsedittext.TagsEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.add.setTag(null);
        this.back.setTag(null);
        this.date.setTag(null);
        this.dateContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mealType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 dirty value with the full-invalidation bit, so the first
        // executeBindings also installs the click and inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bits are 0x1 for the whole DataBindingAddMeal, 0x2 for the view model,
                // 0x4 for the fragment, 0x8 for mealType, 0x10 for date and 0x20 for full
                // invalidation. Assigning drops finer bits, which costs nothing because every mask
                // in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // addMealViewModel
        if (6 == variableId) {
            setAddMealViewModel((com.velnonix.presentation.add.meal.AddMealViewModel) variable);
        }
        // addMealFragment
        else if (5 == variableId) {
            setAddMealFragment((com.velnonix.presentation.add.meal.AddMealFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddMealViewModel(@Nullable com.velnonix.presentation.add.meal.AddMealViewModel AddMealViewModel) {
        this.mAddMealViewModel = AddMealViewModel;
        synchronized(this) {
            // requestRebind schedules executeBindings rather than running it here, so several
            // setter calls collapse into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAddMealFragment(@Nullable com.velnonix.presentation.add.meal.AddMealFragment AddMealFragment) {
        this.mAddMealFragment = AddMealFragment;
        synchronized(this) {
            // A fragment change only rewires the date picker; the click handler reads
            // mAddMealFragment at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddMealViewModelDataBindingAddMeal((com.velnonix.entity.data_binding.DataBindingAddMeal) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the observable's property id to a dirty bit: 0 (all properties) to 0x1, 32 (mealType)
     * to 0x8 and 12 (date) to 0x10. A true result asks for a rebind; unknown ids return false.
     */
    private boolean onChangeAddMealViewModelDataBindingAddMeal(com.velnonix.entity.data_binding.DataBindingAddMeal AddMealViewModelDataBindingAddMeal, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mealType
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // date
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // updating sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBindingMealType = 0;
        java.lang.String date = null;
        com.velnonix.entity.data_binding.DataBindingAddMeal addMealViewModelDataBindingAddMeal = null;
        com.velnonix.presentation.add.meal.AddMealViewModel addMealViewModel = mAddMealViewModel;
        com.velnonix.presentation.add.meal.AddMealFragment addMealFragment = mAddMealFragment;
        // 0x3b covers every bit that needs DataBindingAddMeal. With a null view model the object
        // stays null, so mealType falls back to 0 and date to null.
        if ((dirtyFlags & 0x3bL) != 0) {
            if (addMealViewModel != null) {
                // read addMealViewModel.dataBindingAddMeal
                addMealViewModelDataBindingAddMeal = addMealViewModel.getDataBindingAddMeal();
            }
            // Re-registers local field 0 on the current object, so a replaced or null object stops
            // being observed and changes on the new one reach onFieldChange.
            updateRegistration(0, addMealViewModelDataBindingAddMeal);

            // 0x2b rereads mealType on a full, view-model, whole-object or mealType change, but
            // not on a date-only change.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (addMealViewModelDataBindingAddMeal != null) {
                    // read dataBindingAddMeal.mealType
                    dataBindingMealType = addMealViewModelDataBindingAddMeal.getMealType();
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (addMealViewModelDataBindingAddMeal != null) {
                    // read dataBindingAddMeal.date
                    date = addMealViewModelDataBindingAddMeal.getDate();
                }
            }
        }
        com.github.jjobes.slidedatetimepicker.SlideDateTimeListener addMealFragmentDateTimeListener = null;
        if ((dirtyFlags & 0x24L) != 0) {
            if (addMealFragment != null) {
                // read addMealFragment.dateTimeListener
                addMealFragmentDateTimeListener = addMealFragment.getDateTimeListener();
            }
        }
        // Listeners are installed only on full invalidation, so later rebinds never replace them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.add.setOnClickListener(mCallback23);
            this.back.setOnClickListener(mCallback22);
            com.velnonix.mazbootx.data_binding.AdaptersKt.onSelectedPosition(this.mealType, (androidx.databinding.InverseBindingListener) mealTypeselectedPositionAttrChanged);
        }
        // Example: a mealType change sets 0x8. Because 0x8 & 0x2b is nonzero, the add button and
        // the radio selection update. Because 0x8 & 0x33 is zero, the date text is left alone.
        if ((dirtyFlags & 0x2bL) != 0) {
            com.velnonix.mazbootx.data_binding.AdaptersKt.isAddMealEnabled(this.add, dataBindingMealType);
            com.velnonix.mazbootx.data_binding.AdaptersKt.set(this.mealType, dataBindingMealType);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        // 0x24 rewires the date picker only on a fragment change or full invalidation, and passes
        // a null listener when no fragment is set.
        if ((dirtyFlags & 0x24L) != 0) {
            com.velnonix.mazbootx.data_binding.AdaptersKt.showDateTimerPicker(this.dateContainer, addMealFragmentDateTimeListener, addMealFragment);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // addMealViewModel
        com.velnonix.presentation.add.meal.AddMealViewModel addMealViewModel = mAddMealViewModel;
        // addMealFragment
        com.velnonix.presentation.add.meal.AddMealFragment addMealFragment = mAddMealFragment;
        // addMealFragment != null
        boolean addMealFragmentJavaLangObjectNull = false;
        // addMealViewModel != null
        boolean addMealViewModelJavaLangObjectNull = false;

        // Each click reads the current view model or fragment, so a null target makes the click do
        // nothing.
        switch(sourceId) {
            case 2: {
                // addMealViewModel != null
                addMealViewModelJavaLangObjectNull = (addMealViewModel) != (null);
                if (addMealViewModelJavaLangObjectNull) {
                    addMealViewModel.addMeal();
                }
                break;
            }
            case 1: {
                // addMealFragment != null
                addMealFragmentJavaLangObjectNull = (addMealFragment) != (null);
                if (addMealFragmentJavaLangObjectNull) {
                    addMealFragment.dismiss();
                }
                break;
            }
        }
    }
}
