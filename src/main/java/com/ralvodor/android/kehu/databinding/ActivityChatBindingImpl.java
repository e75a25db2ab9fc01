/*
 * Concrete binding for activity_chat: it finds every id-tagged view once, hands them to the
 * parent's fields, and then keeps only the rebind bookkeeping the base class requires. The layout
 * binds no variables and observes nothing, so a rebind does no view work and only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag word under
 * the instance lock.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * This is null because the layout has no include tags, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids take slots 1 to 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_headpic, 4);
        sViewsWithIds.put(R.id.tv_lawyername, 5);
        sViewsWithIds.put(R.id.tv_buy_service, 6);
        sViewsWithIds.put(R.id.ll_chat_bottom, 7);
        sViewsWithIds.put(R.id.ll_lock, 8);
        sViewsWithIds.put(R.id.rl_give_mind, 9);
        sViewsWithIds.put(R.id.tv_continue_consult, 10);
        sViewsWithIds.put(R.id.ll_wait_lawyer_receipt, 11);
        sViewsWithIds.put(R.id.tv_wait_lawyer_receipt, 12);
        sViewsWithIds.put(R.id.rl_unlock, 13);
        sViewsWithIds.put(R.id.llButtons, 14);
        sViewsWithIds.put(R.id.ll_heart, 15);
        sViewsWithIds.put(R.id.ll_evaluate, 16);
        sViewsWithIds.put(R.id.llPhone, 17);
        sViewsWithIds.put(R.id.llVideo, 18);
        sViewsWithIds.put(R.id.ll_add_send, 19);
        sViewsWithIds.put(R.id.iv_add, 20);
        sViewsWithIds.put(R.id.tv_send, 21);
        sViewsWithIds.put(R.id.iv_voice, 22);
        sViewsWithIds.put(R.id.pet_content, 23);
        sViewsWithIds.put(R.id.voiceButton, 24);
        sViewsWithIds.put(R.id.iv_face, 25);
        sViewsWithIds.put(R.id.ll_face_container, 26);
        sViewsWithIds.put(R.id.vp_face_container, 27);
        sViewsWithIds.put(R.id.ll_other, 28);
        sViewsWithIds.put(R.id.ll_photo, 29);
        sViewsWithIds.put(R.id.ll_pic, 30);
        sViewsWithIds.put(R.id.llFile, 31);
        sViewsWithIds.put(R.id.ll_report, 32);
        sViewsWithIds.put(R.id.lv_chat, 33);
        sViewsWithIds.put(R.id.tv_chat_service_time, 34);
        sViewsWithIds.put(R.id.voice_recorder, 35);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 36: the root in slot 0 plus the 35 id slots in sViewsWithIds. Adding a
        // view id means raising this count and extending the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each cast reads the slot that
        // sViewsWithIds gave that view, in the parent constructor's parameter order. For example,
        // ivAdd comes first and reads slot 20 because R.id.iv_add maps to 20, and the root in slot
        // 0 becomes llContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (com.ralvodor.android.kehu.ui.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ListView) bindings[33]
            , (com.ralvodor.android.kehu.ui.view.PasteEditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.ralvodor.android.kehu.widget.RecordAudioButton) bindings[24]
            , (com.ralvodor.android.kehu.huanxin.widget.EaseVoiceRecorderView) bindings[35]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // Clears the root's plain view tag once mapping is done; setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, which the flag map lists as null: it stands for invalidating the
                // whole binding rather than a single variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored: any id and value is ignored and
        // the method reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
