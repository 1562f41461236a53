/*
 * Declares the typed handle for the fragment_bluetooth_connect layout: three view fields, a
 * bindable BluetoothConnectFragment variable, and static factories that inflate or bind the layout
 * and cast the result to this type. The concrete subclass supplies the views through the
 * constructor and implements setBLEFragment. The overloads without a component argument delegate
 * to those with one, passing DataBindingUtil's default component.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.presentation.bluetooth_management.BluetoothConnectFragment;

public abstract class FragmentBluetoothConnectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backBluetooth;
    @NonNull
    public final TextView measurementValue;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Written by the subclass's setBLEFragment and returned by getBLEFragment. It is null until
     * set.
     */
    @Bindable
    protected BluetoothConnectFragment mBLEFragment;

    protected FragmentBluetoothConnectBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppCompatImageView backBluetooth,
        TextView measurementValue,
        MaterialToolbar toolbar
    ) {
        // localFieldCount tells the base class how many observable slots the subclass tracks. The
        // Bluetooth subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backBluetooth = backBluetooth;
        this.measurementValue = measurementValue;
        this.toolbar = toolbar;
    }

    public BluetoothConnectFragment getBLEFragment() {
        return mBLEFragment;
    }

    public abstract void setBLEFragment(@Nullable BluetoothConnectFragment bleFragment);

    @NonNull
    public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBluetoothConnectBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // With a null parent and attachToRoot false, the view is inflated on its own, and the
        // caller must add it to a hierarchy.
        return (FragmentBluetoothConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bluetooth_connect, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBluetoothConnectBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBluetoothConnectBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return (FragmentBluetoothConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bluetooth_connect, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentBluetoothConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentBluetoothConnectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view. The cast holds only
        // when that view was inflated from fragment_bluetooth_connect.
        return (FragmentBluetoothConnectBinding)bind(bindingComponent, view, R.layout.fragment_bluetooth_connect);
    }
}
