/*
 * Fills an e-lesson item's views from its ELesson. setELesson stores the lesson and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. When the rebind runs,
 * executeBindings takes and clears the bits, reads status, title and subtitle, and writes them to
 * the icon and the two text views. After construction, mDirtyFlags is read and written only inside
 * blocks synchronized on this.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ELessonsIntroItemBindingImpl extends ELessonsIntroItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ELessonsIntroItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's four views: the card at index 0, the state icon at 1, the
        // title at 2 and the subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ELessonsIntroItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The casts put the views in the parent's order: icon [1],
        // subtitle [3], title [2], card [0].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // mapBindings finds views by their tags; each tag is reset to null once its view is held
        // in a field.
        this.eLessonStateImageView.setTag(null);
        this.eLessonSubTitleTextView.setTag(null);
        this.eLessonTitleTextView.setTag(null);
        this.rootCardView.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask
                // in executeBindings.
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
        // 15 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (15 == variableId) {
            setELesson((com.velnonix.entity.remote.GetELessonsIntroResponse.Data.ELesson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setELesson(@Nullable com.velnonix.entity.remote.GetELessonsIntroResponse.Data.ELesson ELesson) {
        // The lesson is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.mELesson = ELesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying and then zeroing under the lock means a setELesson during the bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eLessonStatus = null;
        com.velnonix.entity.remote.GetELessonsIntroResponse.Data.ELesson eLesson = mELesson;
        java.lang.String eLessonTitle = null;
        java.lang.String eLessonSubTitle = null;

        // Example: after setELesson the bits are 0x1, and 0x1 & 0x3 = 0x1. After invalidateAll
        // they are 0x2, and 0x2 & 0x3 = 0x2. Either way the lesson is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null lesson leaves all three strings null, and those nulls are still written
                // to the views below.
                if (eLesson != null) {
                    // read eLesson.status
                    eLessonStatus = eLesson.getStatus();
                    // read eLesson.title
                    eLessonTitle = eLesson.getTitle();
                    // read eLesson.subTitle
                    eLessonSubTitle = eLesson.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status string, which may be null, selects the state icon through the app's
            // adapter.
            com.velnonix.mazbootx.data_binding.AdaptersKt.setELessonStatusDrawable(this.eLessonStateImageView, eLessonStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eLessonSubTitleTextView, eLessonSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eLessonTitleTextView, eLessonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eLesson
        flag 1 (0x2L): null
    flag mapping end*/
}
