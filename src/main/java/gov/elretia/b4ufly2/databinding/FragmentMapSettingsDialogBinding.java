/*
 * Declares the binding for the fragment_map_settings_dialog layout: it holds the RecyclerView
 * found in that layout and the MapSettingsViewModel variable, while
 * FragmentMapSettingsDialogBindingImpl supplies setMapSettingsViewModel and the update logic. The
 * static inflate and bind methods all pass the layout id to ViewDataBinding's inflateInternal or
 * bind, using DataBindingUtil's default component unless a component is given.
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

public abstract class FragmentMapSettingsDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  // variables
  @Bindable
  protected gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel mMapSettingsViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the recycler view arrives
   * already located from the bindings array.
   */
  protected FragmentMapSettingsDialogBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
  public abstract void setMapSettingsViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel MapSettingsViewModel);
  @Nullable
  public gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel getMapSettingsViewModel() {
    return mMapSettingsViewModel;
  }
  @NonNull
  public static FragmentMapSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that don't use a custom binding component
    // never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMapSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSettingsDialogBinding>inflateInternal(inflater, gov.elretia.b4ufly2.R.layout.fragment_map_settings_dialog, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, leaving layout parameters to whoever later adds
   * the root view.
   */
  @NonNull
  public static FragmentMapSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMapSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSettingsDialogBinding>inflateInternal(inflater, gov.elretia.b4ufly2.R.layout.fragment_map_settings_dialog, null, false, component);
  }
  @NonNull
  public static FragmentMapSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMapSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast expects the lookup by layout id to
    // return this binding type.
    return (FragmentMapSettingsDialogBinding)bind(component, view, gov.elretia.b4ufly2.R.layout.fragment_map_settings_dialog);
  }
}
