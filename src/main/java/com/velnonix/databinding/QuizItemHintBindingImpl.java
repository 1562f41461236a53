/*
 * Renders a QuizAnswersAdapter.Entry into the hint row. The entry's title fills the hint text, and
 * its isShown flag makes the whole root ConstraintLayout VISIBLE or GONE, so a hidden hint takes
 * up no space. setEntry and invalidateAll set dirty bits under the instance lock and request a
 * rebind. executeBindings takes and clears the bits and, if 0x1 or 0x2 was set, writes the text
 * and the root visibility.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonix.presentation.eLessons.intro.QuizAnswersAdapter;

public class QuizItemHintBindingImpl extends QuizItemHintBinding {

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

  public QuizItemHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers two bound views: index 0 is the root ConstraintLayout and index 1 the
    // hint text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private QuizItemHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.hint.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to the root view so a later bind on it can return the same
    // binding.
    setRootTag(root);
    // Forces a first pass that fills the row even before any entry is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones initial value with 0x2. setEntry then ORs in 0x1,
        // and either bit satisfies the 0x3 test.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setEntry or invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the only variable id accepted; other ids return false and change nothing.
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
    // Notifies listeners with id 17, then schedules executeBindings.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a setEntry during the pass schedule
      // another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entryTitle = null;
    java.lang.Boolean entryShow = null;
    com.velnonix.presentation.eLessons.intro.QuizAnswersAdapter.Entry entry = mEntry;
    boolean entryShowGetValueJavaLangObjectNullableEntryShowBooleanTrue = false;
    int entryShowViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null entry, the title stays null and the flag stays false, so the whole row
        // becomes GONE.
        if (entry != null) {
          // read entry.title
          entryTitle = entry.getTitle();
          // read entry.isShown()
          entryShow = entry.isShown();
        }


        if ((dirtyFlags & 0x3L) != 0) {
          // A null Boolean counts as false instead of being unboxed, which avoids a
          // NullPointerException.
          if(entryShow != null) {
            // read entry.isShown().booleanValue()
            entryShowGetValueJavaLangObjectNullableEntryShowBooleanTrue = entryShow.booleanValue();
          }
          if((dirtyFlags & 0x3L) != 0) {
            if(entryShowGetValueJavaLangObjectNullableEntryShowBooleanTrue) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
          }
            // read entry.isShown().booleanValue() ? View.VISIBLE : View.GONE
            entryShowViewVISIBLEViewGONE = ((entryShowGetValueJavaLangObjectNullableEntryShowBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, entryTitle);
      // Visibility is applied to the root view, so the entire hint row is hidden, not only its
      // text.
      this.mboundView0.setVisibility(entryShowViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
