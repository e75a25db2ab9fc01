/*
 * Shows a screen whose title is set to a fixed text in initData, with a back arrow that finishes
 * the activity. Its layout is activity_activities_message, and the generated binding fills the two
 * view fields.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BaseActivity;

/**
 * 首页律兜活动
 */
public class RalvodorActivitiesActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected int ViewSrcId() {
        return R.layout.activity_activities_message;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData() {
        tv_content.setText("活动通知");
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
