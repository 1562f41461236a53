/*
 * Binds the written-articles layout to an ArticlesViewModel and a WrittenArticlesFragment. Setters
 * and LiveData change notifications OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-reads the selected category and section LiveData, keeps their
 * observation current and writes their titles into the two text views. Clicks on the two text
 * views and the read-more button come back through _internalCallbackOnClick, which forwards them
 * to the fragment set at that moment.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.velnonix.R;
import com.velnonix.entity.remote.BlogCategory;
import com.velnonix.entity.remote.BlogSection;
import com.velnonix.generated.callback.OnClickListener;
import com.velnonix.presentation.articles.WrittenArticlesFragment;
import com.velnonix.presentation.articles.viewModels.ArticlesViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Implementation of FragmentWrittenArticlesBinding.
 */
public class FragmentWrittenArticlesBindingImpl extends FragmentWrittenArticlesBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 4 to 9 for views found only by id; slots 0 to 3 hold the root and the
	 * three views that carry expressions or listeners.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	private final View.OnClickListener mCallback5;
	@NonNull
	private final View.OnClickListener mCallback6;
	@NonNull
	private final View.OnClickListener mCallback4;
	/**
	 * Bits: 0x1 category LiveData, 0x2 section LiveData, 0x4 fragment, 0x8 vm, 0x10 full
	 * invalidation. -1 marks everything dirty until the constructor's invalidateAll narrows it to
	 * 0x10.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.srl, 4);
		sViewsWithIds.put(R.id.readMoreConstraintLayout, 5);
		sViewsWithIds.put(R.id.menuAnchor, 6);
		sViewsWithIds.put(R.id.mazbootVideosViewPager, 7);
		sViewsWithIds.put(R.id.dotsIndicator, 8);
		sViewsWithIds.put(R.id.blogsRecyclerView, 9);
	}

	public FragmentWrittenArticlesBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private FragmentWrittenArticlesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The 2 is the number of LiveData observation slots, used as local field ids 0 and 1
		// below.
		super(bindingComponent, root, 2
				, (RecyclerView) bindings[9]
				, (AppCompatTextView) bindings[2]
				, (DotsIndicator) bindings[8]
				, (LoopingViewPager) bindings[7]
				, (View) bindings[6]
				, (AppCompatButton) bindings[3]
				, (ConstraintLayout) bindings[5]
				, (AppCompatTextView) bindings[1]
				, (SwipeRefreshLayout) bindings[4]
		);
		this.categoryTextView.setTag(null);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.readMore.setTag(null);
		this.sectionTextView.setTag(null);
		this.setRootTag(root);
		// listeners
		this.mCallback5 = new OnClickListener(this, 2);
		this.mCallback6 = new OnClickListener(this, 3);
		this.mCallback4 = new OnClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since 0x10 alone passes every mask tested in
			// executeBindings.
			this.mDirtyFlags = 0x10L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (19 == variableId) {
			this.setFragment((WrittenArticlesFragment) variable);
		} else if (50 == variableId) {
			this.setVm((ArticlesViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable final WrittenArticlesFragment fragment) {
		this.mFragment = fragment;
		synchronized (this) {
			// No mask in executeBindings tests 0x4, so a new fragment triggers a pass that changes
			// no view; clicks read the fragment when they happen.
			this.mDirtyFlags |= 0x4L;
		}
		this.notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public void setVm(@Nullable final ArticlesViewModel vm) {
		this.mVm = vm;
		synchronized (this) {
			// 0x8 is in both the 0x19 and 0x1a masks, so a new view model refreshes both titles
			// and moves both LiveData registrations.
			this.mDirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		boolean flag = false;
		switch (localFieldId) {
			case 0: {
				flag = this.onChangeVmSelectedBlogCategory((MutableLiveData<BlogCategory>) object, fieldId);
				break;
			}
			case 1: {
				flag = this.onChangeVmSelectedBlogSection((MutableLiveData<BlogSection>) object, fieldId);
				break;
			}
		}
		return flag;
	}

	private boolean onChangeVmSelectedBlogCategory(final MutableLiveData<BlogCategory> vmSelectedBlogCategory, final int fieldId) {
		boolean result = false;
		switch (fieldId) {
			// Only field id 0, a change of the LiveData value, marks the category bit; returning
			// true asks the base class to rebind.
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x1L;
				}
				result = true;
			}
		}
		return result;
	}

	private boolean onChangeVmSelectedBlogSection(final MutableLiveData<BlogSection> vmSelectedBlogSection, final int fieldId) {
		boolean result = false;
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x2L;
				}
				result = true;
			}
		}
		return result;
	}

	@Override
	protected void executeBindings() {
		// Copying and resetting under the lock means a change arriving while views update sets
		// fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		final WrittenArticlesFragment fragment = this.mFragment;
		final ArticlesViewModel vm = this.mVm;
		java.lang.String vmSelectedBlogCategoryGetTitle = null;
		java.lang.String vmSelectedBlogSectionGetTitle = null;
		BlogSection vmSelectedBlogSectionGetValue = null;
		MutableLiveData<BlogCategory> vmSelectedBlogCategory = null;
		MutableLiveData<BlogSection> vmSelectedBlogSection = null;
		BlogCategory vmSelectedBlogCategoryGetValue = null;
		// 0x1b is the union of the two title masks; for example a category emission sets only 0x1,
		// which passes 0x19 but not 0x1a, so only the category title is re-read.
		if ((dirtyFlags & 0x1bL) != 0) {
			if ((dirtyFlags & 0x19L) != 0) {
				if (vm != null) {
					vmSelectedBlogCategory = vm.getSelectedBlogCategory();
				}
				this.updateLiveDataRegistration(0, vmSelectedBlogCategory);
				if (vmSelectedBlogCategory != null) {
					vmSelectedBlogCategoryGetValue = vmSelectedBlogCategory.getValue();
				}
				// A null vm, LiveData or current value leaves the title null, and the text view is
				// then set to null.
				if (vmSelectedBlogCategoryGetValue != null) {
					vmSelectedBlogCategoryGetTitle = vmSelectedBlogCategoryGetValue.getTitle();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (vm != null) {
					vmSelectedBlogSection = vm.getSelectedBlogSection();
				}
				this.updateLiveDataRegistration(1, vmSelectedBlogSection);
				if (vmSelectedBlogSection != null) {
					vmSelectedBlogSectionGetValue = vmSelectedBlogSection.getValue();
				}
				if (vmSelectedBlogSectionGetValue != null) {
					vmSelectedBlogSectionGetTitle = vmSelectedBlogSectionGetValue.getTitle();
				}
			}
		}
		// Listeners are attached only on a full invalidation; they look up the fragment at click
		// time, so they never need re-attaching.
		if ((dirtyFlags & 0x10L) != 0) {
			this.categoryTextView.setOnClickListener(this.mCallback5);
			this.readMore.setOnClickListener(this.mCallback6);
			this.sectionTextView.setOnClickListener(this.mCallback4);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.categoryTextView, vmSelectedBlogCategoryGetTitle);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.sectionTextView, vmSelectedBlogSectionGetTitle);
		}
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
		// With no fragment set, each click is ignored.
		final WrittenArticlesFragment fragment = this.mFragment;
		switch (sourceId) {
			case 2: {
				if (fragment != null) {
					fragment.showBlogsCategoriesPopupList();
				}
				break;
			}
			case 1: {
				if (fragment != null) {
					fragment.showBlogsSectionsPopupList();
				}
				break;
			}
			case 3: {
				if (fragment != null) {
					fragment.readMore();
				}
				break;
			}
		}
	}
}
