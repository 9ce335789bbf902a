package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

/**
 * Binding for content_airspace; holds the map screen views and three nested bindings from included
 * layouts.
 */
public abstract class ContentAirspaceBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout airspaceRoot;

  /**
   * Nested bindings give access to the views of the bottom sheet and both no-internet layouts.
   */
  @NonNull
  public final BottomSheetAirspaceBinding bottomSheet;

  @NonNull
  public final FloatingActionButton btnGetLAANC;

  @NonNull
  public final FloatingActionButton btnNotifyAndFly;

  @NonNull
  public final View fabAnchor;

  @NonNull
  public final View labelAnchor;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayoutCompat mapLabel;

  @NonNull
  public final ViewStateNoInternetBinding noInternet;

  @NonNull
  public final ViewNoInternetBottomSheetBinding noInternetBottomSheet;

  @NonNull
  public final View popupAnchor;

  @Bindable
  protected MapViewModel mMapViewModel;

  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  @Bindable
  protected NetworkViewModel mNetworkViewModel;

  /**
   * The views arrive resolved from the inflated tree; this constructor only stores them and passes
   * the local field count on.
   */
  protected ContentAirspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout airspaceRoot, BottomSheetAirspaceBinding bottomSheet,
      FloatingActionButton btnGetLAANC, FloatingActionButton btnNotifyAndFly, View fabAnchor,
      View labelAnchor, FrameLayout mapContainer, LinearLayoutCompat mapLabel,
      ViewStateNoInternetBinding noInternet, ViewNoInternetBottomSheetBinding noInternetBottomSheet,
      View popupAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airspaceRoot = airspaceRoot;
    this.bottomSheet = bottomSheet;
    this.btnGetLAANC = btnGetLAANC;
    this.btnNotifyAndFly = btnNotifyAndFly;
    this.fabAnchor = fabAnchor;
    this.labelAnchor = labelAnchor;
    this.mapContainer = mapContainer;
    this.mapLabel = mapLabel;
    this.noInternet = noInternet;
    this.noInternetBottomSheet = noInternetBottomSheet;
    this.popupAnchor = popupAnchor;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

  @Nullable
  public MapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  /**
   * Accepts null; what the layout shows for a null model is set by the implementation.
   */
  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  /**
   * Accepts null; what the layout shows for a null model is set by the implementation.
   */
  public abstract void setNetworkViewModel(@Nullable NetworkViewModel networkViewModel);

  @Nullable
  public NetworkViewModel getNetworkViewModel() {
    return mNetworkViewModel;
  }

  @NonNull
  public static ContentAirspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component so shared binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiling errors before
   * Data Binding is enabled. Replace the method with the one with DataBindingComponent as argument
   * once Data Binding is enabled.
   */
  @Deprecated
  @NonNull
  public static ContentAirspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only provides layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_airspace, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAirspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiling errors before
   * Data Binding is enabled. Replace the method with the one with DataBindingComponent as argument
   * once Data Binding is enabled.
   */
  @Deprecated
  @NonNull
  public static ContentAirspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view gets no layout params until it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_airspace, null, false, component);
  }

  public static ContentAirspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiling errors before
   * Data Binding is enabled. Replace the method with the one with DataBindingComponent as argument
   * once Data Binding is enabled.
   */
  @Deprecated
  public static ContentAirspaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from content_airspace; another layout yields a
    // different binding type.
    return (ContentAirspaceBinding)bind(component, view, R.layout.content_airspace);
  }
}
