/*
 * Binds private-lawyer products to selectable rows, each showing a cleaned title, a market price
 * and an optional complimentary line. The item's selected flag switches both the row background
 * and the check icon. Selection state lives on the items, so callers change it there and then
 * rebind.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;

import java.util.List;

public class PrivateLawyerAdapter extends BaseQuickAdapter<LawyerPrivateProduct, BaseViewHolder> {

    public PrivateLawyerAdapter(int layoutResId, @Nullable List<LawyerPrivateProduct> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LawyerPrivateProduct item) {
        if (item == null) {
            return;
        }

        // Defaults used when a field is empty: a blank title, a price of "0" and no complimentary
        // text.
        String title = "";
        String price = "0";
        String complimentary = "";

        if (!TextUtils.isEmpty(item.getProductTitle())) {
            title = item.getProductTitle();
            // Strips the "-推荐" marker from the title, e.g. "Basic-推荐" becomes "Basic".
            if (item.getProductTitle().contains("-推荐")) {
                title = item.getProductTitle().replace("-推荐", "");
            }
        }

        if (!TextUtils.isEmpty(item.getProductMarketPrice())) {
            price = item.getProductMarketPrice();
        }

        if (!TextUtils.isEmpty(item.getProductSecondTitle())) {
            complimentary = item.getProductSecondTitle();
        }

        RelativeLayout rl = helper.getView(R.id.rlBg);
        rl.setBackgroundResource(item.isSelected() ? R.drawable.shape_00c8b4_5 :R.drawable.shape_a9a9a9_5);

        // The complimentary row is shown only when its text is non-empty.
        helper   .setBackgroundResource(R.id.iv_private_lawyer_product, item.isSelected() ? R.drawable.icon_msg_check :R.drawable.icon_msg_uncheck)
                .setText(R.id.tv_product_title, title)
                .setText(R.id.tv_product_market_price, price)
                .setText(R.id.tv_complimentary_product,complimentary)
                .setVisible(R.id.rl_complimentary_product,!TextUtils.isEmpty(complimentary));
    }
}
