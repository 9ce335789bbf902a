/*
 * Exposes the views of the view_no_internet_bottom_sheet layout as final fields and holds the
 * NetworkViewModel bound to it. The static inflate and bind methods give the layout id to
 * ViewDataBinding, which builds the concrete binding. The subclass fills the fields through the
 * constructor and implements setNetworkViewModel. Callers create the binding through these
 * factories, then set the view model that the layout's expressions read.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

public abstract class ViewNoInternetBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetWrapper;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ico400FT;

  @NonNull
  public final ImageView icoAdverseWeather;

  @NonNull
  public final ImageView icoFun;

  @NonNull
  public final ImageView icoNearAircraft;

  @NonNull
  public final ImageView icoNearEmergency;

  @NonNull
  public final ImageView icoNearPublic;

  @NonNull
  public final ImageView icoSafety;

  @NonNull
  public final ImageView icoSeeYourUAS;

  @NonNull
  public final TextView lbl400FT;

  @NonNull
  public final TextView lblAdverseWeather;

  @NonNull
  public final TextView lblFun;

  @NonNull
  public final TextView lblNearAircraft;

  @NonNull
  public final TextView lblNearEmergency;

  @NonNull
  public final TextView lblNearPublic;

  @NonNull
  public final TextView lblSafety;

  @NonNull
  public final TextView lblSeeYourUAS;

  @NonNull
  public final ImageView swipeUp;

  /**
   * Read by the layout's binding expressions and returned by getNetworkViewModel; the subclass's
   * setNetworkViewModel writes it.
   */
  @Bindable
  protected NetworkViewModel mNetworkViewModel;

  /**
   * Each view is assigned once here from the slots the subclass resolved; _localFieldCount tells
   * the base class how many observable sources the subclass tracks.
   */
  protected ViewNoInternetBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetWrapper, FrameLayout container, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ico400FT, ImageView icoAdverseWeather, ImageView icoFun,
      ImageView icoNearAircraft, ImageView icoNearEmergency, ImageView icoNearPublic,
      ImageView icoSafety, ImageView icoSeeYourUAS, TextView lbl400FT, TextView lblAdverseWeather,
      TextView lblFun, TextView lblNearAircraft, TextView lblNearEmergency, TextView lblNearPublic,
      TextView lblSafety, TextView lblSeeYourUAS, ImageView swipeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.container = container;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ico400FT = ico400FT;
    this.icoAdverseWeather = icoAdverseWeather;
    this.icoFun = icoFun;
    this.icoNearAircraft = icoNearAircraft;
    this.icoNearEmergency = icoNearEmergency;
    this.icoNearPublic = icoNearPublic;
    this.icoSafety = icoSafety;
    this.icoSeeYourUAS = icoSeeYourUAS;
    this.lbl400FT = lbl400FT;
    this.lblAdverseWeather = lblAdverseWeather;
    this.lblFun = lblFun;
    this.lblNearAircraft = lblNearAircraft;
    this.lblNearEmergency = lblNearEmergency;
    this.lblNearPublic = lblNearPublic;
    this.lblSafety = lblSafety;
    this.lblSeeYourUAS = lblSeeYourUAS;
    this.swipeUp = swipeUp;
  }

  /**
   * Abstract so that the subclass can store the model, mark its bindings dirty and request a
   * rebind together.
   */
  public abstract void setNetworkViewModel(@Nullable NetworkViewModel networkViewModel);

  @Nullable
  public NetworkViewModel getNetworkViewModel() {
    return mNetworkViewModel;
  }

  @NonNull
  public static ViewNoInternetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the parent supplies layout parameters, and the root
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoInternetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for its root.
    return ViewDataBinding.<ViewNoInternetBottomSheetBinding>inflateInternal(inflater, R.layout.view_no_internet_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoInternetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoInternetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the no-parent inflate above.
    return ViewDataBinding.<ViewNoInternetBottomSheetBinding>inflateInternal(inflater, R.layout.view_no_internet_bottom_sheet, null, false, component);
  }

  public static ViewNoInternetBottomSheetBinding bind(@NonNull View view) {
    // Binds to a view already inflated from view_no_internet_bottom_sheet instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoInternetBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ViewNoInternetBottomSheetBinding)bind(component, view, R.layout.view_no_internet_bottom_sheet);
  }
}
