/*
 * Typed access to the trust dialog's btnClose and btnOtherProviders buttons and its
 * btnPilotInstituteImage image, which the constructor stores. The inflate overloads pass
 * R.layout.dialog_trust to ViewDataBinding.inflateInternal, and bind wraps a tree that is already
 * inflated.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;

/**
 * Exposes the buttons of R.layout.dialog_trust; the layout declares no bindable variables.
 */
public abstract class DialogTrustBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnOtherProviders;

  /**
   * An ImageView, not a MaterialButton like the two fields above it.
   */
  @NonNull
  public final ImageView btnPilotInstituteImage;

  /**
   * The subclass passes its views in this parameter order, which differs from their slot numbers
   * in DialogTrustBindingImpl.
   */
  protected DialogTrustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnOtherProviders, ImageView btnPilotInstituteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOtherProviders = btnOtherProviders;
    this.btnPilotInstituteImage = btnPilotInstituteImage;
  }

  @NonNull
  public static DialogTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_trust, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to dialog_trust.
    return ViewDataBinding.<DialogTrustBinding>inflateInternal(inflater, R.layout.dialog_trust, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_trust, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTrustBinding>inflateInternal(inflater, R.layout.dialog_trust, null, false, component);
  }

  public static DialogTrustBinding bind(@NonNull View view) {
    // Wraps an existing dialog_trust tree using the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTrustBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_trust layout for this cast to hold.
    return (DialogTrustBinding)bind(component, view, R.layout.dialog_trust);
  }
}
