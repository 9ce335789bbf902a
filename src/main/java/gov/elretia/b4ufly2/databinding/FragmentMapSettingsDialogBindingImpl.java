/*
 * Binds the map settings dialog layout, whose only bound value is the list held in the
 * MapSettingsViewModel's data LiveData, passed to BindingAdapters.setRecyclerViewProperties for
 * the RecyclerView. Setting the view model, a property 15 notification from it, or a new value in
 * the LiveData each sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-registers the LiveData and pushes its current value.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMapSettingsDialogBindingImpl extends FragmentMapSettingsDialogBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observed field, 0x4 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMapSettingsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMapSettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: the view model in slot 0 and its data LiveData in
        // slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass pushes the list even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 25 belongs to this layout; any other id returns false and changes
        // nothing.
        if (25 == variableId) {
            setMapSettingsViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMapSettingsViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel MapSettingsViewModel) {
        // Observes the view model in slot 0 so its property notifications reach
        // onChangeMapSettingsViewModel.
        updateRegistration(0, MapSettingsViewModel);
        this.mMapSettingsViewModel = MapSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapSettingsViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeMapSettingsViewModelData((androidx.lifecycle.MutableLiveData<java.util.List<gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.AbstractMapSettingsItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapSettingsViewModel(gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel MapSettingsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapSettingsViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.AbstractMapSettingsItemViewModel>> MapSettingsViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change during the pass sets new bits and
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.AbstractMapSettingsItemViewModel> mapSettingsViewModelDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.AbstractMapSettingsItemViewModel>> mapSettingsViewModelData = null;
        gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel mapSettingsViewModel = mMapSettingsViewModel;

        // 0x7 covers all three bits, so any change re-reads the data; a null view model or
        // LiveData leaves the list null, and that null is still handed to the adapter below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mapSettingsViewModel != null) {
                    // read mapSettingsViewModel.data
                    mapSettingsViewModelData = mapSettingsViewModel.getData();
                }
                // Keeps slot 1 on the LiveData the current view model returns, so new values
                // posted to it set bit 0x2 through onChangeMapSettingsViewModelData.
                updateLiveDataRegistration(1, mapSettingsViewModelData);


                if (mapSettingsViewModelData != null) {
                    // read mapSettingsViewModel.data.getValue()
                    mapSettingsViewModelDataGetValue = mapSettingsViewModelData.getValue();
                }
        }
        // Same mask as above, so the adapter runs on every pass, including one caused only by a
        // new view model identity.
        if ((dirtyFlags & 0x7L) != 0) {
            gov.elretia.b4ufly2.utils.BindingAdapters.setRecyclerViewProperties(this.recyclerView, mapSettingsViewModelDataGetValue);
        }
    }
}
