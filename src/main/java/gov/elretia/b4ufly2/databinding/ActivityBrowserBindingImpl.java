/*
 * Concrete binding for activity_browser. It keeps a word of dirty bits guarded by this object's
 * lock. Its only view, the WebView, receives no bound values, so executeBindings just clears the
 * bits. setVariable sends id 4 and id 29 to the two model setters, which only store the reference.
 * invalidateAll and the field-change callback set bits, and hasPendingBindings reports true while
 * any bit remains set.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.utils.NetworkViewModel;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed here, because the one-slot bindings array holds only the WebView
        // at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array, and the private constructor casts its slot 0 to
        // the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[0]
            );
        // Clears the tag that was used to find the view, now that the view has been captured.
        this.webView.setTag(null);
        // Records this binding on the root, so later lookups from that view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, while onChangeAirspaceViewModel uses 0x1.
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
        // Any id other than 4 or 29 makes the method return false, which tells the caller this
        // layout does not take that variable.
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
        // Stores the model only, with no dirty bit, no registration and no rebind request, because
        // no view here reads it.
        this.mAirspaceViewModel = AirspaceViewModel;
    }

    @Override
    public void setNetworkViewModel(@Nullable NetworkViewModel NetworkViewModel) {
        this.mNetworkViewModel = NetworkViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAirspaceViewModel((AirspaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirspaceViewModel(AirspaceViewModel airspaceViewModel, int fieldId) {
        // Field id 0 signals a change to the whole object; any other field id is ignored and
        // returns false.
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
        synchronized(this) {
            // Resets every pending bit; there are no view writes to perform.
            mDirtyFlags = 0;
        }
    }
}
