/*
 * Binds the activity_main layout: a NoSwipeDrawerLayout root that holds a ConstraintLayout, an
 * included content_airspace binding, a navigation view and several text views, one of which shows
 * the app version. Three models arrive through setters or setVariable. Each setter sets its own
 * dirty bit and requests a rebind, and the airspace and map models are also observed, so their
 * change callbacks set bits too. executeBindings takes a copy of the bits and clears them under
 * the lock, then uses masks to decide whether to reread the app-version LiveData and which models
 * to push into the included binding. It ends by flushing that binding.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all. Entry 0 says that the content_airspace include inside the view
        // in slot 0 lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"content_airspace"},
            new int[] {4},
            new int[] {R.layout.content_airspace});
        // These views are found by id only, from slot 3 upward; slots 0, 1, 2 and 4 are filled by
        // tags and by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.navView, 5);
        sViewsWithIds.put(R.id.resources, 6);
        sViewsWithIds.put(R.id.aboutFaa, 7);
        sViewsWithIds.put(R.id.aboutKh, 8);
        sViewsWithIds.put(R.id.faqs, 9);
        sViewsWithIds.put(R.id.get_LAANC, 10);
        sViewsWithIds.put(R.id.data_submission, 11);
        sViewsWithIds.put(R.id.leaveReviewFrame, 12);
        sViewsWithIds.put(R.id.leaveReview, 13);
        sViewsWithIds.put(R.id.contactTermsFrame, 14);
        sViewsWithIds.put(R.id.contactUs, 15);
        sViewsWithIds.put(R.id.terms, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-element array from both tables, and the private constructor casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 provides the ids 0 to 3 used by onFieldChange. Casts follow the
        // parent's parameter order, not slot order: slot 2 is appVersion and slot 4 is the
        // included binding.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (gov.elretia.b4ufly2.databinding.ContentAirspaceBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (gov.elretia.b4ufly2.widgets.NoSwipeDrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags of the views this binding owns or writes to, after lookup.
        this.appVersion.setTag(null);
        // Registers content as a contained child of this binding.
        setContainedBinding(this.content);
        this.drawerLayout.setTag(null);
        // The inner ConstraintLayout has no public field; it is held only so its tag can be
        // cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so
                // after invalidation all four updates run.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, since executeBindingsOn refreshes its views at the
        // end of executeBindings.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4, 29 and 26 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (4 == variableId) {
            setAirspaceViewModel((AirspaceViewModel) variable);
        }
        else if (29 == variableId) {
            setNetworkViewModel((NetworkViewModel) variable);
        }
        else if (26 == variableId) {
            setMapViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirspaceViewModel(@Nullable AirspaceViewModel AirspaceViewModel) {
        // Observes the new model as local field 2, replacing any earlier one in that slot, so its
        // changes reach onChangeAirspaceViewModel.
        updateRegistration(2, AirspaceViewModel);
        this.mAirspaceViewModel = AirspaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property 4 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setNetworkViewModel(@Nullable NetworkViewModel NetworkViewModel) {
        // This model is not observed, so only a call to this setter sets bit 0x10.
        this.mNetworkViewModel = NetworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setMapViewModel(@Nullable MapViewModel MapViewModel) {
        // Observed as local field 3, so its changes reach onChangeMapViewModel.
        updateRegistration(3, MapViewModel);
        this.mMapViewModel = MapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include receives the same owner, so LiveData that it binds can be observed as well.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the registrations: 0 is the included binding, 1 the app-version
     * LiveData, 2 the airspace model and 3 the map model. Their handlers set bits 0x1, 0x2, 0x4
     * and 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((gov.elretia.b4ufly2.databinding.ContentAirspaceBinding) object, fieldId);
            case 1 :
                return onChangeAirspaceViewModelAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAirspaceViewModel((AirspaceViewModel) object, fieldId);
            case 3 :
                return onChangeMapViewModel((MapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(gov.elretia.b4ufly2.databinding.ContentAirspaceBinding content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModelAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> airspaceViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(AirspaceViewModel airspaceViewModel, int fieldId) {
        // Field id 0 marks the whole model with 0x4. Field id 5 marks only 0x2: since 0x2 & 0x24
        // is 0, the model is not pushed into the include again, while 0x2 & 0x26 is nonzero, so
        // the version text is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModel(MapViewModel mapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means bits set while the work below runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> airspaceViewModelAppVersion = null;
        java.lang.String appVersionGetValue = null;
        // The models are read once into locals, so one pass uses a consistent set.
        AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
        NetworkViewModel networkViewModel = mNetworkViewModel;
        MapViewModel mapViewModel = mMapViewModel;

        // Mask 0x26 covers a full refresh, a new airspace model and a change to its app-version
        // LiveData.
        if ((dirtyFlags & 0x26L) != 0) {



                if (airspaceViewModel != null) {
                    // read airspaceViewModel.appVersion
                    airspaceViewModelAppVersion = airspaceViewModel.getAppVersion();
                }
                // Called on every such pass, so replacing the model or its LiveData moves the
                // observation in slot 1; null leaves the slot unobserved.
                updateLiveDataRegistration(1, airspaceViewModelAppVersion);


                if (airspaceViewModelAppVersion != null) {
                    // read airspaceViewModel.appVersion.getValue()
                    appVersionGetValue = airspaceViewModelAppVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The text becomes null when the model, its LiveData or the stored value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, appVersionGetValue);
        }
        // Example: after only setMapViewModel the bits are 0x8. Since 0x8 & 0x26 is 0 the version
        // is not reread, but 0x8 & 0x28 is 0x8, so the map model is pushed into the include.
        if ((dirtyFlags & 0x28L) != 0) {

            this.content.setMapViewModel(mapViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.content.setAirspaceViewModel(airspaceViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.content.setNetworkViewModel(networkViewModel);
        }
        // Runs the include's pending bindings in this same pass, after the models above were set
        // on it.
        executeBindingsOn(content);
    }
}
