/*
 * Shows the logged-in member's documents in two horizontally scrolling grids, one per request and
 * each backed by its own list and adapter. onViewCreated wires the views, and onResume either
 * shows the login prompt or starts a thread that posts to handler after one second. handler sizes
 * both grids from the scroll view's measured size, creates the adapters and calls loadLvData.
 * loadLvData sends two Volley POSTs to URLs.MYDOC that refill gvData and gvData2 and resize the
 * grids; each grid's tag marks it idle (1) or loading (2). Tapping a cell opens the local copy of
 * the file when it exists, otherwise DocumentFileActivity.
 */
package com.ralvodor.android.kehu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.easemob.util.FileUtils;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.Login;
import com.ralvodor.android.kehu.activity.order.DocumentFileActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDocFragment extends BaseFragment {
    private final String TAG = "MyDocFragment";
    private GridView gridView;
    private GridView gridView2;
    private HorizontalScrollView hscrollview;
    private HorizontalScrollView hscrollview2;
    private LinearLayout ll1;
    private SwipeRefreshLayout refreshLayout;


    private static final int MSG_DRAWER_UPDATE_PAGE_LAYOUT = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_doc, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ll1 is the prompt shown while logged out; its clicks go to onClick, which opens Login.
        ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        ll1.setOnClickListener(this);

        //第一个
        hscrollview = (HorizontalScrollView)view.findViewById(R.id.hscrollview);
        gridView = (GridView)view.findViewById(R.id.gridView);
        // Tag 1 marks the grid idle; loadLvData refuses to start while either grid's tag is 2.
        gridView.setTag(1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's data map is read from the icon's tag, which getView sets for every
                // bound cell, rather than looked up by position.
                ImageView iv = (ImageView) view.findViewById(R.id.ivIcon);
                Map<String, String> item = (Map<String, String>) iv.getTag();
                // Because the constructor always yields an object, exists() alone picks the
                // branch: an existing local copy is opened in place, otherwise
                // DocumentFileActivity gets the remote URL, local path and secret as extras.
                File f = new File(item.get("Localurl"));
                if (f != null && f.exists()) {
                    FileUtils.openFile(f, getActivity());
                } else {
                    getActivity().startActivity(new Intent(getActivity(), DocumentFileActivity.class).putExtra("remoteurl", item.get("Remoteurl"))
                            .putExtra("localurl", item.get("Localurl")).putExtra("secret", item.get("Secret")));

                }
            }
        });


        //第二个
        hscrollview2 = (HorizontalScrollView)view.findViewById(R.id.hscrollview2);
        gridView2 = (GridView)view.findViewById(R.id.gridView2);
        // Same idle mark and click handling as the first grid, reading the same map keys from the
        // icon tag.
        gridView2.setTag(1);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView iv = (ImageView) view.findViewById(R.id.ivIcon);
                Map<String, String> item = (Map<String, String>) iv.getTag();
                File f = new File(item.get("Localurl"));
                if (f != null && f.exists()) {
                    FileUtils.openFile(f, getActivity());
                } else {
                    getActivity().startActivity(new Intent(getActivity(),DocumentFileActivity.class).
                            putExtra("remoteurl", item.get("Remoteurl"))
                            .putExtra("localurl", item.get("Localurl")).putExtra("secret", item.get("Secret")));
                }

            }
        });

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        for (int i = 0; i < 20; i++) {
            drawerItemList.add(new HashMap<String, String>());
        }

        //手指更新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLvData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A logged-out user sees only the login prompt. A logged-in user sees the grids, and data
        // loading starts on every resume.
        if (!AppContext.instance().login) {//未登录
            ll1.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {//已登录
            refreshLayout.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);

            // handler lays out the grids only once hscrollview reports a nonzero width and height,
            // so the one-second wait gives the layout pass time to measure it first.
            new Thread() {
                public void run() {
                    try {
                        sleep(1000);
                        Message msg = new Message();
                        handler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Both adapters are created in handler; the response listeners in loadLvData call
     * notifyDataSetChanged on them, so they rely on handler having run first.
     */
    private DrawerListAdapter adapter;
    private DrawerListAdapter adapter2;
    /**
     * Sends two parallel requests that share one refresh spinner: the first fills gvData and the
     * first grid, the second fills gvData2 and the second grid.
     */
    private void loadLvData(){

        // a tag of 2 marks a request still in progress
        if (Integer.parseInt(gridView.getTag().toString()) == 2 || Integer.parseInt(gridView2.getTag().toString())== 2) {
            // If either grid is still loading, the spinner is stopped and no new requests are
            // sent. Otherwise both grids are marked busy before anything is queued, so repeated
            // swipes cannot stack requests.
            refreshLayout.setRefreshing(false);
            return;
        } else {
            gridView.setTag(2);
            gridView2.setTag(2);
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLs.MYDOC,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Only the first grid's busy mark is cleared here; the second is cleared
                        // by its own listener.
                        gridView.setTag(1);

                        refreshLayout.setRefreshing(false);
                        Map<String, String> map = JSONUtil.getStringMap(s);
                        // A "state" of "0" means success; any other value shows the server's "des"
                        // text, and a missing one is shown as "null" through the string
                        // concatenation.
                        if (map.get("state").toString().equals("0")) {
                            // The rows array is nested inside the "data" object of the response.
                            List<Map<String, String>> list = JSONUtil.getStringList(JSONUtil.getStringMap(map.get("data")).get("rows"));

                            // The list is cleared in place because the adapter holds this same
                            // list instance. When rows is empty, the sizing block and its
                            // notifyDataSetChanged are skipped.
                            gvData.clear();
                            if (list.size() > 0) {
                                gvData.addAll(list);

                                //scrollWid和scrollHei为hscrollview的宽和高
                                int scrollWid = hscrollview.getWidth();
                                int scrollHei = hscrollview.getHeight();

                                if (scrollWid > 0 && scrollHei > 0) {
                                    int spaceing = 0;

                                    //每列宽度等于滚动条总宽度除以2
                                    int colWid = (scrollWid + 0) / 2;
                                    int colHei = (scrollHei + 0) / 2;

                                    int numCols = (gvData.size() - 1)/2 + 1;
                                    // Spacing is 0, so the width is numCols*colWid, and an odd
                                    // column count adds one extra column. With a 400 px scroll
                                    // view and 5 items: colWid 200, 3 columns, 600 + 200 = 800 px.
                                    int gridViewWid = numCols * colWid + (numCols + 1) * spaceing;
                                    if (numCols % 2 == 1) {
                                        gridViewWid = gridViewWid + colWid + spaceing;
                                    }

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWid,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    gridView.setLayoutParams(params);
                                    gridView.setNumColumns(numCols);

                                    adapter.notifyDataSetChanged();

                                } else {
                                    // Returning here also skips the spinner check below, so a
                                    // zero-sized scroll view leaves the spinner to the other
                                    // request.
                                    Log.d("MyDocFragment", "scrollWid or scrollHei is less than 0");
                                    return;
                                }
                            }

                            // The spinner stops only when neither grid is busy. Since this
                            // listener has just cleared its own tag, the outcome depends on
                            // whether the second request has already finished.
                            if (Integer.parseInt(gridView.getTag().toString()) != 2 && Integer.parseInt(gridView2.getTag().toString()) != 2) {
                                refreshLayout.setRefreshing(false);
                            }
                        } else {
                            AppContext.showToast(map.get("des") + "");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On failure the busy mark is cleared and the spinner stopped, so a later
                        // swipe can retry; the second grid's mark is left to its own listener.
                        gridView.setTag(1);
                        refreshLayout.setRefreshing(false);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("page", "1");
                map.put("rows", "100");
                map.put("DOCFromUserID", AppContext.instance().getLoginInfo().getMemberGuid());
                map.put("DOCToUserID", "");
                map.put("OrderGuid","");
                Log.i("map", map.toString());
                return map;
            }
        };
        AppContext.getRequestQueue().add(stringRequest);


        StringRequest stringRequest2 = new StringRequest(Request.Method.POST, URLs.MYDOC,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Unlike the first listener, this one never calls setRefreshing(false) on
                        // failure; the spinner is only stopped through the both-idle check below.
                        Map<String, String> map = JSONUtil.getStringMap(s);
                        // The second grid's busy mark is cleared before the state is checked.
                        gridView2.setTag(1);
                        if (map.get("state").toString().equals("0")) {

                            List<Map<String, String>> list = JSONUtil.getStringList(JSONUtil.getStringMap(map.get("data")).get("rows"));
                            gvData2.clear();
                            if (list.size() > 0) {
                                gvData2.addAll(list);

                                //scrollWid和scrollHei为hscrollview的宽和高
                                int scrollWid = hscrollview.getWidth();
                                int scrollHei = hscrollview.getHeight();
                                if (scrollWid > 0 && scrollHei > 0) {
                                    int spaceing = 0;

                                    //每列宽度等于滚动条总宽度除以2
                                    int colWid = (scrollWid + 0) / 2;


                                    //计算总列宽
                                    int numCols = gvData2.size();
                                    DisplayMetrics dm = new DisplayMetrics();
                                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                                    int gridViewWid = numCols * colWid + (numCols + 1) * spaceing;

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWid,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    gridView2.setLayoutParams(params);
                                    // A fixed column width with NO_STRETCH keeps each column at
                                    // exactly colWid, so the grid's width matches the computed
                                    // total.
                                    gridView2.setColumnWidth(colWid);
                                    gridView2.setHorizontalSpacing(spaceing);
                                    gridView2.setStretchMode(GridView.NO_STRETCH);
                                    gridView2.setNumColumns(numCols);

                                    adapter2.notifyDataSetChanged();


                                } else {
                                    Log.d("MyDocFragment", "scrollWid or scrollHei is less than 0");
                                    return;
                                }
                            }

                            if (Integer.parseInt(gridView.getTag().toString()) != 2 && Integer.parseInt(gridView2.getTag().toString()) != 2) {
                                refreshLayout.setRefreshing(false);
                            }
                        } else {
                            AppContext.showToast(map.get("des") + "");

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Besides clearing the busy mark, failures go to the shared handler from
                        // ApiClient.getErrorListener, bound to this fragment.
                        gridView2.setTag(1);
                        ApiClient.getErrorListener(MyDocFragment.this).onErrorResponse(volleyError);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("page", "1");
                map.put("rows", "100");
                // The second query puts the member's guid in DOCToUserID instead and leaves
                // DOCFromUserID empty.
                map.put("DOCToUserID", AppContext.instance().getLoginInfo().getMemberGuid());
                map.put("DOCFromUserID", "");
                map.put("OrderGuid","");
                Log.i("map", map.toString());
                return map;
            }
        };
        AppContext.getRequestQueue().add(stringRequest2);


    }

    /**
     * gvData and gvData2 are passed to the adapters by reference, so refilling them in loadLvData
     * followed by notifyDataSetChanged updates the grids.
     */
    private List<Map<String, String>> gvData = new ArrayList<Map<String, String>>();
    private List<Map<String, String>> gvData2 = new ArrayList<Map<String, String>>();
    private List<Map<String, String>> drawerItemList = new ArrayList<Map<String, String>>();


    /**
     * Receives the message posted by onResume's thread. It builds both adapters from the current
     * lists, which may be empty or hold data from an earlier load, and then starts loadLvData.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A detached fragment has no activity to inflate with, so the message is dropped.
            if (getActivity() == null) {
                return;
            }

            //scrollWid和scrollHei为hscrollview的宽和高
            int scrollWid = hscrollview.getWidth();
            int scrollHei = hscrollview.getHeight();

            if (scrollWid > 0 && scrollHei > 0) {
                int spaceing = 0;

                //每列宽度等于滚动条总宽度除以2
                int colWid = (scrollWid + 0) / 2;
                int colHei = (scrollHei + 0) / 2;

                // Same two-row sizing as the first response listener. With no items yet, numCols
                // is (0-1)/2+1 = 1, which is odd, so the grid starts two columns wide.
                int numCols = (gvData.size() - 1)/2 + 1;
                int gridViewWid = numCols * colWid + (numCols + 1) * spaceing;
                if (numCols % 2 == 1) {
                    gridViewWid = gridViewWid + colWid + spaceing;
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWid,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                gridView.setLayoutParams(params);
                // Fixed column width, zero spacing and no stretching keep every cell exactly
                // colWid wide.
                gridView.setColumnWidth(colWid);
                gridView.setHorizontalSpacing(spaceing);
                gridView.setVerticalSpacing(spaceing);
                gridView.setStretchMode(GridView.NO_STRETCH);
                gridView.setNumColumns(numCols);

                // First-grid cells are half the scroll view's height tall, matching its two-row
                // layout.
                adapter = new DrawerListAdapter(getActivity(), colWid, colHei, gvData);
                gridView.setAdapter(adapter);


                // Second-grid cells take the full height of their own scroll view, since that grid
                // has a single row. With no items, its width is 0 until a response arrives.
                int scrollHei2 = hscrollview2.getHeight();
                //计算总列宽
                int numCols2 = gvData2.size();
                DisplayMetrics dm2 = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
                int gridView2Wid = numCols2 * colWid + (numCols2 + 1) * spaceing;

                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(gridView2Wid,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                gridView2.setLayoutParams(params2);
                gridView2.setColumnWidth(colWid);
                gridView2.setHorizontalSpacing(spaceing);
                gridView2.setStretchMode(GridView.NO_STRETCH);
                gridView2.setNumColumns(numCols2);

                adapter2 = new DrawerListAdapter(getActivity(), colWid, scrollHei2, gvData2);
                gridView2.setAdapter(adapter2);

                // Loading starts only after both adapters exist, since the response listeners
                // notify them.
                loadLvData();
            } else {
                Log.d("MyDocFragment", "scrollWid or scrollHei is less than 0");
            }
        }
    };

    /**
     * Binds one document map per cell: an icon chosen by the file extension of "DocumentName",
     * plus the name as the cell's title.
     */
    private class DrawerListAdapter extends BaseAdapter {
        private final String TAG = "MyListAdapter";
        private final Context context;
        private int colWid;
        private int colHei;
        private List<Map<String, String>> gvData;
        private LayoutInflater mInflater;
        /**
         * These fields hold the views of the cell currently being bound and are reassigned on
         * every getView call, not kept per cell.
         */
        private LinearLayout layout_item;
        private ImageView ivIcon;
        private TextView tvTitle;

        public DrawerListAdapter(Context c, int colW, int colH, List<Map<String, String>> list) {
            context = c;
            colWid = colW;
            colHei = colH;
            gvData = list;

            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return gvData.size();
        }

        @Override
        public Object getItem(int index) {
            return gvData.get(index);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup viewGroup) {
            Map<String, String> item = gvData.get(position);

            if (convertview == null) {
                // A new cell gets an icon colWid wide and colHei-60 tall, leaving room for the
                // title; with colHei 150 and colWid 200 the icon is 200x90 px. The size is skipped
                // while either dimension is 0.
                convertview = mInflater.inflate(R.layout.fragment_my_doc_item, null);
                layout_item = (LinearLayout) convertview.findViewById(R.id.layout_item);
                ivIcon = (ImageView) convertview.findViewById(R.id.ivIcon);
                tvTitle = (TextView) convertview.findViewById(R.id.tvTitle);
                if (colHei != 0 && colWid != 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(colWid,
                            colHei - 60);
                    ivIcon.setLayoutParams(params);
                }

                // The cell's tag holds its root layout; the icon and title are looked up again on
                // reuse.
                convertview.setTag(layout_item);
            } else {
                // A recycled cell keeps the icon size set when it was first inflated.
                layout_item = (LinearLayout) convertview.getTag();
                ivIcon = (ImageView) convertview.findViewById(R.id.ivIcon);
                tvTitle = (TextView) convertview.findViewById(R.id.tvTitle);
            }

            // The extension picks one of six icons: jpg, png, doc/docx, xls/xlsx, pdf, or a
            // default for anything else.
            String filetype = com.ralvodor.android.kehu.util.FileUtils.getFileFormat(item.get("DocumentName"));
            if ("jpg".equals(filetype)) {
                ivIcon.setImageResource(R.drawable.wd4_g);
            } else if ("png".equals(filetype)) {
                ivIcon.setImageResource(R.drawable.wd5_g);
            } else if ("doc".equals(filetype) || "docx".equals(filetype)) {
                ivIcon.setImageResource(R.drawable.wd1_g);
            } else if ("xls".equals(filetype) || "xlsx".equals(filetype)) {
                ivIcon.setImageResource(R.drawable.wd2_g);
            } else if ("pdf".equals(filetype)) {
                ivIcon.setImageResource(R.drawable.wd3_g);
            } else {
                ivIcon.setImageResource(R.drawable.wd6_g);
            }

            // Storing the map on the icon is what the grids' click listeners read to find the file
            // paths and secret.
            ivIcon.setTag(item);
            tvTitle.setText(item.get("DocumentName"));

            return convertview;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the login prompt ll1 is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.ll1:
                Intent intent = new Intent(getActivity(), Login.class);
                startActivity(intent);
                break;
        }
    }
}
