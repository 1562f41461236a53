/*
 * Wires the add screen's six clickable views to the AddFragment. The constructor builds six click
 * listener wrappers, each given this binding as its Listener and a source id from 1 to 6. The
 * first bind attaches them to the image and the five add entries. A click reaches
 * _internalCallbackOnClick with that id, which reads mAddFragment at that moment and calls the
 * matching fragment method. Since the fragment is looked up per click, a new fragment needs no
 * reattachment, and executeBindings reacts only to the full-rebind bit 0x2.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAddBindingImpl extends FragmentAddBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image at bindings[1] has no public field; its click carries id 1 and calls
     * onBackPressed.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The numbers in these field names do not match the source ids: mCallback62 carries id 1 and
     * mCallback67 carries id 6, so go by the id passed at construction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public FragmentAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views: the LinearLayout root at 0, the image at 1, and the
        // text views for drug 2, glucose 3, meal 4, checkup 5 and weight 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts map indexes
        // to the parent's order: checkup [5], drug [2], glucose [3], meal [4], weight [6].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.addCheckup.setTag(null);
        this.addDrug.setTag(null);
        this.addGlucoseMeasurement.setTag(null);
        this.addMeal.setTag(null);
        this.addWeigh.setTag(null);
        // The root layout and the image are kept only in private fields; their tags are cleared
        // like the others once the views are held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.velnonix.generated.callback.OnClickListener(this, 6);
        // The listeners are created before invalidateAll, so the first bind has non-null objects
        // to attach.
        mCallback65 = new com.velnonix.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.velnonix.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.velnonix.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests, so only this call causes the
                // listeners to be attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also returns true after setAddFragment sets 0x1, even though that bit alone
            // changes nothing on the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setAddFragment((com.velnonix.presentation.add.AddFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddFragment(@Nullable com.velnonix.presentation.add.AddFragment AddFragment) {
        // Clicks read mAddFragment directly, so the new fragment takes effect on the next click,
        // even before a rebind runs.
        this.mAddFragment = AddFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 2, as setVariable, so listeners on this property learn of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter call during the bind sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.add.AddFragment addFragment = mAddFragment;

        // Example: after setAddFragment alone the bits are 0x1, and 0x1 & 0x2 = 0, so nothing is
        // reattached. After invalidateAll they are 0x2, so all six listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addCheckup.setOnClickListener(mCallback66);
            this.addDrug.setOnClickListener(mCallback63);
            this.addGlucoseMeasurement.setOnClickListener(mCallback64);
            this.addMeal.setOnClickListener(mCallback65);
            this.addWeigh.setOnClickListener(mCallback67);
            this.mboundView1.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the wrapper was built with; a value outside 1 to 6 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velnonix.presentation.add.AddFragment addFragment = mAddFragment;
                // addFragment != null
                boolean addFragmentJavaLangObjectNull = false;



                addFragmentJavaLangObjectNull = (addFragment) != (null);
                // With no fragment set yet, the click is dropped instead of causing a null
                // dereference.
                if (addFragmentJavaLangObjectNull) {


                    addFragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velnonix.presentation.add.AddFragment addFragment = mAddFragment;
                // addFragment != null
                boolean addFragmentJavaLangObjectNull = false;



                addFragmentJavaLangObjectNull = (addFragment) != (null);
                if (addFragmentJavaLangObjectNull) {


                    // Reached through mCallback63, which is attached to addDrug.
                    addFragment.addDrug();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velnonix.presentation.add.AddFragment addFragment = mAddFragment;
                // addFragment != null
                boolean addFragmentJavaLangObjectNull = false;



                addFragmentJavaLangObjectNull = (addFragment) != (null);
                if (addFragmentJavaLangObjectNull) {


                    // Reached through mCallback64, which is attached to addGlucoseMeasurement.
                    addFragment.addGlucoseMeasurement();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.velnonix.presentation.add.AddFragment addFragment = mAddFragment;
                // addFragment != null
                boolean addFragmentJavaLangObjectNull = false;



                addFragmentJavaLangObjectNull = (addFragment) != (null);
                if (addFragmentJavaLangObjectNull) {


                    // Reached through mCallback65, which is attached to addMeal.
                    addFragment.addMeal();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.velnonix.presentation.add.AddFragment addFragment = mAddFragment;
                // addFragment != null
                boolean addFragmentJavaLangObjectNull = false;



                addFragmentJavaLangObjectNull = (addFragment) != (null);
                if (addFragmentJavaLangObjectNull) {


                    // Reached through mCallback66, which is attached to addCheckup.
                    addFragment.addCheckup();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.velnonix.presentation.add.AddFragment addFragment = mAddFragment;
                // addFragment != null
                boolean addFragmentJavaLangObjectNull = false;



                addFragmentJavaLangObjectNull = (addFragment) != (null);
                if (addFragmentJavaLangObjectNull) {


                    // Reached through mCallback67, which is attached to the addWeigh view.
                    addFragment.addWeight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
