/*
 * Binds one recommended-lawyer card. convert shortens the name to its first character plus a
 * lawyer suffix, and uses typeGuid to choose between an order-count line and professional-field
 * labels. It then builds the field labels into a FlowLayout, loads the avatar and nests an
 * OrderCommentAdapter for the comments. The consultation button reports the member guid through
 * the OnAdapterListener set with setListener.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.GetTypeChoiceLawyersBean;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.utils.DensityUtil;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.List;

public class CarefullySelectedAdapter extends BaseQuickAdapter<GetTypeChoiceLawyersBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life, so every row uses the same layout variant.
     */
    private String typeGuid;

    public CarefullySelectedAdapter(int layoutResId, @Nullable List<GetTypeChoiceLawyersBean> data, String typeGuid) {
        super(layoutResId, data);
        this.typeGuid = typeGuid;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetTypeChoiceLawyersBean item) {

        // Keeps only the first character of the name, so a name "AB" becomes "A" followed by the
        // lawyer string; an empty name yields an empty string.
        final String memberName = TextUtils.isEmpty(item.getMemberName()) ? "" : (item.getMemberName().substring(0, 1) + helper.itemView.getContext().getString(R.string.lawyer));

        CircleImageView iv_headpic = helper.getView(R.id.iv_headpic);
        TextView tv_consultation = helper.getView(R.id.tv_consultation);
        LinearLayout ll_professional_fields = helper.getView(R.id.ll_professional_fields);
        FlowLayout fl_professional_fields = helper.getView(R.id.fl_professional_fields);
        RelativeLayout rl_evaluate = helper.getView(R.id.rl_evaluate);
        RecyclerView rv_evaluate = helper.getView(R.id.rv_evaluate);
        LinearLayout ll_ordernum = helper.getView(R.id.ll_ordernum);


        String ordernum = "";
        // typeGuid must be non-null here, and upper-casing makes the match case-insensitive. The
        // three known ids show "count + piece + category" and hide the fields; any other id hides
        // the count and shows the fields.
        switch (this.typeGuid.toUpperCase()) {
            case "982576B0-EDD9-460E-AAC2-07259D7560ED":
                ordernum = item.getOrderNum() + helper.itemView.getContext().getString(R.string.piece) + helper.itemView.getContext().getString(R.string.home_quick_contract);
                ll_ordernum.setVisibility(View.VISIBLE);
                ll_professional_fields.setVisibility(View.GONE);
                break;
            case "C28158A6-9868-4AE3-840F-6C80ECC8996B":
                ordernum = item.getOrderNum() + helper.itemView.getContext().getString(R.string.piece) + helper.itemView.getContext().getString(R.string.traffic_accident);
                ll_ordernum.setVisibility(View.VISIBLE);
                ll_professional_fields.setVisibility(View.GONE);
                break;
            case "0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA":
                ordernum = item.getOrderNum() + helper.itemView.getContext().getString(R.string.piece) + helper.itemView.getContext().getString(R.string.marriage_family);
                ll_ordernum.setVisibility(View.VISIBLE);
                ll_professional_fields.setVisibility(View.GONE);
                break;
            default:
                ordernum = "";
                ll_ordernum.setVisibility(View.GONE);
                ll_professional_fields.setVisibility(View.VISIBLE);
                break;
        }

        // Cleared first so a recycled row does not keep labels from another item.
        fl_professional_fields.removeAllViews();
        if (!TextUtils.isEmpty(item.getProfessionalField())) {
            // Splitting on single spaces can produce empty pieces: "A  B" gives "A", "" and "B",
            // and only the two non-empty ones become labels.
            String[] pfs = item.getProfessionalField().split(" ");
            List<String> listPfs = Arrays.asList(pfs);
            for (String flb : listPfs) {
                if(!TextUtils.isEmpty(flb)){
                    fl_professional_fields.addView(buildLabel(flb, helper.itemView.getContext()));
                }
            }
        }

        // Satisfaction and the monthly counts are appended exactly as returned, with no formatting
        // of their own.
        helper.setText(R.id.tv_praise_rate, "好评率" + item.getSatisfaction())//统计好评率
                .setText(R.id.tv_lawyername, memberName)//律师姓名
                .setText(R.id.tv_ordernum, ordernum)//总接单量
                .setText(R.id.tv_service_count, item.getServiceCountMonth() + helper.itemView.getContext().getString(R.string.person_time))//本月服务次数
                .setText(R.id.tv_mind_count, item.getMindCountMonth() + helper.itemView.getContext().getString(R.string.person_time))//本月心意次数
        ;

        BindingUtils.loadImage(getContext(), iv_headpic, item.getMemberPersonalPic(), R.drawable.icon_default_lawyer_headpic);

        tv_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with no listener set, the click is ignored.
                if (listener != null)
                    listener.onConsultation(item.getMemberGuid());
            }
        });

        List<GetTypeChoiceLawyersBean.OrderCommentsBean> OrderCommentses = item.getOrderComments();
        // A new comment adapter and layout manager are attached on every bind, so a recycled row
        // never shows the previous item's comments.
        OrderCommentAdapter ocadapter = new OrderCommentAdapter(R.layout.item_order_comment, OrderCommentses);
        rv_evaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_evaluate.setAdapter(ocadapter);

        // The comment section is hidden for a null or empty list, but the nested adapter is
        // attached in both cases.
        if (OrderCommentses != null && OrderCommentses.size() > 0) {
            rl_evaluate.setVisibility(View.VISIBLE);
            ocadapter.notifyDataSetChanged();
        } else {
            rl_evaluate.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one field label that is at least 40dp wide, with 12sp text and 5dp side padding,
     * centred; dp values are converted to pixels through DensityUtil for this context.
     */
    private TextView buildLabel(String name, Context context) {
        TextView label = new TextView(context);
        label.setText(name);
        label.setMinWidth(DensityUtil.dip2px(context, 40));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(context.getResources().getColor(R.color.color00C8B4));
        label.setPadding(DensityUtil.dip2px(context, 5), 0, DensityUtil.dip2px(context, 5), 0);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundResource(R.drawable.btn_ffffff_15dp_00c8b4);
        return label;
    }


    /**
     * Null until setListener is called.
     */
    private CarefullySelectedAdapter.OnAdapterListener listener;

    public void setListener(CarefullySelectedAdapter.OnAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the member guid of the lawyer whose consultation button was tapped.
     */
    public interface OnAdapterListener {
        void onConsultation(String consultationGuid);
    }
}
