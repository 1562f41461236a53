/*
 * Keeps the message field in two-way sync with the view model's ObservableField<String> content,
 * sets the button from that text, and routes two clicks to the fragment and the view model. Typed
 * text flows back through an InverseBindingListener into vm.content, while content changes flow
 * forward through slot 0, set bit 0x1 and make executeBindings rewrite the text and the button.
 * Click listeners and the text watcher are attached only on the full pass (bit 0x8). Each click
 * reads mFragment or mVm when it fires, so it follows later setter calls.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnonix.R;

/**
 * Implements the callback interface so both click wrappers forward here with their source ids.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.velnonix.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id (slot 4); slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Button whose click calls vm.contactUs and whose state an adapter sets from the message text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 carries source id 1 (back through the fragment) and mCallback6 source id 2
     * (contactUs on the view model).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when userMessage text changes: reads the current text and writes it into
        // vm.content; if vm or content is null the text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userMessage);
            // localize variables for thread safety
            // vm.content
            androidx.databinding.ObservableField<java.lang.String> vmContent = null;
            // vm
            com.velnonix.presentation.contact.ContactUsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding included through slot
                    // 0, so a forward pass follows; setText compares against the current text, so
                    // the echo does not loop.
                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits set so hasPendingBindings is true before the first pass; invalidateAll narrows it
     * to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, pref, userMessage, the button and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for vm.content.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.pref.setTag(null);
        this.userMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit; it is in mask 0xb and is the only bit that attaches
                // listeners.
                mDirtyFlags = 0x8L;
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
        // 50 is the vm id and 19 the fragment id; other ids return false.
        if (50 == variableId) {
            setVm((com.velnonix.presentation.contact.ContactUsViewModel) variable);
        }
        else if (19 == variableId) {
            setFragment((com.velnonix.presentation.contact.ContactUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velnonix.presentation.contact.ContactUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in mask 0xb, so a new view model re-reads content and refreshes both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.velnonix.presentation.contact.ContactUsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is in no guard of executeBindings, so a fragment change alone updates no view;
            // clicks still reach the new fragment because they read mFragment when fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.content; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0xb, so a content change rewrites the text and the button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.contact.ContactUsViewModel vm = mVm;
        com.velnonix.presentation.contact.ContactUsFragment fragment = mFragment;
        java.lang.String vmContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if (vm != null) {
                // read vm.content
                vmContent = vm.getContent();
            }
            // Registering null releases the previous view model's content field.
            updateRegistration(0, vmContent);


            if (vmContent != null) {
                // read vm.content.get()
                vmContentGet = vmContent.get();
            }
        }
        // Listeners are attached only on a full pass; setVm alone does not re-attach them, nor
        // need to, since they read mVm and mFragment at event time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback6);
            this.pref.setOnClickListener(mCallback5);
            // Only the inverse listener is supplied; the three null callbacks add no other text
            // hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With vm or content null, vmContentGet stays null and both the button adapter and the
            // text field receive null.
            com.velnonix.mazbootx.data_binding.AdaptersKt.isContactUsEnabled(this.mboundView3, vmContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMessage, vmContentGet);
        }
    }
    // listener source: callbackArg_0, eventHandler handler
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch by source id; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.velnonix.presentation.contact.ContactUsFragment handler = mFragment;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                // A null fragment makes the back click do nothing.
                if (handlerJavaLangObjectNull) {


                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velnonix.presentation.contact.ContactUsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A null view model makes the send click do nothing.
                if (vmJavaLangObjectNull) {


                    vm.contactUs();
                }
                break;
            }
        }
    }
}
