/*
 * Holds typed references to the views of the item_advisory layout and to the Advisory currently
 * bound to them. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.item_advisory, and every bind overload ends in the base bind with the same layout id.
 * Either way the caller receives a concrete subclass that implements setAdvisory. The view fields
 * are final and set once in the constructor; only mAdvisory changes afterwards.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.vo.Advisories.Advisory;

public abstract class ItemAdvisoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApplyDroneZone;

  @NonNull
  public final MaterialButton btnGetLAANC;

  @NonNull
  public final ImageView btnLearnMore;

  @NonNull
  public final MaterialButton btnMoreCollapse;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View itemColor;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final LinearLayoutCompat itemDetails;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final ImageView itemDistanceIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View specialSpacer;

  @Bindable
  protected Advisory mAdvisory;

  /**
   * Receives the views already looked up, in this fixed parameter order, and only stores them;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemAdvisoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApplyDroneZone, MaterialButton btnGetLAANC, ImageView btnLearnMore,
      MaterialButton btnMoreCollapse, ConstraintLayout constraintView, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineMiddle, Guideline guidelineRight,
      View itemColor, TextView itemDescription, LinearLayoutCompat itemDetails,
      TextView itemDistance, ImageView itemDistanceIcon, TextView itemName, View specialSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDroneZone = btnApplyDroneZone;
    this.btnGetLAANC = btnGetLAANC;
    this.btnLearnMore = btnLearnMore;
    this.btnMoreCollapse = btnMoreCollapse;
    this.constraintView = constraintView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.itemColor = itemColor;
    this.itemDescription = itemDescription;
    this.itemDetails = itemDetails;
    this.itemDistance = itemDistance;
    this.itemDistanceIcon = itemDistanceIcon;
    this.itemName = itemName;
    this.specialSpacer = specialSpacer;
  }

  /**
   * Left to the subclass, which must store the value in mAdvisory and schedule the rebind that
   * pushes its fields into the views.
   */
  public abstract void setAdvisory(@Nullable Advisory advisory);

  @Nullable
  public Advisory getAdvisory() {
    return mAdvisory;
  }

  @NonNull
  public static ItemAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<ItemAdvisoryBinding>inflateInternal(inflater, R.layout.item_advisory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvisoryBinding>inflateInternal(inflater, R.layout.item_advisory, null, false, component);
  }

  public static ItemAdvisoryBinding bind(@NonNull View view) {
    // For a view already inflated from item_advisory; the overload below casts the base result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvisoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvisoryBinding)bind(component, view, R.layout.item_advisory);
  }
}
