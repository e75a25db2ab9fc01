/*
 * Home screen fragment that inflates the index layout, routes taps on its tiles and three headline
 * text views to one click handler, and loads up to three news items from the server. Once the view
 * exists, getYunData posts a paged request whose response fills the shared list field, reveals one
 * text view per returned row and starts a looping slide animation on each. onClick reads that same
 * list at fixed indexes 0 to 2, so the headline taps rely on the fetch having stored enough rows.
 * The other tiles open the order form with a type identifier and title, or open one of four topic
 * screens.
 */
package com.ralvodor.android.kehu.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.find.NewsDetailActivity;
import com.ralvodor.android.kehu.activity.find.ZhuanTi1Activity;
import com.ralvodor.android.kehu.activity.find.ZhuanTi2Activity;
import com.ralvodor.android.kehu.activity.find.ZhuanTi3Activity;
import com.ralvodor.android.kehu.activity.find.ZhuanTi4Activity;
import com.ralvodor.android.kehu.activity.order.InputOrderActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexFragment extends BaseFragment {

	public View view_ask;
	public View view_shen;
	public View view_xie;
	private TextView txtview,txtview2,txtview3;
	/**
	 * Rows from the news response, each a map read with the keys NewsTitle and NewsUrl; unset
	 * until a successful response assigns it.
	 */
	private List<Map<String, String>> list;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_index, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The fragment itself is the click listener for every tile and headline, and onClick tells
		// them apart only by view id.
		view_ask = (View) view.findViewById(R.id.view_ask);
		view_ask.setOnClickListener(this);
		view_shen = (View) view.findViewById(R.id.view_shen);
		view_shen.setOnClickListener(this);
		view_xie = (View) view.findViewById(R.id.view_xie);
		view_xie.setOnClickListener(this);
		
		view.findViewById(R.id.ll_lishi).setOnClickListener(this);
		view.findViewById(R.id.ll_jiaoyu).setOnClickListener(this);
		view.findViewById(R.id.ll_lizhi).setOnClickListener(this);
		view.findViewById(R.id.ll_shehui).setOnClickListener(this);
		
		txtview=(TextView) view.findViewById(R.id.txtview);
		txtview2=(TextView) view.findViewById(R.id.txtview2);
		txtview3=(TextView) view.findViewById(R.id.txtview3);
		
		txtview.setOnClickListener(this);
		txtview2.setOnClickListener(this);
		txtview3.setOnClickListener(this);
		//获取云数据
		getYunData();
	}
	

	@Override
	public void onClick(View v) {
		// Only the three order tiles use this intent to the order form; every other branch builds
		// its own.
		Intent intent = new Intent(getActivity(), InputOrderActivity.class);
		if(v.getId() == R.id.view_ask)  //咨询
		{
			// The order form receives a fixed type identifier and the title to display; the other
			// two order tiles differ only in these two values.
			intent.putExtra("ordertype", "daee457e-61cb-43ee-93e2-741f02c4180f");
			intent.putExtra("title", "文字咨询");
			startActivity(intent);
		}else if(v.getId() == R.id.view_shen)  //审
		{
			intent.putExtra("ordertype", "4be292c4-1f8b-4e46-914f-2168ae1f6f66");
			intent.putExtra("title", "审");
			startActivity(intent);
		}else if(v.getId() == R.id.view_xie)   //写
		{
			intent.putExtra("ordertype", "c5c665b7-a8fb-4294-afbd-cb02d041afac");
			intent.putExtra("title", "代写");
			startActivity(intent);
		}else if(v.getId() == R.id.ll_lishi)
		{
			// Topic tiles open their screen with no extras.
			Intent intent2=new Intent(getActivity(),ZhuanTi2Activity.class);
			startActivity(intent2);
		}else if(v.getId() == R.id.ll_jiaoyu)
		{
			Intent intent2=new Intent(getActivity(),ZhuanTi3Activity.class);
			startActivity(intent2);
		}else if(v.getId() == R.id.ll_lizhi)
		{
			Intent intent2=new Intent(getActivity(),ZhuanTi4Activity.class);
			startActivity(intent2);
		}else if(v.getId() == R.id.ll_shehui)
		{
			Intent intent2=new Intent(getActivity(),ZhuanTi1Activity.class);
			startActivity(intent2);
		}else if(v.getId() == R.id.txtview)   
		{
			// Index 0 belongs to txtview, 1 to txtview2 and 2 to txtview3, the same order
			// getYunData uses to reveal them; the detail screen gets that row's title and URL.
			Intent intent2=new Intent(getActivity(),NewsDetailActivity.class);
			intent2.putExtra("title", list.get(0).get("NewsTitle"));
			intent2.putExtra("newsurl", list.get(0).get("NewsUrl"));
			startActivity(intent2);
		}else if(v.getId() == R.id.txtview2)   
		{
			Intent intent2=new Intent(getActivity(),NewsDetailActivity.class);
			intent2.putExtra("title", list.get(1).get("NewsTitle"));
			intent2.putExtra("newsurl", list.get(1).get("NewsUrl"));
			startActivity(intent2);
		}else if(v.getId() == R.id.txtview3)   
		{
			Intent intent2=new Intent(getActivity(),NewsDetailActivity.class);
			intent2.putExtra("title", list.get(2).get("NewsTitle"));
			intent2.putExtra("newsurl", list.get(2).get("NewsUrl"));
			startActivity(intent2);
		}
	}

	
	
	/**
	 * Loads an animation resource and restarts it from its own end callback, so the view keeps
	 * sliding while it is shown; the cast requires animId to name a translate animation.
	 */
	private  void doTranslateAnimation(final View view,int animId)
    {
        TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), animId);
        translateAnimation.setAnimationListener( new Animation.AnimationListener()
        {

            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Restarting the finished animation is what makes the motion loop; without it each
                // headline would slide only once.
                view.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

        view.startAnimation(translateAnimation);
    }


	private void getYunData(){
		// Posts form parameters to the news endpoint; success is handled below and failures go to
		// the error listener supplied by ApiClient.
		StringRequest jsonObjectRequest = new StringRequest(Method.POST,
				URLs.NEWSINFO, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						hideWaitDialog();
						Map<String, String> map = JSONUtil.getStringMap(response);
						// A state of "0" means success; any other value shows the server's des
						// text as a toast.
						if (map.get("state").toString().equals("0")) {
							// The data field is itself parsed as a map whose rows entry is parsed
							// again into a list of maps.
							list = JSONUtil.getStringList(JSONUtil.getStringMap(map.get("data")).get("rows"));
							// Text views are revealed to match the row count: with two rows,
							// txtview and txtview2 become visible and txtview3 is left as it was,
							// each with its own animation resource.
							if(list!=null&&list.size()>0)
							{
								txtview.setVisibility(View.VISIBLE);
								doTranslateAnimation(txtview,R.anim.yun_to_right);
								if(list.size()>1)
								{
									txtview2.setVisibility(View.VISIBLE);
									doTranslateAnimation(txtview2,R.anim.yun_to_right2);
								}
								if(list.size()>2)
								{
									txtview3.setVisibility(View.VISIBLE);
									doTranslateAnimation(txtview3,R.anim.yun_to_right3);
								}
								
							}
							
						} else {
							// Concatenating with an empty string turns a missing des into the text
							// "null" instead of passing null to the toast.
							AppContext.showToast(map.get("des")+"");
						}
					}
				}, ApiClient.getErrorListener(this)) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				// Asks for page 1 with 3 rows, matching the three headline views; NewsChannel
				// selects which news channel the server reads from.
				params.put("page", "1");
				params.put("rows", "3");
				params.put("NewsChannel", "96c1b934-2a27-4643-bb36-b2e03aa7914d");
				return params;
			}

		};
		// Adding to the app-wide queue sends the request asynchronously; onResponse runs later,
		// after getYunData has returned.
		AppContext.getRequestQueue().add(jsonObjectRequest);
	}
	
}
