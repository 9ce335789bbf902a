/*
 * Holds typed references to the views of the fragment_marker_mode layout and to the two view
 * models bound into it, so a fragment can reach the header, buttons, list and state views without
 * looking them up. The static inflate overloads build the layout from scratch, while bind attaches
 * to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The view-model
 * setters are abstract and are supplied by a concrete subclass, while the getters here simply
 * return the protected fields.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

abstract public class FragmentMarkerModeBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the child views of that part of the layout are
   * reached through it.
   */
  @NonNull
  public final ViewAdvisoryStateHeaderBinding advisoryStateHeader;

  @NonNull
  public final MaterialButton btnChecklists;

  @NonNull
  public final MaterialButton btnNotifyFly;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final TextView locationInformationLineOne;

  @NonNull
  public final TextView locationInformationLineTwo;

  @NonNull
  public final ConstraintLayout markerModeHeader;

  @NonNull
  public final ConstraintLayout markerModeWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sheetListAndFooter;

  @NonNull
  public final ViewStateErrorBinding viewStateError;

  @NonNull
  public final ViewStateLoadingBinding viewStateLoading;

  /**
   * This is null until setAirspaceViewModel runs, so the getter can return null.
   */
  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  @Bindable
  protected MarkerModeViewModel mMarkerModeViewModel;

  /**
   * Every view field is final and is set only here, so the references stay fixed for the life of
   * the binding, and the subclass must pass views that were already found in _root.
   */
  protected FragmentMarkerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAdvisoryStateHeaderBinding advisoryStateHeader, MaterialButton btnChecklists,
      MaterialButton btnNotifyFly, ImageButton btnSearch, TextView locationInformationLineOne,
      TextView locationInformationLineTwo, ConstraintLayout markerModeHeader,
      ConstraintLayout markerModeWrapper, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout sheetListAndFooter, ViewStateErrorBinding viewStateError,
      ViewStateLoadingBinding viewStateLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advisoryStateHeader = advisoryStateHeader;
    this.btnChecklists = btnChecklists;
    this.btnNotifyFly = btnNotifyFly;
    this.btnSearch = btnSearch;
    this.locationInformationLineOne = locationInformationLineOne;
    this.locationInformationLineTwo = locationInformationLineTwo;
    this.markerModeHeader = markerModeHeader;
    this.markerModeWrapper = markerModeWrapper;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sheetListAndFooter = sheetListAndFooter;
    this.viewStateError = viewStateError;
    this.viewStateLoading = viewStateLoading;
  }

  /**
   * This is implemented by the concrete binding, and getAirspaceViewModel returns whatever that
   * implementation stores in mAirspaceViewModel.
   */
  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  public abstract void setMarkerModeViewModel(@Nullable MarkerModeViewModel markerModeViewModel);

  @Nullable
  public MarkerModeViewModel getMarkerModeViewModel() {
    return mMarkerModeViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the layout params come from root but the view is
   * not added to it.
   */
  @NonNull
  public static FragmentMarkerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkerModeBinding>inflateInternal(inflater, R.layout.fragment_marker_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMarkerModeBinding>inflateInternal(inflater, R.layout.fragment_marker_mode, null, false, component);
  }

  @NonNull
  public static FragmentMarkerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_marker_mode layout, because the result is cast to
    // this binding type.
    return (FragmentMarkerModeBinding)bind(component, view, R.layout.fragment_marker_mode);
  }
}
