/*
 * Binds lawyers offered for a chosen question type to selectable cards showing avatar, shortened
 * name, praise rate, price, monthly service and attention counts, and an order-count label. The
 * type GUID given to the constructor stays fixed for the adapter's life and picks which category
 * text follows the order count. The item's select flag switches the check icon and the card
 * background.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.GetTypeChoiceLawyersBean;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.utils.DensityUtil;

import java.util.List;

public class QuickSelectLawyerAdapter extends BaseQuickAdapter<GetTypeChoiceLawyersBean, BaseViewHolder> {

    /**
     * Compared against the known type GUIDs on every bind, after upper-casing.
     */
    private String typeGuid;
    public QuickSelectLawyerAdapter(int layoutResId, @Nullable List<GetTypeChoiceLawyersBean> data, String typeGuid) {
        super(layoutResId, data);
        this.typeGuid = typeGuid;

    }

    @Override
    protected void convert(BaseViewHolder helper, GetTypeChoiceLawyersBean item) {
        CircleImageView ivHeadpic = helper.getView(R.id.iv_headpic);
        LinearLayout labelLL = helper.getView(R.id.ll_ordernum);
        // Keeps the first character of the member name followed by the lawyer string, or a blank
        // when there is no name.
        String name = !TextUtils.isEmpty(item.getMemberName()) ? item.getMemberName().substring(0, 1) + (helper.itemView.getContext().getString(R.string.lawyer)) : "";
        String typeLabel;
        // Upper-casing lets a lower-case GUID match the upper-case constants. Each known type
        // appends its category name after the count and the "piece" string, and any other type
        // shows only the count and "piece". The label row is made visible in all branches.
        switch (typeGuid.toUpperCase()) {
            // contract
            case "982576B0-EDD9-460E-AAC2-07259D7560ED":
                labelLL.setVisibility(View.VISIBLE);
                typeLabel = item.getOrderNum()
                        + helper.itemView.getContext().getString(R.string.piece) + helper.itemView.getContext().getString(R.string.home_quick_contract);
                break;
            // traffic accident
            case "C28158A6-9868-4AE3-840F-6C80ECC8996B":
                labelLL.setVisibility(View.VISIBLE);
                typeLabel = item.getOrderNum()
                        + helper.itemView.getContext().getString(R.string.piece) + helper.itemView.getContext().getString(R.string.traffic_accident);
                break;
            // marriage and family
            case "0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA":
                labelLL.setVisibility(View.VISIBLE);
                typeLabel = item.getOrderNum()
                        + helper.itemView.getContext().getString(R.string.piece) + helper.itemView.getContext().getString(R.string.marriage_family);
                break;
            default:
                labelLL.setVisibility(View.VISIBLE);
                typeLabel = item.getOrderNum()
                        + helper.itemView.getContext().getString(R.string.piece) ;
                break;
        }
        // An empty satisfaction is shown as "好评率0%"; the selected flag also decides the check icon
        // and card background set at the end of this chain.
        helper.setText(R.id.tv_praise_rate, "好评率" + (TextUtils.isEmpty(item.getSatisfaction()) ? "0%" : item.getSatisfaction()))
                .setText(R.id.tv_lawyername, name)
                .setText(R.id.tv_price, item.getPice())
                .setText(R.id.tv_ordernum, typeLabel)
                .setText(R.id.tv_service_count, item.getServiceCountMonth()
                        + helper.itemView.getContext().getString(R.string.person_time))
                .setText(R.id.tv_mind_count, item.getMindCountMonth()
                        + helper.itemView.getContext().getString(R.string.person_time))
                .setBackgroundResource(R.id.iv_lawyer_check,
                        item.isSelectLawyer() ? R.drawable.icon_msg_check : R.drawable.icon_msg_uncheck)
                .setBackgroundResource(R.id.rlBg,
                        item.isSelectLawyer() ? R.drawable.semi_four_round_ffffff_10dp : R.drawable.quick_bg_unselector);
        // The avatar falls back to the default lawyer head picture.
        BindingUtils.loadImage(getContext(), ivHeadpic, item.getMemberPersonalPic(), R.drawable.icon_default_lawyer_headpic);

    }

    /**
     * Builds a centred 12sp label with 5dp side padding and a 40dp minimum width, converting dp to
     * pixels through DensityUtil for the given context.
     */
    private TextView buildLabel(String text, Context context) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setMinWidth(DensityUtil.dip2px(context, 40));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(context.getResources().getColor(R.color.color00C8B4));
        textView.setPadding(DensityUtil.dip2px(context, 5), 0, DensityUtil.dip2px(context, 5), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.btn_ffffff_15dp_00c8b4);
        return textView;
    }


}
