package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

/**
 * Binding for the bottom_sheet_airspace layout; subclasses supply the setters and the rebind logic
 * for the two view models.
 */
public abstract class BottomSheetAirspaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContent;

  @NonNull
  public final BottomSheetAirspaceHeaderBinding bottomSheetHeader;

  @NonNull
  public final ConstraintLayout bottomSheetWrapper;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  @Bindable
  protected NetworkViewModel mNetworkViewModel;

  /**
   * The view fields arrive already resolved from the inflated tree; this constructor only stores
   * them and passes the local field count to the base class.
   */
  protected BottomSheetAirspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContent, BottomSheetAirspaceHeaderBinding bottomSheetHeader,
      ConstraintLayout bottomSheetWrapper, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.container = container;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and clears what the
   * layout shows from it.
   */
  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  /**
   * Accepts null; the layout then treats the network as unavailable because the boxed value
   * unboxes to false.
   */
  public abstract void setNetworkViewModel(@Nullable NetworkViewModel networkViewModel);

  @Nullable
  public NetworkViewModel getNetworkViewModel() {
    return mNetworkViewModel;
  }

  @NonNull
  public static BottomSheetAirspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so custom binding adapters set through
    // DataBindingUtil apply here too.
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
  public static BottomSheetAirspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root still supplies layout
    // params when it is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_airspace, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAirspaceBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static BottomSheetAirspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_airspace, null, false, component);
  }

  public static BottomSheetAirspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiling errors before
   * Data Binding is enabled. Replace the method with the one with DataBindingComponent as argument
   * once Data Binding is enabled.
   */
  @Deprecated
  public static BottomSheetAirspaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from bottom_sheet_airspace; another layout
    // gives a different binding type.
    return (BottomSheetAirspaceBinding)bind(component, view, R.layout.bottom_sheet_airspace);
  }
}
