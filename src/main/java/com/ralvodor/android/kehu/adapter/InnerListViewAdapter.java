/*
 * Binds each reply of a message order to a row showing a formatted answer time, the reply text, a
 * shortened lawyer name, the lawyer's avatar, and either an adopted marker or an adopt button.
 * Taps on the avatar, the conversation area and the adopt button go to a MessageOrderListener that
 * the host sets through setMessageOrderListener. Until a listener is set, those taps do nothing.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.MyMessageOrderBean;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.utils.DateTimeUtils;

import java.text.ParseException;
import java.util.List;

public class InnerListViewAdapter extends BaseQuickAdapter<MyMessageOrderBean.ModellsBean.ReplyBean, BaseViewHolder> {
  private MessageOrderListener messageOrderListener;
  /**
   * This is the same list object handed to the base adapter, kept so that a conversation tap can
   * pass the whole reply list along with the tapped reply.
   */
  private List<MyMessageOrderBean.ModellsBean.ReplyBean> replyList;

  public InnerListViewAdapter(int layoutResId, List<MyMessageOrderBean.ModellsBean.ReplyBean> data) {
    super(layoutResId, data);
    this.replyList = data;
  }

  @Override
  protected void convert(BaseViewHolder helper, final MyMessageOrderBean.ModellsBean.ReplyBean item) {
    if (item != null) {
      String createDate = "";
      if (!TextUtils.isEmpty(item.getCreateDate())) {
        String strDate = item.getCreateDate();
        // Expects the "yyyy-MM-dd HH:mm:ss" layout: dropping the first 11 characters (the date and
        // the space) leaves "HH:mm:ss", and a string shorter than 11 characters throws here.
        String time = strDate.substring(11, strDate.length());
        // The full string is the fallback when the date is neither today nor yesterday, or when
        // parsing fails.
        createDate = strDate;
        try {
          if (DateTimeUtils.IsToday(strDate)) {
            createDate = "今天 " + time;
          } else if (DateTimeUtils.IsYesterday(strDate)) {
            createDate = "昨天 " + time;
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      String lawyerName = "";
      if (!TextUtils.isEmpty(item.getMemberRealName_ls())) {
        // Only the name's first character is kept, followed by the lawyer title.
        lawyerName = item.getMemberRealName_ls().substring(0, 1) + "律师";
      }
      // Exactly one of the adopted marker and the adopt button is shown: a nonzero adopted flag
      // shows the marker, and zero shows the button.
      helper.setText(R.id.tv_answer_time, createDate)
              .setText(R.id.tv_content, item.getReplyContent())
              .setVisible(R.id.iv_adopted, item.getAdopted() != 0)
              .setVisible(R.id.rl_adopt, item.getAdopted() == 0)
              .setText(R.id.tv_lawyer_name, lawyerName);
      CircleImageView ivLawyerPic = helper.getView(R.id.iv_lawyer_pic);
      RelativeLayout rlConversation = helper.getView(R.id.rl_conversation);
      RelativeLayout tvAdopt = helper.getView(R.id.rl_adopt);
      BindingUtils.loadImage(getContext(), ivLawyerPic, item.getMemberPersonalPic_ls(), R.drawable.icon_default_lawyer_headpic);
      // Listeners are set again on every bind because rows are recycled, and each closure captures
      // the item bound to this row.
      ivLawyerPic.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Without a reply member GUID there is no card to open, so the tap is ignored.
          if (!TextUtils.isEmpty(item.getReplyMemberGuid())) {
            if (messageOrderListener != null) {
              messageOrderListener.onLawyerCard(item.getReplyMemberGuid());
            }
          }
        }
      });
      rlConversation.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (messageOrderListener != null) {
            messageOrderListener.onConsultation(replyList, item);
          }
        }
      });
      tvAdopt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (messageOrderListener != null) {
            messageOrderListener.onAdopt(item.getReplyGuid(), item.getOrderGuid());
          }
        }
      });
    }
  }

  public interface MessageOrderListener {
    void onConsultation(List<MyMessageOrderBean.ModellsBean.ReplyBean> replyList, MyMessageOrderBean.ModellsBean.ReplyBean innerClickItem);

    void onLawyerCard(String replyMemberGuid);

    void onAdopt(String replyGuid, String orderGuid);
  }

  public void setMessageOrderListener(MessageOrderListener messageOrderListener) {
    this.messageOrderListener = messageOrderListener;
  }
}
