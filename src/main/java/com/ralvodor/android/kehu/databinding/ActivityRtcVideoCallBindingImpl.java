/*
 * Concrete binding for activity_rtc_video_call. A static table gives each view id a slot in the
 * array that mapBindings fills by walking the root. The private constructor then passes those
 * slots to the base class in field order. Nothing is bound from variables or observed fields, so
 * the dirty flags only record whether a rebind is pending: invalidateAll sets a bit and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

public class ActivityRtcVideoCallBindingImpl extends ActivityRtcVideoCallBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root (bindings[0]), so the ids take slots 1 through 36, matching the 37-entry
    // array requested in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_outgoing_incoming_call, 1);
    sViewsWithIds.put(R.id.rl_outgoing_incoming_title, 2);
    sViewsWithIds.put(R.id.rl_back, 3);
    sViewsWithIds.put(R.id.civ_outgoing_incoming_call_avatar, 4);
    sViewsWithIds.put(R.id.ll_incoming_call_info, 5);
    sViewsWithIds.put(R.id.tv_outgoing_incoming_call_member_name, 6);
    sViewsWithIds.put(R.id.tv_outgoing_incoming_call_member_type, 7);
    sViewsWithIds.put(R.id.tv_outgoing_incoming_call_company, 8);
    sViewsWithIds.put(R.id.tv_incoming_call_state, 9);
    sViewsWithIds.put(R.id.ll_outgoing_incoming_call_anwser, 10);
    sViewsWithIds.put(R.id.ll_outgoing_incoming_call_hangup, 11);
    sViewsWithIds.put(R.id.rl_video_call_inprogress, 12);
    sViewsWithIds.put(R.id.remote_video_view_container, 13);
    sViewsWithIds.put(R.id.rl_video_call_inprogress_title, 14);
    sViewsWithIds.put(R.id.tv_video_call_inprogress_member_name, 15);
    sViewsWithIds.put(R.id.rl_video_call_inprogress_back, 16);
    sViewsWithIds.put(R.id.tv_video_call_inprogress_time, 17);
    sViewsWithIds.put(R.id.local_video_view_container, 18);
    sViewsWithIds.put(R.id.ll_video_call_inprogress_chanage, 19);
    sViewsWithIds.put(R.id.ll_video_call_inprogress_hangup, 20);
    sViewsWithIds.put(R.id.ll_video_call_inprogress_speaker, 21);
    sViewsWithIds.put(R.id.iv_video_call_inprogress_speaker, 22);
    sViewsWithIds.put(R.id.tv_video_call_inprogress_speaker, 23);
    sViewsWithIds.put(R.id.rl_voice_call_inprogress, 24);
    sViewsWithIds.put(R.id.rl_voice_call_inprogress_title, 25);
    sViewsWithIds.put(R.id.rl_voice_call_inprogress_back, 26);
    sViewsWithIds.put(R.id.tv_voice_call_inprogress_time, 27);
    sViewsWithIds.put(R.id.civ_voice_call_inprogress_avatar, 28);
    sViewsWithIds.put(R.id.ll_voice_call_inprogress_info, 29);
    sViewsWithIds.put(R.id.tv_voice_call_inprogress_member_name, 30);
    sViewsWithIds.put(R.id.tv_voice_call_inprogress_member_type, 31);
    sViewsWithIds.put(R.id.tv_voice_call_inprogress_company, 32);
    sViewsWithIds.put(R.id.ll_voice_call_inprogress_speaker, 33);
    sViewsWithIds.put(R.id.iv_voice_call_inprogress_speaker, 34);
    sViewsWithIds.put(R.id.tv_voice_call_inprogress_speaker, 35);
    sViewsWithIds.put(R.id.ll_voice_call_inprogress_hangup, 36);
  }

  /**
   * Starts with every bit set (-1L) so the binding counts as pending from creation; the
   * constructor's invalidateAll then narrows it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityRtcVideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the array size: slot 0 for the root plus the 36 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private ActivityRtcVideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 0, means no local fields are observed. Each index must match
    // sViewsWithIds. For example, civOutgoingIncomingCallAvatar takes bindings[4], the slot
    // assigned to R.id.civ_outgoing_incoming_call_avatar; a wrong index either throws
    // ClassCastException or silently wires the wrong view.
    super(bindingComponent, root, 0
,(CircleImageView) bindings[4]
,(CircleImageView) bindings[28]
,(ImageView) bindings[22]
,(ImageView) bindings[34]
,(LinearLayout) bindings[5]
,(LinearLayout) bindings[10]
,(LinearLayout) bindings[11]
,(LinearLayout) bindings[19]
,(LinearLayout) bindings[20]
,(LinearLayout) bindings[21]
,(LinearLayout) bindings[36]
,(LinearLayout) bindings[29]
,(LinearLayout) bindings[33]
,(FrameLayout) bindings[18]
,(FrameLayout) bindings[13]
,(RelativeLayout) bindings[3]
,(RelativeLayout) bindings[1]
,(RelativeLayout) bindings[2]
,(RelativeLayout) bindings[12]
,(RelativeLayout) bindings[16]
,(RelativeLayout) bindings[14]
,(RelativeLayout) bindings[24]
,(RelativeLayout) bindings[26]
,(RelativeLayout) bindings[25]
,(TextView) bindings[9]
,(TextView) bindings[8]
,(TextView) bindings[6]
,(TextView) bindings[7]
,(TextView) bindings[15]
,(TextView) bindings[23]
,(TextView) bindings[17]
,(TextView) bindings[32]
,(TextView) bindings[30]
,(TextView) bindings[31]
,(TextView) bindings[35]
,(TextView) bindings[27]
);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared after mapping; setRootTag then stores this binding on the root so
    // later lookups from that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the instance lock because an invalidate request and the rebind that clears the
    // flags may run on different threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind was requested and executeBindings has not yet cleared it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id; the method returns true whatever variableId is.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed local fields, no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so executing only resets the flags and
    // hasPendingBindings turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
