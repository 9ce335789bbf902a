/*
 * Abstract binding for a map-settings source row: it exposes the row's five views as final fields
 * set by the constructor, and holds the bound source item model that a subclass's setter stores.
 * Every static inflate and bind method goes through the layout item_map_settings_source. Overloads
 * without a component pass DataBindingUtil's default component, and the deprecated ones accept an
 * explicit component.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsSourceItemViewModel;

public abstract class ItemMapSettingsSourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapSettingsItemDescription;

  @NonNull
  public final TextView mapSettingsItemName;

  @NonNull
  public final ImageView mapSettingsItemThumbnail;

  @NonNull
  public final SwitchCompat mapSettingsSourceItemToggle;

  @NonNull
  public final LinearLayout mapSettingsTextContainer;

  /**
   * Written by the subclass's setter; the getter returns it as is, and it stays null until set.
   */
  @Bindable
  protected MapSettingsSourceItemViewModel mMapSettingsSourceItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view arguments come
   * from the mapped layout and are stored unchanged.
   */
  protected ItemMapSettingsSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mapSettingsItemDescription, TextView mapSettingsItemName,
      ImageView mapSettingsItemThumbnail, SwitchCompat mapSettingsSourceItemToggle,
      LinearLayout mapSettingsTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSettingsItemDescription = mapSettingsItemDescription;
    this.mapSettingsItemName = mapSettingsItemName;
    this.mapSettingsItemThumbnail = mapSettingsItemThumbnail;
    this.mapSettingsSourceItemToggle = mapSettingsSourceItemToggle;
    this.mapSettingsTextContainer = mapSettingsTextContainer;
  }

  /**
   * The implementation in this package stores the model, watches it for changes and schedules a
   * rebind; null is accepted.
   */
  public abstract void setMapSettingsSourceItemViewModel(
      @Nullable MapSettingsSourceItemViewModel mapSettingsSourceItemViewModel);

  @Nullable
  public MapSettingsSourceItemViewModel getMapSettingsSourceItemViewModel() {
    return mMapSettingsSourceItemViewModel;
  }

  @NonNull
  public static ItemMapSettingsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSettingsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemMapSettingsSourceBinding>inflateInternal(inflater, R.layout.item_map_settings_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSettingsSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSettingsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMapSettingsSourceBinding>inflateInternal(inflater, R.layout.item_map_settings_source, null, false, component);
  }

  public static ItemMapSettingsSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSettingsSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from
    // item_map_settings_source.
    return (ItemMapSettingsSourceBinding)bind(component, view, R.layout.item_map_settings_source);
  }
}
