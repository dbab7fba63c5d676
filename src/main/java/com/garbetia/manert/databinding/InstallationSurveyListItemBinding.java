/*
 * Holds the six views of the installation_survey_list_item layout and the
 * InstallationSurveyDataProvider they show. Unlike the feasibility item bindings, it also exposes
 * a CardView, and its root container is a LinearLayout. The static inflate and bind methods pass
 * this layout's id and a binding component to ViewDataBinding to obtain a concrete subclass. That
 * subclass fills the text views from mData whenever setData is called.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

import in.gov.garbetia.manert.installation_survey.InstallationSurveyDataProvider;

public abstract class InstallationSurveyListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView applicantNameTxtItem;

    @NonNull
    public final TextView applicantPlaceTxtItem;

    @NonNull
    public final TextView applicationNumTxtItem;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstLtrBtn;

    /**
     * Record from the last setData call, or null if none. The views reflect it only after the
     * following binding pass.
     */
    @Bindable
    protected InstallationSurveyDataProvider mData;

    /**
     * card and container come from different sources: the subclass finds card by id, and container
     * is the tagged root. This constructor only stores what it receives.
     */
    protected InstallationSurveyListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView applicantNameTxtItem, TextView applicantPlaceTxtItem,
            TextView applicationNumTxtItem, CardView card, LinearLayout container,
            TextView firstLtrBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicantNameTxtItem = applicantNameTxtItem;
        this.applicantPlaceTxtItem = applicantPlaceTxtItem;
        this.applicationNumTxtItem = applicationNumTxtItem;
        this.card = card;
        this.container = container;
        this.firstLtrBtn = firstLtrBtn;
    }

    /**
     * Implementations store the record and schedule a rebind rather than writing the views at
     * once.
     */
    public abstract void setData(@Nullable InstallationSurveyDataProvider data);

    @Nullable
    public InstallationSurveyDataProvider getData() {
        return mData;
    }

    @NonNull
    public static InstallationSurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root provides layout params, and attachToRoot decides
        // whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallationSurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InstallationSurveyListItemBinding>inflateInternal(inflater, R.layout.installation_survey_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static InstallationSurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the returned root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallationSurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<InstallationSurveyListItemBinding>inflateInternal(inflater, R.layout.installation_survey_list_item, null, false, component);
    }

    @NonNull
    public static InstallationSurveyListItemBinding bind(@NonNull View view) {
        // view must be the root of an installation_survey_list_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallationSurveyListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (InstallationSurveyListItemBinding)bind(component, view, R.layout.installation_survey_list_item);
    }
}
