/*
 * Binds one layout to two view models: an AirspaceViewModel drives the checklist and notify-fly
 * buttons, the progress bar, the advisory list, an unlabelled text view and three included child
 * layouts, and a MarkerModeViewModel supplies two location text lines and the search button's
 * click handler. Setters and change callbacks only set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes a snapshot of those bits,
 * reads only the LiveData values whose bits are set, pushes the results into the views, and then
 * runs the included bindings last.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

/**
 * Each local observable slot n maps to dirty bit 1 shifted left by n, so slots 0 to 9 use bits 0x1
 * to 0x200. Bit 0x2 stands for the airspace view model, 0x400 for the marker view model and 0x800
 * for a full invalidation. Bits from 0x1000 up are set only on the local copy inside
 * executeBindings, where they pick which lazily evaluated branches run.
 */
public class FragmentMarkerModeBindingImpl extends FragmentMarkerModeBinding  {

    /**
     * Describes 14 binding slots. Slot 1, the header ConstraintLayout, contains the three included
     * layouts, whose bindings go into slots 10, 11 and 12 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag. The sheetListAndFooter container only gets slot 13 and
     * has no expressions bound to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_state_loading", "view_state_error", "view_advisory_state_header"},
            new int[] {10, 11, 12},
            new int[] {R.layout.view_state_loading,
                R.layout.view_state_error,
                R.layout.view_advisory_state_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheetListAndFooter, 13);
    }
    // views
    @NonNull
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener;
    /**
     * Cached listener stubs reused on every rebind. Each is created the first time a non-null view
     * model is bound, and after that executeBindings only changes which view model it forwards to.
     */
    private OnClickListenerImpl1 mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view hierarchy once and fills a 14-element array by tag, by id
     * and by include. The private constructor then casts those entries into typed view fields.
     */
    public FragmentMarkerModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMarkerModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 here is the number of local observable slots, which matches cases 0 through 9 of
        // onFieldChange. Every bindings[] index must agree with the slots declared in sIncludes
        // and sViewsWithIds, or a cast will fail.
        super(bindingComponent, root, 10
            , (gov.elretia.b4ufly2.databinding.ViewAdvisoryStateHeaderBinding) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (gov.elretia.b4ufly2.databinding.ViewStateErrorBinding) bindings[11]
            , (gov.elretia.b4ufly2.databinding.ViewStateLoadingBinding) bindings[10]
            );
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding and it is executed from the end of executeBindings.
        setContainedBinding(this.advisoryStateHeader);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.btnChecklists.setTag(null);
        this.btnNotifyFly.setTag(null);
        this.btnSearch.setTag(null);
        this.locationInformationLineOne.setTag(null);
        this.locationInformationLineTwo.setTag(null);
        this.markerModeHeader.setTag(null);
        this.markerModeWrapper.setTag(null);
        // This text view has no id and no field in the base class, so it lives only here, as slot
        // 9.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.viewStateError);
        setContainedBinding(this.viewStateLoading);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Field initializers run before this body, so this call overwrites the all-ones starting
        // value of mDirtyFlags with 0x800 before the first bind.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in, because that bit is part of every mask tested in
     * executeBindings, which makes any earlier partial bits redundant. The three included bindings
     * are invalidated as well, so the whole tree rebinds in one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        viewStateLoading.invalidateAll();
        viewStateError.invalidateAll();
        advisoryStateHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three included bindings still has dirty bits. Its
     * own flags are read under the same lock that the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStateLoading.hasPendingBindings()) {
            return true;
        }
        if (viewStateError.hasPendingBindings()) {
            return true;
        }
        if (advisoryStateHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends variable ids 4 and 27 to the typed setters. Any other id returns false without
     * changing state, and a value of the wrong type for a matched id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) variable);
        }
        else if (27 == variableId) {
            setMarkerModeViewModel((gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model itself in slot 1 so its property notifications reach
     * onChangeAirspaceViewModel. Bit 0x2 is part of masks 0x803, 0x823, 0x902, 0xb02 and 0xa02, so
     * every view that depends on the airspace view model recomputes.
     */
    @Override
    public void setAirspaceViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel) {
        updateRegistration(1, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * No observable is registered here for the view model object itself, so later changes reach
     * this binding only through the two LiveData text lines in slots 2 and 7. Bit 0x400 is part of
     * masks 0xc84, 0xc04, 0xc80 and 0xc00, so both lines and the search listener are rebuilt.
     */
    @Override
    public void setMarkerModeViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel MarkerModeViewModel) {
        this.mMarkerModeViewModel = MarkerModeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings observe their LiveData on the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewStateLoading.setLifecycleOwner(lifecycleOwner);
        viewStateError.setLifecycleOwner(lifecycleOwner);
        advisoryStateHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local slot to its handler. A handler returns true after setting its bit, which lets
     * the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAirspaceViewModelOrientation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) object, fieldId);
            case 2 :
                return onChangeMarkerModeViewModelLocationTextLineOne((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeAdvisoryStateHeader((gov.elretia.b4ufly2.databinding.ViewAdvisoryStateHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewStateLoading((gov.elretia.b4ufly2.databinding.ViewStateLoadingBinding) object, fieldId);
            case 5 :
                return onChangeAirspaceViewModelRestrictedOperation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewStateError((gov.elretia.b4ufly2.databinding.ViewStateErrorBinding) object, fieldId);
            case 7 :
                return onChangeMarkerModeViewModelLocationTextLineTwo((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onChangeAirspaceViewModelViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeAirspaceViewModelAdvisories((androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.vo.Advisories>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData slot reports its value changes with field id 0; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeAirspaceViewModelOrientation(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model dirty (0x2). Ids 31, 35 and 2 set the same bits as
     * changes to the orientation, restricted-operation and advisories LiveData (0x1, 0x20 and
     * 0x200), so only the views that depend on that one property recompute.
     */
    private boolean onChangeAirspaceViewModel(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches masks 0xc84 and 0xc04, so only the first location line is rewritten.
     */
    private boolean onChangeMarkerModeViewModelLocationTextLineOne(androidx.lifecycle.MutableLiveData<android.text.SpannableString> MarkerModeViewModelLocationTextLineOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvisoryStateHeader(gov.elretia.b4ufly2.databinding.ViewAdvisoryStateHeaderBinding AdvisoryStateHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateLoading(gov.elretia.b4ufly2.databinding.ViewStateLoadingBinding ViewStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches masks 0xb23 and 0x823, so only the notify-fly visibility is recomputed.
     */
    private boolean onChangeAirspaceViewModelRestrictedOperation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AirspaceViewModelRestrictedOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateError(gov.elretia.b4ufly2.databinding.ViewStateErrorBinding ViewStateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches masks 0xc84 and 0xc80, so only the second location line is rewritten.
     */
    private boolean onChangeMarkerModeViewModelLocationTextLineTwo(androidx.lifecycle.MutableLiveData<android.text.SpannableString> MarkerModeViewModelLocationTextLineTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches masks 0x902 and 0xb02, which cover the progress bar and the empty-message
     * visibility.
     */
    private boolean onChangeAirspaceViewModelViewState(androidx.lifecycle.LiveData<java.lang.Integer> AirspaceViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches masks 0xb02 and 0xa02, which cover the empty-message visibility and the
     * list given to the recycler view.
     */
    private boolean onChangeAirspaceViewModelAdvisories(androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.vo.Advisories> AirspaceViewModelAdvisories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and clears them under the lock, so a change that arrives while views
     * are being updated sets fresh bits and causes another pass instead of being lost. Locals
     * start as null or false and are filled only when their mask matches, so unchanged properties
     * cost no LiveData reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel markerModeViewModel = mMarkerModeViewModel;
        // Starts true and is only ever cleared, so it stays true only when the 0x2000 branch runs
        // and finds view state 5000.
        boolean viewStateIs5000 = true;
        // Starts at null because the listener branch further down has no else. When 0xc84 matches
        // through a text-line bit alone, this stays null but is never applied, since btnSearch is
        // only touched under 0xc00.
        OnClickListenerImpl1 markerModeViewModelOnBtnClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelOrientation;
        java.lang.Integer airspaceViewModelOrientationValue;
        boolean orientationNotLandscape;
        boolean notRestrictedOperation;
        androidx.lifecycle.LiveData<java.lang.Integer> airspaceViewModelViewState;
        java.lang.Integer airspaceViewModelViewStateValue;
        boolean viewStateIs5001;
        OnClickListenerImpl airspaceViewModelOnButtonClickAndroidViewViewOnClickListener;
        java.util.List<gov.elretia.b4ufly2.vo.Advisories.Advisory> advisories;
        boolean advisoriesEmpty;

        // 0xb23 is the union of every mask that reads from the airspace view model: full
        // invalidation, the view model itself, orientation, restricted operation, view state and
        // advisories.
        if ((dirtyFlags & 0xb23L) != 0) {

            if ((dirtyFlags & 0x803L) != 0) {

                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.orientation
                        airspaceViewModelOrientation = airspaceViewModel.getOrientation();
                    }
                    else {
                        airspaceViewModelOrientation = null;
                    }
                    // Registering slot 0 again on each pass lets a newly set view model swap in
                    // its own orientation LiveData; passing null leaves the slot with nothing to
                    // observe.
                    updateLiveDataRegistration(0, airspaceViewModelOrientation);

                    if (airspaceViewModelOrientation != null) {
                        // read airspaceViewModel.orientation.getValue()
                        airspaceViewModelOrientationValue = airspaceViewModelOrientation.getValue();
                    }
                    else {
                        airspaceViewModelOrientationValue = null;
                    }

                    // 2 is the landscape orientation
                    orientationNotLandscape = ViewDataBinding.safeUnbox(airspaceViewModelOrientationValue) != 2;
            }
            else {
                airspaceViewModelOrientation = null;
                airspaceViewModelOrientationValue = null;
                orientationNotLandscape = false;
            }
            // safeUnbox turns null into 0 or false, so with no view model both
            // orientationNotLandscape and notRestrictedOperation come out true. A
            // restricted-operation change alone sets only 0x20: the orientation block above is
            // skipped because 0x803 fails, and the orientation is read lazily after the batch.
            if ((dirtyFlags & 0x823L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> airspaceViewModelRestrictedOperation;
                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.restrictedOperation
                        airspaceViewModelRestrictedOperation = airspaceViewModel.getRestrictedOperation();
                    }
                    else {
                        airspaceViewModelRestrictedOperation = null;
                    }
                    updateLiveDataRegistration(5, airspaceViewModelRestrictedOperation);

                    // read !ViewDataBinding.safeUnbox(airspaceViewModel.restrictedOperation.getValue())
                    notRestrictedOperation = !ViewDataBinding.safeUnbox(airspaceViewModelRestrictedOperation != null ? airspaceViewModelRestrictedOperation.getValue() : null);
                // Records which arm of the notify-fly condition still needs its operand. Only
                // 0x20000, the not-restricted case, triggers the deferred orientation read.
                if((dirtyFlags & 0x823L) != 0) {
                    if(notRestrictedOperation) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            else {
                notRestrictedOperation = false;
            }
            // A null view model, LiveData or value unboxes to 0, so the progress bar flag is false
            // in all of those cases.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.viewState
                        airspaceViewModelViewState = airspaceViewModel.getViewState();
                    }
                    else {
                        airspaceViewModelViewState = null;
                    }
                    updateLiveDataRegistration(8, airspaceViewModelViewState);

                    if (airspaceViewModelViewState != null) {
                        // read airspaceViewModel.viewState.getValue()
                        airspaceViewModelViewStateValue = airspaceViewModelViewState.getValue();
                    }
                    else {
                        airspaceViewModelViewStateValue = null;
                    }

                    viewStateIs5001 = ViewDataBinding.safeUnbox(airspaceViewModelViewStateValue) == 5001;
            }
            else {
                airspaceViewModelViewState = null;
                airspaceViewModelViewStateValue = null;
                viewStateIs5001 = false;
            }
            // A listener is built only for a non-null view model. Otherwise null goes to both
            // buttons and removes their click handlers.
            if ((dirtyFlags & 0x802L) != 0 && airspaceViewModel != null) {
                    // read airspaceViewModel::onButtonClick
                    airspaceViewModelOnButtonClickAndroidViewViewOnClickListener = (((mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(airspaceViewModel));
            }
            else {
                airspaceViewModelOnButtonClickAndroidViewViewOnClickListener = null;
            }
            // A null LiveData, a null Advisories value and a null list are all treated as an empty
            // list here.
            if ((dirtyFlags & 0xb02L) != 0) {

                    androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.vo.Advisories> airspaceViewModelAdvisories;
                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.advisories
                        airspaceViewModelAdvisories = airspaceViewModel.getAdvisories();
                    }
                    else {
                        airspaceViewModelAdvisories = null;
                    }
                    updateLiveDataRegistration(9, airspaceViewModelAdvisories);

                    gov.elretia.b4ufly2.vo.Advisories airspaceViewModelAdvisoriesValue;
                    if (airspaceViewModelAdvisories != null) {
                        // read airspaceViewModel.advisories.getValue()
                        airspaceViewModelAdvisoriesValue = airspaceViewModelAdvisories.getValue();
                    }
                    else {
                        airspaceViewModelAdvisoriesValue = null;
                    }

                    if (airspaceViewModelAdvisoriesValue != null) {
                        // read airspaceViewModel.advisories.getValue().getAdvisories()
                        advisories = airspaceViewModelAdvisoriesValue.getAdvisories();
                    }
                    else {
                        advisories = null;
                    }

                    // read airspaceViewModel.advisories.getValue().getAdvisories().size() == 0
                    advisoriesEmpty = (advisories != null ? advisories.size() : 0) == 0;
                // 0x8000 marks that the empty-message condition still has to look at the view
                // state; 0x4000 marks the non-empty case, which needs nothing more.
                if((dirtyFlags & 0xb02L) != 0) {
                    if(advisoriesEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            else {
                advisories = null;
                advisoriesEmpty = false;
            }
        }
        else {
            airspaceViewModelOrientation = null;
            airspaceViewModelOrientationValue = null;
            airspaceViewModelOnButtonClickAndroidViewViewOnClickListener = null;
            advisories = null;
            airspaceViewModelViewState = null;
            airspaceViewModelViewStateValue = null;
            notRestrictedOperation = false;
            orientationNotLandscape = false;
            viewStateIs5001 = false;
            advisoriesEmpty = false;
        }
        android.text.SpannableString markerModeViewModelLocationTextLineTwoValue;
        android.text.SpannableString markerModeViewModelLocationTextLineOneValue;
        // 0xc84 joins full invalidation, the marker view model and its two text lines; each
        // sub-block below re-registers its own LiveData slot.
        if ((dirtyFlags & 0xc84L) != 0) {

            if ((dirtyFlags & 0xc04L) != 0) {

                    androidx.lifecycle.MutableLiveData<android.text.SpannableString> markerModeViewModelLocationTextLineOne;
                    if (markerModeViewModel != null) {
                        // read markerModeViewModel.locationTextLineOne
                        markerModeViewModelLocationTextLineOne = markerModeViewModel.getLocationTextLineOne();
                    }
                    else {
                        markerModeViewModelLocationTextLineOne = null;
                    }
                    updateLiveDataRegistration(2, markerModeViewModelLocationTextLineOne);

                    if (markerModeViewModelLocationTextLineOne != null) {
                        // read markerModeViewModel.locationTextLineOne.getValue()
                        markerModeViewModelLocationTextLineOneValue = markerModeViewModelLocationTextLineOne.getValue();
                    }
                    else {
                        markerModeViewModelLocationTextLineOneValue = null;
                    }
            }
            else {
                markerModeViewModelLocationTextLineOneValue = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    androidx.lifecycle.MutableLiveData<android.text.SpannableString> markerModeViewModelLocationTextLineTwo;
                    if (markerModeViewModel != null) {
                        // read markerModeViewModel.locationTextLineTwo
                        markerModeViewModelLocationTextLineTwo = markerModeViewModel.getLocationTextLineTwo();
                    }
                    else {
                        markerModeViewModelLocationTextLineTwo = null;
                    }
                    updateLiveDataRegistration(7, markerModeViewModelLocationTextLineTwo);

                    if (markerModeViewModelLocationTextLineTwo != null) {
                        // read markerModeViewModel.locationTextLineTwo.getValue()
                        markerModeViewModelLocationTextLineTwoValue = markerModeViewModelLocationTextLineTwo.getValue();
                    }
                    else {
                        markerModeViewModelLocationTextLineTwoValue = null;
                    }
            }
            else {
                markerModeViewModelLocationTextLineTwoValue = null;
            }
            // The stub's setValue would return null for a null view model, but this branch already
            // skips that case and leaves the variable at its starting null.
            if ((dirtyFlags & 0xc00L) != 0 && markerModeViewModel != null) {
                    // read markerModeViewModel::onBtnClicked
                    markerModeViewModelOnBtnClickedAndroidViewViewOnClickListener = (((mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener == null) ? (mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener).setValue(markerModeViewModel));
            }
        }
        else {
            markerModeViewModelOnBtnClickedAndroidViewViewOnClickListener = null;
            markerModeViewModelLocationTextLineOneValue = null;
            markerModeViewModelLocationTextLineTwoValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

                // Deferred read that runs only when the operation is not restricted. It reuses the
                // LiveData fetched by the 0x803 block if there is one, and falls back to the value
                // stored by that block when no LiveData is available.
                if (airspaceViewModel != null) {
                    // read airspaceViewModel.orientation
                    airspaceViewModelOrientation = airspaceViewModel.getOrientation();
                }
                updateLiveDataRegistration(0, airspaceViewModelOrientation);

                orientationNotLandscape = ViewDataBinding.safeUnbox(airspaceViewModelOrientation != null ? airspaceViewModelOrientation.getValue() : airspaceViewModelOrientationValue) != 2;
        }
        boolean viewStateNot5002;
        // Reached only when the advisories are empty. It reads the view state again, possibly the
        // one already fetched under 0x902, to compare it with 5002.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (airspaceViewModel != null) {
                    // read airspaceViewModel.viewState
                    airspaceViewModelViewState = airspaceViewModel.getViewState();
                }
                updateLiveDataRegistration(8, airspaceViewModelViewState);

                if (airspaceViewModelViewState != null) {
                    // read airspaceViewModel.viewState.getValue()
                    airspaceViewModelViewStateValue = airspaceViewModelViewState.getValue();
                }

                viewStateNot5002 = ViewDataBinding.safeUnbox(airspaceViewModelViewStateValue) != 5002;
        }
        else {
            viewStateNot5002 = false;
        }
        if ((dirtyFlags & 0xb02L) != 0) {

                // A non-empty list forces the intermediate flag to false, so 0x1000 is set and the
                // 0x2000 view-state check is skipped. With three advisories, emptyMessageVisible
                // ends false; with none and view state 5000, 0x8000 and then 0x2000 are set, and
                // it ends true.
                if (!advisoriesEmpty) {
                    viewStateNot5002 = false;
                }
            if((dirtyFlags & 0xb02L) != 0) {
                if(viewStateNot5002) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            viewStateNot5002 = false;
        }
        // notify-fly button is shown when the operation is not restricted and the orientation is not landscape
        boolean notifyFlyVisible = (dirtyFlags & 0x823L) != 0 && notRestrictedOperation ? orientationNotLandscape : false;
        // Reuses the view state already read when the LiveData is null, then clears
        // viewStateIs5000 for any value other than 5000, a null unboxed to 0 included.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (airspaceViewModel != null) {
                    // read airspaceViewModel.viewState
                    airspaceViewModelViewState = airspaceViewModel.getViewState();
                }
                updateLiveDataRegistration(8, airspaceViewModelViewState);

                if (ViewDataBinding.safeUnbox(airspaceViewModelViewState != null ? airspaceViewModelViewState.getValue() : airspaceViewModelViewStateValue) != 5000) {
                    viewStateIs5000 = false;
                }
        }
        else {
            viewStateIs5000 = false;
        }
        // empty message is shown when there are no advisories and the view state is 5000
        boolean emptyMessageVisible = (dirtyFlags & 0xb02L) != 0 ? (viewStateNot5002 ? viewStateIs5000 : false) : false;
        // batch finished
        if ((dirtyFlags & 0x802L) != 0) {
            // api target 1

            this.advisoryStateHeader.setAirspaceViewModel(airspaceViewModel);
            // Both buttons share one stub, so the airspace view model's onButtonClick receives the
            // clicked view as its argument.
            this.btnChecklists.setOnClickListener(airspaceViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.btnNotifyFly.setOnClickListener(airspaceViewModelOnButtonClickAndroidViewViewOnClickListener);
            // The included bindings get the same view model here, but they only update their own
            // views when executeBindingsOn runs at the end.
            this.viewStateError.setAirspaceViewModel(airspaceViewModel);
            this.viewStateLoading.setAirspaceViewModel(airspaceViewModel);
        }
        // Checklists visibility depends only on orientation, while notify-fly below also needs the
        // restricted-operation flag.
        if ((dirtyFlags & 0x803L) != 0) {
            // api target 1

            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.btnChecklists, orientationNotLandscape);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            // api target 1

            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.btnNotifyFly, notifyFlyVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.btnSearch.setOnClickListener(markerModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationInformationLineOne, markerModeViewModelLocationTextLineOneValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationInformationLineTwo, markerModeViewModelLocationTextLineTwoValue);
        }
        // Also runs on a view-state change alone (0x100 is in 0xb02), because this visibility
        // depends on both the view state and whether the list is empty.
        if ((dirtyFlags & 0xb02L) != 0) {
            // api target 1

            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.mboundView9, emptyMessageVisible);
        }
        // True only for view state 5001; a null state unboxes to 0 and gives false.
        if ((dirtyFlags & 0x902L) != 0) {
            // api target 1

            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.progressBar, viewStateIs5001);
        }
        // 0xa02 leaves out the view-state bit, so a view-state change alone does not hand the list
        // to the recycler view again; a null list is passed as it is.
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 1

            gov.elretia.b4ufly2.utils.BindingAdapters.setRecyclerViewProperties(this.recyclerView, advisories);
        }
        // The included bindings run after this binding's own views, so they see the view model
        // assigned under 0x802 in this same pass.
        executeBindingsOn(viewStateLoading);
        executeBindingsOn(viewStateError);
        executeBindingsOn(advisoryStateHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model this stub forwards clicks to. onClick calls it without a null check,
         * which works because executeBindings calls setValue only with a non-null view model.
         */
        private AirspaceViewModel value;
        /**
         * Returns null for a null view model, so the caller can clear a listener without a
         * separate branch. For any other value it returns the same cached stub.
         */
        public OnClickListenerImpl setValue(AirspaceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0);
        }
    }
    /**
     * Same pattern as the airspace stub: it forwards clicks from btnSearch to the marker view
     * model's onBtnClicked and is installed only after being given a non-null view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MarkerModeViewModel value;
        public OnClickListenerImpl1 setValue(MarkerModeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
