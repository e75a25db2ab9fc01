/*
 * Backs an expandable FAQ list in which each FaqBean is a group and the entries from its
 * getFaqls() are that group's question rows. getGroupView and getChildView inflate a row once and
 * keep its subviews in a GroupHolder or ChildHolder stored as the view tag, so recycled rows skip
 * the findViewById lookups. A question's arrow icon and answer panel follow the bean's
 * isExpandable flag. Tapping the question row only passes the group and child positions to the
 * registered listener. The caller must change the flag and then call refreshData or
 * notifyDataSetChanged before the new state appears.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.FaqBean;

import java.util.List;

/**
 * 自定义常见问题可折叠ExpandableListView的adapter
 */
public class CustomerServiceCenterExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The caller's list reference is stored directly, so the caller and this adapter share the
     * same FaqBean objects, including their expand flags.
     */
    private List<FaqBean> faqBeanList;
    /**
     * Optional; while it is null, taps on question rows do nothing.
     */
    private OnCustomerServiceCenterListener mListener;

    public CustomerServiceCenterExpandableAdapter(Context context, List<FaqBean> faqBeanList) {
        this.context = context;
        this.faqBeanList = faqBeanList;
    }

    /**
     * 刷新列表数据
     */
    public void refreshData(List<FaqBean> faqBeanList) {
        // Swaps in the new list reference, and notifyDataSetChanged then makes the list view ask
        // again for counts, groups and row views.
        this.faqBeanList = faqBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // The list must be non-null before the list view asks for counts; an empty list gives zero
        // groups.
        return faqBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Relies on getFaqls() being non-null for every group; an empty list gives a category with
        // no question rows.
        return faqBeanList.get(groupPosition).getFaqls().size();
    }

    @Override
    public FaqBean getGroup(int groupPosition) {
        return faqBeanList.get(groupPosition);
    }

    @Override
    public FaqBean.FaqlsBean getChild(int groupPosition, int childPosition) {
        return faqBeanList.get(groupPosition).getFaqls().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just positions, and hasStableIds returns false, so the list view
        // does not treat them as lasting identities across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's XML layout params are not applied
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.customer_service_center_expandable_group_item, null);
            holder = new GroupHolder();
            holder.iv_group_title = (ImageView) convertView.findViewById(R.id.iv_group_title);
            holder.tv_group_title = (TextView) convertView.findViewById(R.id.tv_group_title);
            holder.v_group_line = convertView.findViewById(R.id.v_group_line);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        FaqBean group = getGroup(groupPosition);
        if (group != null) {
            // The divider under the category title is shown only when the category holds at least
            // one question.
            if (group.getFaqls().size() > 0) {
                holder.v_group_line.setVisibility(View.VISIBLE);
            } else {
                holder.v_group_line.setVisibility(View.GONE);
            }
            // An empty title leaves the text view unchanged, so it keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(group.getTitle())) {
                holder.tv_group_title.setText(group.getTitle());
            }
            if (!TextUtils.isEmpty("Service")) {
                BindingUtils.loadImage(context, holder.iv_group_title, "", R.drawable.icon_customer_service_center_classification);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.customer_service_center_expandable_child_item, null);
            holder = new ChildHolder();
            holder.rl_child_question = (RelativeLayout) convertView.findViewById(R.id.rl_child_question);
            holder.tv_child_question_title = (TextView) convertView.findViewById(R.id.tv_child_question_title);
            holder.iv_child_question_arrow = (ImageView) convertView.findViewById(R.id.iv_child_question_arrow);
            holder.ll_child_answer = (LinearLayout) convertView.findViewById(R.id.ll_child_answer);
            holder.tv_child_answer_title = (TextView) convertView.findViewById(R.id.tv_child_answer_title);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        FaqBean.FaqlsBean bean = getChild(groupPosition, childPosition);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getQcontent())) {
                holder.tv_child_question_title.setText(bean.getQcontent());
            }
            if (!TextUtils.isEmpty(bean.getAcontent())) {
                // Parsing the answer as HTML lets markup in the content show as styled text.
                holder.tv_child_answer_title.setText(Html.fromHtml(bean.getAcontent()));  //以HTML格式展示
            } else {
                // Cleared explicitly so that a recycled row does not keep the answer of the
                // question it showed before.
                holder.tv_child_answer_title.setText("");
            }
            // The arrow and the answer follow one flag: true gives the down arrow and a visible
            // answer, and false gives the right arrow and a hidden answer.
            BindingUtils.loadImage(context, holder.iv_child_question_arrow, "", bean.isExpandable() ? R.drawable.center_arrow_down : R.drawable.center_arrow_right);
            holder.ll_child_answer.setVisibility(bean.isExpandable() ? View.VISIBLE : View.GONE);
        }
        // The listener is set again on every bind, so the captured positions always belong to the
        // question this recycled row now shows.
        holder.rl_child_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onExpandableChildClick(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so taps on questions are handled only through
        // rl_child_question's own click listener.
        return false;
    }

    /***************************** 自定义监听 *********************************************/
    public void setOnCustomerServiceCenterListener(OnCustomerServiceCenterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the positions of the tapped question; the receiver decides how to change that
     * bean's expand state.
     */
    public interface OnCustomerServiceCenterListener {
        void onExpandableChildClick(int groupPosition, int childPosition);
    }

    /**
     * Holds the group row's subviews in the view tag so they are looked up once per inflated view.
     */
    class GroupHolder {
        ImageView iv_group_title;
        TextView tv_group_title;
        View v_group_line;
    }

    class ChildHolder {
        RelativeLayout rl_child_question;
        TextView tv_child_question_title;
        ImageView iv_child_question_arrow;
        LinearLayout ll_child_answer;
        TextView tv_child_answer_title;
    }

}
