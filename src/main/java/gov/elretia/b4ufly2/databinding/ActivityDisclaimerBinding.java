/*
 * Exposes the five named views of the activity_disclaimer layout: an agree button, an image, a
 * scroll container and two text views. Each is a final field set once by the subclass constructor.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_disclaimer. No bindable variables are declared, so this type serves only as a
 * view lookup.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;

public abstract class ActivityDisclaimerBinding extends ViewDataBinding {
  /**
   * Cast by the subclass from its mapped bindings array; the annotation holds as long as the
   * layout keeps a view with this id.
   */
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final ImageView imgDisclaimer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtDisclaimerTitle;

  /**
   * Parameters come in alphabetical order by field, not in layout order, so a subclass must pass
   * each view to its matching parameter.
   */
  protected ActivityDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgree, ImageView imgDisclaimer, ScrollView scrollView,
      TextView txtDisclaimer, TextView txtDisclaimerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.imgDisclaimer = imgDisclaimer;
    this.scrollView = scrollView;
    this.txtDisclaimer = txtDisclaimer;
    this.txtDisclaimerTitle = txtDisclaimerTitle;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_disclaimer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_disclaimer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params that would come from a
    // parent are not applied.
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, null, false, component);
  }

  public static ActivityDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_disclaimer layout.
    return (ActivityDisclaimerBinding)bind(component, view, R.layout.activity_disclaimer);
  }
}
