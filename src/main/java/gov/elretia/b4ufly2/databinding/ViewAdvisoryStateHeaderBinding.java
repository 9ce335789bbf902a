/*
 * Declares the binding for the advisory state header layout. It holds a details button, a card,
 * headline and subtext labels and an image, and carries an airspace view model whose setter the
 * concrete subclass implements. The static inflate and bind methods load or attach that layout and
 * return the concrete binding. The plain overloads delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

public abstract class ViewAdvisoryStateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtext;

  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  /**
   * The views are passed in already mapped from the layout; they are final and marked non-null, so
   * callers can use them without checks.
   */
  protected ViewAdvisoryStateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDetails, CardView cardView, TextView headline,
      ImageView image, TextView subtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.cardView = cardView;
    this.headline = headline;
    this.image = image;
    this.subtext = subtext;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; getAirspaceViewModel
   * returns the stored field, which is null until the setter runs.
   */
  public abstract void setAirspaceViewModel(AirspaceViewModel airspaceViewModel);

  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  @NonNull
  public static ViewAdvisoryStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdvisoryStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdvisoryStateHeaderBinding>inflateInternal(inflater, R.layout.view_advisory_state_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdvisoryStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdvisoryStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ViewAdvisoryStateHeaderBinding>inflateInternal(inflater, R.layout.view_advisory_state_header, null, false, component);
  }

  @NonNull
  public static ViewAdvisoryStateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdvisoryStateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from view_advisory_state_header, since the binding is looked
    // up by that layout id.
    return (ViewAdvisoryStateHeaderBinding)bind(component, view, R.layout.view_advisory_state_header);
  }
}
