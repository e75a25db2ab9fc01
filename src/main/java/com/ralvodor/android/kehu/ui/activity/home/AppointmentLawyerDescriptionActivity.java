/*
 * Shows a static description page in the activity_appointment_lawyer_description layout, titled
 * from the appointment_lawyer_description_title string, and closes when the title bar's back area
 * is tapped.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityAppointmentLawyerDescriptionBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

//预约律师说明
public class AppointmentLawyerDescriptionActivity extends BindBaseActivity<ActivityAppointmentLawyerDescriptionBinding> {
    @Override
    protected void initView() {
        mViewBinding.title.tvContent.setText(R.string.appointment_lawyer_description_title);
    }

    @Override
    protected void initListener() {
        // The back area uses OnSingleClickListener; its handler calls finish(), which returns to
        // whichever screen started this one.
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_lawyer_description;
    }
}
