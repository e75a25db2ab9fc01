/*
 * Shows a fixed set of labels from a string array in a three-column grid and lets the user pick up
 * to three of them. Each tap toggles a selected flag in the list that backs both the adapter and
 * the span lookup, and a fourth new pick is refused. On submit, the selected names are joined with
 * commas in list order and posted on the RxBus. The post carries the target
 * "selectPersonalityLabel" and uses the incoming "selectLabel" extra as its key, and then the
 * screen closes. The same extra is also shown as the title text.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.SelectPersonalityLabelAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivitySelectPersonalityLabelBinding;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.model.SelectLabelBean;
import com.ralvodor.android.kehu.myinterface.OnSecondSingleItemClickListener;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

//选择个性标签

/**
 * Des:选择个性标签
 */

public class SelectPersonalityLabelActivity extends BindBaseActivity<ActivitySelectPersonalityLabelBinding> {

    /**
     * Created once in initView; initListener dereferences it, so initView must run first.
     */
    private SelectPersonalityLabelAdapter mAdapter;
    private String selectLabel;

    /**
     * Holds the selected flags; the item click updates them, and submit reads them back to build
     * the result.
     */
    private List<SelectLabelBean> selectLabelBeanList = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_personality_label;
    }

    @Override
    protected void initView() {
        // This extra is both the title and the key of the posted result, so the receiver can tell
        // which field the answer belongs to.
        selectLabel = getIntent().getStringExtra("selectLabel");
        mViewBinding.tvContent.setText(selectLabel);
        mViewBinding.ivBack.setBackgroundResource(R.drawable.btn_back_black);

        // Each string in the array becomes one unselected entry, kept in array order.
        for (String string : getResources().getStringArray(R.array.select_style_label)) {
            SelectLabelBean beanModel = new SelectLabelBean();
            beanModel.setLabelName(string);
            selectLabelBeanList.add(beanModel);
        }

        if (mAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            // The span size depends on label length, so long labels take two of the three columns.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return setSpanSize(position, selectLabelBeanList);
                }
            });
            mAdapter = new SelectPersonalityLabelAdapter(R.layout.item_select_styles, selectLabelBeanList);
            mViewBinding.rvSelectLabel.setLayoutManager(gridLayoutManager);
            mViewBinding.rvSelectLabel.setAdapter(mAdapter);
        }
        // Refreshes the adapter after the list has been filled, including when the adapter already
        // existed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A label of 4 or more characters takes 2 spans, and a shorter one takes 1. For example, three
     * 2-character labels fill a row, and a 5-character label leaves 1 span for a short one.
     */
    private int setSpanSize(int postion, List<SelectLabelBean> labelBeans) {
        int i;
        if (labelBeans.get(postion).getLabelName().length() >= 4) {
            i = 2;
        } else {
            i = 1;
        }
        return i;
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a selected label always deselects it; the limit of three applies only to
                // new picks.
                if (selectLabelBeanList.get(position).isSelected()) {
                    selectLabelBeanList.get(position).setSelected(!selectLabelBeanList.get(position).isSelected());
                } else {
                    List<String> strings = new ArrayList<>();
                    for (SelectLabelBean bean : selectLabelBeanList) {
                        if (bean.isSelected())
                            strings.add(bean.getLabelName());
                    }
                    // With three labels already selected, a fourth tap shows a toast and changes
                    // no flags. For example, after picking A, B and C, tapping D finds strings of
                    // size 3, so D stays unselected.
                    if (strings.size() == 3) {
                        ToastHelper.showShort("最多只能选择3个！");
                        return;
                    } else {
                        selectLabelBeanList.get(position).setSelected(!selectLabelBeanList.get(position).isSelected());
                    }
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                List<String> selectLabelStrings = new ArrayList<>();
                for (SelectLabelBean bean : selectLabelBeanList) {
                    if (bean.isSelected())
                        selectLabelStrings.add(bean.getLabelName());
                }

                if (selectLabelStrings.size() > 3) {
                    ToastHelper.showShort("最多只能选择3个！");
                    return;
                }
                if (selectLabelStrings.size() > 0) {
                    String str = "";
                    for (int i = 0; i < selectLabelStrings.size(); i++) {
                        str += selectLabelStrings.get(i) + ",";
                    }
                    // Drops the trailing comma; the size check above guarantees str is non-empty.
                    // For example, "A,B," becomes "A,B".
                    str = str.substring(0, str.length() - 1);

                    // Receivers on the bus match this event by the target string and key; the
                    // value is the joined label names.
                    RxPostBean bean = new RxPostBean();
                    bean.setTarget("selectPersonalityLabel");
                    bean.setKey(selectLabel);
                    bean.setValue(str);
                    RxBus.getDefault().post(bean);
                    finish();
                } else {
                    // With nothing selected, nothing is posted and the screen stays open.
                    ToastHelper.showShort("请选择标签！");
                }
            }
        });
    }
}
