/*
 * Exposes the views of the view_pin_popup layout as final fields and carries the AirspaceViewModel
 * that its expressions read. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the fields through the
 * constructor and supplies setAirspaceViewModel.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

public abstract class ViewPinPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomMiddle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final LinearLayoutCompat innerContent;

  @NonNull
  public final TextView lblBottom;

  @NonNull
  public final TextView lblTop;

  @NonNull
  public final ConstraintLayout popupRoot;

  @NonNull
  public final ImageView tailBottom;

  @NonNull
  public final ImageView tailLeft;

  /**
   * Returned by getAirspaceViewModel and stored by the subclass's implementation of
   * setAirspaceViewModel.
   */
  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  /**
   * The views arrive already resolved by the subclass and are assigned once; _localFieldCount goes
   * to the base class, which tracks the observed sources.
   */
  protected ViewPinPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout bubble, Guideline guidelineBottom,
      Guideline guidelineBottomMiddle, Guideline guidelineLeft,
      LinearLayoutCompat innerContent, TextView lblBottom, TextView lblTop,
      ConstraintLayout popupRoot, ImageView tailBottom, ImageView tailLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.bubble = bubble;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomMiddle = guidelineBottomMiddle;
    this.guidelineLeft = guidelineLeft;
    this.innerContent = innerContent;
    this.lblBottom = lblBottom;
    this.lblTop = lblTop;
    this.popupRoot = popupRoot;
    this.tailBottom = tailBottom;
    this.tailLeft = tailLeft;
  }

  /**
   * Abstract so that the implementing class decides how a new model is stored and how a rebind is
   * requested.
   */
  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  @NonNull
  public static ViewPinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the parent supplies layout parameters, and the root
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_pin_popup and returns the binding created for its root.
    return ViewDataBinding.<ViewPinPopupBinding>inflateInternal(inflater, R.layout.view_pin_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPinPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPinPopupBinding>inflateInternal(inflater, R.layout.view_pin_popup, null, false, component);
  }

  public static ViewPinPopupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_pin_popup instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (ViewPinPopupBinding)bind(component, view, R.layout.view_pin_popup);
  }
}
