/*
 * Typed access to the learn-more dialog. The constructor keeps the two MaterialButtons, and the
 * advisory shown above them lives in the protected @Bindable mAdvisory, which the abstract
 * setAdvisory writes and getAdvisory reads back. The inflate overloads send
 * R.layout.dialog_learn_more to ViewDataBinding.inflateInternal, filling in the default component,
 * a null root and no attaching where the caller leaves them out; bind wraps a tree that is already
 * inflated.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.vo.Advisories.Advisory;

/**
 * Binding for dialog_learn_more: shows an advisory's name and description above two buttons.
 */
public abstract class DialogLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFlagForReview;

  @NonNull
  public final MaterialButton btnLearnMore;

  /**
   * Null until setAdvisory runs; DialogLearnMoreBindingImpl reads this field when it fills the
   * texts.
   */
  @Bindable
  protected Advisory mAdvisory;

  protected DialogLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFlagForReview, MaterialButton btnLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlagForReview = btnFlagForReview;
    this.btnLearnMore = btnLearnMore;
  }

  /**
   * In DialogLearnMoreBindingImpl this stores the value, marks it dirty and requests a rebind, so
   * the texts change on the next binding pass rather than at once.
   */
  public abstract void setAdvisory(@Nullable Advisory advisory);

  @Nullable
  public Advisory getAdvisory() {
    return mAdvisory;
  }

  @NonNull
  public static DialogLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_learn_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearnMoreBinding>inflateInternal(inflater, R.layout.dialog_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root, such
    // as in a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_learn_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearnMoreBinding>inflateInternal(inflater, R.layout.dialog_learn_more, null, false, component);
  }

  public static DialogLearnMoreBinding bind(@NonNull View view) {
    // Wraps an existing dialog_learn_more tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_learn_more layout for this cast to hold.
    return (DialogLearnMoreBinding)bind(component, view, R.layout.dialog_learn_more);
  }
}
