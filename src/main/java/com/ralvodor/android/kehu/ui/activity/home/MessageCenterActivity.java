/*
 * Hosts three message tabs in a view pager, plus a header clear control that acts on the first
 * tab. The service messages fragment is kept in a field so the clear click can call emptyList on
 * it. isShowClearMsg lets other code show or hide that control, which starts hidden. Tab titles
 * are set by position after setupWithViewPager, so titles must stay in the same order as the
 * fragment array.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.TabFragmentAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMessageCenterBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.fragments.RalvodorActivitiesFragment;
import com.ralvodor.android.kehu.ui.fragments.RalvodorNotificationMessageFragment;
import com.ralvodor.android.kehu.ui.fragments.RalvodorServiceMessageFragment;

/**
 * 消息中心：服务消息、律兜公告、活动三个标签页
 */
public class MessageCenterActivity extends BindBaseActivity<ActivityMessageCenterBinding> {

    /**
     * Created together with the activity so the same instance both sits in the pager and receives
     * the clear call.
     */
    private final RalvodorServiceMessageFragment serviceFragment = RalvodorServiceMessageFragment.newInstance();
    /**
     * Indexes match the fragment array in initView: 0 service messages, 1 announcements, 2
     * activities.
     */
    private final String[] titles = {"服务消息", "公告", "活动通知"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        mViewBinding.title.tvContent.setText("消息中心");
        mViewBinding.title.tvRight.setText("清空");
        mViewBinding.title.tvRight.setVisibility(View.GONE);
        // With three pages, a limit of 2 keeps both other pages alive from any page, so no
        // fragment is rebuilt when switching tabs.
        mViewBinding.viewPager.setOffscreenPageLimit(2);
        mViewBinding.viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), new Fragment[]{
                serviceFragment,
                RalvodorNotificationMessageFragment.newInstance(),
                RalvodorActivitiesFragment.newInstance()}));
        // setupWithViewPager creates one tab per adapter page, so the titles can only be applied
        // after it.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
        // getTabAt returns null for an index with no tab, so titles must not outnumber the pages.
        for (int i = 0; i < titles.length; i++) {
            mViewBinding.tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // 清空服务消息
        mViewBinding.title.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Clears only the service messages tab, whichever tab is on screen.
                serviceFragment.emptyList();
            }
        });
    }

    /**
     * The clear control shows only while the service messages list has rows.
     */
    public void isShowClearMsg(boolean show) {
        mViewBinding.title.tvRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
