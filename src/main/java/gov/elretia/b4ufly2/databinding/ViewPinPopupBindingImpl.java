/*
 * Binds a pin popup layout to an AirspaceViewModel so that one of two tail images, or neither,
 * gets a true visibility flag depending on the view model's pixelMode value. Setters and change
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, reads pixelMode through the view model, and
 * passes a flag for tailBottom and for tailLeft to BindingAdapters. Two observable slots are kept:
 * slot 0 for the pixelMode LiveData and slot 1 for the view model itself, and onFieldChange routes
 * callbacks by slot number.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.utils.BindingAdapters;

public class ViewPinPopupBindingImpl extends ViewPinPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids fill binding array indices 3 to 10. Indices 0, 1 and 2, which the
        // constructor uses for popupRoot, tailLeft and tailBottom, are not listed here.
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineBottomMiddle, 4);
        sViewsWithIds.put(R.id.guidelineBottom, 5);
        sViewsWithIds.put(R.id.bubble, 6);
        sViewsWithIds.put(R.id.innerContent, 7);
        sViewsWithIds.put(R.id.lblTop, 8);
        sViewsWithIds.put(R.id.lblBottom, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit meanings are in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ViewPinPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the highest index in sViewsWithIds (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPinPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slots 0 and 1 used below. Each cast
        // must match the view type at its array index.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags on the three views that are not listed in sViewsWithIds, after they have
        // been mapped.
        this.popupRoot.setTag(null);
        this.tailBottom.setTag(null);
        this.tailLeft.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so tail visibility is computed on the first rebind even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 rather than ORing it in. Because executeBindings tests the mask
                // 0x7, this bit alone is enough to recompute both tails.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived while
            // executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirspaceViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel) {
        // Moves slot 1 to the new view model so its later change notifications reach
        // onFieldChange.
        updateRegistration(1, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises property 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the LiveData registered in executeBindings and slot 1 the view
                // model registered in setAirspaceViewModel. An unknown slot returns false.
                return onChangeAirspaceViewModelPixelMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelPixelMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelPixelMode, int fieldId) {
        // A LiveData update arrives with field id 0 and marks only the pixelMode bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty, while field id 32 marks only the pixelMode
        // bit. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a flag set during the binding pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer airspaceViewModelPixelModeGetValue = null;
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelPixelMode = null;
        int androidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelMode = 0;
        boolean booleanVisibleTailBottomAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelModeViewPinPopupPopupPlacementTailBottom = false;
        boolean booleanVisibleTailLeftAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelModeViewPinPopupPopupPlacementTailLeft = false;

        // The mask covers all three bits, so any change reruns the whole read chain. With a null
        // view model or a null LiveData value, safeUnbox yields 0 and both tails get false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (airspaceViewModel != null) {
                    // read airspaceViewModel.pixelMode
                    airspaceViewModelPixelMode = airspaceViewModel.getPixelMode();
                }
                // Re-registers slot 0 on every pass, so swapping view models moves observation to
                // the new pixelMode LiveData.
                updateLiveDataRegistration(0, airspaceViewModelPixelMode);


                if (airspaceViewModelPixelMode != null) {
                    // read airspaceViewModel.pixelMode.getValue()
                    airspaceViewModelPixelModeGetValue = airspaceViewModelPixelMode.getValue();
                }


                // read ViewDataBinding.safeUnbox(airspaceViewModel.pixelMode.getValue())
                androidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelMode = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelPixelModeGetValue);
            // pixel mode 2000 shows the bottom tail, 2001 the left tail
            booleanVisibleTailBottomAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelModeViewPinPopupPopupPlacementTailBottom = (androidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelMode) == 2000;
            // Example: a value of 2001 gives tailBottom false and tailLeft true, and a value of 0
            // gives false for both.
            booleanVisibleTailLeftAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelModeViewPinPopupPopupPlacementTailLeft = (androidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelMode) == 2001;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are updated together, and since the two comparisons cannot both hold, at
            // most one of them receives true.
            BindingAdapters.bindVisibleInvisible(this.tailBottom, booleanVisibleTailBottomAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelModeViewPinPopupPopupPlacementTailBottom);
            BindingAdapters.bindVisibleInvisible(this.tailLeft, booleanVisibleTailLeftAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelPixelModeViewPinPopupPopupPlacementTailLeft);
        }
    }
    /* flag mapping
        flag 0 (0x1L): airspaceViewModel.pixelMode
        flag 1 (0x2L): airspaceViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
