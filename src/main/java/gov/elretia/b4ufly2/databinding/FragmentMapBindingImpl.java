/*
 * Binds the map fragment's layout to two view models. The AirspaceViewModel drives btnDrawer's
 * click, btnChecklists' enabled state and visibility, and the visibility of btnGetLAANC and
 * btnNotifyAndFly. The MapViewModel's onButtonClick handles clicks on four of the buttons. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots those bits and updates just the views whose inputs changed. LiveData observation is
 * re-registered each time executeBindings reads a value, so the observed objects track whatever
 * the current view model returns, and every access to mDirtyFlags is synchronized on the binding.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.utils.BindingAdapters;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map view and the FAB wrapper are located by id into slots 6 and 7 of the bindings
        // array; executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.fabWrapper, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private FragmentMapBindingImpl.OnClickListenerImpl airspaceViewModelClickListener;
    @Nullable
    private FragmentMapBindingImpl.OnClickListenerImpl1 mapViewModelClickListener;
    // one bit per observed field, 0x80 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 views of the layout into an array by slot (0 the root, 1 to 5 the
        // buttons, 6 and 7 the views registered above) and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local slots, matching cases 0 to 6 of onFieldChange; the
        // array slots are passed in argument order, which differs from slot order.
        super(bindingComponent, root, 7
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.mapbox.maps.MapView) bindings[6]
            );
        // The tags served only to locate these views while mapBindings ran, so they are cleared
        // once the views are held in fields.
        this.btnChecklists.setTag(null);
        this.btnDrawer.setTag(null);
        this.btnGetLAANC.setTag(null);
        this.btnLayers.setTag(null);
        this.btnNotifyAndFly.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-rebind bit, so the first
        // executeBindings pass gives every view its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is part of every mask
                // executeBindings tests, so it alone forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value that mDirtyFlags
            // holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 4 and 26 select the two view models; any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) variable);
        }
        else if (26 == variableId) {
            setMapViewModel((gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAirspaceViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel) {
        // Observes the view model itself as local slot 2, replacing any earlier registration, so
        // its property notifications reach onChangeAirspaceViewModel; bit 0x4 then makes
        // executeBindings re-read every value that depends on it.
        updateRegistration(2, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies anything observing this binding that variable 4 changed, then schedules the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setMapViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel MapViewModel) {
        // Same sequence for the map view model, using slot 5 and bit 0x20; that bit only affects
        // the click listeners.
        updateRegistration(5, MapViewModel);
        this.mMapViewModel = MapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // handler turns a change in its slot into a dirty bit, and returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAirspaceViewModelSheetMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAirspaceViewModelOrientation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) object, fieldId);
            case 3 :
                return onChangeAirspaceViewModelControlled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAirspaceViewModelRestrictedOperation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMapViewModel((gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel) object, fieldId);
            case 6 :
                return onChangeAirspaceViewModelViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelSheetMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelSheetMode, int fieldId) {
        // For a LiveData slot only fieldId 0, a new value, matters, so it maps to a single bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelOrientation(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed. The other ids are property notifications
        // raised by the view model, each folded into the bit of a LiveData slot: 35 into 0x10, 40
        // into 0x1, 8 into 0x8 and 31 into 0x2. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelControlled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AirspaceViewModelControlled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelRestrictedOperation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AirspaceViewModelRestrictedOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModel(gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel MapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelViewState(androidx.lifecycle.LiveData<java.lang.Integer> AirspaceViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch below works with the same pair of view models.
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel mapViewModel = mMapViewModel;
        FragmentMapBindingImpl.OnClickListenerImpl airspaceViewModelOnButtonClickAndroidViewViewOnClickListener = null;
        FragmentMapBindingImpl.OnClickListenerImpl1 mapViewModelOnButtonClickAndroidViewViewOnClickListener = null;
        boolean airspaceViewModelOrientationValue2 = false;
        boolean airspaceViewModelRestrictedOperationNot = false;
        boolean airspaceViewModelViewStateNot5001 = false;

        // 0xdf is every source bit except 0x20: anything touching the airspace view model, or a
        // full rebind.
        if ((dirtyFlags & 0xdfL) != 0) {

                // The drawer listener depends only on the view model's identity (bits 0x84); with
                // a null view model the local stays null, and btnDrawer's listener is cleared
                // further down.
                if ((dirtyFlags & 0x84L) != 0 && airspaceViewModel != null) {
                    // read (airspaceViewModel::onButtonClick)
                    airspaceViewModelOnButtonClickAndroidViewViewOnClickListener = ((airspaceViewModelClickListener == null) ? (airspaceViewModelClickListener = new FragmentMapBindingImpl.OnClickListenerImpl()) : airspaceViewModelClickListener).setValue(airspaceViewModel);
                }

                // Bits 0x86. A null view model or a null LiveData value gives a null Integer,
                // which safeUnbox turns into 0, so the flag is false; orientation 2 gives true.
                if ((dirtyFlags & 0x86L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelOrientation = null;
                    java.lang.Integer airspaceViewModelOrientationGetValue = null;
                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.orientation
                        airspaceViewModelOrientation = airspaceViewModel.getOrientation();
                    }
                    // Re-registering on each pass keeps slot 1 on whatever LiveData the current
                    // view model returns, so its later value changes reach
                    // onChangeAirspaceViewModelOrientation.
                    updateLiveDataRegistration(1, airspaceViewModelOrientation);

                    if (airspaceViewModelOrientation != null) {
                        // read airspaceViewModel.orientation.getValue()
                        airspaceViewModelOrientationGetValue = airspaceViewModelOrientation.getValue();
                    }
                    // read safeUnbox(airspaceViewModel.orientation.getValue()) == 2
                    airspaceViewModelOrientationValue2 = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelOrientationGetValue) == 2;
                }

                // Bits 0x9d cover sheetMode, the view model, controlled, restrictedOperation and a
                // full rebind, since all of them feed the btnGetLAANC and btnNotifyAndFly
                // visibility. A null Boolean unboxes to false, so a missing value counts as not
                // restricted.
                if ((dirtyFlags & 0x9dL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> airspaceViewModelRestrictedOperation = null;
                    java.lang.Boolean airspaceViewModelRestrictedOperationGetValue = null;
                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.restrictedOperation
                        airspaceViewModelRestrictedOperation = airspaceViewModel.getRestrictedOperation();
                    }
                    updateLiveDataRegistration(4, airspaceViewModelRestrictedOperation);

                    if (airspaceViewModelRestrictedOperation != null) {
                        // read airspaceViewModel.restrictedOperation.getValue()
                        airspaceViewModelRestrictedOperationGetValue = airspaceViewModelRestrictedOperation.getValue();
                    }
                    airspaceViewModelRestrictedOperationNot = !androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelRestrictedOperationGetValue);

                    // the sheet mode is only read when the operation is not restricted
                    if (airspaceViewModelRestrictedOperationNot) {
                            // 0x200 and 0x100 are branch bits that live only in the local
                            // snapshot, never in mDirtyFlags; 0x200 enables the sheetMode block
                            // below.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Bits 0xc4. Any viewState value other than 5001 enables btnChecklists, including
                // a null value, which unboxes to 0.
                if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> airspaceViewModelViewState = null;
                    java.lang.Integer airspaceViewModelViewStateGetValue = null;
                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.viewState
                        airspaceViewModelViewState = airspaceViewModel.getViewState();
                    }
                    updateLiveDataRegistration(6, airspaceViewModelViewState);

                    if (airspaceViewModelViewState != null) {
                        // read airspaceViewModel.viewState.getValue()
                        airspaceViewModelViewStateGetValue = airspaceViewModelViewState.getValue();
                    }
                    // read safeUnbox(airspaceViewModel.viewState.getValue()) != 5001
                    airspaceViewModelViewStateNot5001 = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelViewStateGetValue) != 5001;
                }
        }

        // Bits 0xa0 cover a map view model change or a full rebind; a null map view model leaves
        // the listener null, which clears it on all four buttons.
        if ((dirtyFlags & 0xa0L) != 0 && mapViewModel != null) {
                    // read (mapViewModel::onButtonClick)
                    mapViewModelOnButtonClickAndroidViewViewOnClickListener = ((mapViewModelClickListener == null) ? (mapViewModelClickListener = new FragmentMapBindingImpl.OnClickListenerImpl1()) : mapViewModelClickListener).setValue(mapViewModel);
        }

        boolean airspaceViewModelSheetModeGetValue3000 = false;
        // Reached only on the not-restricted branch. When the operation is restricted, sheetMode
        // is neither read nor re-registered and the flag stays false.
        if ((dirtyFlags & 0x200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelSheetMode = null;
                java.lang.Integer airspaceViewModelSheetModeGetValue = null;
                if (airspaceViewModel != null) {
                    // read airspaceViewModel.sheetMode
                    airspaceViewModelSheetMode = airspaceViewModel.getSheetMode();
                }
                updateLiveDataRegistration(0, airspaceViewModelSheetMode);

                if (airspaceViewModelSheetMode != null) {
                    // read airspaceViewModel.sheetMode.getValue()
                    airspaceViewModelSheetModeGetValue = airspaceViewModelSheetMode.getValue();
                }
                    // read safeUnbox(airspaceViewModel.sheetMode.getValue()) == 3000
                    airspaceViewModelSheetModeGetValue3000 = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelSheetModeGetValue) == 3000;
        }

        boolean sheetMode3000AndNotRestricted = false;
        if ((dirtyFlags & 0x9dL) != 0) {

                // Example: restrictedOperation false makes the negated flag true, and sheetMode
                // 3000 then makes this true; restrictedOperation true makes it false whatever
                // sheetMode holds.
                sheetMode3000AndNotRestricted = (airspaceViewModelRestrictedOperationNot) ? airspaceViewModelSheetModeGetValue3000 : false;

                // the controlled state is only read when both conditions hold
                if (sheetMode3000AndNotRestricted) {
                        // 0x800 and 0x2000 tell the next block to read controlled; 0x400 and
                        // 0x1000 mark the branch where it is skipped.
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
        }

        boolean airspaceViewModelControlledGetValue = false;
        boolean airspaceViewModelControlledNot = false;
        // Runs only when the combined condition held. Otherwise both controlled values stay false
        // and slot 3's registration is left as it was.
        if ((dirtyFlags & 0x2800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> airspaceViewModelControlled = null;
                java.lang.Boolean airspaceViewModelControlledValue = null;
                if (airspaceViewModel != null) {
                    // read airspaceViewModel.controlled
                    airspaceViewModelControlled = airspaceViewModel.getControlled();
                }
                updateLiveDataRegistration(3, airspaceViewModelControlled);

                if (airspaceViewModelControlled != null) {
                    // read airspaceViewModel.controlled.getValue()
                    airspaceViewModelControlledValue = airspaceViewModelControlled.getValue();
                }
                airspaceViewModelControlledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelControlledValue);
                if ((dirtyFlags & 0x2000L) != 0) {
                    airspaceViewModelControlledNot = !airspaceViewModelControlledGetValue;
                }
        }

        boolean getLaancVisible = false;
        boolean notifyAndFlyVisible = false;
        if ((dirtyFlags & 0x9dL) != 0) {
                // When the combined condition holds, exactly one of the two buttons gets true:
                // controlled true selects btnGetLAANC, while controlled false or null selects
                // btnNotifyAndFly. Otherwise both get false.
                getLaancVisible = (sheetMode3000AndNotRestricted) ? airspaceViewModelControlledGetValue : false;
                notifyAndFlyVisible = (sheetMode3000AndNotRestricted) ? airspaceViewModelControlledNot : false;
        }

        // Each view update is guarded by the same mask that computed its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.btnChecklists.setEnabled(airspaceViewModelViewStateNot5001);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // One listener instance serves all four buttons and forwards the clicked view to
            // MapViewModel.onButtonClick.
            this.btnChecklists.setOnClickListener(mapViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.btnGetLAANC.setOnClickListener(mapViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.btnLayers.setOnClickListener(mapViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.btnNotifyAndFly.setOnClickListener(mapViewModelOnButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            BindingAdapters.bindVisibleInvisible(this.btnChecklists, airspaceViewModelOrientationValue2);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.btnDrawer.setOnClickListener(airspaceViewModelOnButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9dL) != 0) {
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.btnGetLAANC, getLaancVisible);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.btnNotifyAndFly, notifyAndFlyVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * onClick uses value without a null check. setValue returns null instead of itself when
         * given null, and executeBindings calls it only with a non-null view model, so a listener
         * with no target is never installed.
         */
        private gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel value;
        public OnClickListenerImpl1 setValue(gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same pattern for the airspace view model; this listener backs btnDrawer only.
         */
        private gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel value;
        public OnClickListenerImpl setValue(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0);
        }
    }
}
