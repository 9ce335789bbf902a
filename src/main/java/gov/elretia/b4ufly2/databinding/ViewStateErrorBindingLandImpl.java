/*
 * Gives ViewStateErrorBinding a second implementation that behaves the same as
 * ViewStateErrorBindingImpl. The root card's visibility flag follows the view model's viewState,
 * and btnRetry forwards clicks to onButtonClick. Changes only set bits in mDirtyFlags under the
 * instance lock and request a rebind, and executeBindings then takes and clears the bits and
 * updates the views. Slot 0 observes the view model and slot 1 its viewState LiveData, and one
 * OnClickListenerImpl is reused across view model changes.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.BindingAdapters;

public class ViewStateErrorBindingLandImpl extends ViewStateErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // image, headline and subtext go to indices 2, 3 and 4. The root card at 0 and btnRetry at
        // 1 are mapped without entries here.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.headline, 3);
        sViewsWithIds.put(R.id.subtext, 4);
    }
    /**
     * The only view whose visibility depends on viewState.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Null until the first pass with a non-null view model. After that, the same instance is only
     * retargeted.
     */
    private OnClickListenerImpl mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener;

    /**
     * -1L sets every bit, so hasPendingBindings is true before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ViewStateErrorBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must stay one above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewStateErrorBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots, matching slot 0 (view model) and slot 1 (viewState).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags left on the two views that were mapped without an id entry.
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass even without a view model, so the card starts with a
        // computed visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which still falls inside both masks used by
                // executeBindings.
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
        // Id 4 is the only variable this layout takes. For any other id, nothing is set and false
        // is returned.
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
        // Points slot 0 at the new view model before storing it, so its later notifications are
        // observed.
        updateRegistration(0, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises property 4, the same id handled by setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) object, fieldId);
            case 1 :
                // These slot numbers must match those used in setAirspaceViewModel and
                // updateLiveDataRegistration.
                return onChangeAirspaceViewModelViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel, int fieldId) {
        // Other field ids are ignored, so only a change reported with id 0 marks the view model
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelViewState(androidx.lifecycle.LiveData<java.lang.Integer> AirspaceViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside 0x7 but outside 0x5, so a viewState change recomputes
                    // only the card visibility.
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
            // One lock covers both the read and the reset, so no bit set concurrently is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingBitUtilAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelViewStateGetValueViewStateNoData = false;
        androidx.lifecycle.LiveData<java.lang.Integer> airspaceViewModelViewState = null;
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        int androidDatabindingViewDataBindingSafeUnboxAirspaceViewModelViewStateGetValue = 0;
        java.lang.Integer airspaceViewModelViewStateGetValue = null;
        OnClickListenerImpl androidViewViewOnClickListenerValue = null;

        // Example: a viewState value of 5001 and a missing value (0 after safeUnbox) both yield
        // false for the card. Only 5002 yields true.
        if ((dirtyFlags & 0x7L) != 0) {



                if (airspaceViewModel != null) {
                    // read airspaceViewModel.viewState
                    airspaceViewModelViewState = airspaceViewModel.getViewState();
                }
                // Called on every pass, so an older view model's viewState LiveData stops driving
                // this binding after a swap.
                updateLiveDataRegistration(1, airspaceViewModelViewState);


                if (airspaceViewModelViewState != null) {
                    // read airspaceViewModel.viewState.getValue()
                    airspaceViewModelViewStateGetValue = airspaceViewModelViewState.getValue();
                }


                // read ViewDataBinding.safeUnbox(airspaceViewModel.viewState.getValue())
                androidDatabindingViewDataBindingSafeUnboxAirspaceViewModelViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelViewStateGetValue);


                // the error card is shown only in view state 5002
                androidDatabindingBitUtilAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelViewStateGetValueViewStateNoData = androidDatabindingViewDataBindingSafeUnboxAirspaceViewModelViewStateGetValue == 5002;
        }
        // Listener work is skipped when only viewState changed. With a null view model, the
        // listener value stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (airspaceViewModel != null) {
                    // read airspaceViewModel::onButtonClick
                    androidViewViewOnClickListenerValue = (((mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(airspaceViewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null here removes any listener from the button.
            this.btnRetry.setOnClickListener(androidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindVisibleInvisible(this.mboundView0, androidDatabindingBitUtilAndroidDatabindingViewDataBindingSafeUnboxAirspaceViewModelViewStateGetValueViewStateNoData);
        }
    }
    /**
     * A single reusable click target. setValue changes which view model receives the clicks.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AirspaceViewModel value;
        public OnClickListenerImpl setValue(AirspaceViewModel value) {
            this.value = value;
            // Null in gives null out, so no listener is installed when there is no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue is only called with a non-null view model
            // before this instance is installed on the button.
            this.value.onButtonClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): airspaceViewModel
        flag 1 (0x2L): airspaceViewModel.viewState
        flag 2 (0x4L): null
    flag mapping end*/
}
