/*
 * Abstract binding for the login layout. It holds the phone field, the terms text and the submit
 * button as final fields, set once by a constructor that the subclass calls with views it found by
 * id. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

/**
 * Binding for activity_login. It exposes the phone field, the submit button and the terms text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneEdtTxt;
    @NonNull
    public final TextView privacyTxt;
    @NonNull
    public final Button submitBtn;

    /**
     * The views arrive in parameter order phone, privacy, submit, which is not the order of their
     * slots in ActivityLoginBindingImpl.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneEdtTxt, TextView privacyTxt, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdtTxt = phoneEdtTxt;
        this.privacyTxt = privacyTxt;
        this.submitBtn = submitBtn;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As in LayoutInflater, root supplies layout parameters and, when attachToRoot is true,
        // also receives the inflated view.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to resolve the layout's parameters against.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    /**
     * Binds an already inflated activity_login view instead of inflating a new one.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
