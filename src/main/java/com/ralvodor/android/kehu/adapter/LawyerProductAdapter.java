/*
 * Binds one lawyer product row in a BaseQuickAdapter list, setting the row's title, price,
 * currency label, price suffix, icon and selection look from a LawyerProduct.ListBean. A row whose
 * product title is empty is hidden entirely. Otherwise the title is shown without its "-推荐" part
 * and styled by whether it reads "线下面谈". The product GUID then picks the suffix text and a local
 * drawable icon. Selection comes only from item.isSelected(); this adapter never changes it, so
 * whoever toggles it must also refresh the list.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.LawyerProduct;
import com.ralvodor.android.kehu.utils.UiUtils;

import java.util.List;
import java.util.Locale;

public class LawyerProductAdapter extends BaseQuickAdapter<LawyerProduct.ListBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain every view id that convert looks up with
     * getView.
     */
    public LawyerProductAdapter(int layoutResId, List<LawyerProduct.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerProduct.ListBean item) {

        TextView tvPrice = helper.getView(R.id.product_price);
        TextView tvRmb = helper.getView(R.id.rmb);
        TextView tvPriceEnd = helper.getView(R.id.tvPriceEnd);
        TextView tvColom = helper.getView(R.id.product_type);
        RelativeLayout rootView = helper.getView(R.id.rootView);
        LinearLayout llBg = helper.getView(R.id.llBg);
        ImageView ivSelected = helper.getView(R.id.iv_selected);

        //为空隐藏
        if (TextUtils.isEmpty(item.getProductTitle())) {
            tvPrice.setVisibility(View.GONE);
            tvRmb.setVisibility(View.GONE);
            tvColom.setVisibility(View.GONE);
            ivSelected.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);

        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvColom.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);

            // For example, "线下面谈-推荐" becomes "线下面谈", which then gets the 11sp grey price style
            // below.
            String type = item.getProductTitle().replace("-推荐", "");
            tvColom.setText(type);
            // Size and colour are set in both branches because rows are recycled. A view that last
            // showed the small grey style must get 18sp and the red colour back when it is rebound
            // to another product.
            if(type.equals("线下面谈")){//线下面谈的时候，字体小一号，颜色灰色
                tvPrice.setTextSize(11f);
                tvPrice.setTextColor(UiUtils.getColor(R.color.color666666));
            }else {
                tvPrice.setTextSize(18f);
                tvPrice.setTextColor(UiUtils.getColor(R.color.colorFd5252));
            }
            // INVISIBLE rather than GONE keeps the tick's space, so selected and unselected rows
            // lay out alike.
            ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            llBg.setBackgroundResource(item.isSelected() ? R.drawable.checkbox_character_selected : R.drawable.shape_f1f1f1_05);

            // The price string is shown unchanged. Formatting with "%s" turns a null price into
            // the text "null".
            String finalPrice = item.getProductCommonPrice();

            String guid = item.getProductGuid();
            ImageView ivImage = helper.getView(R.id.product_icon);

            // The remote default picture is loaded first. Every matched GUID case below replaces
            // it with a local drawable, so only unmatched GUIDs and a null GUID keep the remote
            // image.
            BindingUtils.loadImage(getContext(), ivImage, item.getProductDefaultPic());

            // Only a non-null GUID sets the price text and suffix here. A switch on a String
            // compares exactly and case-sensitively.
            if (guid != null) {
                tvPriceEnd.setVisibility(View.VISIBLE);
                switch (guid) {
                    case "55d40674-0b48-4c19-b9d6-b1b3cf89172c"://私人律师
                    case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                        tvRmb.setVisibility(View.VISIBLE);
                        tvPrice.setText(String.format(Locale.CHINA, "%s", finalPrice));
                        tvColom.setText("私人律师");
                        tvPriceEnd.setText("/月");
                        BindingUtils.loadImage(getContext(), ivImage, "", R.drawable.home_lawyer_icon);
                        break;
                    case "daee457e-61cb-43ee-93e2-741f02c4180f"://图文
                    case "14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a":
                        tvRmb.setVisibility(View.VISIBLE);
                        tvPriceEnd.setText("");
                        tvPrice.setText(String.format(Locale.CHINA, "%s", finalPrice));
                        BindingUtils.loadImage(getContext(), ivImage, "", R.drawable.home_words_48icon);
                        break;
                    case "2146e5a6-a215-4993-8b1f-646db1e6b48e"://电话
                    case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                        tvRmb.setVisibility(View.VISIBLE);
                        tvPriceEnd.setText("");
                        tvPrice.setText(String.format(Locale.CHINA, "%s", finalPrice));
                        BindingUtils.loadImage(getContext(), ivImage, "", R.drawable.home_tel_icon);
                        break;
                    case "16c37c2c-a98c-4a2d-acf9-17e48924b815"://律师函
                        tvRmb.setVisibility(View.VISIBLE);
                        tvPrice.setText(String.format(Locale.CHINA, "%s", finalPrice));
                        tvPriceEnd.setText("/份");
                        BindingUtils.loadImage(getContext(), ivImage, "", R.drawable.home_letter_icon);
                        break;
                    // This case hides the currency label and suffix and shows "联系律师" instead of a
                    // price. The other cases set tvRmb visible again, because a recycled row may
                    // have hidden it.
                    case "a020c782-a0a7-4b41-8381-b0cc21ef293b"://线下面谈
                        tvRmb.setVisibility(View.GONE);
                        tvPriceEnd.setVisibility(View.GONE);
                        tvPrice.setText("联系律师");
                        BindingUtils.loadImage(getContext(), ivImage, "", R.drawable.home_maintan_48icon);
                        break;
                    case "02f96960-ba3e-4d23-8370-d51f76d00059":
                        tvRmb.setVisibility(View.VISIBLE);
                        tvPrice.setText(String.format(Locale.CHINA, "%s", finalPrice));
                        tvPriceEnd.setText("/起");
                        BindingUtils.loadImage(getContext(), ivImage, "", R.drawable.icon_replacement);
                        break;
                    // Both upper- and lower-case spellings of the two GUIDs are listed, because
                    // the switch would not match a different case.
                    case "9CA6CB14-B414-4229-BB66-B3FFD791872C"://视频
                    case "975B0625-CD75-49F3-8704-1408E9B45D19":
                    case "9ca6cb14-b414-4229-bb66-b3ffd791872c":
                    case "975b0625-cd75-49f3-8704-1408e9b45d19":
                        tvRmb.setVisibility(View.VISIBLE);
                        tvPriceEnd.setText("");
                        tvPrice.setText(String.format(Locale.CHINA, "%s", finalPrice));
                        BindingUtils.loadImage(getContext(), ivImage, "", R.drawable.icon_vide);
                        break;
                    // An unmatched GUID keeps the remote image loaded above and leaves
                    // tvPriceEnd's text unchanged. Its format string adds one trailing space after
                    // the price.
                    default:
                        tvRmb.setVisibility(View.VISIBLE);
                        tvPrice.setText(String.format(Locale.CHINA, "%s ", finalPrice));
                        break;
                }
            }
        }
    }

    /**
     * Maps true to VISIBLE and false to INVISIBLE, so a hidden view still takes up its layout
     * space.
     */
    private void setVisibility(boolean visible, View v) {
        if (visible) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }
}
