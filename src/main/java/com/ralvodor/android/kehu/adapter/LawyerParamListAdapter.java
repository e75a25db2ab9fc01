/*
 * Binds a choosable lawyer to a row with an avatar, a shortened name, a praise rate, monthly
 * service and mind counts, and an order count for the question type given at construction. The
 * divider under a row is hidden only for rows that match the last item in the list.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.GetChoiceLawyersBean;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

import java.util.List;

public class LawyerParamListAdapter extends BaseQuickAdapter<GetChoiceLawyersBean.LawyerParamListBean, BaseViewHolder> {
    private String qtypeName;
  /**
   * This is the same list passed to the base adapter, kept so the last element can be found when
   * deciding whether to show the divider.
   */
  private List<GetChoiceLawyersBean.LawyerParamListBean> data;

  public LawyerParamListAdapter(int layoutResId, List<GetChoiceLawyersBean.LawyerParamListBean> data, String qtypeName) {
        super(layoutResId, data);
        this.qtypeName = qtypeName;
    this.data = data;
  }

  @Override
    protected void convert(BaseViewHolder helper, GetChoiceLawyersBean.LawyerParamListBean item) {
        String lawyerName = "";
        if (!TextUtils.isEmpty(item.getLawyerName())) {
            // Only the name's first character is shown, and the lawyer title string is appended
            // when the text is set.
            lawyerName = item.getLawyerName().substring(0, 1);
        }
        String satisfaction = "";
        if (!TextUtils.isEmpty(item.getSatisfaction())) {
            satisfaction = item.getSatisfaction();
        }
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        View line = helper.getView(R.id.line);
    // Rows are matched by lawyer GUID, not by position, so any row sharing the last item's GUID
    // also loses its divider. The last item's GUID must be non-null.
    if (data.get(data.size() - 1).getLawyerGuid().equals(item.getLawyerGuid())) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        // An empty monthly count shows "0"; for example, an empty service count reads "0" followed
        // by the person-time string. The last text joins the order count, the piece string and
        // qtypeName.
        helper.setText(R.id.lawyer_name, lawyerName + helper.itemView.getContext().getString(R.string.lawyer))
                .setText(R.id.tv_satisfaction, helper.itemView.getContext().getString(R.string.praise_rate) + satisfaction)
                .setText(R.id.service_num, (TextUtils.isEmpty(item.getServiceCountMonth()) ? "0" : item.getServiceCountMonth()) + helper.itemView.getContext().getString(R.string.person_time))
                .setText(R.id.send_mind_num, (TextUtils.isEmpty(item.getMindCountMonth()) ? "0" : item.getMindCountMonth()) + helper.itemView.getContext().getString(R.string.person_time))
                .setText(R.id.tv_qtypename, item.getOrderNum()+helper.itemView.getContext().getString(R.string.piece)+qtypeName);
        BindingUtils.loadImage(getContext(), ivAvatar, item.getLawyerPic(), R.drawable.icon_default_lawyer_headpic);
    }
}
