/*
 * Abstract binding for a map-settings style row built from item_map_settings_style. It holds the
 * row's thumbnail, name, description and radio button as final fields set once by the constructor,
 * plus the bound style item model that a subclass's setter stores. The inflate and bind overloads
 * mirror each other: those without a component use DataBindingUtil's default, and the deprecated
 * ones take one explicitly.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel;

public abstract class ItemMapSettingsStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapSettingsItemDescription;

  @NonNull
  public final TextView mapSettingsItemName;

  @NonNull
  public final ImageView mapSettingsItemThumbnail;

  @NonNull
  public final MaterialRadioButton mapSettingsSourceItemRadioButton;

  /**
   * Stays null until the setter runs; the getter returns it unchanged.
   */
  @Bindable
  protected MapSettingsStyleItemViewModel mMapSettingsStyleItemViewModel;

  /**
   * The views come from the subclass's mapped layout and are stored without checks.
   */
  protected ItemMapSettingsStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mapSettingsItemDescription, TextView mapSettingsItemName,
      ImageView mapSettingsItemThumbnail,
      MaterialRadioButton mapSettingsSourceItemRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSettingsItemDescription = mapSettingsItemDescription;
    this.mapSettingsItemName = mapSettingsItemName;
    this.mapSettingsItemThumbnail = mapSettingsItemThumbnail;
    this.mapSettingsSourceItemRadioButton = mapSettingsSourceItemRadioButton;
  }

  /**
   * Accepts null; how the model is bound to the views is decided in the subclass.
   */
  public abstract void setMapSettingsStyleItemViewModel(
      @Nullable MapSettingsStyleItemViewModel mapSettingsStyleItemViewModel);

  @Nullable
  public MapSettingsStyleItemViewModel getMapSettingsStyleItemViewModel() {
    return mMapSettingsStyleItemViewModel;
  }

  @NonNull
  public static ItemMapSettingsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSettingsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemMapSettingsStyleBinding>inflateInternal(inflater, R.layout.item_map_settings_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSettingsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSettingsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMapSettingsStyleBinding>inflateInternal(inflater, R.layout.item_map_settings_style, null, false, component);
  }

  public static ItemMapSettingsStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSettingsStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_map_settings_style.
    return (ItemMapSettingsStyleBinding)bind(component, view, R.layout.item_map_settings_style);
  }
}
