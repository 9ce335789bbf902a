/*
 * Keeps the advisory state header card in sync with an AirspaceViewModel. Setting the model, or a
 * change reported on the model, its advisories LiveData or its viewState LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later swaps those bits out under the lock and
 * refreshes only the views whose inputs changed. The advisories value drives the card color,
 * headline, subtext, text colors and icon, and the viewState value drives the card's visibility.
 * The model's onButtonClick handles clicks on both the button and the card, and mDirtyFlags is the
 * only shared state, guarded by synchronizing on the binding.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

public class ViewAdvisoryStateHeaderBindingImpl extends ViewAdvisoryStateHeaderBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by a plain view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached across rebinds, so a model change only swaps the target inside one listener instead
     * of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener;

    public ViewAdvisoryStateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one for each view passed to the superclass below, by
        // reading the binding tags in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAdvisoryStateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed sources dispatched in
        // onFieldChange: the model, its advisories and its viewState.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags once mapBindings has used them to find these views.
        this.btnDetails.setTag(null);
        this.cardView.setTag(null);
        this.headline.setTag(null);
        this.image.setTag(null);
        this.subtext.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone satisfies every mask tested in
                // executeBindings (0x9, 0xb, 0xd and 0xf), so each branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setAirspaceViewModel announces through notifyPropertyChanged;
        // any other id returns false, which tells the caller this layout has no such variable.
        if (4 == variableId) {
            setAirspaceViewModel((AirspaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirspaceViewModel(@Nullable AirspaceViewModel AirspaceViewModel) {
        // Registers as observer of the new model in local slot 0 and drops the old one, so the
        // model's property changes reach onFieldChange case 0.
        updateRegistration(0, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x9, 0xb and 0xd, so replacing the model rebinds the
            // listener, the advisory views and the visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 comes from setAirspaceViewModel, and 1
        // and 2 come from updateLiveDataRegistration in executeBindings. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAirspaceViewModel((AirspaceViewModel) object, fieldId);
            case 1 :
                return onChangeAirspaceViewModelAdvisories((androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.vo.Advisories>) object, fieldId);
            case 2 :
                return onChangeAirspaceViewModelViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(AirspaceViewModel AirspaceViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty, while field id 2 reaches only the advisories
        // branch through bit 0x2; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelAdvisories(androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.vo.Advisories> AirspaceViewModelAdvisories, int fieldId) {
        // A change on the advisories LiveData arrives with field id 0 and makes executeBindings
        // reread the advisories chain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelViewState(androidx.lifecycle.LiveData<java.lang.Integer> AirspaceViewModelViewState, int fieldId) {
        // A viewState change sets bit 0x4, which only mask 0xd reads, so just the card's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change that arrives while the views
            // are being updated sets fresh bits and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advisoriesOverviewShortText = null;
        java.lang.String advisoriesOverviewFullText = null;
        java.lang.String advisoriesOverviewIcon = null;
        java.lang.String advisoriesTextColorHex = null;
        java.lang.String advisoriesColorHex = null;
        androidx.lifecycle.LiveData<java.lang.Integer> airspaceViewModelViewState = null;
        androidx.lifecycle.MutableLiveData<gov.elretia.b4ufly2.vo.Advisories> airspaceViewModelAdvisories = null;
        gov.elretia.b4ufly2.vo.Advisories advisoriesObj = null;
        gov.elretia.b4ufly2.vo.Advisories.Overview advisoriesOverview = null;
        gov.elretia.b4ufly2.vo.Advisories.Color advisoriesTextColor = null;
        gov.elretia.b4ufly2.vo.Advisories.Color advisoriesColor = null;
        java.lang.Integer viewStateGetValue = null;
        boolean viewStateIs5000 = false;
        OnClickListenerImpl airspaceViewModelOnButtonClickAndroidViewViewOnClickListener = null;
        gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel airspaceViewModel = mAirspaceViewModel;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null model the local listener stays null, and the setOnClickListener
                // calls below then remove any earlier listener.
                if ((dirtyFlags & 0x9L) != 0 && airspaceViewModel != null) {
                    // read airspaceViewModel::onButtonClick
                    if (mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener == null) {
                        mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model; otherwise it returns the same cached
                    // instance, now pointing at the new model.
                    airspaceViewModelOnButtonClickAndroidViewViewOnClickListener = mAirspaceViewModelOnButtonClickAndroidViewViewOnClickListener.setValue(airspaceViewModel);
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.advisories
                        airspaceViewModelAdvisories = airspaceViewModel.getAdvisories();
                    }
                    // Moves the slot 1 observer to the current advisories LiveData, or drops it
                    // when the model or its LiveData is null.
                    updateLiveDataRegistration(1, airspaceViewModelAdvisories);

                    if (airspaceViewModelAdvisories != null) {
                        // read airspaceViewModel.advisories.value
                        advisoriesObj = airspaceViewModelAdvisories.getValue();
                    }

                    // Each link is read only if the previous one exists. For example, a LiveData
                    // with no value leaves all five strings null, and the adapters below receive
                    // those nulls.
                    if (advisoriesObj != null) {
                        // read airspaceViewModel.advisories.value.overview
                        advisoriesOverview = advisoriesObj.getOverview();
                        // read airspaceViewModel.advisories.value.text_color
                        advisoriesTextColor = advisoriesObj.getText_color();
                        // read airspaceViewModel.advisories.value.color
                        advisoriesColor = advisoriesObj.getColor();
                    }

                    if (advisoriesOverview != null) {
                        // read airspaceViewModel.advisories.value.overview.fullText
                        advisoriesOverviewFullText = advisoriesOverview.getFullText();
                        // read airspaceViewModel.advisories.value.overview.icon
                        advisoriesOverviewIcon = advisoriesOverview.getIcon();
                        // read airspaceViewModel.advisories.value.overview.shortText
                        advisoriesOverviewShortText = advisoriesOverview.getShortText();
                    }

                    if (advisoriesTextColor != null) {
                        // read airspaceViewModel.advisories.value.text_color.hex
                        advisoriesTextColorHex = advisoriesTextColor.getHex();
                    }

                    if (advisoriesColor != null) {
                        // read airspaceViewModel.advisories.value.color.hex
                        advisoriesColorHex = advisoriesColor.getHex();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (airspaceViewModel != null) {
                        // read airspaceViewModel.viewState
                        airspaceViewModelViewState = airspaceViewModel.getViewState();
                    }
                    // The same re-registration for slot 2, so later viewState changes set bit 0x4.
                    updateLiveDataRegistration(2, airspaceViewModelViewState);

                    // safeUnbox turns a missing value into 0. A null value therefore gives false,
                    // as 0 is not 5000, and only an Integer equal to 5000 gives true.
                    if (airspaceViewModelViewState != null) {
                        // read airspaceViewModel.viewState.value
                        viewStateGetValue = airspaceViewModelViewState.getValue();
                    }

                    // the card is shown only in view state 5000
                    viewStateIs5000 = ViewDataBinding.safeUnbox(viewStateGetValue) == 5000;
                }
        }

        // Mask 0x9 resets the listener only when the model itself changes or on a full
        // invalidation, not on LiveData updates.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnDetails.setOnClickListener(airspaceViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.cardView.setOnClickListener(airspaceViewModelOnButtonClickAndroidViewViewOnClickListener);
        }
        // Under mask 0xb all six advisory setters run together, so one advisories change refreshes
        // the text, the colors and the icon at once.
        if ((dirtyFlags & 0xbL) != 0) {
            gov.elretia.b4ufly2.utils.BindingAdapters.setCardBackgroundColor(this.cardView, advisoriesColorHex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, advisoriesOverviewShortText);
            gov.elretia.b4ufly2.utils.BindingAdapters.setTextColor(this.headline, advisoriesTextColorHex);
            gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters.AdvisoriesListBindingAdapters.bindSrcAdvisoryState(this.image, advisoriesOverviewIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, advisoriesOverviewFullText);
            gov.elretia.b4ufly2.utils.BindingAdapters.setTextColor(this.subtext, advisoriesTextColorHex);
        }
        // Mask 0xd covers model replacement, viewState changes and a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.cardView, viewStateIs5000);
        }
    }
    /**
     * Holds the current model and forwards each click, with the clicked view, to that model's
     * onButtonClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel value;
        public OnClickListenerImpl setValue(gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here in normal use, because setValue hands out this instance
            // only for a non-null model.
            this.value.onButtonClick(arg0); 
        }
    }
    // 0x1: airspaceViewModel, 0x2: advisories, 0x4: viewState, 0x8: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
