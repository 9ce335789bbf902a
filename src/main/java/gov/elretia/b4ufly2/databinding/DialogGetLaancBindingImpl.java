/*
 * Concrete binding for the LAANC dialog. It maps the root ConstraintLayout and six views found by
 * id into slots 0 to 6, and hands the six views to the base constructor. It observes nothing and
 * binds no expressions, so executeBindings only clears the dirty flags and setAdvisory only stores
 * the reference. The flags start as all ones, are set to 0x2 by invalidateAll and are cleared by
 * executeBindings.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogGetLaancBindingImpl extends DialogGetLaancBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id, and these slot numbers decide the casts in the
        // constructor; for example, btnCancel at slot 6 becomes the first view argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.imgTop, 1);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.title, 2);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.imgGetLaancWithKH, 3);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.btnDownloadKittyhawk, 4);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.btnVisitFAA, 5);
        sViewsWithIds.put(gov.elretia.b4ufly2.R.id.btnCancel, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns an array of 7 slots, with the root at index 0 and the views with ids at
     * indexes 1 to 6.
     */
    public DialogGetLaancBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGetLaancBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, which matches an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in a private field because the base class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setAdvisory((gov.elretia.b4ufly2.vo.Advisories.Advisory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no flag is set and no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setAdvisory(@Nullable gov.elretia.b4ufly2.vo.Advisories.Advisory Advisory) {
        this.mAdvisory = Advisory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
