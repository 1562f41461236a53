/*
 * Watches four LiveData fields of the view model and copies their values into views, with setters,
 * LiveData changes and invalidateAll only setting bits in mDirtyFlags and requesting a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the LiveData
 * whose mask is hit, moves its observer with updateLiveDataRegistration, and writes the result
 * into the matching views. onFieldChange routes each LiveData change by local field id to a method
 * that sets that LiveData's bit. The fragment stays outside this path: _internalCallbackOnClick
 * reads it when the menu image is tapped.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the blog page to a BlogFragment and a BlogViewModel: the section and category titles,
 * the blog's photo and title, and the refresh indicator. It also serves as the click listener for
 * callback id 1, the menu image that opens the side drawer.
 */
public class BlogFragmentBindingImpl extends BlogFragmentBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, mapBindings handles no included layouts; both tables are static and
        // shared by every instance.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 13 hold views that carry an id but no expression; slots 0 to 6 are found by
        // their tags.
        sViewsWithIds.put(com.velnonix.R.id.nsv, 7);
        sViewsWithIds.put(com.velnonix.R.id.webView, 8);
        sViewsWithIds.put(com.velnonix.R.id.bottomContainerLinearLayout, 9);
        sViewsWithIds.put(com.velnonix.R.id.minus, 10);
        sViewsWithIds.put(com.velnonix.R.id.plus, 11);
        sViewsWithIds.put(com.velnonix.R.id.shareArticle, 12);
        sViewsWithIds.put(com.velnonix.R.id.menuList, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public BlogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, in sViewsWithIds; the count and the slot map
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects; a layout change
     * that moves a view to another slot breaks these casts.
     */
    private BlogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, are the LiveData registrations that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.webkit.WebView) bindings[8]
            );
        // Each tag-found view, slots 0 to 6 with srl at slot 4, has its tag cleared after
        // mapBindings has read it.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback7 is created, so that the first bind, with flag 0x40 set, attaches a
        // listener that is not null.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, since 0x40 alone already selects every read and write in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in every mask, so it re-reads all four LiveData values and
                // attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for fragment or vm throws
        // ClassCastException on the cast.
        if (com.velnonix.BR.fragment == variableId) {
            setFragment((com.velnonix.presentation.articles.BlogFragment) variable);
        }
        else if (com.velnonix.BR.vm == variableId) {
            setVm((com.velnonix.presentation.articles.viewModels.BlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.velnonix.presentation.articles.BlogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No binding mask includes 0x10: the click handler reads mFragment when it fires.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.velnonix.BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velnonix.presentation.articles.viewModels.BlogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in all four read masks, so a new vm moves the observers to its LiveData.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding that the vm variable
        // changed, separately from the rebind requested next.
        notifyPropertyChanged(com.velnonix.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 for
        // blogSection up to 3 for blogCategory; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBlogSection((androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogSection>) object, fieldId);
            case 1 :
                return onChangeVmBlogDetails((androidx.lifecycle.LiveData<com.velnonix.entity.remote.GetBlogDetailsResponse.Data>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBlogCategory((androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBlogSection(androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogSection> VmBlogSection, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true tells ViewDataBinding to
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == com.velnonix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlogDetails(androidx.lifecycle.LiveData<com.velnonix.entity.remote.GetBlogDetailsResponse.Data> VmBlogDetails, int fieldId) {
        // Example: a new blogDetails value sets 0x2; in executeBindings, 0x2 hits 0x6f and 0x62
        // but not 0x61, 0x64 or 0x68, so only blogDetails is re-read and only the photo and blog
        // title are set.
        if (fieldId == com.velnonix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == com.velnonix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlogCategory(androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogCategory> VmBlogCategory, int fieldId) {
        if (fieldId == com.velnonix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the bind for the flags set since the last pass; afterwards mDirtyFlags is 0, which
     * hasPendingBindings reports as nothing pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so every read below uses the same vm even if setVm runs during the pass.
        com.velnonix.presentation.articles.viewModels.BlogViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogSection> vmBlogSection = null;
        com.velnonix.entity.remote.BlogSection vmBlogSectionGetValue = null;
        java.lang.String vmBlogSectionTitle = null;
        androidx.lifecycle.LiveData<com.velnonix.entity.remote.GetBlogDetailsResponse.Data> vmBlogDetails = null;
        com.velnonix.entity.remote.GetBlogDetailsResponse.Data vmBlogDetailsGetValue = null;
        java.lang.String vmBlogDetailsPhoto = null;
        java.lang.String vmBlogDetailsTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValue = null;
        boolean safeUnboxVmLoadingGetValue = false;
        androidx.lifecycle.LiveData<com.velnonix.entity.remote.BlogCategory> vmBlogCategory = null;
        com.velnonix.entity.remote.BlogCategory vmBlogCategoryGetValue = null;
        java.lang.String vmBlogCategoryTitle = null;

        // 0x6f is the union of the four read masks; a change to the fragment alone skips them.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each mask is the LiveData's own bit plus 0x20 for vm and 0x40 for a full invalidate:
            // 0x61 is 0x40 | 0x20 | 0x1, and 0x62, 0x64 and 0x68 follow the same pattern.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.blogSection
                        vmBlogSection = vm.getBlogSection();
                    }
                    // Moves the slot-0 observer to the current vm's blogSection, or drops it when
                    // that is null, so a LiveData from a replaced vm no longer sets 0x1.
                    updateLiveDataRegistration(0, vmBlogSection);


                    if (vmBlogSection != null) {
                        // read vm.blogSection.getValue()
                        vmBlogSectionGetValue = vmBlogSection.getValue();
                    }


                    // Any null in the chain leaves the title null, and setting null text shows an
                    // empty TextView.
                    if (vmBlogSectionGetValue != null) {
                        // read vm.blogSection.getValue().title
                        vmBlogSectionTitle = vmBlogSectionGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.blogDetails
                        vmBlogDetails = vm.getBlogDetails();
                    }
                    // Slot 1 holds the observer for blogDetails; like slot 0, it follows the
                    // current vm and is dropped when vm or its blogDetails is null.
                    updateLiveDataRegistration(1, vmBlogDetails);


                    if (vmBlogDetails != null) {
                        // read vm.blogDetails.getValue()
                        vmBlogDetailsGetValue = vmBlogDetails.getValue();
                    }


                    // Photo and title come from the same value, so both are null together when
                    // blogDetails holds null.
                    if (vmBlogDetailsGetValue != null) {
                        // read vm.blogDetails.getValue().photo
                        vmBlogDetailsPhoto = vmBlogDetailsGetValue.getPhoto();
                        // read vm.blogDetails.getValue().title
                        vmBlogDetailsTitle = vmBlogDetailsGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(2, vmLoading);


                    // A missing LiveData or a null value reaches safeUnbox as null, which gives
                    // false, so the indicator turns off instead of throwing on unboxing.
                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read safeUnbox(vm.loading.getValue())
                    safeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            }
            // The category title goes into mboundView3 and the section title into mboundView2,
            // each read under its own mask.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.blogCategory
                        vmBlogCategory = vm.getBlogCategory();
                    }
                    updateLiveDataRegistration(3, vmBlogCategory);


                    if (vmBlogCategory != null) {
                        // read vm.blogCategory.getValue()
                        vmBlogCategoryGetValue = vmBlogCategory.getValue();
                    }


                    if (vmBlogCategoryGetValue != null) {
                        // read vm.blogCategory.getValue().title
                        vmBlogCategoryTitle = vmBlogCategoryGetValue.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidate attaches the listener; mCallback7 never changes, so later
            // passes leave it in place.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        // Views are written after all reads, each only when its own mask is hit, so a change to
        // one LiveData leaves the other views as they were.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBlogSectionTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBlogCategoryTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The photo goes through safeLoadUrlNoPlaceholder with the URL string from
            // blogDetails, which is null whenever blogDetails or its value is null.
            com.velnonix.mazbootx.data_binding.AdaptersKt.safeLoadUrlNoPlaceholder(this.mboundView5, vmBlogDetailsPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBlogDetailsTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setLoading receives the unboxed flag, so srl gets a plain boolean here, false when
            // loading is unset.
            com.velnonix.mazbootx.data_binding.AdaptersKt.setLoading(this.srl, safeUnboxVmLoadingGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.velnonix.presentation.articles.BlogFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A null fragment at click time ignores the click.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // sourceId is not checked because mCallback7, with source id 1, is the only listener
            // that calls this method.
            fragment.onMenuSideClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.blogSection
        flag 1 (0x2L): vm.blogDetails
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm.blogCategory
        flag 4 (0x10L): fragment
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
