/*
 * Fills the dialog's two texts from an Advisory. setAdvisory, or setVariable with id 3
 * (BR.advisory), stores the advisory and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the lock; if either bit is set, it copies the
 * advisory's name and description into the TextViews in slots 1 and 2.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;

/**
 * Slots 1 and 2 are the name and description texts bound to the advisory; 3 and 4 are the buttons
 * known only by id.
 */
public class DialogLearnMoreBindingImpl extends DialogLearnMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLearnMore, 3);
        sViewsWithIds.put(R.id.btnFlagForReview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the bound texts, and 3 and 4 are the
        // buttons listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes btnFlagForReview first, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. If no advisory is set before the first pass,
                // that pass sets both texts to null.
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
        if (3 == variableId) {
            setAdvisory((gov.elretia.b4ufly2.vo.Advisories.Advisory) variable);
        }
        else {
            // Any other id is not stored and false is returned; a value passed with id 3 that is
            // not an Advisory fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvisory(@Nullable gov.elretia.b4ufly2.vo.Advisories.Advisory Advisory) {
        this.mAdvisory = Advisory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is BR.advisory, so listeners on this binding learn which property changed before the
        // rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and then zeroed under the lock, a setAdvisory that
            // arrives during the pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advisoryName = null;
        java.lang.String advisoryDescription = null;
        gov.elretia.b4ufly2.vo.Advisories.Advisory advisory = mAdvisory;

        // Mask 0x3 covers both bits: flags of 0x1 after setAdvisory, or 0x2 after invalidateAll,
        // both lead to a read. With flags of 0 the texts keep their values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (advisory != null) {
                    // read advisory.name
                    advisoryName = advisory.getName();
                    // read advisory.description
                    advisoryDescription = advisory.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, advisoryName);
            // Name and description are always written together, and a null advisory leaves both
            // strings null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, advisoryDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advisory
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
