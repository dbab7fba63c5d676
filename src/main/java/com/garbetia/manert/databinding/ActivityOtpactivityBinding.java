/*
 * Gives typed access to the views of the OTP screen: a back button, a title, a phone label, five
 * EditTexts from otpEdtTxt1 to otpEdtTxt5, a timer row with its text, a resend control that is a
 * TextView, and a submit Button. The inflate overloads create the layout and this binding
 * together. bind wraps a view already inflated from activity_otpactivity. Every overload ends in
 * the ViewDataBinding helpers with that layout id, and the public fields are fixed once
 * construction finishes.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

public abstract class ActivityOtpactivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backBtn;
    @NonNull
    public final EditText otpEdtTxt1;
    @NonNull
    public final EditText otpEdtTxt2;
    @NonNull
    public final EditText otpEdtTxt3;
    @NonNull
    public final EditText otpEdtTxt4;
    @NonNull
    public final EditText otpEdtTxt5;
    @NonNull
    public final TextView phoneTxt;
    @NonNull
    public final TextView resendBtn;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final LinearLayout timerContainer;
    @NonNull
    public final TextView timerTxt;
    @NonNull
    public final TextView titleTxt;
    /**
     * Stores the twelve views in the order received. The subclass must pass them in exactly this
     * order, because several parameters share a type and a swap would still compile.
     */
    protected ActivityOtpactivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backBtn, EditText otpEdtTxt1, EditText otpEdtTxt2, EditText otpEdtTxt3, EditText otpEdtTxt4
        , EditText otpEdtTxt5, TextView phoneTxt, TextView resendBtn, Button submitBtn, LinearLayout timerContainer
        , TextView timerTxt, TextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.otpEdtTxt1 = otpEdtTxt1;
        this.otpEdtTxt2 = otpEdtTxt2;
        this.otpEdtTxt3 = otpEdtTxt3;
        this.otpEdtTxt4 = otpEdtTxt4;
        this.otpEdtTxt5 = otpEdtTxt5;
        this.phoneTxt = phoneTxt;
        this.resendBtn = resendBtn;
        this.submitBtn = submitBtn;
        this.timerContainer = timerContainer;
        this.timerTxt = timerTxt;
        this.titleTxt = titleTxt;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the new layout becomes a
     * child of root.
     */
    @NonNull
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityOtpactivityBinding>inflateInternal(inflater, R.layout.activity_otpactivity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against a container.
     */
    @NonNull
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityOtpactivityBinding>inflateInternal(inflater, R.layout.activity_otpactivity, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_otpactivity by passing that layout id and the
     * default component. The result is cast to this type.
     */
    public static ActivityOtpactivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtpactivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOtpactivityBinding)bind(component, view, R.layout.activity_otpactivity);
    }
}
