package com.ralvodor.android.kehu.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.AdActivity;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.databinding.ActivityMainBinding;
import com.ralvodor.android.kehu.ui.fragments.ConversationFragment;
import com.ralvodor.android.kehu.ui.fragments.HomeFragment;
import com.ralvodor.android.kehu.ui.fragments.MyFragment;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;

/**
 * 主界面：首页、消息、我的三个标签页
 */
public class MainActivity extends BindBaseActivity<ActivityMainBinding> {

    private Fragment[] fragments;
    private TextView[] tabs;
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        CloseActivityUtils.mainList.add(this);
        fragments = new Fragment[]{HomeFragment.newInstance(), ConversationFragment.newInstance(), MyFragment.newInstance()};
        tabs = new TextView[]{mViewBinding.tvHome, mViewBinding.tvConversation, mViewBinding.tvMy};
        selectTab(getIntent());
        showAd();
        // A message from the IM listener refreshes the conversation list and the unread count.
        addRxBusSubscribe(RxPostBean.class, (RxPostBean bean) -> {
            if (ParamsKey.CHAT_RECEIVED_MESSAGE.equals(bean.getTarget())) {
                if (fragments[1].isAdded()) ((ConversationFragment) fragments[1]).receiveMessage();
                updateUnreadLabel();
            }
        });
    }

    @Override
    protected void initListener() {
        mViewBinding.tvHome.setOnClickListener(v -> showTab(0));
        mViewBinding.rlConversation.setOnClickListener(v -> showTab(1));
        mViewBinding.tvMy.setOnClickListener(v -> showTab(2));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A chat opened from here comes back to the conversation list.
        if (AppContext.isSetConversation) {
            showTab(1);
        }
        updateUnreadLabel();
    }

    @Override
    protected void onDestroy() {
        CloseActivityUtils.mainList.remove(this);
        super.onDestroy();
    }

    /** The "currentFragment" extra picks the tab: "My" the My tab, anything else Home. */
    private void selectTab(Intent intent) {
        showTab("My".equals(intent.getStringExtra("currentFragment")) ? 2 : 0);
    }

    private void showTab(int index) {
        if (index == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
            tabs[currentTab].setTextColor(getResources().getColor(R.color.color999999));
        }
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.flContainer, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        tabs[index].setTextColor(getResources().getColor(R.color.color00C8B4));
        currentTab = index;
    }

    /** The unread count of every conversation on the Conversation tab. */
    public void updateUnreadLabel() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        mViewBinding.tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
        mViewBinding.tvUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The splash hands on the ad it received and stores isShow, true only for an ad not shown
     * before; showing it records its id under needAd/new, which the splash compares next time.
     */
    private void showAd() {
        String htmlurl = getIntent().getStringExtra("htmlurl");
        if (!TextUtils.isEmpty(htmlurl) && getSharedPreferences("isShow", MODE_PRIVATE).getBoolean("isShow", false)) {
            getSharedPreferences("needAd", MODE_PRIVATE).edit().putString("new", getIntent().getStringExtra("adId")).apply();
            startActivity(new Intent(this, AdActivity.class).putExtra("htmlurl", htmlurl));
        }
    }
}
