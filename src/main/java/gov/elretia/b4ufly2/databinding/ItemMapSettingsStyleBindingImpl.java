/*
 * Binds one map style row: the view model's name, description, preview URL and enabled state fill
 * two text views, a thumbnail and a radio button, and toggling the radio button writes its checked
 * state back through setEnabled. Setters and property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then refreshes only the views whose masks they hit. The view model is observed as local
 * field 0, so its property notifications arrive through onFieldChange.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMapSettingsStyleBindingImpl extends ItemMapSettingsStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mapSettingsSourceItemRadioButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isEnabled()
            //         is viewModel.setEnabled((boolean) InverseMethod)
            boolean viewModelEnabled = mapSettingsSourceItemRadioButton.isChecked();
            // The checked state is read before the null check, so a toggle made while no view
            // model is bound is read but written nowhere.
            gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel viewModel = mMapSettingsStyleItemViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEnabled(viewModelEnabled);
            }
        }
    };

    public ItemMapSettingsStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the inflated layout, the root in slot 0 and four children in
        // slots 1 to 4; both the include table and the id table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMapSettingsStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the view model registered in
        // the setter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            );
        this.mapSettingsItemDescription.setTag(null);
        this.mapSettingsItemName.setTag(null);
        this.mapSettingsItemThumbnail.setTag(null);
        this.mapSettingsSourceItemRadioButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the 0x20 bit, so the first pass binds every value and installs the radio
        // button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed, so any pending bits collapse into 0x20;
                // that is enough because every mask in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setMapSettingsStyleItemViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapSettingsStyleItemViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel MapSettingsStyleItemViewModel) {
        // Points the observation in slot 0 at the new view model, so its property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, MapSettingsStyleItemViewModel);
        this.mMapSettingsStyleItemViewModel = MapSettingsStyleItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so swapping the view model refreshes all four bound
            // values but does not reinstall the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; a change from any other slot returns false.
                return onChangeMapSettingsStyleItemViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapSettingsStyleItemViewModel(gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel MapSettingsStyleItemViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty, and ids 33, 28, 16 and 19 set the bits the
        // flag table gives to previewURL, name, description and enabled; any other id returns
        // false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while the
            // views update sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mapSettingsStyleItemViewModelPreviewURL = null;
        java.lang.String mapSettingsStyleItemViewModelName = null;
        boolean mapSettingsStyleItemViewModelEnabled = false;
        java.lang.String mapSettingsStyleItemViewModelDescription = null;
        gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel mapSettingsStyleItemViewModel = mMapSettingsStyleItemViewModel;

        // 0x3f is the union of all six bits; with no view model bound the locals keep null and
        // false, so the views are cleared.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the value's own bit plus 0x1 for a new view model and 0x20 for a full
            // invalidate; a name change sets 0x4, which only 0x25 matches, so only the name is
            // read and written.
            if ((dirtyFlags & 0x23L) != 0) {

                if (mapSettingsStyleItemViewModel != null) {
                    // read mapSettingsStyleItemViewModel.previewURL
                    mapSettingsStyleItemViewModelPreviewURL = mapSettingsStyleItemViewModel.getPreviewURL();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (mapSettingsStyleItemViewModel != null) {
                    // read mapSettingsStyleItemViewModel.name
                    mapSettingsStyleItemViewModelName = mapSettingsStyleItemViewModel.getName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (mapSettingsStyleItemViewModel != null) {
                    // read mapSettingsStyleItemViewModel.description
                    mapSettingsStyleItemViewModelDescription = mapSettingsStyleItemViewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (mapSettingsStyleItemViewModel != null) {
                    // read mapSettingsStyleItemViewModel.enabled
                    mapSettingsStyleItemViewModelEnabled = mapSettingsStyleItemViewModel.isEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapSettingsItemDescription, mapSettingsStyleItemViewModelDescription);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapSettingsItemName, mapSettingsStyleItemViewModelName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The preview URL, possibly null, is handed to the app's own binding adapter to fill
            // the thumbnail.
            gov.elretia.b4ufly2.ui.airspace.map.mapsettings.adapter.MapSettingsBindingAdapters.bindMapImageUrl(this.mapSettingsItemThumbnail, mapSettingsStyleItemViewModelPreviewURL);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mapSettingsSourceItemRadioButton, mapSettingsStyleItemViewModelEnabled);
        }
        // Only invalidateAll sets 0x20, so listeners are attached on a full invalidate only; the
        // checked-change slot gets null and the inverse listener pushes user toggles back to the
        // view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mapSettingsSourceItemRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, mapSettingsSourceItemRadioButtonandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapSettingsStyleItemViewModel
        flag 1 (0x2L): mapSettingsStyleItemViewModel.previewURL
        flag 2 (0x4L): mapSettingsStyleItemViewModel.name
        flag 3 (0x8L): mapSettingsStyleItemViewModel.description
        flag 4 (0x10L): mapSettingsStyleItemViewModel.enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
