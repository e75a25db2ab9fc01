/*
 * Binds one appointment row in a BaseQuickAdapter list. convert turns the service-type id into a
 * label, joins province, city and area into a meeting place, and colours the audit status by its
 * text. It fills the date, place and detail fields, adding their prefixes only when the values are
 * present.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.AppointmentListBean;

import java.util.List;

public class AppointmentAdapter extends BaseQuickAdapter<AppointmentListBean, BaseViewHolder> {
    /**
     * Each id below is matched exactly in the switch in convert; any other value, including the
     * same id in different letter case, shows the other-service label.
     */
    private final String qisuString = "02056992-22f6-477a-b352-27f0f8057f74";
    private final String jiufenString = "f22ded84-019c-40e5-94f9-293d7deaee25";
    private final String tanpanString = "617ee70c-93e0-4348-abd6-42838df4aa27";
    private final String zixunString = "245880c6-3368-4967-9854-7fb78a97686a";
    private final String qitaString = "b71b22a4-8482-4429-a085-adf4f8ce2e15";
    public AppointmentAdapter(int layoutResId, @Nullable List<AppointmentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentListBean item) {
        String serviceString = "";
        StringBuffer place = new StringBuffer();
        // An empty or null service type gets the same label as an unknown id.
        if(TextUtils.isEmpty( item.getServiceType())){
            serviceString = "其他";
        }else {
            switch (item.getServiceType()){
                case qisuString:
                    serviceString="应诉/起诉" ;
                    break;
                case jiufenString:
                    serviceString="纠纷处理" ;
                    break;
                case tanpanString:
                    serviceString="陪同谈判" ;
                    break;
                case zixunString:
                    serviceString="当面咨询" ;
                    break;
                case qitaString:
                    serviceString="其他" ;
                    break;
                default:
                    serviceString="其他" ;
                    break;
            }

        }


        if(!TextUtils.isEmpty(item.getAppointmentProvince())){
            place.append(item.getAppointmentProvince());
        }
        if(!TextUtils.isEmpty(item.getAppointmentCity())){
            // A city equal to "县" is left out and other cities are space-prefixed, so province P,
            // city C and area A give "P C A"; with no province the text starts with a space.
            place.append("县".equals(item.getAppointmentCity())?"":" "+item.getAppointmentCity());
        }

        if(!TextUtils.isEmpty(item.getAppointmentArea())){
            place.append(" "+item.getAppointmentArea());
        }
        TextView tvStatus =  helper.getView(R.id.tvStatus);
        if (!TextUtils.isEmpty(item.getAuditStatus())){
            tvStatus.setText(item.getAuditStatus());
            // Only the six listed statuses set a colour: three red and three teal. Any other text
            // keeps whatever colour the recycled view already had.
            switch (item.getAuditStatus()){
                case "待确认":
                case "对接失败":
                case "审核不通过":
                    tvStatus.setTextColor(AppContext.context().getResources().getColor(R.color.colorFd5252));
                    break;
                case "审核中":
                case "对接中":
                case "对接成功":
                    tvStatus.setTextColor(AppContext.context().getResources().getColor(R.color.color14C7B5));
                    break;
            }
        }
        // The status view is hidden when there is no status, which also covers rows whose text was
        // not reset above.
        tvStatus.setVisibility(!TextUtils.isEmpty(item.getAuditStatus())?View.VISIBLE:View.GONE);;
        String s = String.valueOf(place);
        // An empty field gets an empty string rather than a bare prefix; the reason view is shown
        // only when the service content is non-empty.
        helper.setText(R.id.tv_date,  !TextUtils.isEmpty(item.getCreateDate())?"下单时间:"+ (item.getCreateDate()) :""    )
                .setText(R.id.tv_service_content, serviceString    )
                .setText(R.id.tv_service_date,  !TextUtils.isEmpty(item.getAppointmentDate())? "期望时间:" + (item.getAppointmentDate()):""    )
                .setText(R.id.tv_service_place, !TextUtils.isEmpty(s)?"会面地点:"+s :""     )
                .setText(R.id.tv_service_details,!TextUtils.isEmpty(item.getServiceContent())? item.getServiceContent() :""     )
                .setVisible(R.id.tv_service_reason,!TextUtils.isEmpty(item.getServiceContent())   )
        ;
    }
}
