/*
 * Renders a QuizAnswersAdapter.Entry into the wrong-answer row. The entry's title goes into the
 * answer text, and isStateShown makes correctImageView VISIBLE or INVISIBLE, so a hidden image
 * keeps its space. setEntry and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears the bits and, when 0x1 or 0x2 was set, writes
 * both views. A null entry, or a null flag, yields a null title and a hidden image.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonix.presentation.eLessons.intro.QuizAnswersAdapter;

public class QuizItemWrongAnswerBindingImpl extends QuizItemWrongAnswerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public QuizItemWrongAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers three bound views: index 0 is the root ConstraintLayout, 1 the image and
    // 2 the text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private QuizItemWrongAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.answer.setTag(null);
    this.correctImageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to the root so a later bind on that view finds it.
    setRootTag(root);
    // Forces a first pass so the views are filled even if setEntry is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment overwrites the all-ones initial value with 0x2. After setEntry ORs in
        // 0x1, the flags are 0x3, and either bit passes the 0x3 test.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setEntry or invalidateAll until executeBindings clears the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is accepted; other ids return false and leave the binding unchanged.
    if (17 == variableId) {
      setEntry((QuizAnswersAdapter.Entry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntry(@Nullable QuizAnswersAdapter.Entry Entry) {
    this.mEntry = Entry;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with id 17, then schedules executeBindings to redraw.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setEntry arriving during the pass marks new
      // bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entryTitle = null;
    java.lang.Boolean entryIsStateShown = null;
    com.velnonix.presentation.eLessons.intro.QuizAnswersAdapter.Entry entry = mEntry;
    boolean entryIsStateShownGetValueJavaLangObjectNullableEntryIsStateShownBooleanTrue = false;
    int viewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null entry, the title stays null and the flag false, so the image ends up
        // INVISIBLE.
        if (entry != null) {
          // read entry.title
          entryTitle = entry.getTitle();
          // read entry.isStateShown()
          entryIsStateShown = entry.isStateShown();
        }


        if ((dirtyFlags & 0x3L) != 0) {
          // A null Boolean is left as false instead of being unboxed, which avoids a
          // NullPointerException.
          if(entryIsStateShown != null) {
            // read entry.isStateShown().booleanValue()
            entryIsStateShownGetValueJavaLangObjectNullableEntryIsStateShownBooleanTrue = entryIsStateShown.booleanValue();
          }
          if((dirtyFlags & 0x3L) != 0) {
            if(entryIsStateShownGetValueJavaLangObjectNullableEntryIsStateShownBooleanTrue) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
          }
            // read entry.isStateShown().booleanValue() ? View.VISIBLE : View.INVISIBLE
            viewVISIBLEViewINVISIBLE = ((entryIsStateShownGetValueJavaLangObjectNullableEntryIsStateShownBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are written whenever either dirty bit was set, even if only one of their values
      // changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, entryTitle);
      this.correctImageView.setVisibility(viewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
