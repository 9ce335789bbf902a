/*
 * Binds the bottom sheet header layout to an AirspaceViewModel, and passes bindVisibleInvisible
 * true for the header view unless the sheet mode LiveData holds 3002. Setters and change callbacks
 * only set bits in mDirtyFlags. executeBindings reads and clears those bits, re-observes the sheet
 * mode LiveData and applies the result.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;

public class BottomSheetAirspaceHeaderBindingImpl extends BottomSheetAirspaceHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The drag indicator gets slot 1 because it has an id but no binding expression. The header
    // root takes slot 0, which gives the 2 slots passed to mapBindings.
    sViewsWithIds.put(R.id.dragIndicator, 1);
  }

  public BottomSheetAirspaceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BottomSheetAirspaceHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.header.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit and falls within the 0x7 mask used in executeBindings.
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
    // Only id 4 is accepted; any other id returns false and leaves this binding unchanged.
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
    // Local field 1 observes the view model, so its property changes reach
    // onChangeAirspaceViewModel.
    updateRegistration(1, AirspaceViewModel);
    this.mAirspaceViewModel = AirspaceViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAirspaceViewModelSheetMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeAirspaceViewModel((AirspaceViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAirspaceViewModelSheetMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> AirspaceViewModelSheetMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAirspaceViewModel(AirspaceViewModel AirspaceViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 40) {
      // A property change with id 40 sets the sheet mode bit 0x1 rather than the view model bit.
      // Because the 0x7 mask covers both bits, either change leads to the same recompute.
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
      // The flags are copied and cleared under the lock, so a change arriving during the pass sets
      // new bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> airspaceViewModelSheetMode = null;
    java.lang.Integer sheetModeGetValue = null;
    boolean sheetModeGetValueNot3002 = false;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxSheetModeGetValue = 0;
    AirspaceViewModel airspaceViewModel = mAirspaceViewModel;

    // Every flag bit lies within 0x7, so any dirty state recomputes the visibility. For example,
    // setAirspaceViewModel leaves 0x2, and 0x2 & 0x7 = 2, so this block runs.
    if ((dirtyFlags & 0x7L) != 0) {

        if (airspaceViewModel != null) {
          // read AirspaceViewModel.sheetMode
          airspaceViewModelSheetMode = airspaceViewModel.getSheetMode();
        }
        // Re-observing on each pass follows the current view model's LiveData, and drops the
        // observer at local field 0 when there is none.
        updateLiveDataRegistration(0, airspaceViewModelSheetMode);

        // safeUnbox turns a missing view model or a null value into 0, which differs from 3002, so
        // the header view then receives true.
        if (airspaceViewModelSheetMode != null) {
          // read AirspaceViewModel.sheetMode.getValue()
          sheetModeGetValue = airspaceViewModelSheetMode.getValue();
        }

        // read safeUnbox(AirspaceViewModel.sheetMode.getValue())
        androidxDatabindingViewDataBindingSafeUnboxSheetModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sheetModeGetValue);

        // read safeUnbox(AirspaceViewModel.sheetMode.getValue()) != 3002
        sheetModeGetValueNot3002 = androidxDatabindingViewDataBindingSafeUnboxSheetModeGetValue != 3002;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // This uses the same mask as the block above, so the value passed is the one just
        // computed; bindVisibleInvisible receives false only when the sheet mode is exactly 3002.
        gov.elretia.b4ufly2.utils.BindingAdapters.bindVisibleInvisible(this.header, sheetModeGetValueNot3002);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): airspaceViewModel.sheetMode
      flag 1 (0x2L): airspaceViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
