/*
 * Binds one review per row of a lawyer's card. It shows up to three impression tags taken from a
 * space-separated string, a masked phone number, the order title, the date and the comment text,
 * or 暂无文字评价 when the comment is empty, plus a star rating. Only an 11-character phone is masked,
 * as the first three characters, then ****, then the last four, so 12345678901 becomes
 * 123****8901; any other value shows empty. LoadMoreModule lets BaseQuickAdapter's load-more
 * feature be attached.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.CommentListDetailBean;
import com.ralvodor.android.kehu.widget.RatingBarPro;

import java.util.List;

/**
 * 律师名片评论列表Adapter
 */
public class HomeLawyerCardEvaluateListAdapter extends BaseQuickAdapter<CommentListDetailBean.EvaluateBean, BaseViewHolder> implements LoadMoreModule {

    public HomeLawyerCardEvaluateListAdapter(int layoutResId, @Nullable List<CommentListDetailBean.EvaluateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListDetailBean.EvaluateBean item) {

        /*第一步加载印象标签行*/
        if (item.getImpressions() != null && item.getImpressions().length() > 0) {
            helper.setVisible(R.id.llImpressions, true);
            // Splits on single spaces, so "a b" gives two tags and a double space adds an empty
            // tag; more than three pieces match no branch, and the tag views keep their earlier
            // state.
            String[] imp = item.getImpressions().split(" ");
            if (imp != null && imp.length > 0) {
                if (imp.length == 1) {
                    helper.setVisible(R.id.tv1, true);
                    helper.setText(R.id.tv1, imp[0]);
                    // setGone with true hides the tag views left unused by a shorter list.
                    helper.setGone(R.id.tv2, true);
                    helper.setGone(R.id.tv3, true);
                } else if (imp.length == 2) {
                    helper.setVisible(R.id.tv1, true);
                    helper.setText(R.id.tv1, imp[0]);
                    helper.setVisible(R.id.tv2, true);
                    helper.setText(R.id.tv2, imp[1]);
                    helper.setGone(R.id.tv3, true);
                } else if (imp.length == 3) {
                    helper.setVisible(R.id.tv1, true);
                    helper.setText(R.id.tv1, imp[0]);
                    helper.setVisible(R.id.tv2, true);
                    helper.setText(R.id.tv2, imp[1]);
                    helper.setVisible(R.id.tv3, true);
                    helper.setText(R.id.tv3, imp[2]);
                }
            }
        } else {
            // With no impressions, the whole tag row is hidden.
            helper.setGone(R.id.llImpressions, true);
        }

        /*第二步绑定数据*/
        helper.setText(R.id.tv_tel,
                !TextUtils.isEmpty(item.getMemberMoblie_kh()) &&
                        item.getMemberMoblie_kh().length() == 11 ?
                        item.getMemberMoblie_kh().substring(0, 3) + "****" + item.getMemberMoblie_kh().substring(7, item.getMemberMoblie_kh()
                                .length()) : "")
                .setText(R.id.tv_ordertitle, "服务内容:" + item.getOrderTitle())
                .setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_content, !TextUtils.isEmpty(item.getCommentDes()) ? item.getCommentDes() : "暂无文字评价");

        RatingBarPro star = helper.getView(R.id.rbp_star);
        star.setStar(Float.valueOf(item.getStars()));
    }
}
