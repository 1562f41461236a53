/*
 * Binds a blog list screen to a fragment and a view model. The constructor captures the inflated
 * views into a ten-slot array, and invalidateAll queues a first full pass. Setting fragment or vm,
 * or a change in one of three observed LiveData values (category, section, loading), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads and clears those bits under the lock,
 * re-reads only the LiveData whose bit, the vm bit or the initial bit is set, and pushes two
 * titles into text views and the loading flag into the swipe-refresh layout. A click on the image
 * view in slot 1 calls onBackPressed on the fragment, if one is set.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnonix.R;

public class FragmentBlogsListBindingImpl extends FragmentBlogsListBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at these
        // array slots. Slots 0 to 4 hold the bound views that are tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialToolbar, 5);
        sViewsWithIds.put(R.id.searchBlogsAutoCompleteTextView, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.horizontalScrollView, 8);
        sViewsWithIds.put(R.id.blogsList, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentBlogsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 4 for the bound views and 5 to 9 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBlogsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three LiveData cases handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velnonix.mazbootx.custom_view.MazbootRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Once the views are captured, the layout tags that mapBindings used to locate them are
        // cleared.
        this.categoryTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.sectionTextView.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial bit, and it appears in the 0x31, 0x32 and 0x34 masks. The
                // next pass therefore refreshes every view and attaches the click listener, even
                // though this assignment overwrites any bits already pending.
                mDirtyFlags = 0x20L;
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
        // 19 and 50 are the ids that setFragment and setVm notify with. Any other id returns
        // false, so the caller learns the variable was not accepted.
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.articles.BlogsListFragment) variable);
        }
        else if (50 == variableId) {
            setVm((com.velnonix.presentation.articles.viewModels.BlogsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.velnonix.presentation.articles.BlogsListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 belongs to no mask in executeBindings, because mFragment is read only when
            // the click happens. The rebind requested here leaves the views unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velnonix.presentation.articles.viewModels.BlogsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks. A new view model therefore makes all
            // three LiveData be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // category, 1 is section and 2 is loading. Returning true tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBlogCategory((androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogCategory>) object, fieldId);
            case 1 :
                return onChangeVmBlogSection((androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogSection>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBlogCategory(androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogCategory> VmBlogCategory, int fieldId) {
        // Only field id 0, meaning the whole value changed, sets the bit. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlogSection(androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogSection> VmBlogSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBlogCategoryTitle = null;
        com.velnonix.presentation.articles.BlogsListFragment fragment = mFragment;
        com.velnonix.entity.remote.BlogCategory vmBlogCategoryValue = null;
        java.lang.String vmBlogSectionTitle = null;
        androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogCategory> vmBlogCategory = null;
        androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogSection> vmBlogSection = null;
        boolean safeUnbox = false;
        java.lang.Boolean vmLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.velnonix.presentation.articles.viewModels.BlogsListViewModel vm = mVm;
        com.velnonix.entity.remote.BlogSection vmBlogSectionValue = null;

        // 0x37 covers bits 0, 1, 2, 4 and 5. A change to the fragment alone (0x8) skips all of
        // these reads.
        if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.blogCategory
                            vmBlogCategory = vm.getBlogCategory();
                        }
                        // This call runs even when vm is null, passing null LiveData. That
                        // detaches the slot 0 observer, so a replaced view model stops driving the
                        // category text.
                        updateLiveDataRegistration(0, vmBlogCategory);


                        if (vmBlogCategory != null) {
                            // read vm.blogCategory.getValue()
                            vmBlogCategoryValue = vmBlogCategory.getValue();
                        }


                        // If the vm, the LiveData or its value is null, the title stays null, and
                        // setText receives that null.
                        if (vmBlogCategoryValue != null) {
                            // read vm.blogCategory.getValue().getTitle()
                            vmBlogCategoryTitle = vmBlogCategoryValue.getTitle();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.blogSection
                            vmBlogSection = vm.getBlogSection();
                        }
                        updateLiveDataRegistration(1, vmBlogSection);


                        if (vmBlogSection != null) {
                            // read vm.blogSection.getValue()
                            vmBlogSectionValue = vmBlogSection.getValue();
                        }


                        if (vmBlogSectionValue != null) {
                            // read vm.blogSection.getValue().getTitle()
                            vmBlogSectionTitle = vmBlogSectionValue.getTitle();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        updateLiveDataRegistration(2, vmLoading);


                        // safeUnbox turns a null Boolean into false, so a missing vm or value
                        // passes false to setLoading.
                        if (vmLoading != null) {
                            // read vm.loading.getValue()
                            vmLoadingValue = vmLoading.getValue();
                        }


                        // read safeUnbox(vm.loading.getValue())
                        safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingValue);
                }
        }
        // Each view update uses the same mask as its read above. A view is touched only when its
        // own source, the vm or the initial bit changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, vmBlogCategoryTitle);
        }
        // The listener never changes, so it is attached only on the initial pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTextView, vmBlogSectionTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.setLoading(this.srl, safeUnbox);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean fragmentNonNull = false;

        com.velnonix.presentation.articles.BlogsListFragment fragment = mFragment;



        // mFragment is read at click time, so a click with no fragment set does nothing. sourceId
        // is not checked, because only one callback exists.
        fragmentNonNull = (fragment) != (null);
        if (fragmentNonNull) {


            fragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.blogCategory
        flag 1 (0x2L): vm.blogSection
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): fragment
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
