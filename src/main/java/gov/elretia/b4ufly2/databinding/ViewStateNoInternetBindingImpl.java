/*
 * Binds the no-internet layout to a NetworkViewModel: the root is passed to
 * BindingAdapters.showHide with the negation of isNetworkAvailable, and the retry button calls
 * manualRefresh. The setter and the LiveData callback set dirty bits. executeBindings consumes
 * those bits, re-registers the isNetworkAvailable observer as local field 0, updates visibility,
 * and attaches the click listener on a full invalidation. Clicks reach _internalCallbackOnClick
 * through mCallback1.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.BR;
import gov.elretia.b4ufly2.R;

public class ViewStateNoInternetBindingImpl extends ViewStateNoInternetBinding implements gov.elretia.b4ufly2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are listed here, while slot 0 is the root and slot 1 is btnRetry, so
        // mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.imgEmptyStateTitle, 2);
        sViewsWithIds.put(R.id.emptyStateTitle, 3);
        sViewsWithIds.put(R.id.emptyStateBody, 4);
        sViewsWithIds.put(R.id.txtBottom, 5);
        sViewsWithIds.put(R.id.txtBottomBold, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewStateNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStateNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is tracked here, isNetworkAvailable; the model itself is not
        // registered, unlike in the airspace loading binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are cleared once mapBindings has used them to locate btnRetry and the root.
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new gov.elretia.b4ufly2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is set only here, so the click listener is attached only on the first
                // pass and after a later invalidateAll.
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
        // 29 is the variable id that setNetworkViewModel also passes to notifyPropertyChanged.
        if (29 == variableId) {
            setNetworkViewModel((gov.elretia.b4ufly2.utils.NetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetworkViewModel(@Nullable gov.elretia.b4ufly2.utils.NetworkViewModel NetworkViewModel) {
        // The model is not observed, so only calling this setter sets flag 1.
        this.mNetworkViewModel = NetworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkViewModelIsNetworkAvailable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkViewModelIsNetworkAvailable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> NetworkViewModelIsNetworkAvailable, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks flag 0 and causes a rebind.
        if (fieldId == BR._all) {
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
            // The flags are taken and cleared under the lock, so changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gov.elretia.b4ufly2.utils.NetworkViewModel networkViewModel = mNetworkViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> networkViewModelIsNetworkAvailable = null;
        java.lang.Boolean networkViewModelIsNetworkAvailableGetValue = null;
        boolean networkViewModelIsNetworkAvailableViewBINDINGADAPTERSSHOWHIDEMBOUNDVIEW0AndroidBooleanB = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (networkViewModel != null) {
                    // read networkViewModel.isNetworkAvailable
                    networkViewModelIsNetworkAvailable = networkViewModel.isNetworkAvailable();
                }
                // A null value drops the earlier observer, and a new LiveData is observed as local
                // field 0.
                updateLiveDataRegistration(0, networkViewModelIsNetworkAvailable);


                if (networkViewModelIsNetworkAvailable != null) {
                    // read networkViewModel.isNetworkAvailable.getValue()
                    networkViewModelIsNetworkAvailableGetValue = networkViewModelIsNetworkAvailable.getValue();
                }


                // read !safeUnbox(networkViewModel.isNetworkAvailable.getValue())
                networkViewModelIsNetworkAvailableViewBINDINGADAPTERSSHOWHIDEMBOUNDVIEW0AndroidBooleanB = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(networkViewModelIsNetworkAvailableGetValue));
        }
        // mCallback1, created in the constructor with source id 1, is set only on a full
        // invalidation, not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRetry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The root view and the negated availability are passed to showHide.
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.mboundView0, networkViewModelIsNetworkAvailableViewBINDINGADAPTERSSHOWHIDEMBOUNDVIEW0AndroidBooleanB);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // networkViewModel != null
        boolean networkViewModelJavaLangObjectNull = false;
        // networkViewModel
        gov.elretia.b4ufly2.utils.NetworkViewModel networkViewModel = mNetworkViewModel;



        // When no model is set, a click does nothing, and sourceId is not checked because this
        // binding has only one callback.
        networkViewModelJavaLangObjectNull = (networkViewModel) != (null);
        if (networkViewModelJavaLangObjectNull) {


            networkViewModel.manualRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkViewModel.isNetworkAvailable
        flag 1 (0x2L): networkViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
