/*
 * Typed access to the activity_main view tree. The constructor stores final view references,
 * including a nested ContentAirspaceBinding for the included screen, and three protected @Bindable
 * view-model fields hold the values that the abstract setters receive. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.activity_main; the short forms fill in
 * DataBindingUtil.getDefaultComponent(), a null root and no attaching as needed. bind wraps a view
 * that was already inflated from that layout.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.NetworkViewModel;
import gov.elretia.b4ufly2.widgets.NoSwipeDrawerLayout;

/**
 * Binding for activity_main: the drawer with its links and the included map screen content.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutFaa;

  @NonNull
  public final TextView aboutKh;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ConstraintLayout contactTermsFrame;

  @NonNull
  public final TextView contactUs;

  /**
   * Holds the binding of the included layout rather than a view; the views of the included screen
   * are reached through this object.
   */
  @NonNull
  public final ContentAirspaceBinding content;

  @NonNull
  public final TextView dataSubmission;

  @NonNull
  public final NoSwipeDrawerLayout drawerLayout;

  @NonNull
  public final TextView faqs;

  @NonNull
  public final TextView getLAANC;

  /**
   * Typed only as View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View header;

  @NonNull
  public final TextView leaveReview;

  @NonNull
  public final FrameLayout leaveReviewFrame;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView resources;

  @NonNull
  public final TextView terms;

  /**
   * Protected so that the implementing subclass can store the value in its setter; the getter
   * below reads the same field.
   */
  @Bindable
  protected AirspaceViewModel mAirspaceViewModel;

  @Bindable
  protected NetworkViewModel mNetworkViewModel;

  @Bindable
  protected MapViewModel mMapViewModel;

  /**
   * The views arrive resolved from the inflated tree, in the order the subclass casts them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutFaa, TextView aboutKh, TextView appVersion, ConstraintLayout contactTermsFrame,
      TextView contactUs, ContentAirspaceBinding content, TextView dataSubmission,
      NoSwipeDrawerLayout drawerLayout, TextView faqs, TextView getLAANC, View header,
      TextView leaveReview, FrameLayout leaveReviewFrame, NavigationView navView,
      TextView resources, TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutFaa = aboutFaa;
    this.aboutKh = aboutKh;
    this.appVersion = appVersion;
    this.contactTermsFrame = contactTermsFrame;
    this.contactUs = contactUs;
    this.content = content;
    this.dataSubmission = dataSubmission;
    this.drawerLayout = drawerLayout;
    this.faqs = faqs;
    this.getLAANC = getLAANC;
    this.header = header;
    this.leaveReview = leaveReview;
    this.leaveReviewFrame = leaveReviewFrame;
    this.navView = navView;
    this.resources = resources;
    this.terms = terms;
  }

  /**
   * The implementing subclass supplies the body; getAirspaceViewModel returns whatever was last
   * stored in mAirspaceViewModel, or null before the first call.
   */
  public abstract void setAirspaceViewModel(@Nullable AirspaceViewModel airspaceViewModel);

  @Nullable
  public AirspaceViewModel getAirspaceViewModel() {
    return mAirspaceViewModel;
  }

  public abstract void setNetworkViewModel(@Nullable NetworkViewModel networkViewModel);

  @Nullable
  public NetworkViewModel getNetworkViewModel() {
    return mNetworkViewModel;
  }

  public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

  @Nullable
  public MapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the layout is inflated without parent layout parameters; attachToRoot only
    // has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component overload below, which inflates with no parent and without attaching,
    // so the caller must place the returned root view itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views; it wraps a tree that is already inflated, using the
   * default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout for this cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
