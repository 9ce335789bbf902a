/*
 * Abstract binding for the no-internet layout, holding final references to its six child views and
 * a bindable NetworkViewModel that the concrete subclass sets through setNetworkViewModel. Every
 * static inflate and bind factory routes to R.layout.view_state_no_internet. The overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

public abstract class ViewStateNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView emptyStateBody;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ImageView imgEmptyStateTitle;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtBottomBold;

  /**
   * Written by the subclass setter and returned by getNetworkViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected NetworkViewModel mNetworkViewModel;

  protected ViewStateNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetry, TextView emptyStateBody, TextView emptyStateTitle,
      ImageView imgEmptyStateTitle, TextView txtBottom, TextView txtBottomBold) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.emptyStateBody = emptyStateBody;
    this.emptyStateTitle = emptyStateTitle;
    this.imgEmptyStateTitle = imgEmptyStateTitle;
    this.txtBottom = txtBottom;
    this.txtBottomBold = txtBottomBold;
  }

  public abstract void setNetworkViewModel(@Nullable NetworkViewModel networkViewModel);

  @Nullable
  public NetworkViewModel getNetworkViewModel() {
    return mNetworkViewModel;
  }

  @NonNull
  public static ViewStateNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ViewStateNoInternetBinding>inflateInternal(inflater, R.layout.view_state_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStateNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStateNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view has no parent and the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ViewStateNoInternetBinding>inflateInternal(inflater, R.layout.view_state_no_internet, null, false, component);
  }

  @NonNull
  public static ViewStateNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStateNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // view_state_no_internet.
    return (ViewStateNoInternetBinding)bind(component, view, R.layout.view_state_no_internet);
  }
}
