/*
 * List adapter over row maps whose rows sharing a head are expected to sit next to each other,
 * otherwise a letter header repeats. getView builds a two-line row in code. The SectionIndexer
 * methods derive sections from the distinct heads on every call, and the sidebar uses them to jump
 * to a letter.
 */
package com.ralvodor.android.kehu.activity.account;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ralvodor.android.kehu.ui.Sidebar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 城市列表（CityActivity）：每行一个 {ProvinceName, CityName, head}，同一首字母的第一行带字母标题；
 * 按 head 分节，供 Sidebar 跳转。
 */
public class CityAdapter extends BaseAdapter implements SectionIndexer {

    private final Context context;
    private final List<Map<String, String>> data;

    public CityAdapter(Context context, List<Map<String, String>> data, Sidebar sidebar) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Map<String, String> getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row must be one built below, with the header at child 0 and the name at child
        // 1.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView head = new TextView(context);
            head.setBackgroundColor(Color.parseColor("#EEEEEE"));
            head.setPadding(30, 6, 30, 6);
            TextView name = new TextView(context);
            name.setPadding(30, 30, 30, 30);
            name.setTextSize(16);
            row.addView(head);
            row.addView(name);
        }
        Map<String, String> item = getItem(position);
        String head = item.get("head");
        TextView headView = (TextView) row.getChildAt(0);
        headView.setText(head);
        // The header shows only on the first row of a head: for heads A, A, B, row 0 is visible,
        // row 1 gone and row 2 visible. String.valueOf avoids calling equals on a null head.
        headView.setVisibility(position > 0 && String.valueOf(head).equals(getItem(position - 1).get("head")) ? View.GONE : View.VISIBLE);
        ((TextView) row.getChildAt(1)).setText(item.get("ProvinceName") + " " + item.get("CityName"));
        return row;
    }

    /** 列表中出现的首字母，依列表顺序 */
    @Override
    public Object[] getSections() {
        // Distinct heads in first-seen order; for example, heads A, A, B, C, C give [A, B, C].
        List<String> heads = new ArrayList<>();
        for (Map<String, String> m : data) {
            if (!heads.contains(m.get("head"))) heads.add(m.get("head"));
        }
        return heads.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        Object[] sections = getSections();
        // Out-of-range section numbers give -1.
        if (section < 0 || section >= sections.length) return -1;
        // Returns the first row with that head; in the example, section 1 (B) gives position 2.
        for (int i = 0; i < data.size(); i++) {
            if (sections[section].equals(data.get(i).get("head"))) return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Index of the row's head among the sections; in the example, position 4 (C) gives 2.
        return java.util.Arrays.asList(getSections()).indexOf(getItem(position).get("head"));
    }
}
