/*
 * Turns one history element into the text and the time of a bot bubble. setData stores the
 * element, raises flag 0x1 and asks for a rebind. invalidateAll raises 0x2 instead. When the
 * library later runs executeBindings, the pass takes and clears the flags under the object's lock,
 * reads value and time from the element once, and writes them to the two text views. A setData
 * call made after the flags were taken raises its bit again, so the next pass picks it up.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds chatbot_list_item_bot_text: shows data.value as a bot message and data.time through the chatbotTime adapter.
 * Bit 0x1 means data changed and 0x2 means a full rebind; mask 0x3 tests both.
 */
public class ChatbotListItemBotTextBindingImpl extends ChatbotListItemBotTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up; all three views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ChatbotListItemBotTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the message text and 2 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatbotListItemBotTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the element is read as a plain object and is never
        // observed for field changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings matched on for that slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 alone, so the first pass writes both views
        // even if setData has never been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // 0x2 alone passes the 0x3 test and the pass reads mData afresh.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is recognised; any other id leaves the state untouched and
        // returns false.
        if (com.velnonix.BR.data == variableId) {
            setData((com.velnonix.entity.remote.ChatbotHistoryResponse.Data.Element) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velnonix.entity.remote.ChatbotHistoryResponse.Data.Element Data) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mData = Data;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 from invalidateAll survives alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the data property before the rebind is scheduled, and getData
        // already returns the new element at that point.
        notifyPropertyChanged(com.velnonix.BR.data);
        // The views change only when the scheduled pass runs, not during this call.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the same lock the setters use means a bit raised
            // after this point stays set for the next pass.
            mDirtyFlags = 0;
        }
        // data
        com.velnonix.entity.remote.ChatbotHistoryResponse.Data.Element data = mData;
        // data.value
        java.lang.String dataValue = null;
        // data.time
        long dataTime = 0;

        // Example: after setData(e) alone the flags are 0x1, and 0x1 & 0x3 is 1, so e's value and
        // time are read. Flags of 0 skip both blocks and leave the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves the text null and the time 0.
                if (data != null) {
                    // read data.value
                    dataValue = data.getValue();
                    // read data.time
                    dataTime = data.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataValue);
            // The time is passed as a raw long; setChatbotTime alone decides how it appears in the
            // view.
            com.velnonix.mazbootx.data_binding.AdaptersKt.setChatbotTime(this.mboundView2, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
