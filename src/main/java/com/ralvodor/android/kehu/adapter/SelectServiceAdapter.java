/*
 * Binds one lawyer product per row as a selectable service card. Each card gets an icon chosen
 * from keywords in the product title, a selected or unselected card background and check mark, and
 * the title, price and description texts. The adapter only reads the bean's selected flag and
 * never changes it.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.LawyerProduct;

import java.util.List;

public class SelectServiceAdapter extends BaseQuickAdapter<LawyerProduct.ListBean, BaseViewHolder> {

    public SelectServiceAdapter(int layoutResId, List<LawyerProduct.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerProduct.ListBean bean) {

        if (bean != null) {
            ImageView ivServiceLogo = (ImageView) helper.getView(R.id.ivServiceLogo);

            // The first keyword found decides the icon, so a title with several keywords gets the
            // earliest one's icon. A missing title or a title with none clears the background.
            if(TextUtils.isEmpty(bean.getProductTitle())){
                // Resource id 0 removes any background, so a recycled row does not keep another
                // product's icon.
                ivServiceLogo.setBackgroundResource(0);
            }else if(bean.getProductTitle().contains("文字咨询")){
                ivServiceLogo.setBackgroundResource(R.drawable.icon_character_service);
            }else if(bean.getProductTitle().contains("电话咨询")){
                ivServiceLogo.setBackgroundResource(R.drawable.icon_phone_service);
            }else if(bean.getProductTitle().contains("私人律师")){
                ivServiceLogo.setBackgroundResource(R.drawable.icon_lawyer_service);
            }else if(bean.getProductTitle().contains("视频咨询")){
                ivServiceLogo.setBackgroundResource(R.drawable.icon_video_service);
            }else {
                ivServiceLogo.setBackgroundResource(0);
            }
            RelativeLayout rlBg = (RelativeLayout) helper.getView(R.id.rlBg);
            // The card background and the check icon on the next call both follow the same
            // isSelected flag, so they always agree.
            if(bean.isSelected()){
                rlBg.setBackgroundResource(R.drawable.quick_bg_selector);
            }else {
                rlBg.setBackgroundResource(R.drawable.quick_bg_unselector);
            }
            // Missing title and description become empty strings, and a missing price shows 0. The
            // price keeps only the text before the first ¥, so 99¥ displays as 99, and a price
            // without ¥ is shown whole.
            helper.setBackgroundResource(R.id.iv_select_service, bean.isSelected() ? R.drawable.icon_msg_check : R.drawable.icon_msg_uncheck)
                    .setText(R.id.tv_select_service_title, !TextUtils.isEmpty(bean.getProductTitle()) ? bean.getProductTitle() : "")
                    .setText(R.id.tv_select_service_price, !TextUtils.isEmpty(bean.getProductCommonPrice()) ? bean.getProductCommonPrice().split("¥")[0] : "0")
                    .setText(R.id.tv_select_service_second_title, !TextUtils.isEmpty(bean.getProductDescripiton()) ? bean.getProductDescripiton() : "");
        }
    }


}
