/*
 * Wires the tournament info fragment layout to a binding with thirteen view slots, nine of which
 * hold the bindings of included layouts. The constructor fills the slots through mapBindings. Each
 * later call (invalidateAll, hasPendingBindings, setLifecycleOwner, executeBindings) first handles
 * this binding's own state and then repeats the call on every child binding in one fixed order.
 * setAdapter only stores the adapter, so executeBindings does no work of its own beyond running
 * the children.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public class TournamentFragmentInfoBindingImpl extends TournamentFragmentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the thirteen slots that mapBindings fills; setIncludes ties each included layout to
    // the slot index that the constructor later casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The bottom include hangs off the root view at slot 0 and lands in slot 10, which becomes
    // mboundView01.
    sIncludes.setIncludes(0, 
            new String[] {"include_match_fragment_league_info_bottom"},
            new int[] {10},
            new int[] {R.layout.include_match_fragment_league_info_bottom});
    // The eight includes under the LinearLayout at slot 1 fill slots 2 through 9 in list order, so
    // the header lands in slot 2 and the rule in slot 9.
    sIncludes.setIncludes(1, 
            new String[] {"include_match_fragment_league_info_header", "include_match_fragment_tournament_info_result", "include_match_fragment_tournament_info_process", "include_match_fragment_league_info_organizer", "include_match_fragment_league_info_player", "include_match_fragment_tournament_info_awards", "include_match_fragment_league_info_introduce", "include_match_fragment_league_info_rule"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.include_match_fragment_league_info_header, R.layout.include_match_fragment_tournament_info_result, R.layout.include_match_fragment_tournament_info_process, R.layout.include_match_fragment_league_info_organizer, R.layout.include_match_fragment_league_info_player, R.layout.include_match_fragment_tournament_info_awards, R.layout.include_match_fragment_league_info_introduce, R.layout.include_match_fragment_league_info_rule});
    // Two ids outside the includes map to slots 11 and 12, which the constructor casts to the
    // SmartRefreshLayout and the RoundedImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297756, 11);
    sViewsWithIds.put(2131297567, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoBottomBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoHeaderBinding mboundView11;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoResultBinding mboundView12;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoProcessBinding mboundView13;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoOrganizerBinding mboundView14;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoPlayerBinding mboundView15;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoAwardsBinding mboundView16;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoIntroduceBinding mboundView17;
  @Nullable
  private final com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoRuleBinding mboundView18;

  public TournamentFragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns one array entry per slot, thirteen in all,
    // which the private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private TournamentFragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing in this layout is observed; slot 12 becomes rivBannerImg
    // and slot 11 becomes srl.
    super(bindingComponent, root, 0
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, now that mapping is done.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoBottomBinding) bindings[10];
    // Registers the child with this binding so a rebind requested by the child is routed through
    // this one.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoHeaderBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoResultBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoProcessBinding) bindings[4];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoOrganizerBinding) bindings[5];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoPlayerBinding) bindings[6];
    setContainedBinding(this.mboundView15);
    this.mboundView16 = (com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoAwardsBinding) bindings[7];
    setContainedBinding(this.mboundView16);
    this.mboundView17 = (com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoIntroduceBinding) bindings[8];
    setContainedBinding(this.mboundView17);
    this.mboundView18 = (com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoRuleBinding) bindings[9];
    setContainedBinding(this.mboundView18);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Must run after every field is assigned, because invalidateAll dereferences all nine child
    // bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings clears the
        // field.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView16.invalidateAll();
    mboundView17.invalidateAll();
    mboundView18.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked under the lock first; the children are then asked
        // one by one, and the first true ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    if (mboundView15.hasPendingBindings()) {
        return true;
    }
    if (mboundView16.hasPendingBindings()) {
        return true;
    }
    if (mboundView17.hasPendingBindings()) {
        return true;
    }
    if (mboundView18.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and it is routed to setAdapter. A value that is not a
    // RecyclerView.Adapter fails the cast with ClassCastException, and any other id returns false.
    if (1 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    // Only stores the adapter: no dirty bit is set and no rebind is requested, so no view in this
    // layout is updated by this call.
    this.mAdapter = Adapter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner goes to the base class first and then to each included binding, so every part of
    // the layout shares one owner.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
    mboundView16.setLifecycleOwner(lifecycleOwner);
    mboundView17.setLifecycleOwner(lifecycleOwner);
    mboundView18.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means an invalidate arriving after this point sets
        // the flag again and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Nothing is applied to this layout's own views; each included binding runs in the same order
    // that invalidateAll uses.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView15);
    executeBindingsOn(mboundView16);
    executeBindingsOn(mboundView17);
    executeBindingsOn(mboundView18);
    executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed here, so a change notification never triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
