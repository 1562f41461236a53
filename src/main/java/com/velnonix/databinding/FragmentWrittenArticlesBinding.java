package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.velnonix.R;
import com.velnonix.presentation.articles.WrittenArticlesFragment;
import com.velnonix.presentation.articles.viewModels.ArticlesViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Generated binding class for the fragment_written_articles layout.
 */
public abstract class FragmentWrittenArticlesBinding extends ViewDataBinding {

	/**
	 * RecyclerView.
	 */
	public final RecyclerView blogsRecyclerView;
	/**
	 * AppCompatTextView.
	 */
	public final AppCompatTextView categoryTextView;
	/**
	 * DotsIndicator.
	 */
	public final DotsIndicator dotsIndicator;
	/**
	 * LoopingViewPager.
	 */
	public final LoopingViewPager mazbootVideosViewPager;
	/**
	 * View.
	 */
	public final View menuAnchor;
	/**
	 * AppCompatButton.
	 */
	public final AppCompatButton readMore;
	/**
	 * ConstraintLayout.
	 */
	public final ConstraintLayout readMoreConstraintLayout;
	/**
	 * AppCompatTextView.
	 */
	public final AppCompatTextView sectionTextView;
	/**
	 * SwipeRefreshLayout.
	 */
	public final SwipeRefreshLayout srl;
	/**
	 * ArticlesViewModel.
	 */
	@Bindable
	protected ArticlesViewModel mVm;
	/**
	 * WrittenArticlesFragment.
	 */
	@Bindable
	protected WrittenArticlesFragment mFragment;

	/**
	 * Used by the generated implementation class to provide the bound views.
	 *
	 * @param bindingComponent The binding component to use to bind the layout.
	 * @param root             The root view used to bind this layout.
	 * @param localFieldCount  The count of the fields within the root layout that need binding.
	 */
	protected FragmentWrittenArticlesBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView blogsRecyclerView, final AppCompatTextView categoryTextView, final DotsIndicator dotsIndicator, final LoopingViewPager mazbootVideosViewPager, final View menuAnchor, final AppCompatButton readMore, final ConstraintLayout readMoreConstraintLayout, final AppCompatTextView sectionTextView, final SwipeRefreshLayout srl) {
		// The implementation passes 2 as localFieldCount, one observed slot for each of the two
		// LiveData values whose titles appear in this layout.
		super(bindingComponent, root, localFieldCount);
		// These fields are final, so a binding stays tied to the views of the one inflation it was
		// built from.
		this.blogsRecyclerView = blogsRecyclerView;
		this.categoryTextView = categoryTextView;
		this.dotsIndicator = dotsIndicator;
		this.mazbootVideosViewPager = mazbootVideosViewPager;
		this.menuAnchor = menuAnchor;
		this.readMore = readMore;
		this.readMoreConstraintLayout = readMoreConstraintLayout;
		this.sectionTextView = sectionTextView;
		this.srl = srl;
	}

	/**
	 * Gets the {@code vm} attribute.
	 * @return the vm
	 */
	@Nullable
	public ArticlesViewModel getVm() {
		// Returns whatever setVm last stored, or null before the first call. The binding never
		// creates a view model itself.
		return mVm;
	}

	/**
	 * Sets the {@code vm} attribute.
	 * @param vm the vm to set
	 */
	public abstract void setVm(@Nullable ArticlesViewModel vm);

	/**
	 * Gets the {@code fragment} attribute.
	 * @return the fragment
	 */
	@Nullable
	public WrittenArticlesFragment getFragment() {
		// Returns whatever setFragment last stored, or null. Click handlers read this value when
		// the click happens, so clicks before a fragment is set do nothing.
		return mFragment;
	}

	/**
	 * Sets the {@code fragment} attribute.
	 * @param fragment the fragment to set
	 */
	public abstract void setFragment(@Nullable WrittenArticlesFragment fragment);

	/**
	 * @param inflater    The LayoutInflater used to inflate the binding.
	 * @param root        The root view the binding is being attached to or null if no root.
	 * @param attachToRoot If true the binding will attach to {@code root}.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@NonNull
	public static FragmentWrittenArticlesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Uses the component last passed to DataBindingUtil.setDefaultComponent, which may be
		// null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param inflater    The LayoutInflater used to inflate the binding.
	 * @param root        The root view the binding is being attached to or null if no root.
	 * @param attachToRoot  If true the binding will attach to {@code root}.
	 * @param bindingComponent The binding component that will be injected into the binding.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@Deprecated
	@NonNull
	public static FragmentWrittenArticlesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// The cast holds only while fragment_written_articles stays bound to this binding class.
		return (FragmentWrittenArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_written_articles, root, attachToRoot, bindingComponent);
	}

	/**
	 * @param inflater    The LayoutInflater used to inflate the binding.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@NonNull
	public static FragmentWrittenArticlesBinding inflate(@NonNull final LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the root's layout parameters are not
		// resolved against any container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param inflater  The LayoutInflater used to inflate the binding.
	 * @param bindingComponent The binding component that will be injected into the binding.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@Deprecated
	@NonNull
	public static FragmentWrittenArticlesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// Passing a null root with attachToRoot false means the caller must add the returned root
		// view to a hierarchy itself.
		return (FragmentWrittenArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_written_articles, null, false, bindingComponent);
	}

	/**
	 * @param view  The root view being bound.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@NonNull
	public static FragmentWrittenArticlesBinding bind(@NonNull final View view) {
		// The view must be the root of an already inflated fragment_written_articles layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param view  The root view being bound.
	 * @param bindingComponent The binding component that will be injected into the binding.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@Deprecated
	@NonNull
	public static FragmentWrittenArticlesBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
		// The cast assumes the binding found for this view belongs to fragment_written_articles.
		return (FragmentWrittenArticlesBinding) bind(bindingComponent, view, R.layout.fragment_written_articles);
	}
}
