/*
 * Fragment that only inflates the activities message layout through its binding; both lifecycle
 * hooks are empty, so it loads no data and wires no listeners.
 */
package com.ralvodor.android.kehu.ui.fragments;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.ActivityActivitiesMessageBinding;

/**
 * 类描述：律动活动通知
 */
public class RalvodorActivitiesFragment extends BindBaseFragment<ActivityActivitiesMessageBinding> {
    public static RalvodorActivitiesFragment newInstance() {
        return new RalvodorActivitiesFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_activities_message;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }
}
