/*
 * Binds a customer comment to a row showing a masked phone number, a time, the service title, the
 * comment text (or a placeholder when it is empty) and a star rating. Impression words separated
 * by spaces become small rounded labels, built at bind time inside a FlowLayout.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.CommentListBean;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.widget.RatingBarPro;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.List;

public class LawyerCommentAdapter extends BaseQuickAdapter<CommentListBean,BaseViewHolder> {

  public LawyerCommentAdapter(int layoutResId, List<CommentListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CommentListBean item) {
    String createDate = item.getCreateDate();
    String CommentDes = item.getCommentDes();
    FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flowLayout);
    // Rows are recycled, so labels from the comment bound before must be removed first; otherwise
    // they would pile up.
    flowLayout.removeAllViews();
    if (item.getImpressions() != null && !TextUtils.isEmpty(item.getImpressions())) {
      // The split is on single spaces: "a b" gives two labels, "a  b" also gives an empty middle
      // label, and trailing spaces add nothing.
      List<String> impressions = Arrays.asList(item.getImpressions().split(" "));
      fillAutoSpacingLayout(flowLayout, impressions);
    }
    String serviceTitle = item.getServiceTitle();
    // setStar is given a float.
    float stars = (float) item.getStars();

    helper.setText(R.id.customer_tel, CommonUtils.transferTelephone(item.getMemberMoblie_kh()))
            .setText(R.id.evaluation_time,createDate)
            .setText(R.id.tv_service_type, "服务内容：" + serviceTitle)
            .setText(R.id.evaluation_content, TextUtils.isEmpty(CommentDes) ? "暂无文字评价" : CommentDes);
    RatingBarPro ratingBarPro = (RatingBarPro) helper.getView(R.id.ratingBarPro);
    ratingBarPro.setStar(stars);
  }

  /**
   * Adds one label per string, in list order, and lets the FlowLayout wrap them onto new lines.
   */
  private void fillAutoSpacingLayout(FlowLayout layout, List<String> strList) {
    for (String s : strList) {
      TextView btn = buildLabel(s);
      layout.addView(btn);
    }
  }

  /**
   * Builds a centered 12sp label with a 40dp minimum width and 5dp by 2dp padding, converting each
   * dp value to pixels for the current screen density.
   */
  private TextView buildLabel(String str) {
    TextView btn = new TextView(getContext());
    btn.setText(str);
    btn.setMinWidth(DensityUtil.dip2px(getContext(), 40));
    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    btn.setTextColor(getContext().getResources().getColor(R.color.coloraaaaaa));
    btn.setPadding(DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 2));
    btn.setGravity(Gravity.CENTER);
    btn.setBackgroundResource(R.drawable.btn_ffffff_15dp_999999);
    return btn;
  }
}
