/*
 * Concrete binding for the header layout. mapBindings walks the inflated tree once into a 33-slot
 * array; the constructor hands 32 of those slots to the base fields and keeps slot 0, the root
 * LinearLayout, in its own field. It then runs the ViewDataBinding dirty-flag cycle. The layout
 * has no variables or observed fields, so a binding pass clears a flag and changes no view.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchLayoutClashroyoleHeaderBindingImpl extends MatchLayoutClashroyoleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298395, 1);
        sViewsWithIds.put(R.id.rl_exchange, 2);
        sViewsWithIds.put(R.id.tvExchange, 3);
        sViewsWithIds.put(R.id.rl_card, 4);
        sViewsWithIds.put(R.id.tv_card, 5);
        sViewsWithIds.put(R.id.rl_cr_tribe_recruit, 6);
        sViewsWithIds.put(R.id.tv_cr_tribe_recruit, 7);
        sViewsWithIds.put(R.id.rtv_recruit, 8);
        sViewsWithIds.put(R.id.rl_cr_tribe_data, 9);
        sViewsWithIds.put(R.id.tv_cr_tribe_data, 10);
        sViewsWithIds.put(R.id.rtv_cr_tribe_data, 11);
        sViewsWithIds.put(R.id.rl_cr_video, 12);
        sViewsWithIds.put(R.id.rl_leitaisai, 13);
        sViewsWithIds.put(R.id.tv_leitaisai, 14);
        sViewsWithIds.put(R.id.rtv_leitaisai, 15);
        sViewsWithIds.put(R.id.rl_schedule, 16);
        sViewsWithIds.put(R.id.rl_team, 17);
        sViewsWithIds.put(R.id.tvMyTeam, 18);
        sViewsWithIds.put(R.id.rlNearest, 19);
        sViewsWithIds.put(R.id.rvNearest, 20);
        sViewsWithIds.put(R.id.cl_chests, 21);
        sViewsWithIds.put(R.id.cl_title, 22);
        sViewsWithIds.put(R.id.tv_type, 23);
        sViewsWithIds.put(R.id.tv_more, 24);
        sViewsWithIds.put(R.id.rl_chests, 25);
        sViewsWithIds.put(R.id.rvChests, 26);
        sViewsWithIds.put(R.id.tvNochest, 27);
        sViewsWithIds.put(R.id.cl_cr_to_bind, 28);
        sViewsWithIds.put(R.id.ivGameAvatar, 29);
        sViewsWithIds.put(R.id.tvGameName, 30);
        sViewsWithIds.put(R.id.tvGameToBind, 31);
        sViewsWithIds.put(R.id.matchNotice, 32);
    }
    /**
     * The root, in slot 0, has no field in the base class, so this subclass holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchLayoutClashroyoleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: the root plus the 32 ids put above; it must grow whenever an id
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MatchLayoutClashroyoleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the base constructor's alphabetical parameter order, not slot order; for
        // example clChests takes slot 21, clCrToBind slot 28 and vpBanner slot 1, so every index
        // must match its put call above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager) bindings[1]
            );
        // This cast must match the layout's root element; any other root type fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        // Called only after all fields are assigned, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it marks a pass as pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one locked step, so an invalidate on another thread is not
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
