/*
 * Binds the airspace bottom sheet layout to an AirspaceViewModel and a NetworkViewModel, and
 * drives an included header binding. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads the view models and updates the
 * views in one pass. The network LiveData decides what showHide receives for the wrapper, and the
 * airspace view model is handed down to the header, whose own pending work runs at the end of each
 * pass.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

public class BottomSheetAirspaceBindingImpl extends BottomSheetAirspaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view in slot 1 (the content layout), and its binding lands in
    // slot 2, which the private constructor casts to the header binding type.
    sIncludes.setIncludes(1, 
        new String[] {"bottom_sheet_airspace_header"},
        new int[] {2},
        new int[] {R.layout.bottom_sheet_airspace_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
  }

  public BottomSheetAirspaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array indexed by slot: 0 is the root
    // wrapper, 1 the content, 2 the header binding and 3 the container, which is the only id-only
    // view registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BottomSheetAirspaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (gov.elretia.b4ufly2.databinding.BottomSheetAirspaceHeaderBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.bottomSheetContent.setTag(null);
    setContainedBinding(this.bottomSheetHeader);
    this.bottomSheetWrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 rather than OR-ing it replaces any earlier bits. 0x10 is included in both
        // masks in executeBindings, so every binding reruns.
        mDirtyFlags = 0x10L;
    }
    bottomSheetHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bottomSheetHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller can tell that the variable does not belong to this
    // layout.
    if (4 == variableId) {
      setAirspaceViewModel((AirspaceViewModel) variable);
    }
    else if (29 == variableId) {
      setNetworkViewModel((NetworkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAirspaceViewModel(@Nullable AirspaceViewModel AirspaceViewModel) {
    // Registering at local field 2 routes later property changes on this view model to
    // onChangeAirspaceViewModel, which sets the same 0x4 bit.
    updateRegistration(2, AirspaceViewModel);
    this.mAirspaceViewModel = AirspaceViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setNetworkViewModel(@Nullable NetworkViewModel networkViewModel) {
    this.mNetworkViewModel = networkViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomSheetHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects which observed object changed: 0 is the header, 1 the
    // isNetworkAvailable LiveData and 2 the airspace view model. Returning true marks this binding
    // dirty, and false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomSheetHeader((gov.elretia.b4ufly2.databinding.BottomSheetAirspaceHeaderBinding) object, fieldId);
      case 1 :
        return onChangeNetworkViewModelIsNetworkAvailable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeAirspaceViewModel((AirspaceViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomSheetHeader(BottomSheetAirspaceHeaderBinding BottomSheetHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNetworkViewModelIsNetworkAvailable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> NetworkViewModelIsNetworkAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAirspaceViewModel(AirspaceViewModel AirspaceViewModel, int fieldId) {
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
    // The flags are copied and zeroed under the lock, so a setter or LiveData change that arrives
    // while views are being updated sets fresh bits and triggers another pass instead of being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxNetworkViewModelIsNetworkAvailableGetValue = false;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> networkViewModelIsNetworkAvailable = null;
    AirspaceViewModel airspaceViewModel = mAirspaceViewModel;
    NetworkViewModel networkViewModel = mNetworkViewModel;
    java.lang.Boolean networkViewModelIsNetworkAvailableGetValue = false;

    // 0x1a combines 0x10 (full invalidate), 0x8 (new NetworkViewModel) and 0x2 (LiveData value
    // changed). After setNetworkViewModel the flags are 0x8, and 0x8 & 0x1a = 0x8, so this block
    // runs. 0x8 & 0x14 = 0, so the header is left untouched.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (networkViewModel != null) {
          // read NetworkViewModel.isNetworkAvailable
          networkViewModelIsNetworkAvailable = networkViewModel.isNetworkAvailable();
        }
        // Re-registering on each pass moves the observer at local field 1 to the current view
        // model's LiveData, or drops it when there is none.
        updateLiveDataRegistration(1, networkViewModelIsNetworkAvailable);

        // With no view model or no value the flag stays false, and safeUnbox of a null value also
        // gives false, so in those cases showHide receives false.
        if (networkViewModelIsNetworkAvailable != null) {
          // read NetworkViewModel.isNetworkAvailable.getValue()
          networkViewModelIsNetworkAvailableGetValue = networkViewModelIsNetworkAvailable.getValue();
        }

        // read safeUnbox(NetworkViewModel.isNetworkAvailable.getValue())
        androidxDatabindingViewDataBindingSafeUnboxNetworkViewModelIsNetworkAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(networkViewModelIsNetworkAvailableGetValue);
    }
    // 0x14 is 0x10 or 0x4, so the header receives the airspace view model only on a full
    // invalidate, or when that view model was replaced or reported a change.
    if ((dirtyFlags & 0x14L) != 0) {

        this.bottomSheetHeader.setAirspaceViewModel(airspaceViewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.bottomSheetWrapper, androidxDatabindingViewDataBindingSafeUnboxNetworkViewModelIsNetworkAvailableGetValue);
    }
    // Runs the header's pending bindings right after its view model was set, so the header views
    // reflect this pass.
    executeBindingsOn(bottomSheetHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomSheetHeader
      flag 1 (0x2L): networkViewModel.isNetworkAvailable
      flag 2 (0x4L): airspaceViewModel
      flag 3 (0x8L): networkViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
