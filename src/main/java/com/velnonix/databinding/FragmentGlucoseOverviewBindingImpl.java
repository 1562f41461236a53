/*
 * Connects the glucose overview layout to a GlucoseOverviewFragment through three click listeners:
 * mboundView1 leads to onBackPressed, rightArrow to onNex and leftArrow to onPrevious. Nothing in
 * the layout depends on observed data. The local field count is therefore 0, onFieldChange never
 * reports a change, and executeBindings only attaches the listeners on a full invalidation. Each
 * listener calls _internalCallbackOnClick with its source id. That method reads the fragment
 * stored at that moment and skips the call when it is null.
 */
package com.velnonix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hbb20.R;

public class FragmentGlucoseOverviewBindingImpl extends FragmentGlucoseOverviewBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag take slots 4 to 16 of the bindings array.
        sViewsWithIds.put(com.velnonix.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.velnonix.R.id.srl, 6);
        sViewsWithIds.put(com.velnonix.R.id.header, 7);
        sViewsWithIds.put(com.velnonix.R.id.coachCommentContainer, 8);
        sViewsWithIds.put(com.velnonix.R.id.coachImage, 9);
        sViewsWithIds.put(com.velnonix.R.id.coachNameContainer, 10);
        sViewsWithIds.put(com.velnonix.R.id.coachName, 11);
        sViewsWithIds.put(com.velnonix.R.id.dateContainer, 12);
        sViewsWithIds.put(com.velnonix.R.id.date, 13);
        sViewsWithIds.put(com.velnonix.R.id.coachComment, 14);
        sViewsWithIds.put(com.velnonix.R.id.sv, 15);
        sViewsWithIds.put(com.velnonix.R.id.overviewItemsContainer, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;

    public FragmentGlucoseOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: 0 to 3 for views located by binding tag, and 4 to 16 for those listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGlucoseOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this binding registers no LiveData or observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // The tags that mapBindings used to find slots 0 to 3 are cleared now that the fields hold
        // these views.
        this.leftArrow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.velnonix.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches all three listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 selects the view model and 21 the fragment, the same id that
        // setGlucoseOverviewFragment sends to notifyPropertyChanged; any other id returns false.
        if (22 == variableId) {
            setGlucoseOverviewViewModel((com.velnonix.presentation.list.glucose.GlucoseOverviewViewModel) variable);
        }
        else if (21 == variableId) {
            setGlucoseOverviewFragment((com.velnonix.presentation.list.glucose.GlucoseOverviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGlucoseOverviewViewModel(@Nullable com.velnonix.presentation.list.glucose.GlucoseOverviewViewModel GlucoseOverviewViewModel) {
        // Stores the view model without touching mDirtyFlags or requesting a rebind.
        this.mGlucoseOverviewViewModel = GlucoseOverviewViewModel;
    }
    public void setGlucoseOverviewFragment(@Nullable com.velnonix.presentation.list.glucose.GlucoseOverviewFragment GlucoseOverviewFragment) {
        this.mGlucoseOverviewFragment = GlucoseOverviewFragment;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so this rebind changes no view; the new
            // fragment takes effect on the next click, because the callbacks read the field at
            // that point.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every change report returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a concurrent invalidation set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.list.glucose.GlucoseOverviewFragment glucoseOverviewFragment = mGlucoseOverviewFragment;

        // Only the 0x4 bit from invalidateAll attaches the listeners; they are final objects, so
        // later passes have no reason to attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // leftArrow gets source id 3 and rightArrow gets source id 2, so leftArrow leads to
            // onPrevious and rightArrow to onNex.
            this.leftArrow.setOnClickListener(mCallback86);
            this.mboundView1.setOnClickListener(mCallback84);
            this.rightArrow.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mGlucoseOverviewFragment and checks it for null, so a click that
        // comes before a fragment is set, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // glucoseOverviewFragment != null
                boolean glucoseOverviewFragmentJavaLangObjectNull = false;
                com.velnonix.presentation.list.glucose.GlucoseOverviewFragment glucoseOverviewFragment = mGlucoseOverviewFragment;



                glucoseOverviewFragmentJavaLangObjectNull = (glucoseOverviewFragment) != (null);
                if (glucoseOverviewFragmentJavaLangObjectNull) {



                    // Source id 1 comes from mCallback84, which is attached to mboundView1.
                    glucoseOverviewFragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // glucoseOverviewFragment != null
                boolean glucoseOverviewFragmentJavaLangObjectNull = false;
                com.velnonix.presentation.list.glucose.GlucoseOverviewFragment glucoseOverviewFragment = mGlucoseOverviewFragment;



                glucoseOverviewFragmentJavaLangObjectNull = (glucoseOverviewFragment) != (null);
                if (glucoseOverviewFragmentJavaLangObjectNull) {



                    // Source id 2 comes from mCallback85, which is attached to rightArrow.
                    glucoseOverviewFragment.onNex();
                }
                break;
            }
            case 3: {
                // glucoseOverviewFragment != null
                boolean glucoseOverviewFragmentJavaLangObjectNull = false;
                com.velnonix.presentation.list.glucose.GlucoseOverviewFragment glucoseOverviewFragment = mGlucoseOverviewFragment;



                glucoseOverviewFragmentJavaLangObjectNull = (glucoseOverviewFragment) != (null);
                if (glucoseOverviewFragmentJavaLangObjectNull) {



                    // Source id 3 comes from mCallback86, which is attached to leftArrow.
                    glucoseOverviewFragment.onPrevious();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): glucoseOverviewFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
