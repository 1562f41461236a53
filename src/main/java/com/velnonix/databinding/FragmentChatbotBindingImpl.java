/*
 * Keeps the loading bar, the connection icon and the toolbar subtitle in step with two
 * LiveData<Boolean> values on the view model. Pending work is kept as bits in mDirtyFlags: setVm
 * and the LiveData change callbacks set bits under the object lock, requestRebind schedules a
 * pass, and executeBindings snapshots and clears the flags, then recomputes only the outputs whose
 * input bits are set. Each pass re-registers the current LiveData objects in slots 0 and 1, so
 * swapping the view model moves observation to the new objects. The fragment variable is stored
 * but marks no bits and feeds no view here.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnonix.R;

public class FragmentChatbotBindingImpl extends FragmentChatbotBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array mapBindings fills; for example R.id.list lands in
        // bindings[7], which the constructor casts to the list field. Slots 0 to 3 come from the
        // views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.editText, 8);
        sViewsWithIds.put(R.id.sendImageView, 9);
        sViewsWithIds.put(R.id.scrollDownImageView, 10);
        sViewsWithIds.put(R.id.floatingDateCardView, 11);
        sViewsWithIds.put(R.id.floatingDateTextView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Connection icon; it has no public field on the base class, so only this binding holds it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    /**
     * 13 is the bindings array length, one slot for each index 0 to 12 used by the table and the
     * constructor.
     */
    public FragmentChatbotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for vm.liveLoading and 1 for vm.isConnected, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velnonix.mazbootx.custom_view.MazbootRecyclerView) bindings[7]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags used to find these expression-bound views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pb.setTag(null);
        this.toolbarSubtitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Forces a first full pass so every bound view gets a value even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; each guard in executeBindings (0x19, 0x1a and
                // 0x1b) contains it, so every output recomputes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the fragment variable id and 50 the vm id; any other id returns false so a caller
        // can tell the variable does not belong to this layout.
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.chatbot.ChatbotFragment) variable);
        }
        else if (50 == variableId) {
            setVm((com.velnonix.presentation.chatbot.ChatbotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.velnonix.presentation.chatbot.ChatbotFragment Fragment) {
        // Only stores the value: no dirty bit, no notification and no rebind, since
        // executeBindings never reads mFragment.
        this.mFragment = Fragment;
    }
    public void setVm(@Nullable com.velnonix.presentation.chatbot.ChatbotViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of both 0x19 and 0x1a, so a new view model recomputes the loading and
            // connection outputs alike.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 50 to observers before scheduling the pass.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.liveLoading and slot 1 vm.isConnected, as registered in executeBindings;
        // other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLiveLoading, int fieldId) {
        // A LiveData change arrives as fieldId 0; returning true tells the base class the binding
        // must be refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x19, so a loading change refreshes the progress bar
                    // without touching the connection views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConnected(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x1a, so only the icon and subtitle are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLiveLoading = null;
        boolean vmLiveLoadingGetValue = false;
        boolean vmIsConnectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsConnected = null;
        int vmLiveLoadingViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable connectionImageViewAndroidDrawableChatbotConnectedCircleConnectionImageViewAndroidDrawableChatbotDisconnectedCircle = null;
        // Read once so the whole pass works against a single view model even if setVm runs
        // meanwhile.
        com.velnonix.presentation.chatbot.ChatbotViewModel vm = mVm;
        java.lang.String vmIsConnectedBooleanTrueToolbarSubtitleAndroidStringConnectedToolbarSubtitleAndroidStringDisconnected = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model vmLiveLoading stays null.
                    if (vm != null) {
                        // read vm.liveLoading
                        vmLiveLoading = vm.getLiveLoading();
                    }
                    // Registering a null value releases whatever LiveData slot 0 held before, so
                    // an old view model stops driving this view.
                    updateLiveDataRegistration(0, vmLiveLoading);


                    // read vm.liveLoading.getValue()
                    vmLiveLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLiveLoading != null ? vmLiveLoading.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmLiveLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.liveLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                    vmLiveLoadingViewVISIBLEViewINVISIBLE = ((vmLiveLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isConnected
                        vmIsConnected = vm.isConnected();
                    }
                    // Same re-registration for slot 1, releasing the previous view model's
                    // isConnected.
                    updateLiveDataRegistration(1, vmIsConnected);


                    // read vm.isConnected.getValue()
                    vmIsConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConnected != null ? vmIsConnected.getValue() : null);

                    // read vm.isConnected.getValue() ? @drawable/chatbot_connected_circle : @drawable/chatbot_disconnected_circle
                    connectionImageViewAndroidDrawableChatbotConnectedCircleConnectionImageViewAndroidDrawableChatbotDisconnectedCircle = vmIsConnectedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.chatbot_connected_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.chatbot_disconnected_circle);
                    // read vm.isConnected.getValue() ? @string/connected : @string/disconnected
                    vmIsConnectedBooleanTrueToolbarSubtitleAndroidStringConnectedToolbarSubtitleAndroidStringDisconnected = vmIsConnectedGetValue ? toolbarSubtitle.getResources().getString(R.string.connected) : toolbarSubtitle.getResources().getString(R.string.disconnected);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsConnectedGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Icon and subtitle share one guard, so they always update together from the same flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.setImageRes(this.mboundView1, connectionImageViewAndroidDrawableChatbotConnectedCircleConnectionImageViewAndroidDrawableChatbotDisconnectedCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSubtitle, vmIsConnectedBooleanTrueToolbarSubtitleAndroidStringConnectedToolbarSubtitleAndroidStringDisconnected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The visibility value goes through a binding adapter rather than a direct
            // setVisibility call.
            com.velnonix.mazbootx.data_binding.AdaptersKt.setVisibilityAnimated(this.pb, vmLiveLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
