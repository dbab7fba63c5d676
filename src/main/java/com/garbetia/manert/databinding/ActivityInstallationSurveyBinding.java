/*
 * Declares typed handles for the installation survey screen: a back button, a RecyclerView list,
 * and an empty-state container with its message text. It also supplies the static factories that
 * create or attach that layout. inflate creates the views and the binding together, while bind
 * wraps a view already inflated from this layout. Every overload ends in the ViewDataBinding
 * helpers with R.layout.activity_installation_survey.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbetia.manert.R;

public abstract class ActivityInstallationSurveyBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backBtn;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stores the four views as the subclass passes them. The base records the root and the number
     * of observable fields.
     */
    protected ActivityInstallationSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backBtn, LinearLayout emptyContainer, TextView messageTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.emptyContainer = emptyContainer;
        this.messageTextView = messageTextView;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root as a child.
     */
    @NonNull
    public static ActivityInstallationSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstallationSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInstallationSurveyBinding>inflateInternal(inflater, R.layout.activity_installation_survey, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view's layout attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityInstallationSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstallationSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInstallationSurveyBinding>inflateInternal(inflater, R.layout.activity_installation_survey, null, false, component);
    }
    /**
     * Wraps an existing view by passing this layout id to the library along with the default
     * component. The result is cast to this binding type.
     */
    public static ActivityInstallationSurveyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallationSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInstallationSurveyBinding)bind(component, view, R.layout.activity_installation_survey);
    }
}
