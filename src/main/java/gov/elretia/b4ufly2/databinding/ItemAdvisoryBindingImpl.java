/*
 * Finds the layout's views, records which inputs changed in a bit mask, and on each rebind copies
 * the Advisory's color hex, name, description and distance into the views. setAdvisory stores the
 * advisory, sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2.
 * executeBindings later takes and clears the mask under the same lock. If either bit is set, it
 * reads the advisory once and updates all five bound views. The constructor ends with
 * invalidateAll, so the first pass runs even if no advisory is ever set.
 */
package gov.elretia.b4ufly2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;

public class ItemAdvisoryBindingImpl extends ItemAdvisoryBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slots 0 to 5 are not
        // looked up by id here, and the constructor clears their tags once they are found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintView, 6);
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.guidelineRight, 8);
        sViewsWithIds.put(R.id.guidelineMiddle, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.btnLearnMore, 11);
        sViewsWithIds.put(R.id.specialSpacer, 12);
        sViewsWithIds.put(R.id.btnGetLAANC, 13);
        sViewsWithIds.put(R.id.btnApplyDroneZone, 14);
        sViewsWithIds.put(R.id.itemDetails, 15);
        sViewsWithIds.put(R.id.btnMoreCollapse, 16);
    }
    /**
     * Root CardView from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAdvisoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index 0 to 16 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAdvisoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle; each
        // cast must match the view type at its slot or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that were used to locate the bound views, so they don't remain on the
        // views after lookup.
        this.itemColor.setTag(null);
        this.itemDescription.setTag(null);
        this.itemDistance.setTag(null);
        this.itemDistanceIcon.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass; with no advisory set, that pass binds null text and passes
        // false to showHide for the distance icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already makes executeBindings refresh
                // every view, so dropping a pending 0x1 bit loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the lock keeps this read consistent with
            // setAdvisory and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the advisory variable
        if (3 == variableId) {
            setAdvisory((gov.elretia.b4ufly2.vo.Advisories.Advisory) variable);
        }
        else {
            // Any other id reports false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvisory(@Nullable gov.elretia.b4ufly2.vo.Advisories.Advisory Advisory) {
        // The field is written before the flag is set under the lock, so a pass that sees the 0x1
        // bit also sees this advisory.
        this.mAdvisory = Advisory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property id 3 changed, then asks for the rebind
        // that applies it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a setAdvisory arriving during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advisoryColorHex = null;
        gov.elretia.b4ufly2.vo.Advisories.Color advisoryColor = null;
        java.lang.String advisoryName = null;
        java.lang.String advisoryDescription = null;
        boolean advisoryDistanceGTzero = false;
        double advisoryDistanceValue = 0.0;
        // Read once, so the whole pass uses one advisory even if setAdvisory runs meanwhile.
        gov.elretia.b4ufly2.vo.Advisories.Advisory advisory = mAdvisory;
        gov.elretia.b4ufly2.vo.Advisories.Advisory.Distance advisoryDistance = null;

        // Both bits lead to the same work, since every bound view depends only on the advisory.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is null-checked, so a null advisory, color or distance leaves its
                // outputs at the defaults declared above.
                if (advisory != null) {
                    // read advisory.color
                    advisoryColor = advisory.getColor();
                    // read advisory.name
                    advisoryName = advisory.getName();
                    // read advisory.distance
                    advisoryDistance = advisory.getDistance();
                    // read advisory.description
                    advisoryDescription = advisory.getDescription();
                }


                if (advisoryColor != null) {
                    // read advisory.color.hex
                    advisoryColorHex = advisoryColor.getHex();
                }
                // Example: a distance value of 2.5 makes the flag below true; a missing distance
                // keeps 0.0 and, like any value of zero or less, makes it false.
                if (advisoryDistance != null) {
                    // read advisory.distance.value
                    advisoryDistanceValue = advisoryDistance.getValue();
                }


                // read advisory.distance.value > 0.0
                advisoryDistanceGTzero = (advisoryDistanceValue) > (0.0);
        }
        // Same mask test; when data is missing, the adapters still run and receive null or false
        // instead of being skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            gov.elretia.b4ufly2.utils.BindingAdapters.setBackgroundColor(this.itemColor, advisoryColorHex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, advisoryDescription);
            // The adapter gets the Distance object itself, possibly null, rather than just its
            // value.
            gov.elretia.b4ufly2.utils.BindingAdapters.bindDistanceText(this.itemDistance, advisoryDistance);
            gov.elretia.b4ufly2.utils.BindingAdapters.showHide(this.itemDistanceIcon, advisoryDistanceGTzero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, advisoryName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advisory
        flag 1 (0x2L): null
    flag mapping end*/
}
