/*
 * Ties the no-internet bottom sheet wrapper's visibility to the isNetworkAvailable LiveData of a
 * NetworkViewModel. Setting the model or a change in that LiveData sets a dirty bit and requests a
 * rebind. executeBindings then reads the current value, negates it and passes the result to
 * showHide for the wrapper. The other views in the layout are only located by id to fill the
 * public fields and have no bound expression.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

public class ViewNoInternetBottomSheetBindingImpl extends ViewNoInternetBottomSheetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each plain view id to its slot in the bindings array. Slot 0 is left for the wrapper,
    // which is found by its binding tag, giving 21 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.swipeUp, 2);
    sViewsWithIds.put(R.id.icoNearAircraft, 3);
    sViewsWithIds.put(R.id.icoNearPublic, 4);
    sViewsWithIds.put(R.id.icoNearEmergency, 5);
    sViewsWithIds.put(R.id.icoSeeYourUAS, 6);
    sViewsWithIds.put(R.id.ico400FT, 7);
    sViewsWithIds.put(R.id.icoAdverseWeather, 8);
    sViewsWithIds.put(R.id.icoFun, 9);
    sViewsWithIds.put(R.id.icoSafety, 10);
    sViewsWithIds.put(R.id.lblNearAircraft, 11);
    sViewsWithIds.put(R.id.lblNearPublic, 12);
    sViewsWithIds.put(R.id.lblNearEmergency, 13);
    sViewsWithIds.put(R.id.lblSeeYourUAS, 14);
    sViewsWithIds.put(R.id.lbl400FT, 15);
    sViewsWithIds.put(R.id.lblAdverseWeather, 16);
    sViewsWithIds.put(R.id.lblFun, 17);
    sViewsWithIds.put(R.id.lblSafety, 18);
    sViewsWithIds.put(R.id.guidelineLeft, 19);
    sViewsWithIds.put(R.id.guidelineRight, 20);
  }

  public ViewNoInternetBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 covers slot 0 for the wrapper plus slots 1 through 20 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ViewNoInternetBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 matches the single observed source, the isNetworkAvailable
    // LiveData in slot 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[2]
        );
    // Only the wrapper carries a binding expression, so only its tag needs clearing.
    this.bottomSheetWrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone satisfies the 0x7 mask in executeBindings, which forces a full pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction onward until the first executeBindings, since mDirtyFlags starts
      // with all bits set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 29 matches the id that setNetworkViewModel sends through notifyPropertyChanged; any other
    // id returns false.
    if (29 == variableId) {
      setNetworkViewModel((NetworkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetworkViewModel(@Nullable NetworkViewModel NetworkViewModel) {
    // The model itself is not registered for observation, unlike its LiveData. So only replacing
    // the model (bit 0x2) or a LiveData change (bit 0x1) triggers a rebind.
    this.mNetworkViewModel = NetworkViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only source, and updateLiveDataRegistration registers it in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeNetworkViewModelIsNetworkAvailable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNetworkViewModelIsNetworkAvailable(
      androidx.lifecycle.MediatorLiveData<java.lang.Boolean> NetworkViewModelIsNetworkAvailable,
      int fieldId) {
    // A LiveData change arrives with field id 0 and sets bit 0x1.
    if (fieldId == 0) {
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
      // Reads and clears the flags in one locked step, so a change during binding schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> networkViewModelIsNetworkAvailable = null;
    java.lang.Boolean networkViewModelIsNetworkAvailableGetValue = null;
    boolean networkViewModelIsNetworkAvailableGetValueBooleanNot = false;
    gov.elretia.b4ufly2.utils.NetworkViewModel networkViewModel = mNetworkViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxNetworkViewModelIsNetworkAvailableGetValueBooleanNot = false;
    boolean networkViewModelIsNetworkAvailableGetValueBoolean = false;

    // Any of the three bits means the availability value must be reread.
    if ((dirtyFlags & 0x7L) != 0) {

        if (networkViewModel != null) {
          // read networkViewModel.isNetworkAvailable()
          networkViewModelIsNetworkAvailable = networkViewModel.isNetworkAvailable();
        }
        // Follows the current LiveData: a new model moves the observer, and a null model or null
        // LiveData drops it.
        updateLiveDataRegistration(0, networkViewModelIsNetworkAvailable);

        // Worked values: true gives false. false, a missing value or a null model all unbox to
        // false and give true, so showHide receives true whenever availability is not known to be
        // true.
        if (networkViewModelIsNetworkAvailable != null) {
          // read networkViewModel.isNetworkAvailable().getValue()
          networkViewModelIsNetworkAvailableGetValue = networkViewModelIsNetworkAvailable.getValue();
        }

        // read ViewDataBinding.safeUnbox(networkViewModel.isNetworkAvailable().getValue())
        networkViewModelIsNetworkAvailableGetValueBoolean = ViewDataBinding.safeUnbox(networkViewModelIsNetworkAvailableGetValue);
        // read !ViewDataBinding.safeUnbox(networkViewModel.isNetworkAvailable().getValue())
        networkViewModelIsNetworkAvailableGetValueBooleanNot = !networkViewModelIsNetworkAvailableGetValueBoolean;

        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(networkViewModel.isNetworkAvailable().getValue()))
        androidxDatabindingViewDataBindingSafeUnboxNetworkViewModelIsNetworkAvailableGetValueBooleanNot = ViewDataBinding.safeUnbox(networkViewModelIsNetworkAvailableGetValueBooleanNot);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs on every pass, because each bit in 0x7 can change the value passed here.
      gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.bottomSheetWrapper, androidxDatabindingViewDataBindingSafeUnboxNetworkViewModelIsNetworkAvailableGetValueBooleanNot);
    }
  }
  // 0x1: networkViewModel.isNetworkAvailable(), 0x2: networkViewModel, 0x4: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
