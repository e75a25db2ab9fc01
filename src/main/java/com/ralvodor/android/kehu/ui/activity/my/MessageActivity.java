/*
 * Message screen with two tabs, each backed by one fragment created when the activity is built.
 * `showFrame(index)` highlights that tab's label and indicator, then swaps the matching fragment
 * into `fl_fragment`. `currentFragment` records which one is showing. `initView` opens tab 0. The
 * two tab rows switch to index 0 or 1, and the back row finishes the activity.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyMessageBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.fragments.NoAnswerFragment;
import com.ralvodor.android.kehu.ui.fragments.YesAnswerFragment;

/**
 * 我的留言
 */
public class MessageActivity extends BindBaseActivity<ActivityMyMessageBinding> {

    /**
     * Indicator views and labels, built on the first showFrame call. Their order matches
     * `fragments`: index 0 is the answered tab, index 1 the unanswered one.
     */
    private View[] views;
    private TextView[] textViews;
    /**
     * Holds the fragment now showing, so showFrame can skip a repeat selection and remove the old
     * fragment before swapping.
     */
    private Fragment currentFragment;

    private String newMessage = "";

    /**
     * Both fragments are created once, and the same instances are reused on every switch, so the
     * identity check in showFrame works.
     */
    private final Fragment[] fragments = new Fragment[]{
            YesAnswerFragment.newInstance(),
            NoAnswerFragment.newInstance()
    };

    private final int YES_ANSWER = 0;

    private final int NO_ANSWER = 1;

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));
        newMessage = getIntent().getStringExtra("newMessage");
        mViewBinding.layoutTitle.tvContent.setText("我的留言");
        showFrame(0);
    }


    public void showFrame(int position) {
        // Selecting the tab already shown does nothing. Position must be 0 or 1, since it indexes
        // the two-element arrays.
        if (currentFragment == fragments[position]) return;

        if (textViews == null) {
            textViews = new TextView[]{mViewBinding.tvAnswerYes, mViewBinding.tvAnswerNo};
        }
        if (views == null) {
            views = new View[]{mViewBinding.viewAnswerYes, mViewBinding.viewAnswerNo};
        }
        // The selected tab gets color00C8B4 and a visible indicator. The other tab gets
        // color999999 and INVISIBLE, which keeps its layout space so the row does not shift.
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                if (textViews[i] != null) {
                    textViews[i].setTextColor(mContext.getResources().getColor(R.color.color00C8B4));
                }
                if (views[i] != null) {
                    views[i].setVisibility(View.VISIBLE);
                }
            } else {
                if (textViews[i] != null) {
                    textViews[i].setTextColor(mContext.getResources().getColor(R.color.color999999));
                }
                if (views[i] != null) {
                    views[i].setVisibility(View.INVISIBLE);
                }

            }
        }
        // The old fragment is removed in its own transaction before the new one replaces the
        // container contents.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
        }
        // commitAllowingStateLoss lets this switch go through even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragments[position]).commitAllowingStateLoss();
        currentFragment = fragments[position];
    }


    @Override
    protected void initListener() {
        // The first tab row maps to index 0 and the second to index 1, matching the order of
        // `fragments`.
        mViewBinding.rlAnswerYes.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(0);
            }
        });

        mViewBinding.rlAnswerNo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(1);
            }
        });
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }
}
