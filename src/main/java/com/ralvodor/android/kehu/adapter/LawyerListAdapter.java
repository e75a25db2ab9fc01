package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ralvodor.android.kehu.huanxin.utils.DateUtils;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.utils.DateTimeUtils;
import com.ralvodor.android.kehu.utils.SmileUtils;

import java.util.Date;
import java.util.List;

/**
 * A conversation row for each lawyer: last-message preview, time, unread badge, and a selection
 * box while editing.
 */
public class LawyerListAdapter extends BaseQuickAdapter<SessionInfo, BaseViewHolder> {

  /**
   * This stays null until it is set, and clicks are dropped until then.
   */
  OnItemChildListener mOnItemChildClickListener;

  public LawyerListAdapter(int layoutResId, List<SessionInfo> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, final SessionInfo item) {
    String headPic = item.getLawyerPersonalPic();
    String realName = item.getLawyerRealName();
    int unreadMsgCount = item.getUnreadMsg();
    CircleImageView headpic = helper.getView(R.id.iv_headpic);
    BindingUtils.loadivatar(getContext(), headpic, headPic, R.drawable.icon_default_lawyer_headpic);
    String lawyerName = "";
    if (!TextUtils.isEmpty(realName)) {
      lawyerName = realName.substring(0, 1) + "律师";
    }
    helper.setText(R.id.tv_name, lawyerName);
    TextView mTvContent = helper.getView(R.id.tv_content);
    TextView mTvTime = helper.getView(R.id.tv_time);
    TextView mTvNum = helper.getView(R.id.tv_num);
    RelativeLayout mLinContent = helper.getView(R.id.layout_content);
    TextView mTvDelete = helper.getView(R.id.tv_delete);
    mLinContent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemChildClickListener != null) {
          // The listener only ever receives the tags "content" and "delete", so callers tell the
          // two targets apart by these strings.
          mOnItemChildClickListener.clickChildItem(item, "content");
        }
      }
    });

    mTvDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemChildClickListener != null) {
          mOnItemChildClickListener.clickChildItem(item, "delete");
        }
      }
    });

    EMMessage lastMessage = item.getLastEMMessage();
    if (lastMessage != null) {
      String content = "";
      // A recalled message is marked by its "Type" attribute. This check comes first so that it
      // overrides the preview for the message type. The default "null" means a message without the
      // attribute never matches.
      if ("BACK_MSG".equals(lastMessage.getStringAttribute("Type", "null"))) {//撤回的消息
        content = String.format(getContext().getString(R.string.msg_recall_by_user), "律师");
        mTvContent.setText(content);
      } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
        mTvContent.setText("[图片]");
      } else if (lastMessage.getType() == EMMessage.Type.FILE) {
        mTvContent.setText("[文件]");
      } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
        mTvContent.setText("[语音]");
      } else if (lastMessage.getType() == EMMessage.Type.TXT) {
        EMTextMessageBody body = (EMTextMessageBody) lastMessage.getBody();
        // A text message that carries an AgoraCallType is a call signal, not chat text.
        String AgoraCallType = lastMessage.getStringAttribute(ParamsKey.AgoraCallType, "");
        if (lastMessage.direct() == EMMessage.Direct.RECEIVE) {
          // For received messages, VideoCall and any call type not listed leave the preview empty,
          // and the known outcomes map to fixed labels.
          if (TextUtils.isEmpty(AgoraCallType)) {
            content = body.getMessage();
          } else {
            switch (AgoraCallType) {
              case "VideoCall":
                content = "";
                break;
              case "VideoBusy":
                content = "忙线未接听";
                break;
              case "VideoCancel":
                content = "对方已取消";
                break;
              case "VideoReject":
                content = "已拒绝";
                break;
            }
          }
        } else {
          // For sent messages, only VideoCall is blanked, and every other call type shows the body
          // text.
          if (TextUtils.isEmpty(AgoraCallType)) {
            content = body.getMessage();
          } else {
            switch (AgoraCallType) {
              case "VideoCall": //发起视频通话
                content = "";
                break;
              default:
                content = body.getMessage();
                break;
            }
          }
        }
        // SmileUtils turns emoji codes into spans, so the text must be set with the SPANNABLE
        // buffer type.
        mTvContent.setText(SmileUtils.getSmiledText(getContext(), content), TextView.BufferType.SPANNABLE);
      }
      // The time is set for any message type, including recalled messages.
      mTvTime.setText(formatTime(lastMessage.getMsgTime()));
    }
    // A preview equal to the literal "empty" clears both the content and the time.
    if (!TextUtils.isEmpty(String.valueOf(mTvContent.getText())) && "empty".equals(String.valueOf(mTvContent.getText()))) {
      mTvContent.setText("");
      mTvTime.setText("");
    }
    if (unreadMsgCount > 0) { //未读数量
      // The badge caps at two digits: 99 shows "99", and 100 or more shows "99+".
      mTvNum.setText(unreadMsgCount > 99 ? "99+" : String.valueOf(unreadMsgCount));
      mTvNum.setVisibility(View.VISIBLE);
    } else {
      mTvNum.setVisibility(View.GONE);
    }
    ImageView iv_delete_select = helper.getView(R.id.iv_delete_select);
    // The selection box is visible only in edit mode, but its drawable follows isSelect() either
    // way.
    iv_delete_select.setVisibility(item.isEditing() ? View.VISIBLE : View.GONE);
    helper.setBackgroundResource(R.id.iv_delete_select, item.isSelect() ? R.drawable.message_group_creat_check : R.drawable.message_group_creat_check_disable);
  }

  /**
   * Falls back to the huanxin DateUtils formatter when the app's own formatter throws.
   */
  private String formatTime(long timeStamp) {
    String time = "";
    try {
      time = DateTimeUtils.getTimestampString(new Date(timeStamp));
    } catch (Exception e) {
      e.printStackTrace();
      time = DateUtils.getTimestampString(new Date(timeStamp));
    }
    return time;
  }

  /**
   * 条目子控件点击回调接口
   */
  public interface OnItemChildListener {
    void clickChildItem(SessionInfo item, String tag);
  }

  public void setOnItemChildListener(OnItemChildListener mOnItemChildClickListener) {
    this.mOnItemChildClickListener = mOnItemChildClickListener;
  }
}
