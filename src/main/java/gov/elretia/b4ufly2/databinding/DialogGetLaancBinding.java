/*
 * Declares the view references and the advisory variable for the LAANC dialog layout, and provides
 * static factories that inflate or bind that layout. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls inflateInternal or bind with R.layout.dialog_get_laanc. The subclass passes the views in
 * through the protected constructor and implements setAdvisory.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGetLaancBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDownloadKittyhawk;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnVisitFAA;
    @NonNull
    public final android.widget.ImageView imgGetLaancWithKH;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Backing field for the bindable advisory variable; the subclass's setAdvisory writes it and
     * getAdvisory reads it back.
     */
    @Bindable
    protected gov.elretia.b4ufly2.vo.Advisories.Advisory mAdvisory;
    /**
     * _localFieldCount is the number of observer slots the subclass uses, and it goes straight to
     * ViewDataBinding.
     */
    protected DialogGetLaancBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnDownloadKittyhawk
        , com.google.android.material.button.MaterialButton btnVisitFAA
        , android.widget.ImageView imgGetLaancWithKH
        , android.widget.ImageView imgTop
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDownloadKittyhawk = btnDownloadKittyhawk;
        this.btnVisitFAA = btnVisitFAA;
        this.imgGetLaancWithKH = imgGetLaancWithKH;
        this.imgTop = imgTop;
        this.title = title;
    }
    public abstract void setAdvisory(@Nullable gov.elretia.b4ufly2.vo.Advisories.Advisory advisory);
    @Nullable
    public gov.elretia.b4ufly2.vo.Advisories.Advisory getAdvisory() {
        return mAdvisory;
    }
    @NonNull
    public static DialogGetLaancBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGetLaancBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGetLaancBinding>inflateInternal(inflater, gov.elretia.b4ufly2.R.layout.dialog_get_laanc, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGetLaancBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGetLaancBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGetLaancBinding>inflateInternal(inflater, gov.elretia.b4ufly2.R.layout.dialog_get_laanc, null, false, component);
    }
    @NonNull
    public static DialogGetLaancBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogGetLaancBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGetLaancBinding)bind(component, view, gov.elretia.b4ufly2.R.layout.dialog_get_laanc);
    }
}
