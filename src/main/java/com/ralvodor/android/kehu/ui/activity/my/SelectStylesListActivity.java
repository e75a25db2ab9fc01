/*
 * Shows one list of choices chosen by the "selectStyle" intent extra and returns the choice the
 * user taps. The extra decides which string array fills the list and is also shown as the title. A
 * tap posts an RxBus event with target "selectStyles", the extra as key and the tapped string as
 * value, and then the screen closes. A non-null extra that matches none of the three cases leaves
 * the list empty.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.SelectStylesListAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMySelectStylesBinding;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.OnSecondSingleItemClickListener;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class SelectStylesListActivity extends BindBaseActivity<ActivityMySelectStylesBinding> {
    private SelectStylesListAdapter mAdapter;
    private String selectStyle;

    /**
     * Backs the adapter; the item click reads the chosen value from this list by position.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_select_styles;
    }

    @Override
    protected void initView() {
        selectStyle = getIntent().getStringExtra("selectStyle");
        mViewBinding.title.tvContent.setText(selectStyle);

        if (mAdapter == null) {
            mAdapter = new SelectStylesListAdapter(R.layout.item_select_styles_line, list);
            mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvList.setAdapter(mAdapter);
        }
        String[] styles = null;
        // Only three exact title strings map to arrays; any other value leaves styles null, and
        // nothing is added to the list.
        switch (selectStyle) {
            case "性别":
                styles = getResources().getStringArray(R.array.select_style_sex);
                break;
            case "星座":
                styles = getResources().getStringArray(R.array.select_style_constellation);
                break;
            case "年龄":
                styles = getResources().getStringArray(R.array.select_style_age);
                break;
        }
        if (styles != null && styles.length > 0) {
            for (String string : styles) {
                list.add(string);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the same event shape as the label picker but a different target, so
                // receivers can tell a single choice from a label list.
                RxPostBean bean = new RxPostBean();
                bean.setTarget("selectStyles");
                bean.setKey(selectStyle);
                bean.setValue(list.get(position));
                RxBus.getDefault().post(bean);
                // Closes right after posting, so each visit returns at most one choice.
                finish();
            }
        });

        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }
}
