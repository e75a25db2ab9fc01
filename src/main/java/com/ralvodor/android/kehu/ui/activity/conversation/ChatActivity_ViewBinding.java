/*
 * Connects the chat screen's layout to ChatActivity. The constructor finds each view by resource
 * id and stores it in the activity's matching field. It forwards clicks to onClickView, touches on
 * the message list to onTouchView, and edits of the input box to onTextChanged. unbind first
 * clears the activity's view fields and then detaches every listener the constructor added.
 * Binding must happen on the UI thread once the layout exists, and unbind may run only once,
 * because a second call throws.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.PasteEditText;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which marks the binding as cleared
   * and drops this object's link to the activity.
   */
  private ChatActivity target;

  /**
   * Views that receive a listener are kept here as well as in the activity's fields. This lets
   * unbind still reach them to detach listeners after the activity's fields are nulled.
   */
  private View rlGiveMindView;
  private View tvContinueConsultView;
  private View ivBackView;
  private View ivHeadpicView;
  private View tvBuyServiceView;
  private View tvGoEvaluateView;
  private View lvChatView;
  private View ivGiveMindView;
  private View petContentView;
  /**
   * Held so unbind can pass this exact watcher instance to removeTextChangedListener. A new
   * instance would not match, and the old watcher would stay attached.
   */
  private TextWatcher petContentTextWatcher;
  private View ivFaceView;
  private View ivAddView;
  private View tvSendView;
  private View llPicView;
  private View llPhotoView;
  private View ivTelephoneDialingView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * activity must have set its content view first, or the first required lookup throws.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The suppression covers the chat list's touch listener. Lint flags touch handlers that do not
   * also call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.ll_lock = Utils.findRequiredViewAsType(source, R.id.ll_lock, "field 'll_lock'", LinearLayout.class);
    View view;
    // Each clickable view is found once as a plain View, cast for the activity's field, and
    // remembered in a private field. That same View object then gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_give_mind, "field 'rl_give_mind' and method 'onClickView'");
    target.rl_give_mind = Utils.castView(view, R.id.rl_give_mind, "field 'rl_give_mind'", RelativeLayout.class);
    rlGiveMindView = view;
    // The debounce state is shared by every debounced listener. After one click runs, further
    // clicks on any of these views are ignored until a re-enable message posted to the main thread
    // runs, so a rapid double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view on this screen calls onClickView, so the handler must tell them
        // apart by the view passed in, for example by its id.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_consult, "field 'tv_continue_consult' and method 'onClickView'");
    target.tv_continue_consult = Utils.castView(view, R.id.tv_continue_consult, "field 'tv_continue_consult'", TextView.class);
    tvContinueConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rl_unlock = Utils.findRequiredViewAsType(source, R.id.rl_unlock, "field 'rl_unlock'", RelativeLayout.class);
    // v_line is stored as a plain View because no narrower type is requested, so no type check
    // happens.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headpic, "field 'iv_headpic' and method 'onClickView'");
    target.iv_headpic = Utils.castView(view, R.id.iv_headpic, "field 'iv_headpic'", ImageView.class);
    ivHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tv_lawyername = Utils.findRequiredViewAsType(source, R.id.tv_lawyername, "field 'tv_lawyername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_service, "field 'tv_buy_service' and method 'onClickView'");
    target.tv_buy_service = Utils.castView(view, R.id.tv_buy_service, "field 'tv_buy_service'", TextView.class);
    tvBuyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_evaluate, "field 'tv_go_evaluate' and method 'onClickView'");
    target.tv_go_evaluate = Utils.castView(view, R.id.tv_go_evaluate, "field 'tv_go_evaluate'", TextView.class);
    tvGoEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tv_chat_service_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_service_time, "field 'tv_chat_service_time'", TextView.class);
    // The chat list gets a touch listener rather than a click listener, with no debouncing. Every
    // MotionEvent of a gesture therefore reaches onTouchView.
    view = Utils.findRequiredView(source, R.id.lv_chat, "field 'lv_chat' and method 'onTouchView'");
    target.lv_chat = Utils.castView(view, R.id.lv_chat, "field 'lv_chat'", ListView.class);
    lvChatView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The boolean goes back to the framework unchanged. True consumes the event, so the list's
        // own touch handling, such as scrolling, does not see it; false lets the event through.
        return target.onTouchView(v, event);
      }
    });
    target.ll_chat_bottom = Utils.findRequiredViewAsType(source, R.id.ll_chat_bottom, "field 'll_chat_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_give_mind, "field 'iv_give_mind' and method 'onClickView'");
    target.iv_give_mind = Utils.castView(view, R.id.iv_give_mind, "field 'iv_give_mind'", ImageView.class);
    ivGiveMindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The input box is tied to two handlers, so it gets both a debounced click listener and a text
    // watcher.
    view = Utils.findRequiredView(source, R.id.pet_content, "field 'pet_content', method 'onClickView', and method 'onTextChanged'");
    target.pet_content = Utils.castView(view, R.id.pet_content, "field 'pet_content'", PasteEditText.class);
    petContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Only onTextChanged is forwarded, and only the new text: start, before and count are dropped,
    // and the before and after callbacks do nothing. Registering the watcher relies on the view
    // being a TextView, since it is cast to one for addTextChangedListener.
    petContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change to the text, including text set from code, not only on typing.
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(petContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'iv_face' and method 'onClickView'");
    target.iv_face = Utils.castView(view, R.id.iv_face, "field 'iv_face'", ImageView.class);
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickView'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClickView'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Containers without handlers are only looked up and typed. They get no listener and no
    // private field, because unbind has nothing to detach from them.
    target.ll_face_container = Utils.findRequiredViewAsType(source, R.id.ll_face_container, "field 'll_face_container'", LinearLayout.class);
    target.vp_face_container = Utils.findRequiredViewAsType(source, R.id.vp_face_container, "field 'vp_face_container'", ViewPager.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'll_pic' and method 'onClickView'");
    target.ll_pic = Utils.castView(view, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'll_photo' and method 'onClickView'");
    target.ll_photo = Utils.castView(view, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_telephone_dialing, "field 'iv_telephone_dialing' and method 'onClickView'");
    target.iv_telephone_dialing = Utils.castView(view, R.id.iv_telephone_dialing, "field 'iv_telephone_dialing'", ImageView.class);
    ivTelephoneDialingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this method, or the bindings
   * are not released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeated call is still rejected even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields stops it holding views from a layout being discarded. Code
    // that reads these fields after unbind sees null.
    target.ll_lock = null;
    target.rl_give_mind = null;
    target.tv_continue_consult = null;
    target.rl_unlock = null;
    target.v_line = null;
    target.iv_back = null;
    target.iv_headpic = null;
    target.tv_lawyername = null;
    target.tv_buy_service = null;
    target.tv_go_evaluate = null;
    target.tv_chat_service_time = null;
    target.lv_chat = null;
    target.ll_chat_bottom = null;
    target.iv_give_mind = null;
    target.pet_content = null;
    target.iv_face = null;
    target.iv_add = null;
    target.tv_send = null;
    target.ll_face_container = null;
    target.vp_face_container = null;
    target.ll_other = null;
    target.ll_pic = null;
    target.ll_photo = null;
    target.iv_telephone_dialing = null;

    // Each listener captures the activity, so detaching it breaks the view's link back to the
    // activity. The stored view field is then dropped as well.
    rlGiveMindView.setOnClickListener(null);
    rlGiveMindView = null;
    tvContinueConsultView.setOnClickListener(null);
    tvContinueConsultView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadpicView.setOnClickListener(null);
    ivHeadpicView = null;
    tvBuyServiceView.setOnClickListener(null);
    tvBuyServiceView = null;
    tvGoEvaluateView.setOnClickListener(null);
    tvGoEvaluateView = null;
    // The chat list had a touch listener, not a click listener, so the touch listener is what gets
    // cleared here.
    lvChatView.setOnTouchListener(null);
    lvChatView = null;
    ivGiveMindView.setOnClickListener(null);
    ivGiveMindView = null;
    // The input box is the only view with two listeners, and both are removed. The watcher field
    // is nulled only after it has been used for removal.
    petContentView.setOnClickListener(null);
    ((TextView) petContentView).removeTextChangedListener(petContentTextWatcher);
    petContentTextWatcher = null;
    petContentView = null;
    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    ivTelephoneDialingView.setOnClickListener(null);
    ivTelephoneDialingView = null;
  }
}
