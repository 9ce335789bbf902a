/*
 * Binds the airspace screen layout to three view models and three included sub-bindings. Setters
 * and change handlers OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock. It then reads only the LiveData values the set bits
 * call for, and pushes the results to the two action buttons, the map label, the click listener
 * and the included bindings. Button visibility depends on a chain of four LiveData values, read
 * lazily through branch bits above 0x800 that exist only in a local copy. The included bindings
 * share this binding's invalidation, lifecycle owner and pending-binding checks.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentAirspaceBindingImpl extends ContentAirspaceBinding  {

    /**
     * Describes the three included layouts that sit inside the view at slot 0 and are stored at
     * binding slots 4, 5 and 6; the constructor casts those slots to the matching included binding
     * types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_airspace", "view_state_no_internet", "view_no_internet_bottom_sheet"},
            new int[] {4, 5, 6},
            new int[] {gov.elretia.b4ufly2.R.layout.bottom_sheet_airspace,
                gov.elretia.b4ufly2.R.layout.view_state_no_internet,
                gov.elretia.b4ufly2.R.layout.view_no_internet_bottom_sheet});
        // Slots 7 to 10 hold views found by resource id, while slots 1 to 3 come from the layout's
        // binding tags; the constructor casts by these exact positions, so changing a slot number
        // here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.fabAnchor, 7);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.popupAnchor, 8);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.labelAnchor, 9);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.mapContainer, 10);
    }
    /**
     * Kept across passes so that a new MapViewModel only swaps the target inside one listener
     * object instead of allocating a new listener each time.
     */
    private OnClickListenerImpl mMapViewModelOnButtonClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and returns an 11-element array indexed by the slot
     * numbers above, which the private constructor then casts into typed fields.
     */
    public ContentAirspaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentAirspaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observer slots, matching cases 0 to 9 in onFieldChange; each
        // cast must agree with the slot layout from the static block or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (gov.elretia.b4ufly2.databinding.BottomSheetAirspaceBinding) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (gov.elretia.b4ufly2.databinding.ViewStateNoInternetBinding) bindings[5]
            , (gov.elretia.b4ufly2.databinding.ViewNoInternetBottomSheetBinding) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the bound views once each one has been captured in a field.
        this.airspaceRoot.setTag(null);
        // Links each included binding to this one; their pending bindings are later run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.bottomSheet);
        this.btnGetLAANC.setTag(null);
        this.btnNotifyAndFly.setTag(null);
        this.mapLabel.setTag(null);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.noInternetBottomSheet);
        // The final invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x800
        // and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        bottomSheet.invalidateAll();
        noInternet.invalidateAll();
        noInternetBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (noInternetBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) variable);
        }
        else if (29 == variableId) {
            setNetworkViewModel((gov.elretia.b4ufly2.utils.NetworkViewModel) variable);
        }
        else if (26 == variableId) {
            setMapViewModel((gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 3 observes the AirspaceViewModel itself, so its property notifications reach
     * onChangeAirspaceViewModel. With a null model, executeBindings skips every getter and all
     * derived booleans stay false.
     */
    public void setAirspaceViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel) {
        updateRegistration(3, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * No observer slot is registered for this model, so bit 0x400 is set only by this setter or by
     * invalidateAll; in either case the model is pushed to all three included bindings.
     */
    public void setNetworkViewModel(@Nullable gov.elretia.b4ufly2.utils.NetworkViewModel NetworkViewModel) {
        this.mNetworkViewModel = NetworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Slot 9 observes the MapViewModel; bit 0x200 makes executeBindings point the shared click
     * listener at the new model.
     */
    public void setMapViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel MapViewModel) {
        updateRegistration(9, MapViewModel);
        this.mMapViewModel = MapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
        this.noInternet.setLifecycleOwner(lifecycleOwner);
        this.noInternetBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((gov.elretia.b4ufly2.databinding.BottomSheetAirspaceBinding) object, fieldId);
            case 1 :
                return onChangeAirspaceViewModelSheetMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeNoInternetBottomSheet((gov.elretia.b4ufly2.databinding.ViewNoInternetBottomSheetBinding) object, fieldId);
            case 3 :
                return onChangeAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) object, fieldId);
            case 4 :
                return onChangeAirspaceViewModelControlled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAirspaceViewModelRestrictedOperation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAirspaceViewModelPixelMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAirspaceViewModelShowLabel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNoInternet((gov.elretia.b4ufly2.databinding.ViewStateNoInternetBinding) object, fieldId);
            case 9 :
                return onChangeMapViewModel((gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers for included bindings react only to field id 0, the change of the whole object,
     * and then set that binding's own flag bit; any other id returns false.
     */
    private boolean onChangeBottomSheet(gov.elretia.b4ufly2.databinding.BottomSheetAirspaceBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelSheetMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelSheetMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternetBottomSheet(gov.elretia.b4ufly2.databinding.ViewNoInternetBottomSheetBinding NoInternetBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model. The other ids set the same bits as the matching LiveData
     * handlers in the flag map (35 sets 0x20, 32 sets 0x40, 40 sets 0x2, 8 sets 0x10 and 44 sets
     * 0x80), so a property notification forces the same recomputation as the LiveData update.
     */
    private boolean onChangeAirspaceViewModel(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler sets one bit when the value changes (field id 0) and ignores every
     * other id.
     */
    private boolean onChangeAirspaceViewModelControlled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AirspaceViewModelControlled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelRestrictedOperation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AirspaceViewModelRestrictedOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelPixelMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelPixelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelShowLabel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AirspaceViewModelShowLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(gov.elretia.b4ufly2.databinding.ViewStateNoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModel(gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel MapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as false or null, so any branch skipped below leaves its
        // value at that default when the views are updated.
        boolean airspaceViewModelPixelModeGetValue2000 = false;
        boolean airspaceViewModelSheetModeGetValue3000 = false;
        boolean airspaceViewModelControlledNot = false;
        android.view.View.OnClickListener mapViewModelOnButtonClickAndroidViewViewOnClickListener = null;
        boolean airspaceViewModelControlledGetValue = false;
        boolean airspaceViewModelControlledNotSheetModeGetValue3000 = false;
        boolean airspaceViewModelControlledSheetModeGetValue3000 = false;
        boolean airspaceViewModelRestrictedOperationNot = false;
        boolean airspaceViewModelRestrictedOperationNotPixelModeGetValue2000 = false;
        java.lang.Integer airspaceViewModelPixelModeGetValue = null;
        boolean airspaceViewModelRestrictedOperationNotPixelModeGetValue2000SheetModeGetValue3000 = false;
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        gov.elretia.b4ufly2.utils.NetworkViewModel networkViewModel = mNetworkViewModel;
        gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel mapViewModel = mMapViewModel;
        java.lang.Integer airspaceViewModelSheetModeGetValue = null;
        boolean airspaceViewModelShowLabelGetValue = false;
        java.lang.Boolean airspaceViewModelControlledValue2 = null;
        java.lang.Boolean airspaceViewModelShowLabelValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelSheetMode = null;
        java.lang.Boolean airspaceViewModelRestrictedOperationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> airspaceViewModelControlled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> airspaceViewModelShowLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> airspaceViewModelRestrictedOperation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelPixelMode = null;

        // 0x8fa covers invalidateAll, the model and all five LiveData bits. Inside it, 0x87a (all
        // of these except showLabel) drives the button chain and 0x888 drives the label.
        if ((dirtyFlags & 0x8faL) != 0) {
            if ((dirtyFlags & 0x87aL) != 0) {

                if (airspaceViewModel != null) {
                    // read airspaceViewModel.restrictedOperation
                    airspaceViewModelRestrictedOperation = airspaceViewModel.getRestrictedOperation();
                }
                updateLiveDataRegistration(5, airspaceViewModelRestrictedOperation);


                if (airspaceViewModelRestrictedOperation != null) {
                    // read airspaceViewModel.restrictedOperation.getValue()
                    airspaceViewModelRestrictedOperationValue = airspaceViewModelRestrictedOperation.getValue();
                }


                // read !airspaceViewModel.restrictedOperation.getValue()
                airspaceViewModelRestrictedOperationNot = !androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelRestrictedOperationValue);
                // Bits 0x4000 and 0x8000 never reach mDirtyFlags. They live only in the local copy
                // and record which branch was taken, so pixelMode is read only when
                // restrictedOperation is false.
                if(airspaceViewModelRestrictedOperationNot) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // The label depends only on showLabel, the model and invalidateAll, so a change
                // confined to the button chain does not reread it.
                if ((dirtyFlags & 0x888L) != 0) {


                        if (airspaceViewModel != null) {
                            // read airspaceViewModel.showLabel
                            airspaceViewModelShowLabel = airspaceViewModel.getShowLabel();
                        }
                        updateLiveDataRegistration(7, airspaceViewModelShowLabel);


                        if (airspaceViewModelShowLabel != null) {
                            // read airspaceViewModel.showLabel.getValue()
                            airspaceViewModelShowLabelValue2 = airspaceViewModelShowLabel.getValue();
                        }


                        // read safeUnbox(airspaceViewModel.showLabel.getValue())
                        airspaceViewModelShowLabelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelShowLabelValue2);
                }
        }
        // When mapViewModel is null the local listener stays null, and both buttons are given a
        // null listener below.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (mapViewModel != null) {
                    // read (mapViewModel::onButtonClick)
                    mapViewModelOnButtonClickAndroidViewViewOnClickListener = (((mMapViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mMapViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMapViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(mapViewModel));
                }
        }
        // Example: restrictedOperation false sets 0x8000, so pixelMode is read here; a value of
        // 2000 gives true, and a null value unboxes to 0 and gives false.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (airspaceViewModel != null) {
                    // read airspaceViewModel.pixelMode
                    airspaceViewModelPixelMode = airspaceViewModel.getPixelMode();
                }
                updateLiveDataRegistration(6, airspaceViewModelPixelMode);


                if (airspaceViewModelPixelMode != null) {
                    // read airspaceViewModel.pixelMode.getValue()
                    airspaceViewModelPixelModeGetValue = airspaceViewModelPixelMode.getValue();
                }


                // read safeUnbox(airspaceViewModel.pixelMode.getValue()) == 2000
                airspaceViewModelPixelModeGetValue2000 = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelPixelModeGetValue) == 2000;
        }
        // Combines the first two conditions and records the result in 0x80000 or 0x40000, so
        // sheetMode is read only when both hold.
        if((dirtyFlags & 0x87aL) != 0) {
            airspaceViewModelRestrictedOperationNotPixelModeGetValue2000 = airspaceViewModelRestrictedOperationNot && airspaceViewModelPixelModeGetValue2000;
            if(airspaceViewModelRestrictedOperationNotPixelModeGetValue2000) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            if ((dirtyFlags & 0x80000L) != 0) {



                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.sheetMode
                        airspaceViewModelSheetMode = airspaceViewModel.getSheetMode();
                    }
                    updateLiveDataRegistration(1, airspaceViewModelSheetMode);


                    if (airspaceViewModelSheetMode != null) {
                        // read airspaceViewModel.sheetMode.getValue()
                        airspaceViewModelSheetModeGetValue = airspaceViewModelSheetMode.getValue();
                    }


                    // read safeUnbox(airspaceViewModel.sheetMode.getValue()) == 3000
                    airspaceViewModelSheetModeGetValue3000 = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelSheetModeGetValue) == 3000;
            }
            // 0x2000 with 0x20000 records that all three conditions hold, and 0x1000 with 0x10000
            // that they do not; the 0x22000 test below therefore reads controlled only in the
            // first case.
            if((dirtyFlags & 0x87aL) != 0) {
                airspaceViewModelRestrictedOperationNotPixelModeGetValue2000SheetModeGetValue3000 = airspaceViewModelRestrictedOperationNotPixelModeGetValue2000 && airspaceViewModelSheetModeGetValue3000;
                if(airspaceViewModelRestrictedOperationNotPixelModeGetValue2000SheetModeGetValue3000) {
                        dirtyFlags |= 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
            }
            // Example: restrictedOperation false, pixelMode 2000 and sheetMode 3000 lead here;
            // controlled true gives controlledGetValue true, while a null controlled unboxes to
            // false.
            if ((dirtyFlags & 0x22000L) != 0) {


                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.controlled
                        airspaceViewModelControlled = airspaceViewModel.getControlled();
                    }
                    updateLiveDataRegistration(4, airspaceViewModelControlled);


                    if (airspaceViewModelControlled != null) {
                        // read airspaceViewModel.controlled.getValue()
                        airspaceViewModelControlledValue2 = airspaceViewModelControlled.getValue();
                    }


                    // read safeUnbox(airspaceViewModel.controlled.getValue())
                    airspaceViewModelControlledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelControlledValue2);
                // The negation is needed only when the chain holds; otherwise
                // airspaceViewModelControlledNot keeps its false default.
                if((dirtyFlags & 0x2000L) != 0) {


                    // read !safeUnbox(airspaceViewModel.controlled.getValue())
                    airspaceViewModelControlledNot = !airspaceViewModelControlledGetValue;
                }
            }
            if((dirtyFlags & 0x87aL) != 0) {
                // LAANC button for controlled airspace, notify-and-fly button otherwise; both hidden unless all conditions hold
                airspaceViewModelControlledNotSheetModeGetValue3000 = airspaceViewModelRestrictedOperationNotPixelModeGetValue2000SheetModeGetValue3000 ? airspaceViewModelControlledNot : false;
                airspaceViewModelControlledSheetModeGetValue3000 = airspaceViewModelRestrictedOperationNotPixelModeGetValue2000SheetModeGetValue3000 ? airspaceViewModelControlledGetValue : false;
            }
        // Each view update runs only when a bit it depends on is set, so a model, network model or
        // listener is pushed again only after its setter, a notification or invalidateAll.
        if ((dirtyFlags & 0x808L) != 0) {
            this.bottomSheet.setAirspaceViewModel(airspaceViewModel);
        }
        // The same NetworkViewModel goes to all three included bindings, whichever one is visible.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.bottomSheet.setNetworkViewModel(networkViewModel);
            this.noInternet.setNetworkViewModel(networkViewModel);
            this.noInternetBottomSheet.setNetworkViewModel(networkViewModel);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.btnGetLAANC.setOnClickListener(mapViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.btnNotifyAndFly.setOnClickListener(mapViewModelOnButtonClickAndroidViewViewOnClickListener);
        }
        // Worked case: restrictedOperation false, pixelMode 2000, sheetMode 3000 and controlled
        // false pass false for btnGetLAANC and true for btnNotifyAndFly. If any of the first three
        // conditions fails, both buttons get false.
        if ((dirtyFlags & 0x87aL) != 0) {
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.btnGetLAANC, airspaceViewModelControlledSheetModeGetValue3000);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.btnNotifyAndFly, airspaceViewModelControlledNotSheetModeGetValue3000);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.mapLabel, airspaceViewModelShowLabelGetValue);
        }
        // Included bindings run their pending work after this binding has pushed variables into
        // them, so they see the new values in the same pass.
        executeBindingsOn(bottomSheet);
        executeBindingsOn(noInternet);
        executeBindingsOn(noInternetBottomSheet);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the MapViewModel that clicks are forwarded to; one instance serves both buttons.
         */
        private gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel value;
        /**
         * Returns this only for a non-null model, so a null model leaves the buttons with a null
         * listener.
         */
        public OnClickListenerImpl setValue(gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so a later setValue redirects clicks without reattaching
            // the listener to the buttons.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): airspaceViewModel.sheetMode
        flag 2 (0x4L): noInternetBottomSheet
        flag 3 (0x8L): airspaceViewModel
        flag 4 (0x10L): airspaceViewModel.controlled
        flag 5 (0x20L): airspaceViewModel.restrictedOperation
        flag 6 (0x40L): airspaceViewModel.pixelMode
        flag 7 (0x80L): airspaceViewModel.showLabel
        flag 8 (0x100L): noInternet
        flag 9 (0x200L): mapViewModel
        flag 10 (0x400L): networkViewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
