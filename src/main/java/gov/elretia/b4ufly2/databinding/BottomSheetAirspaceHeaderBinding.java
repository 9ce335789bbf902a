package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

/**
 * Binding for bottom_sheet_airspace_header; subclasses bind header visibility to the sheet mode.
 */
public abstract class BottomSheetAirspaceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragIndicator;

  @NonNull
  public final ConstraintLayout header;

  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  /**
   * The view fields arrive resolved from the inflated tree and are only stored here.
   */
  protected BottomSheetAirspaceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dragIndicator, ConstraintLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragIndicator = dragIndicator;
    this.header = header;
  }

  /**
   * Implementations observe the model, so a null value also removes the previous observer.
   */
  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  @NonNull
  public static BottomSheetAirspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomSheetAirspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_airspace_header, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAirspaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static BottomSheetAirspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no layout params until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_airspace_header, null, false, component);
  }

  public static BottomSheetAirspaceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiling errors before
   * Data Binding is enabled. Replace the method with the one with DataBindingComponent as argument
   * once Data Binding is enabled.
   */
  @Deprecated
  public static BottomSheetAirspaceHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from bottom_sheet_airspace_header.
    return (BottomSheetAirspaceHeaderBinding)bind(component, view, R.layout.bottom_sheet_airspace_header);
  }
}
