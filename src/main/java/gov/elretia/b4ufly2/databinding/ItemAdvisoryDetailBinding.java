package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;

/**
 * An abstract base class responsible for generating a Data Binding-compatible
 * view for accessing the data located within the `item_advisory_detail.xml` file.
 */
public abstract class ItemAdvisoryDetailBinding extends ViewDataBinding {
  /**
   * A text view element that displays the key of the detail item.
   */
  @NonNull
  public final TextView detailsKey;

  /**
   * A text view element that displays the value of the detail item.
   */
  @NonNull
  public final TextView detailsValue;

  /**
   * The left guideline of the detail item.
   */
  @NonNull
  public final Guideline guidelineDetailsLeft;

  /**
   * The view arguments must be in the same order as the subclass reads them from its slot array.
   * There are no bindable variables here.
   */
  protected ItemAdvisoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsKey, TextView detailsValue, Guideline guidelineDetailsLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsKey = detailsKey;
    this.detailsValue = detailsValue;
    this.guidelineDetailsLeft = guidelineDetailsLeft;
  }

  /**
   * A static factory method that generates a binding object from the provided layout inflater,
   * with connections to the given parent view.
   *
   * @param inflater A layout inflater to use when programmatically generating the
   *                 data binding class.
   * @param root A view group that the data binding object should be attached to.
   * @param attachToRoot An argument that indicates if the generated view should be attached
   *                     to the root or not.
   * @return A binding object that can be used to access data located within the parent view.
   */
  @NonNull
  public static ItemAdvisoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A static factory method that generates a binding object from the provided layout inflater,
   * with connections to the given parent view.
   *
   * @param inflater A layout inflater to use when programmatically generating the
   *                 data binding class.
   * @param root A view group that the data binding object should be attached to.
   * @param attachToRoot An argument that indicates if the generated view should be attached
   *                     to the root or not.
   * @return A binding object that can be used to access data located within the parent view.
   */
  @NonNull
  @Deprecated
  public static ItemAdvisoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_advisory_detail. The caller's root and attach flag go straight to
    // the inflater.
    return ViewDataBinding.<ItemAdvisoryDetailBinding>inflateInternal(inflater, R.layout.item_advisory_detail, root, attachToRoot, component);
  }

  /**
   * A static factory method that generates a binding object from the provided layout inflater,
   * with connections to the given parent view.
   *
   * @param inflater A layout inflater to use when programmatically generating the
   *                 data binding class.
   * @return A binding object that can be used to access data located within the parent view.
   */
  @NonNull
  public static ItemAdvisoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A static factory method that generates a binding object from the provided layout inflater,
   * with connections to the given parent view.
   *
   * @param inflater A layout inflater to use when programmatically generating the
   *                 data binding class.
   * @return A binding object that can be used to access data located within the parent view.
   */
  @NonNull
  @Deprecated
  public static ItemAdvisoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so the result must be attached by the caller.
    return ViewDataBinding.<ItemAdvisoryDetailBinding>inflateInternal(inflater, R.layout.item_advisory_detail, null, false, component);
  }

  /**
   * A static factory method that generates a binding object from a root view.
   *
   * @param view The root view containing controls bound to the generated class.
   * @return A binding object that can be used to access data located within the parent view.
   */
  @Nullable
  public static ItemAdvisoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A static factory method that generates a binding object from a root view.
   *
   * @param view The root view containing controls bound to the generated class.
   * @return A binding object that can be used to access data located within the parent view.
   */
  @Nullable
  @Deprecated
  public static ItemAdvisoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_advisory_detail layout for the cast to hold.
    return (ItemAdvisoryDetailBinding)bind(component, view, R.layout.item_advisory_detail);
  }
}
