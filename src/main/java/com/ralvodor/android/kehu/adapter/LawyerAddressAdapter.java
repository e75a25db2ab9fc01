/*
 * Binds a lawyer address-book entry to a row with an avatar, a shortened name, a professional
 * field and an in-service badge. The badge depends on whether the entry's finish date still lies
 * ahead of the device clock.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.database.entry.LawyerAddressBookBean;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LawyerAddressAdapter extends BaseQuickAdapter<LawyerAddressBookBean, BaseViewHolder> {

  public LawyerAddressAdapter(int layoutResId, List<LawyerAddressBookBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, LawyerAddressBookBean item) {
    if (item != null) {
      CircleImageView ivHeadpic = helper.getView(R.id.iv_headpic);
      String picUrl = "";
      // The personal picture takes priority over the lawyer picture. When both are missing, an
      // empty URL goes to loadImage along with the default avatar.
      if (!TextUtils.isEmpty(item.getMemberPersonalPic_ls())) {
        picUrl = item.getMemberPersonalPic_ls();
      } else if (!TextUtils.isEmpty(item.getLawyerPic())) {
        picUrl = item.getLawyerPic();
      }
      BindingUtils.loadImage(getContext(), ivHeadpic, picUrl, R.drawable.icon_default_lawyer_headpic);
      String memberRealName = "";
      if (!TextUtils.isEmpty(item.getMemberRealName_ls())) {
        memberRealName = item.getMemberRealName_ls().substring(0, 1) + "律师";
      }
      String lawyerfield = "";
      if (!TextUtils.isEmpty(item.getProfessionalField())) {
        lawyerfield = item.getProfessionalField();
      }
      boolean isOnService = false;
      // The badge stays hidden when the finish date is empty or does not parse as "yyyy-MM-dd
      // HH:mm:ss".
      if (!TextUtils.isEmpty(item.getFinishDate())) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt1 = null;
        try {
          dt1 = sdf.parse(item.getFinishDate());
          // Only a time strictly earlier than now counts as expired, so a finish time equal to now
          // or later shows the badge; a finish time one hour ahead, for example, shows it.
          if (dt1.getTime() < System.currentTimeMillis()) { //服务过期
            isOnService = false;
          } else {
            isOnService= true;
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      // An empty field still shows the label prefix, with nothing after it.
      helper.setText(R.id.tv_lawyer_name, memberRealName)
        .setText(R.id.tv_lawyerfield, "专业领域：" + lawyerfield)
        .setVisible(R.id.iv_on_service, isOnService);
    }
  }
}
