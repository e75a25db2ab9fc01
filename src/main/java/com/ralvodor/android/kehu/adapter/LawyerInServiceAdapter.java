/*
 * Binds an in-service session to a row showing the lawyer's avatar, with a default picture as
 * fallback, and the shortened lawyer name.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

import java.util.List;

public class LawyerInServiceAdapter extends BaseQuickAdapter<SessionInfo, BaseViewHolder> {

  public LawyerInServiceAdapter(int layoutResId, List<SessionInfo> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, SessionInfo item) {
    // A null item leaves the row showing whatever the recycled view last held.
    if (item == null) {
      return;
    }
    CircleImageView headpic = helper.getView(R.id.iv_avatar);
    String realname = item.getLawyerRealName();
    BindingUtils.loadImage(getContext(), headpic, item.getLawyerPersonalPic(), R.drawable.icon_default_lawyer_headpic);

    // The name is cleared when none exists. It is shortened to its first character plus "律师".
    if (!TextUtils.isEmpty(realname)) {
      realname = realname.substring(0, 1) + "律师";
      helper.setText(R.id.lawyer_name, realname);
    } else {
      helper.setText(R.id.lawyer_name, "");
    }
  }
}
