/*
 * Binds the marker-mode fragment layout's views to an AirspaceViewModel and a MarkerModeViewModel.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes a snapshot of those bits and reads only the values whose bits are set. On that pass
 * it renews the LiveData observers and pushes text, visibility, the advisories list and click
 * listeners into the views. Three included layouts receive the AirspaceViewModel and have their
 * own pending bindings run at the end of each pass.
 */
package gov.elretia.b4ufly2.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.BindingAdapters;
import gov.elretia.b4ufly2.vo.Advisories;

import java.util.List;

public class FragmentMarkerModeBindingLandImpl extends FragmentMarkerModeBinding  {

    /**
     * mapBindings fills a 14-slot array. The three layouts included under the view in slot 0 go
     * into slots 9, 10 and 11, which the constructor casts to the three included binding types.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"view_state_loading", "view_state_error", "view_advisory_state_header"},
            new int[] {9, 10, 11},
            new int[] {R.layout.view_state_loading,
                R.layout.view_state_error, R.layout.view_advisory_state_header});
        // The views in slots 12 and 13 are found by their resource ids rather than by binding
        // tags, which is why nothing in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitWrapper, 12);
        sViewsWithIds.put(R.id.lblMissingSomething, 13);
    }
    // views
    private final ConstraintLayout mboundView5;
    /**
     * mboundView5 and mboundView7 have no public field. mboundView5 is toggled by the view state,
     * and mboundView7 is shown only when the advisories list is empty.
     */
    private final TextView mboundView7;
    /**
     * Each listener object is created once and then reused across passes, with setValue swapping
     * in the current view model.
     */
    private OnClickListenerImpl mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener;
    /**
     * The bits are: 0x1 AirspaceViewModel, 0x2 line-one LiveData, 0x4 header include, 0x8 loading
     * include, 0x10 error include, 0x20 advisories, 0x40 line-two LiveData, 0x80 view state, 0x100
     * MarkerModeViewModel, and 0x200 invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarkerModeBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 14 must match the IncludedLayouts size and the highest slot index (13)
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMarkerModeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is the number of observable slots, matching local field ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (ViewAdvisoryStateHeaderBinding) bindings[11]
            , (ImageButton) bindings[3]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (ViewStateErrorBinding) bindings[10]
            , (ViewStateLoadingBinding) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the views carrying no
        // binding tags after setup.
        this.btnSearch.setTag(null);
        this.btnSomethingMissing.setTag(null);
        this.locationInformationLineOne.setTag(null);
        this.locationInformationLineTwo.setTag(null);
        this.markerModeWrapper.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass bind every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every mask tested in executeBindings, so this single bit
                // forces every block to run.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // from this binding's flags.
        viewStateLoading.invalidateAll();
        viewStateError.invalidateAll();
        advisoryStateHeader.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding reports pending work if its own flags are non-zero or if any of the
            // three included bindings has pending work.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 17 route to the typed setters. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (4 == variableId) {
            setAirspaceViewModel((AirspaceViewModel) variable);
        }
        else if (17 == variableId) {
            setMarkerModeViewModel((MarkerModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirspaceViewModel(AirspaceViewModel AirspaceViewModel) {
        // The view model is registered as observable slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMarkerModeViewModel(MarkerModeViewModel MarkerModeViewModel) {
        // Unlike the airspace setter, this one registers no observer on the view model itself.
        // Only its two LiveData fields are observed, through slots 1 and 6 in executeBindings.
        this.mMarkerModeViewModel = MarkerModeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewStateLoading.setLifecycleOwner(lifecycleOwner);
        viewStateError.setLifecycleOwner(lifecycleOwner);
        advisoryStateHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given in updateRegistration or
        // updateLiveDataRegistration. Returning true marks the binding for a rebind, while false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAirspaceViewModel((AirspaceViewModel) object, fieldId);
            case 1 :
                return onChangeMarkerModeViewModelLocationTextLineOne((MutableLiveData<SpannableString>) object, fieldId);
            case 2 :
                return onChangeAdvisoryStateHeader((ViewAdvisoryStateHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewStateLoading((ViewStateLoadingBinding) object, fieldId);
            case 4 :
                return onChangeViewStateError((ViewStateErrorBinding) object, fieldId);
            case 5 :
                return onChangeAirspaceViewModelAdvisories((MutableLiveData<Advisories>) object, fieldId);
            case 6 :
                return onChangeMarkerModeViewModelLocationTextLineTwo((MutableLiveData<SpannableString>) object, fieldId);
            case 7 :
                return onChangeAirspaceViewModelViewState((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(AirspaceViewModel AirspaceViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0x1 reruns every block that depends on
        // the AirspaceViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
                // A change to property id 2 sets only the advisories bit 0x20. That reruns the
                // advisories count and list without touching the listeners or the view state.
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * This LiveData handler and the ones after it react only to fieldId 0, which is how a LiveData
     * value change is reported, and each sets the single bit for its slot.
     */
    private boolean onChangeMarkerModeViewModelLocationTextLineOne(MutableLiveData<SpannableString> MarkerModeViewModelLocationTextLineOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvisoryStateHeader(ViewAdvisoryStateHeaderBinding AdvisoryStateHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateLoading(ViewStateLoadingBinding ViewStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateError(ViewStateErrorBinding ViewStateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelAdvisories(MutableLiveData<Advisories> AirspaceViewModelAdvisories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkerModeViewModelLocationTextLineTwo(MutableLiveData<SpannableString> MarkerModeViewModelLocationTextLineTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelViewState(LiveData<Integer> AirspaceViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        MarkerModeViewModel markerModeViewModel = mMarkerModeViewModel;
        OnClickListenerImpl airspaceViewModelOnButtonClickAndroidViewView = null;
        OnClickListenerImpl1 markerModeViewModelOnBtnClickedAndroidViewView = null;
        MutableLiveData<Advisories> advisoryViewModelAdvisories = null;
        Advisories advisoryViewModelAdvisoriesValue = null;
        List<Advisories.Advisory> advisoriesListAdvisories = null;
        int advisoriesCount = 0;
        boolean advisoriesListIsEmpty = false;
        boolean advisoriesListIsNotEmpty = false;
        LiveData<Integer> advisoryViewModelViewState = null;
        int advisoryViewModelViewStateValue = 0;
        boolean showContent = false;
        boolean showProgress = false;
        MutableLiveData<SpannableString> markerModeViewModelLocationTextLineOne = null;
        SpannableString markerModeViewModelLocationTextLineOneGetValue1 = null;
        MutableLiveData<SpannableString> markerModeViewModelLocationTextLineTwo = null;
        SpannableString markerModeViewModelLocationTextLineTwoGetValue1 = null;

        // The mask 0x2a1 is 0x200|0x80|0x20|0x1, so this block runs when anything derived from the
        // AirspaceViewModel is dirty.
        if ((dirtyFlags & 0x2a1L) != 0) {

            // A null view model leaves the listener null, so the button's click listener is
            // cleared below.
            if (((dirtyFlags & 0x201L) != 0) && (airspaceViewModel != null)) {
                // read (AirspaceViewModel::onButtonClick).andThen(AirspaceViewModel)
                airspaceViewModelOnButtonClickAndroidViewView = (((mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(airspaceViewModel));
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (airspaceViewModel != null) {
                    // read AirspaceViewModel.advisories
                    advisoryViewModelAdvisories = airspaceViewModel.getAdvisories();
                }
                // The observer in slot 5 is moved to the current advisories LiveData. Passing null
                // drops the old observer, so a replaced view model stops driving updates.
                updateLiveDataRegistration(5, advisoryViewModelAdvisories);

                if (advisoryViewModelAdvisories != null) {
                    // read AirspaceViewModel.advisories.getValue()
                    advisoryViewModelAdvisoriesValue = advisoryViewModelAdvisories.getValue();
                }
                if (advisoryViewModelAdvisoriesValue != null) {
                    // read AirspaceViewModel.advisories.getValue().getAdvisories()
                    advisoriesListAdvisories = advisoryViewModelAdvisoriesValue.getAdvisories();
                }
                // A null LiveData, value or list all leave the count at 0. Example: a list of 3
                // gives isNotEmpty true and isEmpty false, while null gives isEmpty true.
                if (advisoriesListAdvisories != null) {
                    advisoriesCount = advisoriesListAdvisories.size();
                }

                advisoriesListIsNotEmpty = advisoriesCount > 0;
                advisoriesListIsEmpty = advisoriesCount == 0;
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (airspaceViewModel != null) {
                    // read AirspaceViewModel.viewState
                    advisoryViewModelViewState = airspaceViewModel.getViewState();
                }
                updateLiveDataRegistration(7, advisoryViewModelViewState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(AirspaceViewModel.viewState.getValue())
                advisoryViewModelViewStateValue = ViewDataBinding.safeUnbox(advisoryViewModelViewState != null ? advisoryViewModelViewState.getValue() : null);
                // Only the exact values 5000 and 5001 set these flags. Any other value, including
                // 0, leaves both mboundView5 and the progress bar invisible.
                showContent = advisoryViewModelViewStateValue == 5000;
                showProgress = advisoryViewModelViewStateValue == 5001;
            }
        }
        // The mask 0x342 is 0x200|0x100|0x40|0x2, covering every MarkerModeViewModel-derived
        // value.
        if ((dirtyFlags & 0x342L) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {

                if (markerModeViewModel != null) {
                    // read MarkerModeViewModel.locationTextLineOne
                    markerModeViewModelLocationTextLineOne = markerModeViewModel.getLocationTextLineOne();
                }
                // The line-one LiveData goes in slot 1, whose changes set bit 0x2 and so rerun
                // only the line-one read and setText.
                updateLiveDataRegistration(1, markerModeViewModelLocationTextLineOne);

                if (markerModeViewModelLocationTextLineOne != null) {
                    // read MarkerModeViewModel.locationTextLineOne.getValue()
                    markerModeViewModelLocationTextLineOneGetValue1 = markerModeViewModelLocationTextLineOne.getValue();
                }
            }
            // The listener depends only on the view model reference (0x100) or a full
            // invalidation, not on changes to the LiveData values.
            if (((dirtyFlags & 0x300L) != 0) && (markerModeViewModel != null)) {
                // read (MarkerModeViewModel::onBtnClicked).andThen(MarkerModeViewModel)
                markerModeViewModelOnBtnClickedAndroidViewView = (((mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener == null) ? (mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMarkerModeViewModelOnBtnClickedAndroidViewViewOnClickListener).setValue(markerModeViewModel));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (markerModeViewModel != null) {
                    // read MarkerModeViewModel.locationTextLineTwo
                    markerModeViewModelLocationTextLineTwo = markerModeViewModel.getLocationTextLineTwo();
                }
                updateLiveDataRegistration(6, markerModeViewModelLocationTextLineTwo);

                if (markerModeViewModelLocationTextLineTwo != null) {
                    // read MarkerModeViewModel.locationTextLineTwo.getValue()
                    markerModeViewModelLocationTextLineTwoGetValue1 = markerModeViewModelLocationTextLineTwo.getValue();
                }
            }
        }
        // The same AirspaceViewModel is handed to all three included bindings, so their contents
        // follow it. Their own bindings run in the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x201L) != 0) {

            this.advisoryStateHeader.setAirspaceViewModel(airspaceViewModel);
            this.btnSomethingMissing.setOnClickListener(airspaceViewModelOnButtonClickAndroidViewView);
            this.viewStateError.setAirspaceViewModel(airspaceViewModel);
            this.viewStateLoading.setAirspaceViewModel(airspaceViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.btnSearch.setOnClickListener(markerModeViewModelOnBtnClickedAndroidViewView);
        }
        // When the LiveData or its value is null, null is passed to setText for that line.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.locationInformationLineOne, markerModeViewModelLocationTextLineOneGetValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.locationInformationLineTwo, markerModeViewModelLocationTextLineTwoGetValue1);
        }
        // The view-state flags drive the visibility of both the content container and the progress
        // bar in the same step, so at most one of them is visible.
        if ((dirtyFlags & 0x281L) != 0) {

            BindingAdapters.bindVisibleInvisible(this.mboundView5, showContent);
            BindingAdapters.bindVisibleInvisible(this.progressBar, showProgress);
        }
        // The empty-state text and the list are toggled by complementary flags. The list, possibly
        // null, is passed on to setRecyclerViewProperties.
        if ((dirtyFlags & 0x221L) != 0) {

            BindingAdapters.showHide(this.mboundView7, advisoriesListIsEmpty);
            BindingAdapters.showHide(this.recyclerView, advisoriesListIsNotEmpty);
            BindingAdapters.setRecyclerViewProperties(this.recyclerView, advisoriesListAdvisories);
        }
        // The included bindings are run after their variables were set above, so they bind the
        // values from this same pass.
        executeBindingsOn(viewStateLoading);
        executeBindingsOn(viewStateError);
        executeBindingsOn(advisoryStateHeader);
    }
    /**
     * setValue returns null for a null view model, so a view model cleared from the binding also
     * clears the click listener instead of leaving one that would call a null value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AirspaceViewModel value;
        public OnClickListenerImpl setValue(AirspaceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is forwarded, so the view model receives the button that was
            // pressed.
            this.value.onButtonClick( arg0 ); 
        }
    }
    /**
     * This works the same way as OnClickListenerImpl but forwards clicks to the
     * MarkerModeViewModel's onBtnClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MarkerModeViewModel value;
        public OnClickListenerImpl1 setValue(MarkerModeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBtnClicked( arg0 ); 
        }
    }
}
