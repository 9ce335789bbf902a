/*
 * Binds a map-settings source row to one source item model. Name, description, thumbnail URL and
 * enabled state flow from the model into the views, and the enabled state also flows back when the
 * user flips the toggle. Setting the model, or a notified model field, marks a bit in mDirtyFlags
 * and requests a rebind; executeBindings takes and clears the bits and redraws only the affected
 * views. Bit 0x1 marks the model swapped, 0x2 to 0x10 mark four notified fields, and 0x20 marks a
 * full refresh.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsSourceItemViewModel;

public class ItemMapSettingsSourceBindingImpl extends ItemMapSettingsSourceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The text container has an id but no bound values, so it is mapped into slot 5 by id rather
    // than by a binding tag.
    sViewsWithIds.put(R.id.map_settings_text_container, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Two-way half for the toggle: it reads the current checked state and writes it to the model's
   * enabled property; with no model the flip is not stored anywhere.
   */
  private InverseBindingListener mapSettingsSourceItemToggleandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mapSettingsSourceItemViewModel.isEnabled()
      //         is mapSettingsSourceItemViewModel.setEnabled((boolean) callbackArg_0)
      boolean callbackArg_0 = mapSettingsSourceItemToggle.isChecked();
      // mapSettingsSourceItemViewModel != null
      boolean mapSettingsSourceItemViewModelJavaLangObjectNull = false;
      MapSettingsSourceItemViewModel mapSettingsSourceItemViewModel = mMapSettingsSourceItemViewModel;



      mapSettingsSourceItemViewModelJavaLangObjectNull = (mapSettingsSourceItemViewModel) != (null);
      if (mapSettingsSourceItemViewModelJavaLangObjectNull) {




        mapSettingsSourceItemViewModel.setEnabled(((boolean) (callbackArg_0)));
      }
    }
  };

  /**
   * All bits stay set until the constructor's invalidateAll narrows this to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public ItemMapSettingsSourceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are mapped: slot 0 is the root relative layout, 1 to 4 are the thumbnail, name,
    // description and toggle, and 5 is the text container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemMapSettingsSourceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the item model.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mapSettingsItemDescription.setTag(null);
    this.mapSettingsItemName.setTag(null);
    this.mapSettingsItemThumbnail.setTag(null);
    this.mapSettingsSourceItemToggle.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 belongs to every mask in executeBindings and is the only bit that attaches the
      // toggle's listener.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing.
    if (23 == variableId) {
      setMapSettingsSourceItemViewModel((MapSettingsSourceItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMapSettingsSourceItemViewModel(
      @Nullable MapSettingsSourceItemViewModel MapSettingsSourceItemViewModel) {
    // Registers slot 0 so the model's property notifications arrive in onFieldChange.
    updateRegistration(0, MapSettingsSourceItemViewModel);
    this.mMapSettingsSourceItemViewModel = MapSettingsSourceItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMapSettingsSourceItemViewModel((MapSettingsSourceItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMapSettingsSourceItemViewModel(
      MapSettingsSourceItemViewModel MapSettingsSourceItemViewModel, int fieldId) {
    // Field id 0 means the whole object changed; it marks the swap bit, which refreshes all four
    // values.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 33) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other field causes no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so bits set during the update start a new pass rather
      // than vanish.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mapSettingsSourceItemViewModelPreviewURL = null;
    java.lang.String mapSettingsSourceItemViewModelName = null;
    // With no model, the texts and URL stay null and the toggle is set unchecked.
    boolean mapSettingsSourceItemViewModelEnabled = false;
    MapSettingsSourceItemViewModel mapSettingsSourceItemViewModel = mMapSettingsSourceItemViewModel;
    java.lang.String mapSettingsSourceItemViewModelDescription = null;
    // 0x3f covers every bit. Example: after a toggle flip the model notifies field 19, leaving
    // 0x10; only the 0x31 check passes, so isEnabled is read and only setChecked runs.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x23L) != 0) {

          if (mapSettingsSourceItemViewModel != null) {
            // read mapSettingsSourceItemViewModel.previewURL
            mapSettingsSourceItemViewModelPreviewURL = mapSettingsSourceItemViewModel.getPreviewURL();
          }
      }
      if ((dirtyFlags & 0x25L) != 0) {

          if (mapSettingsSourceItemViewModel != null) {
            // read mapSettingsSourceItemViewModel.name
            mapSettingsSourceItemViewModelName = mapSettingsSourceItemViewModel.getName();
          }
      }
      if ((dirtyFlags & 0x29L) != 0) {

          if (mapSettingsSourceItemViewModel != null) {
            // read mapSettingsSourceItemViewModel.description
            mapSettingsSourceItemViewModelDescription = mapSettingsSourceItemViewModel.getDescription();
          }
      }
      if ((dirtyFlags & 0x31L) != 0) {

          if (mapSettingsSourceItemViewModel != null) {
            // read mapSettingsSourceItemViewModel.enabled
            mapSettingsSourceItemViewModelEnabled = mapSettingsSourceItemViewModel.isEnabled();
          }
      }
    }
    if ((dirtyFlags & 0x29L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapSettingsItemDescription, mapSettingsSourceItemViewModelDescription);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapSettingsItemName, mapSettingsSourceItemViewModelName);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      gov.elretia.b4ufly2.ui.airspace.map.mapsettings.adapter.MapSettingsBindingAdapters.bindMapImageUrl(this.mapSettingsItemThumbnail, mapSettingsSourceItemViewModelPreviewURL);
    }
    // The library adapter changes the button only when the value differs, so echoing back the
    // user's own flip does not loop.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mapSettingsSourceItemToggle, mapSettingsSourceItemViewModelEnabled);
    }
    // Listeners are attached only on a full refresh, not on a model swap. The inverse listener
    // reads mMapSettingsSourceItemViewModel at click time, so it still follows later swaps.
    // Passing null as the plain checked-change listener leaves only the inverse one.
    if ((dirtyFlags & 0x20L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mapSettingsSourceItemToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, mapSettingsSourceItemToggleandroidCheckedAttrChanged);
    }
  }
}
