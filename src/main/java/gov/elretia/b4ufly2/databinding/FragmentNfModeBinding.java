/*
 * Holds typed references to the views of the fragment_nf_mode layout and two bindable view-model
 * slots, one for an AirspaceViewModel and one for an NFModeViewModel. Callers get an instance
 * through the static inflate or bind factories. Each factory hands R.layout.fragment_nf_mode to
 * ViewDataBinding and casts the result to this type. Callers then pass the models in through the
 * abstract setters and use the views directly through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

public abstract class FragmentNfModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnCommercial;

  @NonNull
  public final MaterialButton btnFirstResponder;

  @NonNull
  public final MaterialButton btnGovernment;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRecreational;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout errorState;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView lblCeiling;

  @NonNull
  public final TextView lblDuration;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final ConstraintLayout nfModeWrapper;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout stepOne;

  @NonNull
  public final ConstraintLayout stepThree;

  @NonNull
  public final ConstraintLayout stepTwo;

  @NonNull
  public final TextView txtCeiling;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtErrorState;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtHeaderError;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStepOne;

  @NonNull
  public final TextView txtStepOneBigPixel;

  @NonNull
  public final TextView txtStepOneInControlled;

  @NonNull
  public final TextView txtStepOneInControlledMsg;

  @NonNull
  public final TextView txtStepThree;

  @NonNull
  public final TextView txtStepTwo;

  @NonNull
  public final TextView txtType;

  /**
   * Protected so that the subclass implementing setAirspaceViewModel can store into it;
   * getAirspaceViewModel returns the field as it is, which is null until a model has been set.
   */
  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  /**
   * Backs getNfModeViewModel in the same way as mAirspaceViewModel, and is likewise null until
   * setNfModeViewModel stores a model.
   */
  @Bindable
  protected NFModeViewModel mNfModeViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a subclass
   * may register. The view arguments are stored positionally into the same-named fields without
   * any checks, so a subclass must pass them in exactly this order.
   */
  protected FragmentNfModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, MaterialButton btnCommercial, MaterialButton btnFirstResponder,
      MaterialButton btnGovernment, MaterialButton btnNext, MaterialButton btnRecreational,
      MaterialButton btnRetry, ConstraintLayout errorState, ImageView imgHeader,
      TextView lblCeiling, TextView lblDuration, TextView lblStartTime, TextView lblType,
      ConstraintLayout nfModeWrapper, CircularProgressIndicator progressBar,
      ConstraintLayout stepOne, ConstraintLayout stepThree, ConstraintLayout stepTwo,
      TextView txtCeiling, TextView txtDuration, TextView txtErrorState, TextView txtHeader,
      TextView txtHeaderError, TextView txtStartTime, TextView txtStepOne,
      TextView txtStepOneBigPixel, TextView txtStepOneInControlled,
      TextView txtStepOneInControlledMsg, TextView txtStepThree, TextView txtStepTwo,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommercial = btnCommercial;
    this.btnFirstResponder = btnFirstResponder;
    this.btnGovernment = btnGovernment;
    this.btnNext = btnNext;
    this.btnRecreational = btnRecreational;
    this.btnRetry = btnRetry;
    this.errorState = errorState;
    this.imgHeader = imgHeader;
    this.lblCeiling = lblCeiling;
    this.lblDuration = lblDuration;
    this.lblStartTime = lblStartTime;
    this.lblType = lblType;
    this.nfModeWrapper = nfModeWrapper;
    this.progressBar = progressBar;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.txtCeiling = txtCeiling;
    this.txtDuration = txtDuration;
    this.txtErrorState = txtErrorState;
    this.txtHeader = txtHeader;
    this.txtHeaderError = txtHeaderError;
    this.txtStartTime = txtStartTime;
    this.txtStepOne = txtStepOne;
    this.txtStepOneBigPixel = txtStepOneBigPixel;
    this.txtStepOneInControlled = txtStepOneInControlled;
    this.txtStepOneInControlledMsg = txtStepOneInControlledMsg;
    this.txtStepThree = txtStepThree;
    this.txtStepTwo = txtStepTwo;
    this.txtType = txtType;
  }

  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  public abstract void setNfModeViewModel(@Nullable NFModeViewModel nfModeViewModel);

  public NFModeViewModel getNfModeViewModel() {
    return mNfModeViewModel;
  }

  /**
   * Delegates with the library's default binding component and ends up inflating with no parent
   * and attachToRoot false, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentNfModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; because the parent is null, no parent
   * layout params are applied to the root at inflate time.
   */
  @Deprecated
  @NonNull
  public static FragmentNfModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNfModeBinding>inflateInternal(inflater, R.layout.fragment_nf_mode, null, false, component);
  }

  /**
   * When root is non-null and attachToRoot is false, the layout is inflated against root's layout
   * params but not added to it; when attachToRoot is true, it is added immediately.
   */
  @NonNull
  public static FragmentNfModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNfModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfModeBinding>inflateInternal(inflater, R.layout.fragment_nf_mode, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentNfModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNfModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view came from R.layout.fragment_nf_mode; the layout id is
    // passed so that ViewDataBinding can resolve the binding class for that layout.
    return (FragmentNfModeBinding)bind(component, view, R.layout.fragment_nf_mode);
  }
}
