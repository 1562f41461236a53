/*
 * Binding for the home layout that only exposes its views: no expression in it reads a variable,
 * so nothing is observed and executeBindings updates no view. The constructor maps all nineteen
 * views, the SwipeRefreshLayout being the root at slot 0, and the two setters merely store the
 * fragment and view model for the getters to return.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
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
 * Implementation of HomeFragmentBinding.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	/**
	 * Slots 1 to 18 are looked up by these ids; slot 0 is the root itself.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Only bit 0x4, from invalidateAll, is ever set after construction; -1 until the constructor
	 * narrows it.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nsv, 1);
		sViewsWithIds.put(R.id.mazbootTimeTabLayout, 2);
		sViewsWithIds.put(R.id.chartsScrollView, 3);
		sViewsWithIds.put(R.id.a1c, 4);
		sViewsWithIds.put(R.id.glucoseAvg, 5);
		sViewsWithIds.put(R.id.measurementsRateChartGroup, 6);
		sViewsWithIds.put(R.id.challenge, 7);
		sViewsWithIds.put(R.id.emptyChallenge, 8);
		sViewsWithIds.put(R.id.challengeDetails, 9);
		sViewsWithIds.put(R.id.currentChallenge, 10);
		sViewsWithIds.put(R.id.currentLevel, 11);
		sViewsWithIds.put(R.id.glucoseMeasurements, 12);
		sViewsWithIds.put(R.id.meals, 13);
		sViewsWithIds.put(R.id.drugs, 14);
		sViewsWithIds.put(R.id.bloodPressure, 15);
		sViewsWithIds.put(R.id.fitness, 16);
		sViewsWithIds.put(R.id.checkup, 17);
		sViewsWithIds.put(R.id.errorMessage, 18);
	}

	public HomeFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	private HomeFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// No observation slots, since no LiveData or observable field is bound.
		super(bindingComponent, root, 0
				, (A1CGlucoseAverageView) bindings[4]
				, (HomeOverviewItemView) bindings[15]
				, (CardView) bindings[7]
				, (LinearLayout) bindings[9]
				, (HorizontalScrollView) bindings[3]
				, (HomeOverviewItemView3) bindings[17]
				, (AppCompatTextView) bindings[10]
				, (AppCompatTextView) bindings[11]
				, (HomeOverviewItemView2) bindings[14]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[18]
				, (HomeOverviewItemView) bindings[16]
				, (A1CGlucoseAverageView) bindings[5]
				, (HomeOverviewItemView) bindings[12]
				, (MazbootTimeTabLayout) bindings[2]
				, (HomeOverviewItemView) bindings[13]
				, (MeasurementsRateChartGroup) bindings[6]
				, (NestedScrollView) bindings[1]
				, (SwipeRefreshLayout) bindings[0]
		);
		this.srl.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The bit exists only so hasPendingBindings reports true until the next
			// executeBindings clears it.
			this.mDirtyFlags = 0x4L;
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
		// Unmatched ids return false, telling the caller this layout has no such variable.
		if (23 == variableId) {
			this.setHomeFragment((HomeFragment) variable);
		} else if (24 == variableId) {
			this.setHomeViewModel((HomeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHomeFragment(@Nullable final HomeFragment homeFragment) {
		// Stored without a dirty bit, property notification or rebind request, because no view in
		// the layout depends on it.
		this.mHomeFragment = homeFragment;
	}

	@Override
	public void setHomeViewModel(@Nullable final HomeViewModel homeViewModel) {
		this.mHomeViewModel = homeViewModel;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		// No field is ever registered, so no change notification can arrive to act on.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags is the whole bind; it ends the pending state set by
			// invalidateAll.
			this.mDirtyFlags = 0;
		}
	}
}
