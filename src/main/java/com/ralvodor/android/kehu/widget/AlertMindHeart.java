/*
 * A bottom dialog that lets the user pick one of nine fixed amounts, shown as icon grids on a
 * swipeable ViewPager with a two-view page indicator. initView builds MindHeartBean items from the
 * parallel mPice and mPiceImgs arrays. It splits them into pages of item_grid_num cells, creates
 * one GridView per page, and hands all pages to MyViewPagerAdapter. Tapping a cell dismisses the
 * dialog and passes that cell's amount string to the SendMindOrder set by the caller. The close
 * icon only dismisses.
 */
package com.ralvodor.android.kehu.widget;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.BaseDialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.GridViewAdapter;
import com.ralvodor.android.kehu.adapter.MyViewPagerAdapter;
import com.ralvodor.android.kehu.databinding.AlertMindheartBinding;
import com.ralvodor.android.kehu.model.MindHeartBean;

import java.util.ArrayList;
import java.util.List;

public class AlertMindHeart extends BaseDialogFragment<AlertMindheartBinding> {

    /**
     * Receiver of the chosen amount. While it is null, taps on grid cells return early and the
     * dialog stays open.
     */
    private SendMindOrder mSendMindOrder;
    /**
     * One GridView per page, in page order. Only indices 0 and 1 receive click handlers in
     * initDatas.
     */
    private List<GridView> gridList = new ArrayList<>();
    private MyViewPagerAdapter mAdapter;
    /**
     * Amount strings, paired by index with mPiceImgs. Both arrays must keep the same length and
     * order, because initRv reads them with one shared index and the click handlers repeat these
     * values by position.
     */
    private String[] mPice = new String[]{"5", "10", "20", "30", "50", "66", "88", "128", "188"};
    private int[] mPiceImgs = new int[]{
            R.drawable.mind_icon_5
            , R.drawable.mind_icon_10
            , R.drawable.mind_icon_20
            , R.drawable.mind_icon_30
            , R.drawable.mind_icon_50
            , R.drawable.mind_icon_66
            , R.drawable.mind_icon_88
            , R.drawable.mind_icon_128
            , R.drawable.mind_icon_188
    };
    List<MindHeartBean> dataList;

    /**
     * Cells per page. With nine amounts and 6 per page, the data fills two pages: 6 cells, then 3.
     */
    public static int item_grid_num = 6;   //每页显示个数
    /**
     * Columns in each page's GridView, so a full 6-cell page shows as two rows of 3.
     */
    public static int number_columns = 3;   //列数


    public AlertMindHeart setSendMindOrder(SendMindOrder mSendMindOrder) {
        this.mSendMindOrder = mSendMindOrder;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_mindheart;
    }

    @Override
    protected void initView() {
        initRv();
    }

    /**
     * The data list is built before the adapter is set, and the indicator listener is attached
     * before initDatas fills the pager.
     */
    private void initRv() {
        dataList = new ArrayList<>();

        for (int i = 0; i < mPice.length; i++) {
            dataList.add(new MindHeartBean(mPiceImgs[i], mPice[i]));
        }
        mAdapter = new MyViewPagerAdapter();
        mViewDataBinding.viewPager.setAdapter(mAdapter);

        //滑动监听
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // There are only two indicator views, so any page other than 0 highlights the second
            // one. The selected view gets the width_30 shape and the other gets the width_15
            // shape.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mViewDataBinding.ivProgress1.setBackgroundResource(R.drawable.shape_00c8b4_width_30);
                    mViewDataBinding.ivProgress2.setBackgroundResource(R.drawable.shape_aaaaaa_width_15);
                } else {
                    mViewDataBinding.ivProgress2.setBackgroundResource(R.drawable.shape_00c8b4_width_30);
                    mViewDataBinding.ivProgress1.setBackgroundResource(R.drawable.shape_aaaaaa_width_15);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //初始化数据
        initDatas();
    }

    /**
     * The page count is the ceiling of item count over item_grid_num. For 9 items, 9 % 6 = 3 is
     * non-zero, so the count is 9 / 6 + 1 = 2. For 12 items, 12 % 6 = 0 gives exactly 12 / 6 = 2.
     */
    private void initDatas() {
        //页数
        int pageCount = 0;
        if (dataList.size() % item_grid_num == 0) {
            pageCount = dataList.size() / item_grid_num;
        } else {
            pageCount = (dataList.size() / item_grid_num) + 1;
        }
        Log.e("pageSize", dataList.size() + " % " + item_grid_num + " = " + dataList.size() % item_grid_num);
        //每页一个GridView
        for (int i = 0; i < pageCount; i++) {
            GridView gv = new GridView(context);
            // Each page's adapter gets the whole dataList plus its page index i rather than a
            // sublist, leaving the choice of that page's items to GridViewAdapter.
            GridViewAdapter adapter = new GridViewAdapter(dataList, i);
            gv.setVerticalSpacing(50);
            gv.setNumColumns(number_columns);
            gv.setAdapter(adapter);
            gridList.add(gv);
        }

        //第一页点击
        gridList.get(0).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mSendMindOrder == null)
                    return;
                // Dismissal happens only after the null check, so without a listener the dialog
                // stays open.
                dismiss();
                switch (position) {
                    case 0:
                        mSendMindOrder.onSendMind("5");
                        break;
                    case 1:
                        mSendMindOrder.onSendMind("10");
                        break;
                    case 2:
                        mSendMindOrder.onSendMind("20");
                        break;
                    case 3:
                        mSendMindOrder.onSendMind("30");
                        break;
                    case 4:
                        mSendMindOrder.onSendMind("50");
                        break;
                    case 5:
                        mSendMindOrder.onSendMind("66");
                        break;
                }
            }
        });

        //第二页点击
        gridList.get(1).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mSendMindOrder == null)
                    return;
                dismiss();
                switch (position) {
                    case 0:
                        mSendMindOrder.onSendMind("88");
                        break;
                    case 1:
                        mSendMindOrder.onSendMind("128");
                        break;
                    case 2:
                        mSendMindOrder.onSendMind("188");
                        break;
                }
            }
        });
        // The pages reach the pager adapter only after both click handlers are attached.
        mAdapter.add(gridList);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling SendMindOrder.
                dismiss();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: the dialog becomes cancellable and its window is stretched to full
        // width, sized to its content and docked at the bottom.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); // 触摸取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    /**
     * content is one of the mPice strings; for example, the third cell of the first page sends
     * "20".
     */
    public interface SendMindOrder {
        void onSendMind(String content);
    }
}
