package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnonix.R;
import com.velnonix.mazbootx.custom_view.A1CGlucoseAverageView;
import com.velnonix.mazbootx.custom_view.HomeOverviewItemView;
import com.velnonix.mazbootx.custom_view.HomeOverviewItemView2;
import com.velnonix.mazbootx.custom_view.HomeOverviewItemView3;
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout;
import com.velnonix.mazbootx.custom_view.MeasurementsRateChartGroup;
import com.velnonix.presentation.home.HomeFragment;
import com.velnonix.presentation.home.HomeViewModel;

/**
 * Generated binding class for the home_fragment layout.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

	/**
	 * A1CGlucoseAverageView.
	 */
	public final A1CGlucoseAverageView a1c;
	/**
	 * HomeOverviewItemView.
	 */
	public final HomeOverviewItemView bloodPressure;
	/**
	 * CardView.
	 */
	public final CardView challenge;
	/**
	 * LinearLayout.
	 */
	public final LinearLayout challengeDetails;
	/**
	 * HorizontalScrollView.
	 */
	public final HorizontalScrollView chartsScrollView;
	/**
	 * HomeOverviewItemView3.
	 */
	public final HomeOverviewItemView3 checkup;
	/**
	 * AppCompatTextView.
	 */
	public final AppCompatTextView currentChallenge;
	/**
	 * AppCompatTextView.
	 */
	public final AppCompatTextView currentLevel;
	/**
	 * HomeOverviewItemView2.
	 */
	public final HomeOverviewItemView2 drugs;
	/**
	 * AppCompatTextView.
	 */
	public final AppCompatTextView emptyChallenge;
	/**
	 * AppCompatTextView.
	 */
	public final AppCompatTextView errorMessage;
	/**
	 * HomeOverviewItemView.
	 */
	public final HomeOverviewItemView fitness;
	/**
	 * A1CGlucoseAverageView.
	 */
	public final A1CGlucoseAverageView glucoseAvg;
	/**
	 * HomeOverviewItemView.
	 */
	public final HomeOverviewItemView glucoseMeasurements;
	/**
	 * MazbootTimeTabLayout.
	 */
	public final MazbootTimeTabLayout mazbootTimeTabLayout;
	/**
	 * HomeOverviewItemView.
	 */
	public final HomeOverviewItemView meals;
	/**
	 * MeasurementsRateChartGroup.
	 */
	public final MeasurementsRateChartGroup measurementsRateChartGroup;
	/**
	 * NestedScrollView.
	 */
	public final NestedScrollView nsv;
	/**
	 * SwipeRefreshLayout.
	 */
	public final SwipeRefreshLayout srl;
	/**
	 * HomeViewModel.
	 */
	@Bindable
	protected HomeViewModel mHomeViewModel;
	/**
	 * HomeFragment.
	 */
	@Bindable
	protected HomeFragment mHomeFragment;

	/**
	 * Used by the generated implementation class to provide the bound views.
	 *
	 * @param bindingComponent The binding component to use to bind the layout.
	 * @param root             The root view used to bind this layout.
	 * @param localFieldCount  The count of the fields within the root layout that need binding.
	 */
	protected HomeFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount, final A1CGlucoseAverageView a1c, final HomeOverviewItemView bloodPressure, final CardView challenge, final LinearLayout challengeDetails, final HorizontalScrollView chartsScrollView, final HomeOverviewItemView3 checkup, final AppCompatTextView currentChallenge, final AppCompatTextView currentLevel, final HomeOverviewItemView2 drugs, final AppCompatTextView emptyChallenge, final AppCompatTextView errorMessage, final HomeOverviewItemView fitness, final A1CGlucoseAverageView glucoseAvg, final HomeOverviewItemView glucoseMeasurements, final MazbootTimeTabLayout mazbootTimeTabLayout, final HomeOverviewItemView meals, final MeasurementsRateChartGroup measurementsRateChartGroup, final NestedScrollView nsv, final SwipeRefreshLayout srl) {
		// The implementation passes 0 as localFieldCount because this layout observes nothing.
		super(bindingComponent, root, localFieldCount);
		// These fields are final, so a binding stays tied to the views of the one inflation it was
		// built from. Every view here is reached by its id only.
		this.a1c = a1c;
		this.bloodPressure = bloodPressure;
		this.challenge = challenge;
		this.challengeDetails = challengeDetails;
		this.chartsScrollView = chartsScrollView;
		this.checkup = checkup;
		this.currentChallenge = currentChallenge;
		this.currentLevel = currentLevel;
		this.drugs = drugs;
		this.emptyChallenge = emptyChallenge;
		this.errorMessage = errorMessage;
		this.fitness = fitness;
		this.glucoseAvg = glucoseAvg;
		this.glucoseMeasurements = glucoseMeasurements;
		this.mazbootTimeTabLayout = mazbootTimeTabLayout;
		this.meals = meals;
		this.measurementsRateChartGroup = measurementsRateChartGroup;
		this.nsv = nsv;
		this.srl = srl;
	}

	/**
	 * Gets the {@code homeViewModel} attribute.
	 * @return the homeViewModel
	 */
	@Nullable
	public HomeViewModel getHomeViewModel() {
		// Returns whatever setHomeViewModel last stored, or null. No view in this layout reads it,
		// so changing it leaves the screen as it is.
		return mHomeViewModel;
	}

	/**
	 * Sets the {@code homeViewModel} attribute.
	 * @param homeViewModel the homeViewModel to set
	 */
	public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

	/**
	 * Gets the {@code homeFragment} attribute.
	 * @return the homeFragment
	 */
	@Nullable
	public HomeFragment getHomeFragment() {
		// Returns whatever setHomeFragment last stored, or null. Nothing in this layout calls into
		// it.
		return mHomeFragment;
	}

	/**
	 * Sets the {@code homeFragment} attribute.
	 * @param homeFragment the homeFragment to set
	 */
	public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

	/**
	 * @param inflater    The LayoutInflater used to inflate the binding.
	 * @param root        The root view the binding is being attached to or null if no root.
	 * @param attachToRoot If true the binding will attach to {@code root}.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@NonNull
	public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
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
	public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// The cast holds only while home_fragment stays bound to this binding class.
		return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
	}

	/**
	 * @param inflater    The LayoutInflater used to inflate the binding.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@NonNull
	public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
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
	public static HomeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// Passing a null root with attachToRoot false means the caller must add the returned root
		// view to a hierarchy itself.
		return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false, bindingComponent);
	}

	/**
	 * @param view  The root view being bound.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@NonNull
	public static HomeFragmentBinding bind(@NonNull final View view) {
		// The view must be the root of an already inflated home_fragment layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param view  The root view being bound.
	 * @param bindingComponent The binding component that will be injected into the binding.
	 * @return A binding instance for the particular view(s) within the layout.
	 */
	@Deprecated
	@NonNull
	public static HomeFragmentBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
		// The cast assumes the binding found for this view belongs to home_fragment.
		return (HomeFragmentBinding) bind(bindingComponent, view, R.layout.home_fragment);
	}
}
