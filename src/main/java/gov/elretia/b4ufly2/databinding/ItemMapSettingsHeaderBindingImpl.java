/*
 * Keeps a map-settings header row in step with two view models. One model supplies the title text,
 * whether the defaults link shows and that link's click handler; the other supplies the handler
 * for the learn-more button. Setting either model, or a change notified by one, marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 marks the header model swapped,
 * 0x2 the settings model swapped, 0x4 and 0x8 two notified header fields, and 0x10 a full refresh.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMapSettingsHeaderBindingImpl extends ItemMapSettingsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Click stub for the defaults link, created on first need and then pointed at whichever header
     * model is current on each bind.
     */
    private ItemMapSettingsHeaderBindingImpl.OnClickListenerImpl mMapSettingsHeaderViewModelOnDefaultsClickedAndroidViewViewOnClickListener;
    private ItemMapSettingsHeaderBindingImpl.OnClickListenerImpl1 mMapSettingsViewModelOnBtnClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemMapSettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many views are mapped into the bindings array: index 0 is the root
        // constraint layout, and indexes 1 to 3 are the title, learn-more button and defaults link
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapSettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the registration indexes 0 and 1 used
        // by the two setters.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once the views are mapped, so they do not stay on the live
        // views.
        this.btnLearnMore.setTag(null);
        this.constraintView.setTag(null);
        this.mapSettingsHeaderDefaultsLink.setTag(null);
        this.mapSettingsHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside every mask in executeBindings,
                // so every view is rebound whatever else was pending.
                mDirtyFlags = 0x10L;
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
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (22 == variableId) {
            setMapSettingsHeaderViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel) variable);
        }
        else if (25 == variableId) {
            setMapSettingsViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapSettingsHeaderViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel MapSettingsHeaderViewModel) {
        // Registers the new model in slot 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, MapSettingsHeaderViewModel);
        this.mMapSettingsHeaderViewModel = MapSettingsHeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 22 changed, then schedules the rebind that
        // picks up bit 0x1.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMapSettingsViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel MapSettingsViewModel) {
        updateRegistration(1, MapSettingsViewModel);
        this.mMapSettingsViewModel = MapSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header model and slot 1 the settings model, as registered by the setters;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMapSettingsHeaderViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeMapSettingsViewModel((gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapSettingsHeaderViewModel(gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel MapSettingsHeaderViewModel, int fieldId) {
        // Field id 0 signals a change of the whole object and marks the same bit as replacing it,
        // so every header-driven view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other header field is ignored and leaves no pending work.
        return false;
    }
    private boolean onChangeMapSettingsViewModel(gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel MapSettingsViewModel, int fieldId) {
        // Only a whole-object change counts here, since the settings model feeds nothing but the
        // learn-more listener.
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
        // Copies and clears the flags in one locked step, so a change that arrives during the view
        // updates sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mapSettingsHeaderViewModelTitle = null;
        android.view.View.OnClickListener mapSettingsViewModelOnBtnClickedAndroidViewViewOnClickListener = null;
        // These defaults are what reach the views when a model is null: null title text, false for
        // showHide and null listeners.
        boolean mapSettingsHeaderViewModelResetVisible = false;
        gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel mapSettingsHeaderViewModel = mMapSettingsHeaderViewModel;
        android.view.View.OnClickListener mapSettingsHeaderViewModelOnDefaultsClickedAndroidViewViewOnClickListener = null;
        gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel mapSettingsViewModel = mMapSettingsViewModel;

        // 0x1d gathers every bit that feeds a header-model value (0x1, 0x4, 0x8, 0x10), so a
        // change of only 0x2 skips these reads. Example: dirtyFlags 0x4 passes here, fails 0x19
        // and passes 0x15, so only getTitle is called and only the title is set below.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                    if (mapSettingsHeaderViewModel != null) {
                        // read mapSettingsHeaderViewModel.resetVisible
                        mapSettingsHeaderViewModelResetVisible = mapSettingsHeaderViewModel.getResetVisible();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (mapSettingsHeaderViewModel != null) {
                        // read mapSettingsHeaderViewModel.title
                        mapSettingsHeaderViewModelTitle = mapSettingsHeaderViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    if (mapSettingsHeaderViewModel != null) {
                        // read mapSettingsHeaderViewModel::onDefaultsClicked
                        if (this.mMapSettingsHeaderViewModelOnDefaultsClickedAndroidViewViewOnClickListener == null) {
                            this.mMapSettingsHeaderViewModelOnDefaultsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();

                        }
                        // When the model is null this block is skipped and the local stays null,
                        // so the link's listener is removed below.
                        mapSettingsHeaderViewModelOnDefaultsClickedAndroidViewViewOnClickListener = this.mMapSettingsHeaderViewModelOnDefaultsClickedAndroidViewViewOnClickListener.setValue(mapSettingsHeaderViewModel);
                    }
            }
        }
        // The learn-more listener depends only on the settings-model bit 0x2 and the full-refresh
        // bit 0x10.
        if (((dirtyFlags & 0x12L) != 0)) {
                if (mapSettingsViewModel != null) {
                    // read mapSettingsViewModel::onBtnClicked
                    if (this.mMapSettingsViewModelOnBtnClickedAndroidViewViewOnClickListener == null) {
                        this.mMapSettingsViewModelOnBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();

                    }
                    mapSettingsViewModelOnBtnClickedAndroidViewViewOnClickListener = this.mMapSettingsViewModelOnBtnClickedAndroidViewViewOnClickListener.setValue(mapSettingsViewModel);
                }
        }

        // Views are written after all values are read, each under the same mask that guarded its
        // value, so a view whose inputs did not change is left alone.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnLearnMore.setOnClickListener(mapSettingsViewModelOnBtnClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mapSettingsHeaderDefaultsLink.setOnClickListener(mapSettingsHeaderViewModelOnDefaultsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The project adapter receives the flag, and its visible effect is decided there.
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.mapSettingsHeaderDefaultsLink, mapSettingsHeaderViewModelResetVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapSettingsHeaderTitle, mapSettingsHeaderViewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to, replaced on each bind.
         */
        private gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel value;
        public OnClickListenerImpl setValue(gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the header model.
            this.value.onDefaultsClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Model that learn-more clicks are forwarded to, replaced on each bind.
         */
        private gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel value;
        public OnClickListenerImpl1 setValue(gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the settings model.
            this.value.onBtnClicked(arg0);
        }
    }
}
