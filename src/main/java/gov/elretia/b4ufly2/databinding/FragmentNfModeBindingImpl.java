/*
 * Binds a fragment layout of 31 views to two view models, AirspaceViewModel and NFModeViewModel,
 * and keeps the views in step with their observable state. Setters and change callbacks only set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later snapshots and
 * clears those bits, reads only the values whose bits are set, and writes text, visibility,
 * enabled and active state to the views. Observation slot n marks bit 1 << n on its own change
 * (slot 0 is 0x1, slot 8 is 0x100), bit 0x1000 means a full refresh, and bits above 0x1000 live
 * only inside one pass to choose conditional reads. A single click listener shared by seven
 * buttons forwards every click to NFModeViewModel.onBtnClicked.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.elretia.b4ufly2.R;

/**
 * The view fields such as btnNext and stepOne, and the model fields mAirspaceViewModel and
 * mNfModeViewModel, come from FragmentNfModeBinding; this class fills them in its constructor and
 * keeps them current through the dirty-bit scheme.
 */
public class FragmentNfModeBindingImpl extends FragmentNfModeBinding {

    /**
     * No included layouts, so mapBindings is given null here and hasPendingBindings has no child
     * bindings to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed indices 23 to 30 of the bindings array for views that have an id
        // but no binding expression; mapBindings places each such view at its index, and the
        // constructor reads them back at those same indices, for example imgHeader at 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgHeader, 23);
        sViewsWithIds.put(R.id.txtErrorState, 24);
        sViewsWithIds.put(R.id.txtStepTwo, 25);
        sViewsWithIds.put(R.id.txtStepThree, 26);
        sViewsWithIds.put(R.id.lblStartTime, 27);
        sViewsWithIds.put(R.id.lblDuration, 28);
        sViewsWithIds.put(R.id.lblCeiling, 29);
        sViewsWithIds.put(R.id.lblType, 30);
    }
    // variables
    private OnClickListenerImpl mNfModeViewModelOnBtnClickedAndroidViewViewOnClickListener;

    public FragmentNfModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the length of the array mapBindings fills, indices 0 to 30, with 23 to 30 reserved
        // for the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentNfModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observation slots, matching the slot ids 0 to 8 handled in
        // onFieldChange. Each cast pairs a bindings index with a view field of the superclass, so
        // an index that points to the wrong kind of view fails here with ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            );
        // Only the views found through binding tags (indices 0 to 22) are reset; the id-only views
        // had no binding tag, so they are not in this list.
        this.btnClose.setTag(null);
        this.btnCommercial.setTag(null);
        this.btnFirstResponder.setTag(null);
        this.btnGovernment.setTag(null);
        this.btnNext.setTag(null);
        this.btnRecreational.setTag(null);
        this.btnRetry.setTag(null);
        this.errorState.setTag(null);
        this.nfModeWrapper.setTag(null);
        this.progressBar.setTag(null);
        this.stepOne.setTag(null);
        this.stepThree.setTag(null);
        this.stepTwo.setTag(null);
        this.txtCeiling.setTag(null);
        this.txtDuration.setTag(null);
        this.txtHeader.setTag(null);
        this.txtHeaderError.setTag(null);
        this.txtStartTime.setTag(null);
        this.txtStepOne.setTag(null);
        this.txtStepOneBigPixel.setTag(null);
        this.txtStepOneInControlled.setTag(null);
        this.txtStepOneInControlledMsg.setTag(null);
        this.txtType.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1000 and requests the first
        // pass, so every view is written once even before any model is set, with null and false
        // values in that case.
        invalidateAll();
    }

    /**
     * Bit 0x1000 is part of every mask in executeBindings, so one pass after this call recomputes
     * every expression. Assigning instead of or-ing drops other pending bits, which loses nothing
     * because 0x1000 already covers all of them.
     */
    @Override
    public void invalidateAll() {
        // Setters, change callbacks and executeBindings all read or write mDirtyFlags under this
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including a lone 0x1000, means a pass is still due; with no included layouts
     * nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids: 4 sets the airspace model and 30 the NF mode model. Any other
     * id returns false so the caller learns this layout has no such variable. A non-null value of
     * the wrong type fails the cast with ClassCastException, while null passes through and clears
     * the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) variable);
        }
        else if (30 == variableId) {
            setNfModeViewModel((gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 0 before storing it, so its property notifications arrive at
     * onChangeAirspaceViewModel. Bit 0x1 makes the next pass re-read insideControlledAirspace and
     * pixelMode and rewrite every view derived from them; notifyPropertyChanged(4) tells listeners
     * of this binding that variable 4 changed, and requestRebind schedules the pass. A null model
     * makes the pass treat the airspace as not controlled, because safeUnbox turns the missing
     * Boolean into false.
     */
    @Override
    public void setAirspaceViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel) {
        updateRegistration(0, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Registers the model in slot 3 and sets 0x8, which is part of every NF block mask, so the
     * next pass re-fetches every NF property, re-registers its LiveData slots and points the
     * shared click listener at this model.
     */
    @Override
    public void setNfModeViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel NfModeViewModel) {
        updateRegistration(3, NfModeViewModel);
        this.mNfModeViewModel = NfModeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Receives the slot whose observed object changed; each handler turns that change into dirty
     * bits and returns true when a rebind is needed. Slots 0 and 3 hold the view models
     * themselves, slot 7 a LiveData, and the other slots MutableLiveData. An unknown slot returns
     * false and causes no pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The LiveData handlers below act only on fieldId 0; the two model handlers also
                // look at specific property ids.
                return onChangeAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) object, fieldId);
            case 1 :
                return onChangeNfModeViewModelCurrentType((androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.ui.Constants.NFType>) object, fieldId);
            case 2 :
                return onChangeNfModeViewModelCeiling((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNfModeViewModel((gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel) object, fieldId);
            case 4 :
                return onChangeNfModeViewModelCurrentStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAirspaceViewModelInsideControlledAirspace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAirspaceViewModelPixelMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeNfModeViewModelViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeNfModeViewModelDurationFormatted((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks 0x1. Id 21 marks only 0x20, so only the
     * views depending on insideControlledAirspace are rewritten, and id 32 marks only 0x40, which
     * rewrites the two pixel-mode texts. Any other id returns false, so unrelated property changes
     * do not trigger a pass.
     */
    private boolean onChangeAirspaceViewModel(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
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
        return false;
    }
    /**
     * Bit 0x2 matches mask 0x100a, which refreshes the active flags of the four type buttons and
     * the text of txtType.
     */
    private boolean onChangeNfModeViewModelCurrentType(androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.ui.Constants.NFType> NfModeViewModelCurrentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ceiling value itself is never read by executeBindings; a change here matters because it
     * also marks 0x400, so ceilingFormatted is fetched again and txtCeiling rewritten.
     */
    private boolean onChangeNfModeViewModelCeiling(androidx.lifecycle.MutableLiveData<java.lang.Integer> NfModeViewModelCeiling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x404L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps property ids of the NF model to bits: 12 marks currentStep and the button text (0x810),
     * 14 marks currentType (0x2), 46 marks startTime (0x200), 18 marks durationFormatted (0x100),
     * and 13 marks the button text alone (0x800). Example: a notification with id 13 sets 0x800,
     * so the next pass runs only the blocks masked 0x1f9e and 0x1808 and rewrites just btnNext's
     * text.
     */
    private boolean onChangeNfModeViewModel(gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel NfModeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x810L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    // Fields 7 and 6 both re-read the formatted ceiling text; a new ceiling
                    // LiveData (6) also sets bit 0x4, so slot 2 is registered to it.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x404L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x800 as well as 0x10 because currentStepButtonText is a plain getter with no
     * observation of its own, so a step change is the cue to read it again.
     */
    private boolean onChangeNfModeViewModelCurrentStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> NfModeViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x810L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies in masks 0x10e9, 0x1061, 0x10a9 and 0x1021, so a change re-reads the flag and
     * rewrites the pixel texts, btnNext visibility and the two in-controlled messages.
     */
    private boolean onChangeAirspaceViewModelInsideControlledAirspace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AirspaceViewModelInsideControlledAirspace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Among the view-writing masks, 0x40 matches only 0x1061, so a pixelMode change rewrites only
     * txtStepOne and txtStepOneBigPixel.
     */
    private boolean onChangeAirspaceViewModelPixelMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelPixelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches masks 0x1088, 0x1098 and 0x10a9, so a viewState change rewrites the
     * headers, error and progress views, btnNext enabled and visible state, the three step panels
     * and btnRetry.
     */
    private boolean onChangeNfModeViewModelViewState(androidx.lifecycle.LiveData<java.lang.Integer> NfModeViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches mask 0x1108, which re-reads durationFormatted and rewrites txtDuration.
     */
    private boolean onChangeNfModeViewModelDurationFormatted(androidx.lifecycle.MutableLiveData<java.lang.String> NfModeViewModelDurationFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so changes that arrive during the pass are kept
     * for the next one, then works only on the local copy. Each block tests the copy against the
     * bits its expression depends on; the view writes at the end use matching masks, so a skipped
     * computation also skips its write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model fields are copied once, so the whole pass works on one consistent pair even if
        // a setter runs meanwhile.
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel nfModeViewModel = mNfModeViewModel;
        // These locals start as null or false and keep that value when their block is skipped or
        // the model is null, which is what the later view writes then receive.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> airspaceViewModelInsideControlledAirspace = null;
        java.lang.Boolean airspaceViewModelInsideControlledAirspaceGetValue = null;
        boolean viewModelInsideControlledAirspace = false;
        boolean airspaceViewModelInsideControlledAirspaceNot = false;
        java.lang.String nfModeViewModelCurrentStepButtonText = null;
        androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.ui.Constants.NFType> nfModeViewModelCurrentType = null;
        gov.elretia.b4ufly2.ui.Constants.NFType nfModeViewModelCurrentTypeGetValue = null;
        boolean nfModeViewModelCurrentTypeNFTypeNFFR = false;
        boolean nfModeViewModelCurrentTypeNFTypeNFREC = false;
        boolean nfModeViewModelCurrentTypeNFTypeNFCOM = false;
        boolean nfModeViewModelCurrentTypeNFTypeNFGOV = false;
        java.lang.String nfModeViewModelTypeGetDisplayName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> nfModeViewModelCeiling = null;
        java.lang.String viewModelStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> nfModeViewModelCurrentStep = null;
        java.lang.Integer nfModeViewModelCurrentStepGetValue = null;
        boolean nfModeViewModelCurrentStepInt2Boolean = false;
        boolean nfModeViewModelCurrentStepInt0Boolean = false;
        boolean nfModeViewModelCurrentStepInt1Boolean = false;
        android.view.View.OnClickListener nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> nfModeViewModelViewState = null;
        java.lang.Integer nfModeViewModelViewStateGetValue = null;
        boolean nfModeViewModelViewStateGetValueNotInt5002Boolean = false;
        boolean nfModeViewModelViewStateGetValueInt5001Boolean = false;
        boolean nfModeViewModelViewStateGetValueInt5000Boolean = false;
        boolean nfModeViewModelViewStateGetValueInt5002Boolean = false;
        java.lang.String nfModeViewModelCeilingFormatted = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> nfModeViewModelDurationFormatted = null;
        java.lang.String viewModelDurationFormatted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelPixelMode = null;
        java.lang.Integer airspaceViewModelPixelModeGetValue = null;
        boolean airspaceViewModelPixelModeGetValueInt2000Boolean = false;
        boolean airspaceViewModelPixelModeGetValueInt2001Boolean = false;
        boolean nfModeViewModelCurrentStepInt2BooleanViewStateNotInt5002 = false;
        boolean nfModeViewModelCurrentStepInt2BooleanViewStateInt5002 = false;
        boolean nfModeViewModelCurrentStepInt1BooleanViewStateNotInt5002 = false;
        boolean nfModeViewModelCurrentStepInt0BooleanViewStateNotInt5002 = false;
        boolean insideControlledAirspaceNotViewStateInt5000 = false;
        boolean insideControlledAirspaceNotViewStateInt5000OrViewStateInt5001 = false;

        // Mask 0x10e9 is every bit that can change a view depending on insideControlledAirspace:
        // the airspace model (0x1), the flag (0x20), pixelMode (0x40), viewState (0x80), the NF
        // model (0x8) and a full refresh.
        if ((dirtyFlags & 0x10e9L) != 0) {

                if (airspaceViewModel != null) {
                    // read airspaceViewModel.insideControlledAirspace
                    airspaceViewModelInsideControlledAirspace = airspaceViewModel.getInsideControlledAirspace();
                }
            // Registering again on each such pass keeps slot 5 on the LiveData the current model
            // returns; with no model, null is registered and nothing is observed.
            updateLiveDataRegistration(5, airspaceViewModelInsideControlledAirspace);
            // A null model, LiveData or value leaves the Boolean null, and safeUnbox below makes
            // it false, so any of those counts as outside controlled airspace.
            if (airspaceViewModelInsideControlledAirspace != null) {
                // read airspaceViewModel.insideControlledAirspace.getValue()
                airspaceViewModelInsideControlledAirspaceGetValue = airspaceViewModelInsideControlledAirspace.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModel.insideControlledAirspace.getValue())
            viewModelInsideControlledAirspace = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelInsideControlledAirspaceGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModel.insideControlledAirspace.getValue())
            airspaceViewModelInsideControlledAirspaceNot = !viewModelInsideControlledAirspace;
            if ((dirtyFlags & 0x1061L) != 0) {
                // Pixel mode is read only when outside controlled airspace. The local bits 0x4000
                // and 0x40000 request the pixel comparisons. When inside, those comparisons are
                // skipped and their results end up false in the combination below.
                if(airspaceViewModelInsideControlledAirspaceNot) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Mask 0x10a9 is the btnNext visibility set. Outside controlled airspace, bit 0x100000
            // asks block 545 to compute viewState == 5000, which the btnNext condition needs only
            // in that case.
            if ((dirtyFlags & 0x10a9L) != 0) {
                if(airspaceViewModelInsideControlledAirspaceNot) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Mask 0x1f9e holds every NF bit from 0x2 to 0x800 plus 0x1000 and leaves out the airspace
        // bits 0x1, 0x20 and 0x40; each inner block narrows it to one property.
        if ((dirtyFlags & 0x1f9eL) != 0) {

            // currentStepButtonText is read on a new model (0x8), an explicit notification or step
            // change (0x800), or a full refresh.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.currentStepButtonText
                        nfModeViewModelCurrentStepButtonText = nfModeViewModel.getCurrentStepButtonText();
                    }
            }
            // Enum constants are compared by identity, so at most one of the four flags is true; a
            // null type makes all four false and leaves the display name null, and that null is
            // what reaches txtType.
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.currentType
                        nfModeViewModelCurrentType = nfModeViewModel.getCurrentType();
                    }
                updateLiveDataRegistration(1, nfModeViewModelCurrentType);
                if (nfModeViewModelCurrentType != null) {
                    // read nfModeViewModel.currentType.getValue()
                    nfModeViewModelCurrentTypeGetValue = nfModeViewModelCurrentType.getValue();
                }

                // read nfModeViewModel.currentType.getValue() == gov.elretia.b4ufly2.ui.Constants.NFType.NF_FR
                nfModeViewModelCurrentTypeNFTypeNFFR = (nfModeViewModelCurrentTypeGetValue) == (gov.elretia.b4ufly2.ui.Constants.NFType.NF_FR);
                // read nfModeViewModel.currentType.getValue() == gov.elretia.b4ufly2.ui.Constants.NFType.NF_REC
                nfModeViewModelCurrentTypeNFTypeNFREC = (nfModeViewModelCurrentTypeGetValue) == (gov.elretia.b4ufly2.ui.Constants.NFType.NF_REC);
                // read nfModeViewModel.currentType.getValue() == gov.elretia.b4ufly2.ui.Constants.NFType.NF_COM
                nfModeViewModelCurrentTypeNFTypeNFCOM = (nfModeViewModelCurrentTypeGetValue) == (gov.elretia.b4ufly2.ui.Constants.NFType.NF_COM);
                // read nfModeViewModel.currentType.getValue() == gov.elretia.b4ufly2.ui.Constants.NFType.NF_GOV
                nfModeViewModelCurrentTypeNFTypeNFGOV = (nfModeViewModelCurrentTypeGetValue) == (gov.elretia.b4ufly2.ui.Constants.NFType.NF_GOV);
                if (nfModeViewModelCurrentTypeGetValue != null) {
                    // read nfModeViewModel.currentType.getValue().getDisplayName()
                    nfModeViewModelTypeGetDisplayName = nfModeViewModelCurrentTypeGetValue.getDisplayName();
                }
            }
            // Only registers ceiling in slot 2; the value is not used. That registration is what
            // turns a ceiling change into 0x404 and a fresh ceilingFormatted read.
            if ((dirtyFlags & 0x100cL) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.ceiling
                        nfModeViewModelCeiling = nfModeViewModel.getCeiling();
                    }
                updateLiveDataRegistration(2, nfModeViewModelCeiling);
            }
            // startTime is a plain getter, re-read on 0x200 (property id 46), a new model or a
            // full refresh.
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.startTime
                        viewModelStartTime = nfModeViewModel.getStartTime();
                    }
            }
            // Mask 0x1098 includes viewState (0x80) because the step panels combine step with
            // viewState, so a viewState change alone must rebuild the step flags too. safeUnbox
            // maps a null step to 0, so without a value the step-0 panel's condition applies.
            // Example: step 1 makes only Int1Boolean true.
            if ((dirtyFlags & 0x1098L) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.currentStep
                        nfModeViewModelCurrentStep = nfModeViewModel.getCurrentStep();
                    }
                updateLiveDataRegistration(4, nfModeViewModelCurrentStep);
                if (nfModeViewModelCurrentStep != null) {
                    // read nfModeViewModel.currentStep.getValue()
                    nfModeViewModelCurrentStepGetValue = nfModeViewModelCurrentStep.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.currentStep.getValue()) == 2
                nfModeViewModelCurrentStepInt2Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelCurrentStepGetValue)) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.currentStep.getValue()) == 0
                nfModeViewModelCurrentStepInt0Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelCurrentStepGetValue)) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.currentStep.getValue()) == 1
                nfModeViewModelCurrentStepInt1Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelCurrentStepGetValue)) == (1);
                if((dirtyFlags & 0x1098L) != 0) {
                    // These local bits record whether each step comparison came out true. The
                    // viewState block below reads it only for the branches that need it.
                    if(nfModeViewModelCurrentStepInt2Boolean) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x1098L) != 0) {
                    // Example: step 0 sets 0x1000000 here, and that bit lies in masks 0x15110000
                    // and 0x11010000, so block 545 reads viewState and compares it with 5002 even
                    // when viewState itself did not change.
                    if(nfModeViewModelCurrentStepInt0Boolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1098L) != 0) {
                    if(nfModeViewModelCurrentStepInt1Boolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // One OnClickListenerImpl is created on first need and reused across passes; setValue
            // points it at the current model and returns null when the model is null, so the seven
            // buttons then get a null listener.
            if ((dirtyFlags & 0x1008L) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel::onBtnClicked
                        if (mNfModeViewModelOnBtnClickedAndroidViewViewOnClickListener == null) {
                            mNfModeViewModelOnBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener = mNfModeViewModelOnBtnClickedAndroidViewViewOnClickListener.setValue(nfModeViewModel);
                    }
            }
            // A new model, a viewState change or a full refresh computes all four comparisons at
            // once. safeUnbox maps a null viewState to 0, making != 5002 true and the three
            // equality tests false.
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.viewState
                        nfModeViewModelViewState = nfModeViewModel.getViewState();
                    }
                // Slot 7 is registered again at 551 and 630 because those blocks can run when this
                // one is skipped; each registers the same LiveData from the same model.
                updateLiveDataRegistration(7, nfModeViewModelViewState);
                if (nfModeViewModelViewState != null) {
                    // read nfModeViewModel.viewState.getValue()
                    nfModeViewModelViewStateGetValue = nfModeViewModelViewState.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) != 5002
                nfModeViewModelViewStateGetValueNotInt5002Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) != (5002);
                // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) == 5001
                nfModeViewModelViewStateGetValueInt5001Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) == (5001);
                // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) == 5000
                nfModeViewModelViewStateGetValueInt5000Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) == (5000);
                // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) == 5002
                nfModeViewModelViewStateGetValueInt5002Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) == (5002);
            }
            // ceilingFormatted is a plain getter; bit 0x400 comes from a ceiling LiveData change
            // or from property ids 6 and 7, so those are the cues to read it again.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.ceilingFormatted
                        nfModeViewModelCeilingFormatted = nfModeViewModel.getCeilingFormatted();
                    }
            }
            // durationFormatted is observed in slot 8 and its String value goes straight to
            // txtDuration.
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (nfModeViewModel != null) {
                        // read nfModeViewModel.durationFormatted
                        nfModeViewModelDurationFormatted = nfModeViewModel.getDurationFormatted();
                    }
                updateLiveDataRegistration(8, nfModeViewModelDurationFormatted);
                if (nfModeViewModelDurationFormatted != null) {
                    // read nfModeViewModel.durationFormatted.getValue()
                    viewModelDurationFormatted = nfModeViewModelDurationFormatted.getValue();
                }
            }
        }
        // Runs when a local bit from the step or airspace blocks asks for a viewState comparison
        // that block 504 may not have made, for example when only currentStep changed: 0x10 is
        // outside mask 0x1088. viewState is fetched and registered again for that case.
        if ((dirtyFlags & 0x15110000L) != 0) {

                if (nfModeViewModel != null) {
                    // read nfModeViewModel.viewState
                    nfModeViewModelViewState = nfModeViewModel.getViewState();
                }
            updateLiveDataRegistration(7, nfModeViewModelViewState);
            if (nfModeViewModelViewState != null) {
                // read nfModeViewModel.viewState.getValue()
                nfModeViewModelViewStateGetValue = nfModeViewModelViewState.getValue();
            }

            // 0x11010000 holds the bits set for step 2, step 0 and step 1; whichever step test is
            // true needs viewState != 5002 for its panel.
            if ((dirtyFlags & 0x11010000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) != 5002
                    nfModeViewModelViewStateGetValueNotInt5002Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) != (5002);
            }
            // Set only outside controlled airspace, where the btnNext condition tests viewState ==
            // 5000.
            if ((dirtyFlags & 0x100000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) == 5000
                    nfModeViewModelViewStateGetValueInt5000Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) == (5000);
            }
            // Set only for step 2, the one case where btnRetry depends on viewState == 5002.
            if ((dirtyFlags & 0x4000000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) == 5002
                    nfModeViewModelViewStateGetValueInt5002Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) == (5002);
            }
        }
        // Bits 0x4000 and 0x40000 are set only outside controlled airspace, so pixelMode is
        // fetched and registered in slot 6 only then.
        if ((dirtyFlags & 0x44000L) != 0) {

                if (airspaceViewModel != null) {
                    // read airspaceViewModel.pixelMode
                    airspaceViewModelPixelMode = airspaceViewModel.getPixelMode();
                }
            updateLiveDataRegistration(6, airspaceViewModelPixelMode);
            // A null model, LiveData or value leaves the Integer null, which safeUnbox reads as 0,
            // so both comparisons below come out false.
            if (airspaceViewModelPixelMode != null) {
                // read airspaceViewModel.pixelMode.getValue()
                airspaceViewModelPixelModeGetValue = airspaceViewModelPixelMode.getValue();
            }

            if ((dirtyFlags & 0x4000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModel.pixelMode.getValue()) == 2000
                    airspaceViewModelPixelModeGetValueInt2000Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelPixelModeGetValue)) == (2000);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModel.pixelMode.getValue()) == 2001
                    airspaceViewModelPixelModeGetValueInt2001Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelPixelModeGetValue)) == (2001);
            }
        }
        // Inside controlled airspace the comparisons above did not run, and these ternaries force
        // both pixel flags false. Outside, pixelMode 2000 gives txtStepOne true, 2001 gives
        // txtStepOneBigPixel true, and any other value, including null read as 0, gives neither.
        if ((dirtyFlags & 0x1061L) != 0) {

                // read !insideControlledAirspace ? pixelMode == 2000 : false
                airspaceViewModelPixelModeGetValueInt2000Boolean = ((airspaceViewModelInsideControlledAirspaceNot) ? (airspaceViewModelPixelModeGetValueInt2000Boolean) : (false));
                // read !insideControlledAirspace ? pixelMode == 2001 : false
                airspaceViewModelPixelModeGetValueInt2001Boolean = ((airspaceViewModelInsideControlledAirspaceNot) ? (airspaceViewModelPixelModeGetValueInt2001Boolean) : (false));
        }
        // Each step panel needs its own step and viewState other than 5002, while btnRetry needs
        // step 2 and viewState 5002. Example: step 2 with viewState 5002 gives stepThree false and
        // btnRetry true; step 2 with 5000 gives stepThree true and btnRetry false.
        if ((dirtyFlags & 0x1098L) != 0) {

                // read currentStep == 2 ? viewState != 5002 : false
                nfModeViewModelCurrentStepInt2BooleanViewStateNotInt5002 = ((nfModeViewModelCurrentStepInt2Boolean) ? (nfModeViewModelViewStateGetValueNotInt5002Boolean) : (false));
                // read currentStep == 2 ? viewState == 5002 : false
                nfModeViewModelCurrentStepInt2BooleanViewStateInt5002 = ((nfModeViewModelCurrentStepInt2Boolean) ? (nfModeViewModelViewStateGetValueInt5002Boolean) : (false));
                // read currentStep == 1 ? viewState != 5002 : false
                nfModeViewModelCurrentStepInt1BooleanViewStateNotInt5002 = ((nfModeViewModelCurrentStepInt1Boolean) ? (nfModeViewModelViewStateGetValueNotInt5002Boolean) : (false));
                // read currentStep == 0 ? viewState != 5002 : false
                nfModeViewModelCurrentStepInt0BooleanViewStateNotInt5002 = ((nfModeViewModelCurrentStepInt0Boolean) ? (nfModeViewModelViewStateGetValueNotInt5002Boolean) : (false));
        }
        // Example: outside controlled airspace with viewState 5000 the first term is true, bit
        // 0x400000 is set, and the 5001 read at 624 is skipped; inside controlled airspace the
        // term is false, bit 0x200000 is set and 624 runs.
        if ((dirtyFlags & 0x10a9L) != 0) {

                // read !insideControlledAirspace ? viewState == 5000 : false
                insideControlledAirspaceNotViewStateInt5000 = ((airspaceViewModelInsideControlledAirspaceNot) ? (nfModeViewModelViewStateGetValueInt5000Boolean) : (false));
            // The 5001 comparison is needed only when the first term is false, which is recorded
            // by bit 0x200000. The or expression below short-circuits otherwise.
            if((dirtyFlags & 0x10a9L) != 0) {
                if(insideControlledAirspaceNotViewStateInt5000) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Reads viewState again because this can run without block 504, for example when only
        // insideControlledAirspace changed, since 0x20 is not in mask 0x1088.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (nfModeViewModel != null) {
                    // read nfModeViewModel.viewState
                    nfModeViewModelViewState = nfModeViewModel.getViewState();
                }
            updateLiveDataRegistration(7, nfModeViewModelViewState);
            if (nfModeViewModelViewState != null) {
                // read nfModeViewModel.viewState.getValue()
                nfModeViewModelViewStateGetValue = nfModeViewModelViewState.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModel.viewState.getValue()) == 5001
            nfModeViewModelViewStateGetValueInt5001Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(nfModeViewModelViewStateGetValue)) == (5001);
        }
        // btnNext is visible when outside controlled airspace with viewState 5000, or whenever
        // viewState is 5001. With viewState 5001 it is visible inside controlled airspace too.
        // Note that it is enabled only for 5000.
        if ((dirtyFlags & 0x10a9L) != 0) {

                // read (!insideControlledAirspace ? viewState == 5000 : false) ? true : viewState == 5001
                insideControlledAirspaceNotViewStateInt5000OrViewStateInt5001 = ((insideControlledAirspaceNotViewStateInt5000) ? (true) : (nfModeViewModelViewStateGetValueInt5001Boolean));
        }
        // batch finished

        if ((dirtyFlags & 0x1008L) != 0) {

            // All seven buttons share one listener; onBtnClicked receives the clicked view, the
            // only value that tells the buttons apart.
            this.btnClose.setOnClickListener(nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
            this.btnCommercial.setOnClickListener(nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
            this.btnFirstResponder.setOnClickListener(nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
            this.btnGovernment.setOnClickListener(nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
            this.btnRecreational.setOnClickListener(nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
            this.btnRetry.setOnClickListener(nfModeViewModelOnBtnClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            // Each button gets true only when currentType is its own constant, so at most one
            // button is active and a null type leaves all four inactive.
            gov.elretia.b4ufly2.utils.BindingAdapters.setActive(this.btnCommercial, nfModeViewModelCurrentTypeNFTypeNFCOM);
            gov.elretia.b4ufly2.utils.BindingAdapters.setActive(this.btnFirstResponder, nfModeViewModelCurrentTypeNFTypeNFFR);
            gov.elretia.b4ufly2.utils.BindingAdapters.setActive(this.btnGovernment, nfModeViewModelCurrentTypeNFTypeNFGOV);
            gov.elretia.b4ufly2.utils.BindingAdapters.setActive(this.btnRecreational, nfModeViewModelCurrentTypeNFTypeNFREC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, nfModeViewModelTypeGetDisplayName);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            // errorState and txtHeaderError share the 5002 flag while txtHeader takes its
            // negation, so exactly one of the two header texts gets true on each pass through this
            // block.
            this.btnNext.setEnabled(nfModeViewModelViewStateGetValueInt5000Boolean);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.errorState, nfModeViewModelViewStateGetValueInt5002Boolean);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.progressBar, nfModeViewModelViewStateGetValueInt5001Boolean);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.txtHeader, nfModeViewModelViewStateGetValueNotInt5002Boolean);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.txtHeaderError, nfModeViewModelViewStateGetValueInt5002Boolean);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // btnNext's text comes from the model's getter and is rewritten on 0x800, a new model
            // or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, nfModeViewModelCurrentStepButtonText);
        }
        if ((dirtyFlags & 0x10a9L) != 0) {

            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.btnNext, insideControlledAirspaceNotViewStateInt5000OrViewStateInt5001);
        }
        if ((dirtyFlags & 0x1098L) != 0) {

            // currentStep holds one value, so at most one of the three step panels gets true, and
            // none of them does while viewState is 5002.
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.btnRetry, nfModeViewModelCurrentStepInt2BooleanViewStateInt5002);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.stepOne, nfModeViewModelCurrentStepInt0BooleanViewStateNotInt5002);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.stepThree, nfModeViewModelCurrentStepInt2BooleanViewStateNotInt5002);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.stepTwo, nfModeViewModelCurrentStepInt1BooleanViewStateNotInt5002);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // txtCeiling shows the formatted ceiling string from the model's getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCeiling, nfModeViewModelCeilingFormatted);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, viewModelDurationFormatted);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            // txtStartTime gets the model's startTime string as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartTime, viewModelStartTime);
        }
        if ((dirtyFlags & 0x1061L) != 0) {

            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.txtStepOne, airspaceViewModelPixelModeGetValueInt2000Boolean);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.txtStepOneBigPixel, airspaceViewModelPixelModeGetValueInt2001Boolean);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // Both in-controlled texts take the raw flag. Mask 0x1021 leaves out pixelMode (0x40)
            // and viewState (0x80) because neither affects these two views.
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.txtStepOneInControlled, viewModelInsideControlledAirspace);
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.txtStepOneInControlledMsg, viewModelInsideControlledAirspace);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to, replaced by setValue on each pass where the NF model
         * bit or a full refresh is set.
         */
        private gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel value;
        /**
         * Returns null for a null model, so a button never gets a listener whose target is null;
         * otherwise returns this same instance.
         */
        public OnClickListenerImpl setValue(gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Delegates every click, with the clicked view, to the model stored by the latest
         * setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnClicked(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
