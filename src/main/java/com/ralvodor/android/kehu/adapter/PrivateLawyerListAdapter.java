/*
 * Binds lawyer profiles to cards showing avatar, shortened name, a few practice-field tags, years,
 * level, price, service count and satisfaction, and keeps at most one card selected. Tapping a
 * card notifies the OnItemChildListener, then toggles that item's select flag, clears every other
 * item in the list passed to the constructor and refreshes everything. Tapping the detail area or
 * the avatar asks the listener to show details. None of the click handling does anything until
 * setOnItemChildListener has been called.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.PrivateLawyerBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class PrivateLawyerListAdapter extends BaseQuickAdapter<PrivateLawyerBean, BaseViewHolder> {
    private String TAG = "PrivateLawyerListAdapter";
    /**
     * The same list object handed to the base adapter, walked by index when the selection changes.
     */
    private List<PrivateLawyerBean> privateLawyerList;

    public PrivateLawyerListAdapter(int layoutResId, @Nullable List<PrivateLawyerBean> data) {
        super(layoutResId, data);
        privateLawyerList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PrivateLawyerBean item) {
        String headPic = item.getLawyerPic();
        CircleImageView ivHeadpic = helper.getView(R.id.ivHeadpic);
        String lawyerName = item.getLawyerName();
        // Shows only the first character of the name followed by "律师", or an empty label when
        // there is no name.
        helper.setText(R.id.tvLawyerName, !TextUtils.isEmpty(lawyerName) ? (lawyerName.substring(0, 1) + "律师") : "");
        BindingUtils.loadImage(getContext(), ivHeadpic, headPic,R.drawable.icon_default_lawyer_headpic);

        LinearLayout llTags = helper.getView(R.id.llPrivateLawyerTags);
        // Tags are rebuilt from scratch on each bind; removeAllViews stops a recycled card from
        // piling up old tags.
        if (!TextUtils.isEmpty(item.getProfessionalField())) {
            llTags.removeAllViews();
            llTags.setVisibility(View.VISIBLE);
            String field = item.getProfessionalField();
            // Splits the field on single spaces. More than three tags are cut to the first two,
            // and three or fewer are all shown: "a b c d" shows a and b, while "a b c" shows all
            // three. Empty pieces from repeated spaces are skipped in the loop below.
            List<String> tags = Arrays.asList(field.split(" "));
            List<String> newTags = (tags != null && tags.size() > 3 ? tags.subList(0, 2) : tags);
            for (String describe : newTags) {
                if (!TextUtils.isEmpty(describe)) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_private_lawyer_tags, null);
                    TextView describeTV = view.findViewById(R.id.tvTags);
                    describeTV.setText(describe);
                    llTags.addView(view);
                }
            }
        } else {
            llTags.setVisibility(View.GONE);
        }

        TextView lawyerYears = helper.getView(R.id.tvLawyerLevel);
        TextView lawyerPercent = helper.getView(R.id.tvLawyerServicePercent);
        int years = item.getLawyerPracticeYears();
        // The years label is hidden when the practice years are zero or negative.
        if (years > 0) {
            lawyerYears.setVisibility(View.VISIBLE);
            String year = String.format(getContext().getString(R.string.private_lawyer_level_years), years + "");
            lawyerYears.setText(year);
        } else {
            lawyerYears.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getLawyerLevel())) {
            lawyerPercent.setVisibility(View.VISIBLE);
            String levels = item.getLawyerLevel() + "律师";
            lawyerPercent.setText(levels);
        } else {
            lawyerPercent.setVisibility(View.GONE);
        }
        TextView priceTv = helper.getView(R.id.tvLawyerPrice);
        priceTv.setText("￥" + String.valueOf(item.getPrice()));

        TextView serviceCountTV = helper.getView(R.id.tvServiceCount);
        TextView serviceSatisfactionTV = helper.getView(R.id.tvServiceSatisfaction);
        serviceCountTV.setText(item.getServiceCount() + "");
        String satisfaction = item.getSatisfaction();
        // A satisfaction of exactly "0%" is displayed as "100%"; any other value is shown as
        // given.
        serviceSatisfactionTV.setText(TextUtils.equals(item.getSatisfaction(), "0%") ? "100%" : satisfaction);

        RelativeLayout llContent = helper.getView(R.id.layout_content);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // The select flag picks both the card background and the corner icon, which is loaded
        // through BindingUtils with an empty URL and the drawable as fallback.
        if (item.isSelect()) {
            llContent.setBackgroundResource(R.drawable.button_white_select_shape_5);
            BindingUtils.loadImage(getContext(), ivIcon, "", R.drawable.icon_cancel_selected);
        } else {
            llContent.setBackgroundResource(R.drawable.button_white_shape_5);
            BindingUtils.loadImage(getContext(), ivIcon, "", R.drawable.icon_cancel_default);
        }

        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the item before its flag is toggled, so it sees the state
                // from before the click. The clicked position then flips and every other item is
                // cleared. With item 1 selected, tapping item 2 leaves only item 2 selected, and
                // tapping item 1 again leaves none selected. Without a listener nothing changes.
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onSelect(item, getItemPosition(item));
                    Log.d(TAG, "position:" + getItemPosition(item));
                    for (int i = 0; i < privateLawyerList.size(); i++) {
                        PrivateLawyerBean privateLawyerBean = privateLawyerList.get(i);
                        if (i == getItemPosition(item)) {
                            if (privateLawyerBean.isSelect()) {
                                privateLawyerBean.setSelect(false);
                            } else {
                                privateLawyerBean.setSelect(true);
                            }
                        } else {
                            privateLawyerBean.setSelect(false);
                        }
                    }

                    // A full refresh is needed because the previously selected card elsewhere in
                    // the list must also redraw.
                    notifyDataSetChanged();
                }
            }
        });

        // The detail area and the avatar both lead to the same onDetail callback.
        helper.getView(R.id.llLawyerDetail).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mOnItemChildClickListener != null) {
                    Log.d(TAG, "onDetail:");
                    mOnItemChildClickListener.onDetail(item);
                }
            }
        });

        ivHeadpic.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mOnItemChildClickListener != null) {
                    Log.d(TAG, "onDetail:");
                    mOnItemChildClickListener.onDetail(item);
                }
            }
        });
    }


    /**
     * Receiver for selection and detail taps; null until set.
     */
    OnItemChildListener mOnItemChildClickListener;
    public void setOnItemChildListener(OnItemChildListener listener){
        mOnItemChildClickListener = listener;
    }

    public interface  OnItemChildListener{
        void onSelect(PrivateLawyerBean privateLawyerBean, int position);
        void onDetail(PrivateLawyerBean privateLawyerBean);
    }
}
