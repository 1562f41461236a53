/*
 * Typed handle for the fragment_book_lab_date layout. It exposes a date input and its wrapping
 * TextInputLayout, plus two bindable variables: a BookLabDateFragment and an OffersViewModel.
 * Subclasses pass in the views and implement both setters. The static inflate and bind overloads
 * either take a binding component or fall back to DataBindingUtil's default one, then cast the
 * library's result to this type.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velnonix.R;
import com.velnonix.presentation.offers.BookLabDateFragment;
import com.velnonix.presentation.offers.OffersViewModel;

public abstract class FragmentBookLabDateBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText date;
    @NonNull
    public final TextInputLayout dateTil;
    /**
     * Stored by the subclass's setFragment and returned by getFragment. It is null until set.
     */
    @Bindable
    protected BookLabDateFragment mFragment;
    /**
     * Stored by setVm. It is kept separately from any view model the fragment itself returns.
     */
    @Bindable
    protected OffersViewModel mVm;

    protected FragmentBookLabDateBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextInputEditText date,
        TextInputLayout dateTil
    ) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.dateTil = dateTil;
    }

    public BookLabDateFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable BookLabDateFragment Fragment);

    public OffersViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable OffersViewModel Vm);

    @NonNull
    public static FragmentBookLabDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookLabDateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // A null parent with attachToRoot false inflates a detached view, which the caller must
        // add to a hierarchy.
        return (FragmentBookLabDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_lab_date, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBookLabDateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookLabDateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return (FragmentBookLabDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_lab_date, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentBookLabDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentBookLabDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from fragment_book_lab_date.
        return (FragmentBookLabDateBinding)bind(bindingComponent, view, R.layout.fragment_book_lab_date);
    }
}
