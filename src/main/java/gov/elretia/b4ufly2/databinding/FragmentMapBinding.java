/*
 * Typed access to the map screen. The constructor keeps the Mapbox MapView, the FrameLayout
 * fabWrapper and five FloatingActionButtons, and two protected @Bindable fields hold the
 * AirspaceViewModel and MapViewModel given to the abstract setters. The inflate overloads pass
 * R.layout.fragment_map to ViewDataBinding.inflateInternal, adding the default component, a null
 * root and no attaching when these are left out; bind wraps a tree that is already inflated.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

/**
 * Binding for fragment_map: the map view and its floating buttons.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnChecklists;

  @NonNull
  public final FloatingActionButton btnDrawer;

  @NonNull
  public final FloatingActionButton btnGetLAANC;

  @NonNull
  public final FloatingActionButton btnLayers;

  @NonNull
  public final FloatingActionButton btnNotifyAndFly;

  @NonNull
  public final FrameLayout fabWrapper;

  /**
   * Held as the Mapbox MapView type, so map calls need no cast or view lookup.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Both view-model fields start as null and the getters return them unchanged, so code that reads
   * them before the setters run must handle null.
   */
  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  @Bindable
  protected MapViewModel mMapViewModel;

  /**
   * The views arrive resolved from the inflated tree, in the order the subclass casts them.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnChecklists, FloatingActionButton btnDrawer,
      FloatingActionButton btnGetLAANC, FloatingActionButton btnLayers,
      FloatingActionButton btnNotifyAndFly, FrameLayout fabWrapper, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChecklists = btnChecklists;
    this.btnDrawer = btnDrawer;
    this.btnGetLAANC = btnGetLAANC;
    this.btnLayers = btnLayers;
    this.btnNotifyAndFly = btnNotifyAndFly;
    this.fabWrapper = fabWrapper;
    this.mapView = mapView;
  }

  /**
   * The implementing subclass decides how the value is stored; getAirspaceViewModel reads back
   * mAirspaceViewModel.
   */
  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

  @Nullable
  public MapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with a non-null root and attachToRoot false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call, with fragment_map as the layout id.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Wraps an existing fragment_map tree instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_map layout for this cast to hold.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
