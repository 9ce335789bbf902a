/*
 * Connects a SearchModeViewModel to the fragment_search_mode views by recording which inputs
 * changed as bits in mDirtyFlags, then, on each binding pass, re-reading only the affected values.
 * Change callbacks for four observed slots arrive through onFieldChange, and each one sets its own
 * bit. setSearchModeViewModel and invalidateAll set bits that every update path tests.
 * executeBindings takes a snapshot of the bits and clears them, then reads searchState, the
 * suggestion and history lists, the current-location LiveData and a shared click listener. It then
 * applies visibility, text, list and click bindings. Every read and write of mDirtyFlags is done
 * while holding the instance lock.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;

public class FragmentSearchModeBindingImpl extends FragmentSearchModeBinding {

    /**
     * There are no included layouts, and sViewsWithIds lists only searchViewText, which
     * mapBindings places at index 10 by its id; the other views are located through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchViewText, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView8;
    /**
     * mboundView6, the plain View at index 6, and mboundView8, the NestedScrollView at index 8,
     * have no public field and are kept only as targets for showHide in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView6;
    // variables
    private OnClickListenerImpl mOnClickListener;

    /**
     * mapBindings walks root into an array of 11 slots (indices 0 to 10), which the private
     * constructor then casts into the typed fields.
     */
    public FragmentSearchModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable slot count and matches registration ids 0 to 3 in onFieldChange;
        // each cast index must match the layout, for example bindings[0] is the root
        // searchModeWrapper.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            );
        // Each view that was located through its binding tag has that tag cleared; searchViewText
        // was located by id, so its tag is left as it is.
        this.btnCancel.setTag(null);
        this.btnClearSearch.setTag(null);
        this.currentLocation.setTag(null);
        this.lblCurrentLocation.setTag(null);
        this.lblRecentSearches.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.core.widget.NestedScrollView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewRecentSearches.setTag(null);
        this.recyclerViewSearchResults.setTag(null);
        this.searchModeWrapper.setTag(null);
        // setRootTag records this binding on root, and invalidateAll then schedules the first pass
        // with every update enabled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x23, 0x32, 0x22, 0x26, 0x2a) contains it, so the next pass
                // refreshes all the views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a change callback or setter and
            // the next executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 37 returns false, so the caller can tell that this layout has no such
        // variable; a value of the wrong type for id 37 fails the cast.
        boolean variableSet = true;
        // searchModeViewModel
        if (37 == variableId) {
            setSearchModeViewModel((gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchModeViewModel(@Nullable gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel SearchModeViewModel) {
        // Registers the new model in slot 1, so that its property changes reach
        // onChangeSearchModeViewModel.
        updateRegistration(1, SearchModeViewModel);
        this.mSearchModeViewModel = SearchModeViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask, so replacing the model re-reads all of its values,
            // re-registers both lists and the LiveData, and rebuilds the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the suggestions list, 1 the model, 2 the
        // history list and 3 the current-location LiveData; returning true asks for another pass,
        // and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModeViewModelSearchSuggestions((androidx.databinding.ObservableArrayList<com.mapbox.search.result.SearchSuggestion>) object, fieldId);
            case 1 :
                return onChangeSearchModeViewModel((gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel) object, fieldId);
            case 2 :
                return onChangeSearchModeViewModelSearchHistory((androidx.databinding.ObservableArrayList<com.mapbox.search.record.HistoryRecord>) object, fieldId);
            case 3 :
                return onChangeSearchModeViewModelCurrentLocationString((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModeViewModelSearchSuggestions(androidx.databinding.ObservableArrayList<com.mapbox.search.result.SearchSuggestion> SearchModeViewModelSearchSuggestions, int fieldId) {
        // The list slot reacts only to _all, so any content change in the observed suggestions
        // list sets 0x1, which reruns only the 0x23 branches for recyclerViewSearchResults.
        if (fieldId == gov.elretia.b4ufly2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModeViewModel(gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel SearchModeViewModel, int fieldId) {
        // On the model itself, _all sets the model bit 0x2 and so refreshes everything, while each
        // named property sets only its own bit; for example, a searchState change sets 0x10, and
        // only the 0x32 visibility block reruns.
        if (fieldId == gov.elretia.b4ufly2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // searchState
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // searchSuggestions
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // currentLocationString
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // searchHistory
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModeViewModelSearchHistory(androidx.databinding.ObservableArrayList<com.mapbox.search.record.HistoryRecord> SearchModeViewModelSearchHistory, int fieldId) {
        // Follows the same _all-only rule as the suggestions slot, setting 0x4 so that only
        // recyclerViewRecentSearches is rebound.
        if (fieldId == gov.elretia.b4ufly2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModeViewModelCurrentLocationString(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> SearchModeViewModelCurrentLocationString, int fieldId) {
        // An event in slot 3 with fieldId _all sets 0x8, so the next pass re-reads the LiveData
        // value into currentLocation.
        if (fieldId == gov.elretia.b4ufly2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false, so a null model still gives a consistent pass:
        // searchState stays 0, and the branches clear the lists, the text and the click listeners.
        androidx.databinding.ObservableArrayList<com.mapbox.search.result.SearchSuggestion> searchSuggestions = null;
        int searchModeViewModelSearchState = 0;
        gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel searchModeViewModel = mSearchModeViewModel;
        androidx.databinding.ObservableArrayList<com.mapbox.search.record.HistoryRecord> searchModeViewModelSearchHistory = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> searchModeViewModelCurrentLocationString = null;
        boolean searchModeViewModelSearchStateNotEquals5005BooleanTrueBooleanFalse = false;
        java.lang.CharSequence searchModeViewModelCurrentLocationStringValue = null;
        boolean searchModeViewModelSearchStateEquals5005BooleanTrueBooleanFalse = false;
        boolean searchModeViewModelSearchStateNotEquals5000BooleanTrueBooleanFalse = false;
        gov.elretia.b4ufly2.databinding.FragmentSearchModeBindingImpl.OnClickListenerImpl searchModeViewModelOnButtonClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; when none is set, nothing is read here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23 matches a suggestions change, a model change or a full invalidation; slot
            // 0 is re-registered even with null, so the registration follows whichever list the
            // model currently returns.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (searchModeViewModel != null) {
                        // read SearchModeViewModel.searchSuggestions
                        searchSuggestions = searchModeViewModel.getSearchSuggestions();
                    }
                updateRegistration(0, searchSuggestions);
            }
            // Worked cases: with searchState 5000, btnCancel gets false, clear and results get
            // false, and the current-location group gets true; with 5005, btnCancel gets true,
            // clear and results get true, and the group gets false; any other value, such as 0,
            // gives btnCancel true, clear and results false and the group true.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (searchModeViewModel != null) {
                        // read SearchModeViewModel.searchState
                        searchModeViewModelSearchState = searchModeViewModel.getSearchState();
                    }


                    // read (SearchModeViewModel.searchState) not equals (5000)
                    searchModeViewModelSearchStateNotEquals5000BooleanTrueBooleanFalse = (searchModeViewModelSearchState) != (5000);


                    // read (SearchModeViewModel.searchState) equals (5005)
                    searchModeViewModelSearchStateEquals5005BooleanTrueBooleanFalse = (searchModeViewModelSearchState) == (5005);


                    // read (SearchModeViewModel.searchState) not equals (5005)
                    searchModeViewModelSearchStateNotEquals5005BooleanTrueBooleanFalse = (searchModeViewModelSearchState) != (5005);
            }
            // With a null model the listener stays null, so the click block removes the listeners
            // from all three views; otherwise the single cached OnClickListenerImpl is reused and
            // pointed at the current model.
            if ((dirtyFlags & 0x22L) != 0 && searchModeViewModel != null) {



                    // read SearchModeViewModel::onButtonClick
                    searchModeViewModelOnButtonClickAndroidViewViewOnClickListener = ((mOnClickListener == null) ? (mOnClickListener = new gov.elretia.b4ufly2.databinding.FragmentSearchModeBindingImpl.OnClickListenerImpl()) : mOnClickListener).setValue(searchModeViewModel);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    if (searchModeViewModel != null) {
                        // read SearchModeViewModel.searchHistory
                        searchModeViewModelSearchHistory = searchModeViewModel.getSearchHistory();
                    }
                updateRegistration(2, searchModeViewModelSearchHistory);
            }
            // The LiveData uses updateLiveDataRegistration instead of updateRegistration; its
            // current value is read straight away and stays null when the model or the LiveData is
            // null, which makes setText clear currentLocation.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (searchModeViewModel != null) {
                        // read SearchModeViewModel.currentLocationString
                        searchModeViewModelCurrentLocationString = searchModeViewModel.getCurrentLocationString();
                    }
                updateLiveDataRegistration(3, searchModeViewModelCurrentLocationString);


                if (searchModeViewModelCurrentLocationString != null) {
                    // read SearchModeViewModel.currentLocationString.getValue()
                    searchModeViewModelCurrentLocationStringValue = searchModeViewModelCurrentLocationString.getValue();
                }
            }
        }
        // Listeners are reapplied only on a model change or a full invalidation (0x22); property
        // callbacks never reach this block.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnCancel.setOnClickListener(searchModeViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.btnClearSearch.setOnClickListener(searchModeViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.currentLocation.setOnClickListener(searchModeViewModelOnButtonClickAndroidViewViewOnClickListener);
        }
        // Each boolean computed above is passed to showHide; currentLocation, both labels,
        // mboundView6 and mboundView8 all share the not-5005 flag.
        if ((dirtyFlags & 0x32L) != 0) {

            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.btnCancel, searchModeViewModelSearchStateNotEquals5000BooleanTrueBooleanFalse);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.btnClearSearch, searchModeViewModelSearchStateEquals5005BooleanTrueBooleanFalse);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.currentLocation, searchModeViewModelSearchStateNotEquals5005BooleanTrueBooleanFalse);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.lblCurrentLocation, searchModeViewModelSearchStateNotEquals5005BooleanTrueBooleanFalse);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.lblRecentSearches, searchModeViewModelSearchStateNotEquals5005BooleanTrueBooleanFalse);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.mboundView6, searchModeViewModelSearchStateNotEquals5005BooleanTrueBooleanFalse);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.mboundView8, searchModeViewModelSearchStateNotEquals5005BooleanTrueBooleanFalse);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.recyclerViewSearchResults, searchModeViewModelSearchStateEquals5005BooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLocation, searchModeViewModelCurrentLocationStringValue);
        }
        // The history list, possibly null, is pushed to recyclerViewRecentSearches under the same
        // 0x26 mask that re-registered slot 2.
        if ((dirtyFlags & 0x26L) != 0) {

            gov.elretia.b4ufly2.utils.BindingAdapters.setRecyclerViewProperties(this.recyclerViewRecentSearches, searchModeViewModelSearchHistory);
        }
        // Search results use the 0x23 mask, the same one that re-registered the suggestions list
        // in slot 0.
        if ((dirtyFlags & 0x23L) != 0) {

            gov.elretia.b4ufly2.utils.BindingAdapters.setRecyclerViewProperties(this.recyclerViewSearchResults, searchSuggestions);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; one instance serves btnCancel, btnClearSearch
         * and currentLocation.
         */
        private gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel value;
        /**
         * Returns null for a null model, so passing the result to setOnClickListener removes the
         * listener instead of installing one that has no target.
         */
        public OnClickListenerImpl setValue(gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one onButtonClick handler receives clicks from
            // all three views.
            this.value.onButtonClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSuggestions
        flag 1 (0x2L): searchModeViewModel
        flag 2 (0x4L): searchHistory
        flag 3 (0x8L): currentLocationString
        flag 4 (0x10L): searchState
        flag 5 (0x20L): null
    flag mapping end*/
}
