/*
 * Declares the views and the view model variable for the error-state layout bindings, and offers
 * static ways to inflate or bind that layout. A concrete subclass does the flag tracking and the
 * view updates. This class only holds the view references set in the constructor and the bindable
 * view model field.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

public abstract class ViewStateErrorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array and not reassigned.
   */
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtext;

  /**
   * Written by the subclass setter and read back through getAirspaceViewModel, which returns null
   * until a view model is set.
   */
  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
   * slots the subclass uses.
   */
  protected ViewStateErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, TextView headline, ImageView image, TextView subtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.headline = headline;
    this.image = image;
    this.subtext = subtext;
  }

  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  @NonNull
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated overloads, which do the actual inflating of R.layout.view_state_error.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStateErrorBinding>inflateInternal(inflater, R.layout.view_state_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewStateErrorBinding>inflateInternal(inflater, R.layout.view_state_error, null, false, component);
  }

  @NonNull
  public static ViewStateErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_state_error layout.
    return (ViewStateErrorBinding)bind(component, view, R.layout.view_state_error);
  }
}
