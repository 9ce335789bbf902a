/*
 * Declares the loading-state layout binding: it holds the emptyStateTitle view and a bindable
 * AirspaceViewModel field, and offers static helpers that inflate or bind
 * R.layout.view_state_loading. Change tracking and view updates are left to a subclass through the
 * abstract setter.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

public abstract class ViewStateLoadingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and not reassigned.
   */
  @NonNull
  public final TextView emptyStateTitle;

  /**
   * Stays null until a subclass setter stores a view model.
   */
  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  /**
   * The local field count goes straight to ViewDataBinding and must match the number of slots the
   * subclass registers.
   */
  protected ViewStateLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateTitle = emptyStateTitle;
  }

  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  @NonNull
  public static ViewStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStateLoadingBinding>inflateInternal(inflater, R.layout.view_state_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<ViewStateLoadingBinding>inflateInternal(inflater, R.layout.view_state_loading, null, false, component);
  }

  @NonNull
  public static ViewStateLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_state_loading layout.
    return (ViewStateLoadingBinding)bind(component, view, R.layout.view_state_loading);
  }
}
