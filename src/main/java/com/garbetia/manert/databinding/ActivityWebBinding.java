/*
 * Abstract binding for the web screen, holding the back text view, the progress bar and the
 * WebView as final fields assigned once by the constructor. ActivityWebBindingImpl calls that
 * constructor with views found by id. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.activity_web, using DataBindingUtil.getDefaultComponent() whenever
 * no component is given.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

/**
 * Binding for activity_web. It exposes the title bar, the progress bar and the WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView backBtn;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    /**
     * Parameters run back, progress, web view, which is the same order as their slots 1, 2 and 3
     * in the subclass.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backBtn, ProgressBar progress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.progress = progress;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: the view is attached when
        // attachToRoot is true, and root only supplies parameters when it is false.
        return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and no attaching.
        return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from activity_web; the lookup is keyed by that layout id.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
