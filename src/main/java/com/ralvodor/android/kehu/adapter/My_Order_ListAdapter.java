/*
 * Fills one row of an order list from a MyOrdersDtBean on each bind. It loads the avatar, derives
 * every text field from a default or the bean, and maps the state id to a label and colour. It
 * decides the due-time row in two passes and the action buttons from the title, the isPJ code and
 * the state. It then pushes everything into the view holder in one chain and registers the
 * clickable child ids, so the adapter's child-click listener can act on the row. Every visibility
 * decision is written on every bind, so a recycled row never keeps buttons from the order it
 * showed before.
 */
package com.ralvodor.android.kehu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.CommentDetailBean;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.utils.ImageUtils;

import java.util.List;

public class My_Order_ListAdapter extends BaseQuickAdapter<MyOrdersBean.MyOrdersDtBean,BaseViewHolder>{

	public My_Order_ListAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrdersBean.MyOrdersDtBean> list) {
		super(layoutResId, list);
	}
	@Override
	protected void convert(BaseViewHolder viewHelper, MyOrdersBean.MyOrdersDtBean bean) {
		// A null bean returns without touching any view, so the row keeps whatever it last
		// displayed.
		if(bean!=null){
			ImageView iv_headpic= viewHelper.getView(R.id.iv_headpic);
			RelativeLayout rl_due_time= viewHelper.getView(R.id.rl_due_time);
			LinearLayout ll_go_view_evaluate_cancel_order= viewHelper.getView(R.id.ll_go_view_evaluate_cancel_order);
			RelativeLayout rl_cancel_myorder= viewHelper.getView(R.id.rl_cancel_myorder);
			RelativeLayout rl_go_evaluate= viewHelper.getView(R.id.rl_go_evaluate);
			RelativeLayout rl_view_evaluate= viewHelper.getView(R.id.rl_view_evaluate);
			LinearLayout ll_comment= viewHelper.getView(R.id.ll_comment);
			ImageView iv_view_evaluate_arrow= viewHelper.getView(R.id.iv_view_evaluate_arrow);
			
			//头像显示
			if((TextUtils.isEmpty(bean.getMemberPersonalPic_ls()))||
					bean.getMemberPersonalPic_ls().length()<=5){
				// An empty path, or one of five characters or fewer, uses the bundled default
				// avatar; for example "a.png" (5 chars) never goes to the network.
				ImageUtils.showCircleLocalImage(R.drawable.icon_default_lawyer_headpic, iv_headpic);
			}else{
				// Longer paths are loaded remotely, with the same default drawable passed as the
				// fallback image.
				ImageUtils.showCircleRemoteImage(bean.getMemberPersonalPic_ls(),iv_headpic,R.drawable.icon_default_lawyer_headpic);
			}
			
			//默认值
			String nickname="";
			String order_state="";
			String due_time_title="";
			String due_time="";
			String services_type="";
			// Price defaults to the currency sign followed by 0, so a missing amount shows "¥0"
			// rather than a bare sign.
			String price=""+'\u00a5'+"0";
			String order_number="";
			String order_time="";
			String content="暂无文字评价";
			String date="";
			
			//律师昵称1位数截取
			if(!TextUtils.isEmpty(bean.getMemberRealName_ls())){
				// Only the first character of the real name is kept and the title suffix is
				// appended; for example "王小明" becomes "王律师".
				nickname=bean.getMemberRealName_ls().substring(0, 1)+"律师";
			}
			//订单状态
			int color_id = R.color.color00c8b4;
			// The state string is compared case-insensitively with fixed ids. Only the completed
			// state switches to colorE60050, and every other match keeps color00c8b4. An empty or
			// unknown state leaves the label blank in the default colour.
			if(!TextUtils.isEmpty(bean.getStates())){
				if("968FB64B-F591-4BB7-A080-1064DAD9371F".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="已取消";
				}else if("47F82B2C-3122-4D12-A7ED-292B8CB51EAA".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="待发货";
				}else if("C5A49D45-BD0E-4B32-A949-2C074FBC4AAA".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="已退款";
				}else if("AA4AB06B-EDB1-40D6-84A0-2FF651588799".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="服务中";
				}else if("F3603255-D5B3-4EC5-9868-32D0BD5DB9D2".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="待付款";
				}else if("84760251-46B8-4073-97FE-37C93BD58A01".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="已发货";
				}else if("616BBD9D-450F-4C80-9720-5A2B04F48C0A".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="退款中";
				}else if("3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="待接单";
				}else if("267B421F-24D6-495E-BBE4-779FF924D272".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="已分配未付款";
				}else if("D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.color00c8b4;
					order_state="已关闭";
				}else if("4B12F24F-E91A-451B-ADAC-CE4C212C4E33".equalsIgnoreCase(bean.getStates())){
					color_id=R.color.colorE60050;
					order_state="已完成";
				}
			}
			//到期时间
			if(!TextUtils.isEmpty(bean.getOrderTitle())&&!TextUtils.isEmpty(bean.getStates())){
				// The due-time row is hidden for the "心意" title, for the pending-acceptance state
				// id (the one labelled 待接单 above), and when either the title or the state is
				// empty.
				if("心意".equals(bean.getOrderTitle())||
						"3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(bean.getStates())){
					//心意服务
					rl_due_time.setVisibility(View.GONE);
				}else {
					rl_due_time.setVisibility(View.VISIBLE);
				}
			}else {
				rl_due_time.setVisibility(View.GONE);
			}

			// This block runs only when the one above left rl_due_time shown, and may still hide it.
			if(rl_due_time.getVisibility()==View.VISIBLE){
				// For the two document-type titles the delivery time comes from getLayefinish,
				// with every "T" replaced by a space, so "yyyy-MM-ddTHH:mm" shows as "yyyy-MM-dd
				// HH:mm". An empty value or the literal text "null" hides the row.
				if("文书代写".equals(bean.getOrderTitle())||
						"律师函".equals(bean.getOrderTitle())){
					//文书代写 || 律师函
					if(!TextUtils.isEmpty(bean.getLayefinish())){
						if(!"null".equals(bean.getLayefinish())){
							rl_due_time.setVisibility(View.VISIBLE);
							due_time_title="交付时间：";
							due_time=bean.getLayefinish().replace("T", " ");
						}else {
							rl_due_time.setVisibility(View.GONE);
						}
					}else{
						rl_due_time.setVisibility(View.GONE);
					}
				}else {
					//其他订单
					if(!TextUtils.isEmpty(bean.getFinishDate())){
						rl_due_time.setVisibility(View.VISIBLE);
						due_time_title="到期时间：";
						due_time=bean.getFinishDate();
					}else {
						rl_due_time.setVisibility(View.GONE);
					}
				}
			}else {
				rl_due_time.setVisibility(View.GONE);
			}

			//服务类型
			if(!TextUtils.isEmpty(bean.getOrderTitle())){
				if("心意".equals(bean.getOrderTitle())){
					//心意服务
					services_type=bean.getOrderTitle();
				}else {
					services_type="【"+bean.getOrderTitle()+"】 服务";
				}
			}
			//价格
			if(!TextUtils.isEmpty(bean.getOrderNeedPay())){
				// The amount is appended as received, with no number formatting; for example
				// "99.00" shows as "¥99.00".
				price=""+'\u00a5'+bean.getOrderNeedPay();
			}
			//订单号
			if(!TextUtils.isEmpty(bean.getOrderCustomerId())){
				order_number=bean.getOrderCustomerId();
			}
			//创建时间
			if(!TextUtils.isEmpty(bean.getCreateDate())){
				order_time=bean.getCreateDate();
			}
			
			//评论显示控制
			ll_go_view_evaluate_cancel_order.setVisibility(View.GONE);
			rl_cancel_myorder.setVisibility(View.GONE);
			rl_go_evaluate.setVisibility(View.GONE);
			rl_view_evaluate.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(bean.getOrderTitle())){
				if("心意".equals(bean.getOrderTitle())){//心意服务
					ll_go_view_evaluate_cancel_order.setVisibility(View.GONE);
					rl_cancel_myorder.setVisibility(View.GONE);
					rl_go_evaluate.setVisibility(View.GONE);
					rl_view_evaluate.setVisibility(View.GONE);
				}else if(!TextUtils.isEmpty(bean.getIsPJ())){
					// For isPJ "0", the pending-acceptance state shows the cancel button, while
					// in-service or completed shows the go-evaluate button; any other state,
					// including a null one, hides the whole bar.
					if("0".equals(bean.getIsPJ())){
						if("3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(bean.getStates())){//待接单
							ll_go_view_evaluate_cancel_order.setVisibility(View.VISIBLE);
							rl_cancel_myorder.setVisibility(View.VISIBLE);
							rl_go_evaluate.setVisibility(View.GONE);
							rl_view_evaluate.setVisibility(View.GONE);
						}else{
							if("AA4AB06B-EDB1-40D6-84A0-2FF651588799".equalsIgnoreCase(bean.getStates())
									||"4B12F24F-E91A-451B-ADAC-CE4C212C4E33".equalsIgnoreCase(bean.getStates())){//服务中 ||已完成
								ll_go_view_evaluate_cancel_order.setVisibility(View.VISIBLE);
								rl_cancel_myorder.setVisibility(View.GONE);
								rl_go_evaluate.setVisibility(View.VISIBLE);
								rl_view_evaluate.setVisibility(View.GONE);
							}else{
								ll_go_view_evaluate_cancel_order.setVisibility(View.GONE);
								rl_cancel_myorder.setVisibility(View.GONE);
								rl_go_evaluate.setVisibility(View.GONE);
								rl_view_evaluate.setVisibility(View.GONE);
							}
						}
					}else if("1".equals(bean.getIsPJ())){
						ll_go_view_evaluate_cancel_order.setVisibility(View.VISIBLE);
						rl_cancel_myorder.setVisibility(View.GONE);
						rl_go_evaluate.setVisibility(View.GONE);
						rl_view_evaluate.setVisibility(View.VISIBLE);
					}else if("2".equals(bean.getIsPJ())){
						ll_go_view_evaluate_cancel_order.setVisibility(View.VISIBLE);
						rl_cancel_myorder.setVisibility(View.GONE);
						rl_go_evaluate.setVisibility(View.GONE);
						rl_view_evaluate.setVisibility(View.VISIBLE);
					}else if("5".equals(bean.getIsPJ())){
						ll_go_view_evaluate_cancel_order.setVisibility(View.VISIBLE);
						rl_cancel_myorder.setVisibility(View.GONE);
						rl_go_evaluate.setVisibility(View.GONE);
						rl_view_evaluate.setVisibility(View.VISIBLE);
					}else if("3".equals(bean.getIsPJ())){
						ll_go_view_evaluate_cancel_order.setVisibility(View.GONE);
						rl_cancel_myorder.setVisibility(View.GONE);
						rl_go_evaluate.setVisibility(View.GONE);
						rl_view_evaluate.setVisibility(View.GONE);
					}
				}
			}
			
			//评论内容
			CommentDetailBean commentDetailBean= bean.getCommentDetailBean();
			if(commentDetailBean!=null){
				if(!TextUtils.isEmpty(commentDetailBean.getCommentDes())){
					content=commentDetailBean.getCommentDes();
				}
				if(!TextUtils.isEmpty(commentDetailBean.getCreateDate())){
					date=commentDetailBean.getCreateDate();
				}
			}
			// The expanded or collapsed state comes from the bean, not the view, so it stays with
			// the order when rows are recycled; the arrow points down when open and left when
			// closed.
			if(bean.isEvaluateOpen()){
				ll_comment.setVisibility(View.VISIBLE);
				iv_view_evaluate_arrow.setBackgroundResource(R.drawable.center_arrow_down);
			}else {
				ll_comment.setVisibility(View.GONE);
				iv_view_evaluate_arrow.setBackgroundResource(R.drawable.center_arrow_left);
			}
			
			// The state colour is resolved from a resource id here. The rating comes straight from
			// getStar. The five ids registered with addOnClickListener report taps through the
			// adapter's item-child-click callback rather than handling them in this class.
			viewHelper			
			.setText(R.id.tv_nickname, nickname)
			.setText(R.id.tv_order_state, order_state)
			.setTextColor(R.id.tv_order_state, mContext.getResources().getColor(color_id))
			.setText(R.id.tv_due_time_title, due_time_title)
			.setText(R.id.tv_due_time, due_time)
			.setText(R.id.tv_service_type, services_type)
			.setText(R.id.tv_price, price)
			.setText(R.id.tv_order_number, order_number)
			.setText(R.id.tv_order_time, order_time)
			//评论布局
			.setText(R.id.tv_comment_content, content)	
			.setText(R.id.tv_date, date)
			.setRating(R.id.rb_score, bean.getStar())	
			.addOnClickListener(R.id.rl_cancel_myorder)
			.addOnClickListener(R.id.iv_headpic)
			.addOnClickListener(R.id.rl_go_evaluate)
			.addOnClickListener(R.id.rl_view_evaluate)
			.addOnClickListener(R.id.rl_cotact_service);
		}
	}
}
