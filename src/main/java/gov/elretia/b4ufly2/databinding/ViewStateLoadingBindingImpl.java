/*
 * Binds a loading-state layout to an AirspaceViewModel, passing true to BindingAdapters.showHide
 * for the root ConstraintLayout only when the model's viewState LiveData holds 5001. The setter
 * and the change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads viewState, re-registers the LiveData
 * observer and computes the visibility flag. The invalidateAll call at the end of the constructor
 * forces the first full pass.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.BR;
import gov.elretia.b4ufly2.R;

public class ViewStateLoadingBindingImpl extends ViewStateLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root and slot 1 is emptyStateTitle, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.emptyStateTitle, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewStateLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewStateLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count: field 0 is the view model and field 1 is its
        // viewState LiveData, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was read when mapBindings located this view, and it is cleared before setRootTag
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set, but executeBindings tests the 0x7 mask, so every
                // binding step still reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same variable id the setter passes to notifyPropertyChanged; any other id
        // returns false.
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
        // Moves the observer on local field 0 to the new model, so its later changes reach
        // onFieldChange case 0.
        updateRegistration(0, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            // Flag 0 marks the model as replaced, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 comes from setAirspaceViewModel and 1 from
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAirspaceViewModel((gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel) object, fieldId);
            case 1 :
                return onChangeAirspaceViewModelViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel AirspaceViewModel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelViewState(androidx.lifecycle.LiveData<java.lang.Integer> AirspaceViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> airspaceViewModelViewState = null;
        boolean airspaceViewModelViewStateInt5001 = false;
        java.lang.Integer airspaceViewModelViewStateGetValue = null;
        boolean airspaceViewModelViewStateInt5001ViewBINDINGADAPTERSSHOWHIDEMBOUNDVIEW0Andro = false;
        int airspaceViewModelViewStateGetValueInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (airspaceViewModel != null) {
                    // read airspaceViewModel.viewState
                    airspaceViewModelViewState = airspaceViewModel.getViewState();
                }
                // Runs even when the value is null, which drops the observer on any earlier
                // viewState; a non-null LiveData becomes local field 1.
                updateLiveDataRegistration(1, airspaceViewModelViewState);


                if (airspaceViewModelViewState != null) {
                    // read airspaceViewModel.viewState.getValue()
                    airspaceViewModelViewStateGetValue = airspaceViewModelViewState.getValue();
                }


                // read safeUnbox(airspaceViewModel.viewState.getValue())
                airspaceViewModelViewStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(airspaceViewModelViewStateGetValue);


                // read safeUnbox(airspaceViewModel.viewState.getValue()) == 5001
                airspaceViewModelViewStateInt5001 = (airspaceViewModelViewStateGetValueInt) == (5001);


                // read safeUnbox(airspaceViewModel.viewState.getValue()) == 5001 ? View.VISIBLE : View.GONE
                airspaceViewModelViewStateInt5001ViewBINDINGADAPTERSSHOWHIDEMBOUNDVIEW0Andro = ((airspaceViewModelViewStateInt5001) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) == (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.mboundView0, airspaceViewModelViewStateInt5001ViewBINDINGADAPTERSSHOWHIDEMBOUNDVIEW0Andro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airspaceViewModel
        flag 1 (0x2L): airspaceViewModel.viewState
        flag 2 (0x4L): null
    flag mapping end*/
}
