/*
 * Binds one recommended-lawyer entry per list row. The name label, approval rate, monthly counts
 * and avatar come straight from the bean. The professional-field string is split into separate
 * tags, and labelView builds one styled TextView for each tag before it is added to a FlowLayout.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.database.entry.RecommendLawyersBean;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.utils.DensityUtil;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendLawyersBean, BaseViewHolder> {


    public RecommendAdapter(int layoutResId, List<RecommendLawyersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendLawyersBean bean) {

        // A null bean leaves the row as it was last bound, because every view update happens
        // inside this check.
        if (bean != null) {

            CircleImageView iV_header = helper.getView(R.id.iv_avatar);
            // Empty defaults keep the labels below from showing the text null when a field is
            // missing.
            String lawy_name = "";
            String professional_field = "";
            String satisfaction_rate = "";

            // Only the first character of the real name is shown, and it is followed by 律师 when
            // the text is set. With no name, the label is just 律师.
            if (!TextUtils.isEmpty(bean.getMemberRealName()))
                lawy_name = bean.getMemberRealName().substring(0, 1);

            if (!TextUtils.isEmpty(bean.getProfessionalField()))
                professional_field = bean.getProfessionalField();

            if (!TextUtils.isEmpty(bean.getSatisfaction()))
                satisfaction_rate = bean.getSatisfaction();

            helper.setText(R.id.lawyer_name, lawy_name+"律师")
                    .setText(R.id.tv_satisfaction, "好评率" + satisfaction_rate)
                    .setText(R.id.service_num, bean.getServiceCountMonth() + "人次")
                    .setText(R.id.send_mind_num, bean.getMindCountMonth() + "人次");
            // The bean's picture value and the default lawyer picture resource are both handed to
            // loadImage for the avatar.
            BindingUtils.loadImage(getContext(), iV_header, bean.getMemberPersonalPic(), R.drawable.icon_default_lawyer_headpic);

            FlowLayout flowLayout = helper.getView(R.id.fl_professional_fields);

            List<String> split = null;

            // Rows are recycled, so tags from a previously bound item are removed first.
            flowLayout.removeAllViews();
            // The separator is chosen from the whole string. Text with no space at all becomes a
            // single tag. Text containing a space is split on 、 if it contains one, and on spaces
            // otherwise. For example, 刑事 民事 has no 、, so it splits on the space into two tags.
            if (!TextUtils.isEmpty(professional_field)) {
                if (professional_field.split(" ").length == 1) {
                    split = Arrays.asList(professional_field.split(" "));
                } else if (professional_field.contains("、")) {
                    split = Arrays.asList(professional_field.split("、"));
                } else if (professional_field.contains(" ")) {
                    split = Arrays.asList(professional_field.split(" "));
                }
                if (split != null) {
                    for (String str : split) {
                        // Consecutive separators leave empty pieces (a double space gives an empty
                        // entry between two words), and these are skipped so no blank tag appears.
                        if (!TextUtils.isEmpty(str)) {
                            flowLayout.addView(labelView(str, helper.itemView.getContext()));
                        }
                    }
                }
            }


        }


    }

    // 专业领域
    private TextView labelView(String field, Context con) {
        // Each tag is wrap-content in size, at least 40dp wide, with 12sp grey centred text, 5dp
        // side padding and a bordered background drawable.
        TextView view = new TextView(con);
        view.setText(field);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin of 9 is in raw pixels, because setMargins takes pixels, while the
        // width and padding values below are converted through dip2px.
        params.setMargins(0, 0, 0, 9);

        view.setLayoutParams(params);
        view.setMinWidth(DensityUtil.dip2px(con, 40));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(con.getResources().getColor(R.color.color808080));
        view.setPadding(DensityUtil.dip2px(con, 5), 0, DensityUtil.dip2px(con, 5), 0);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(R.drawable.btn_ffffff_15dp_cccccc);
        return view;
    }
}
