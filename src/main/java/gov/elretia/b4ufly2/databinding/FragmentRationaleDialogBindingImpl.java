/*
 * Binds the rationale dialog's title, body and enable-button text, along with both buttons' click
 * handling, to one RationaleViewModel. Bits in mDirtyFlags record what changed: 0x1 for a new view
 * model, 0x2 for its property 49, and 0x4 for invalidateAll. executeBindings clears these bits and
 * re-reads only the affected values. Both buttons share one listener that forwards the clicked
 * view to the view model's onButtonClick.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.common.permissions.model.Rationale;
import gov.elretia.b4ufly2.ui.common.permissions.viewmodels.RationaleViewModel;

public class FragmentRationaleDialogBindingImpl extends FragmentRationaleDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist. Only the image is located by id and placed in slot 5, while
        // the other slots are filled from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mRationaleViewModelOnButtonClickAndroidViewViewOnClickListener;
    /**
     * The field starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentRationaleDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRationaleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observable slots, slot 0 being the view model registered in
        // setRationaleViewModel.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them with no binding
        // tags after setup.
        this.body.setTag(null);
        this.btnEnable.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x7 and 0x5), so the next
                // pass rebinds the text and the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 50 is this variable's id; other ids return false.
        if (50 == variableId) {
            setRationaleViewModel((RationaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRationaleViewModel(RationaleViewModel RationaleViewModel) {
        // Registering in slot 0 routes the view model's property changes to onFieldChange.
        // Registering null drops the previous observer.
        updateRegistration(0, RationaleViewModel);
        this.mRationaleViewModel = RationaleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRationaleViewModel((RationaleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRationaleViewModel(RationaleViewModel RationaleViewModel, int fieldId) {
        // fieldId 0 reports the whole object as changed and sets 0x1, which reruns both the text
        // and the listener blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
                // Property 49 sets only 0x2. Example: 0x2 & 0x7 is non-zero, so the three texts
                // are reset, while 0x2 & 0x5 is zero, so the listeners are left as they are.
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
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // new bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rationaleViewModelRationaleTitle = null;
        String rationaleViewModelRationaleBody = null;
        Rationale rationaleViewModelRationale = null;
        String rationaleViewModelRationaleEnable = null;
        View.OnClickListener rationaleViewModelOnButtonClickAndroidViewView = null;
        RationaleViewModel rationaleViewModel = mRationaleViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (rationaleViewModel != null) {
                    // read RationaleViewModel.rationale
                    rationaleViewModelRationale = rationaleViewModel.getRationale();
                }


                // A null view model or null rationale leaves all three strings null, and null is
                // then passed to each text view.
                if (rationaleViewModelRationale != null) {
                    // read RationaleViewModel.rationale.title
                    rationaleViewModelRationaleTitle = rationaleViewModelRationale.getTitle();
                    // read RationaleViewModel.rationale.body
                    rationaleViewModelRationaleBody = rationaleViewModelRationale.getBody();
                    // read RationaleViewModel.rationale.enable
                    rationaleViewModelRationaleEnable = rationaleViewModelRationale.getEnable();
                }
        }

        // A null view model leaves the listener null, which clears the click listener on both
        // buttons below.
        if (((dirtyFlags & 0x5L) != 0) && (rationaleViewModel != null)) {

                // read (RationaleViewModel::onButtonClick).andThen(RationaleViewModel)
                rationaleViewModelOnButtonClickAndroidViewView = (((mRationaleViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mRationaleViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRationaleViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(rationaleViewModel));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.body, rationaleViewModelRationaleBody);
            TextViewBindingAdapter.setText(this.btnEnable, rationaleViewModelRationaleEnable);
            TextViewBindingAdapter.setText(this.title, rationaleViewModelRationaleTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons get the same listener. Only the View passed to onButtonClick tells the
            // two buttons apart in that call.
            this.btnEnable.setOnClickListener(rationaleViewModelOnButtonClickAndroidViewView);
            this.btnSkip.setOnClickListener(rationaleViewModelOnButtonClickAndroidViewView);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RationaleViewModel value;
        public OnClickListenerImpl setValue(RationaleViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener instead of
            // keeping one whose onClick would use a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onButtonClick( arg0 ); 
        }
    }
}
