package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel;

/**
 * An abstract binding class responsible for mapping the data within the header
 * of a map settings section.
 */
public abstract class ItemMapSettingsHeaderBinding extends ViewDataBinding {
  /**
   * The "learn more" button of this section.
   */
  @NonNull
  public final ImageButton btnLearnMore;

  /**
   * The parent constraint layout for this item.
   */
  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * The defaults link of this section's header.
   */
  @NonNull
  public final MaterialButton mapSettingsHeaderDefaultsLink;

  /**
   * A text view that displays the label of this section.
   */
  @NonNull
  public final TextView mapSettingsHeaderTitle;

  /**
   * Both view models can be set independently, and either may be null. They are exposed only
   * through the abstract setters, which the subclass uses to mark the bindings dirty.
   */
  @Bindable
  protected MapSettingsViewModel mMapSettingsViewModel;

  @Bindable
  protected MapSettingsHeaderViewModel mMapSettingsHeaderViewModel;

  /**
   * The four view arguments must come in the order the implementing subclass supplies them. The
   * fields are final once they are assigned here.
   */
  protected ItemMapSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLearnMore, ConstraintLayout constraintView,
      MaterialButton mapSettingsHeaderDefaultsLink, TextView mapSettingsHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.constraintView = constraintView;
    this.mapSettingsHeaderDefaultsLink = mapSettingsHeaderDefaultsLink;
    this.mapSettingsHeaderTitle = mapSettingsHeaderTitle;
  }

  /**
   * Direct assignment to mMapSettingsViewModel would bypass rebinding, so changes go through this
   * setter.
   */
  public abstract void setMapSettingsViewModel(@Nullable MapSettingsViewModel mapSettingsViewModel);

  @Nullable
  public MapSettingsViewModel getMapSettingsViewModel() {
    return mMapSettingsViewModel;
  }

  /**
   * Same contract as the other setter. Passing null is permitted by the annotation.
   */
  public abstract void setMapSettingsHeaderViewModel(
      @Nullable MapSettingsHeaderViewModel mapSettingsHeaderViewModel);

  @Nullable
  public MapSettingsHeaderViewModel getMapSettingsHeaderViewModel() {
    return mMapSettingsHeaderViewModel;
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
  public static ItemMapSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards the caller's root and attach flag unchanged.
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
  public static ItemMapSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_map_settings_header. When attachToRoot is true, the new view is added to root
    // during inflation.
    return ViewDataBinding.<ItemMapSettingsHeaderBinding>inflateInternal(inflater, R.layout.item_map_settings_header, root, attachToRoot, component);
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
  public static ItemMapSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMapSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters from the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ItemMapSettingsHeaderBinding>inflateInternal(inflater, R.layout.item_map_settings_header, null, false, component);
  }

  /**
   * A static factory method that generates a binding object from a root view.
   *
   * @param view The root view containing controls bound to the generated class.
   * @return A binding object that can be used to access data located within the parent view.
   */
  @Nullable
  public static ItemMapSettingsHeaderBinding bind(@NonNull View view) {
    // Declared nullable, so callers should check the result before using it.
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
  public static ItemMapSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_map_settings_header.
    return (ItemMapSettingsHeaderBinding)bind(component, view, R.layout.item_map_settings_header);
  }
}
