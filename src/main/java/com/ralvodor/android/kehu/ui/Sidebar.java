/*
 * Index strip drawn as evenly spaced letters. A touch maps its vertical position to a letter band
 * and scrolls the attached ListView to that letter's section.
 */
package com.ralvodor.android.kehu.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import java.util.Arrays;

/**
 * 列表右侧的 A–Z 索引条：按下或滑到某个字母时，把 ListView 滚到适配器（SectionIndexer）中
 * 以该字母开头的第一行。
 */
public class Sidebar extends View {

    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Band height per letter. The text baseline sits at the bottom of band i, at h * (i + 1).
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales the y position to a band index. A touch slightly above the top, say y = -5,
        // truncates toward zero and still maps to index 0.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        // Returning true even when nothing happens keeps this view receiving the rest of the
        // gesture.
        if (listView == null || i < 0 || i >= LETTERS.length) return true;
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof SectionIndexer) {
            SectionIndexer indexer = (SectionIndexer) adapter;
            // indexOf gives -1 when the letter is not among the adapter's sections. The list moves
            // only if the returned position is non-negative.
            int section = Arrays.asList(indexer.getSections()).indexOf(LETTERS[i]);
            int position = indexer.getPositionForSection(section);
            if (position >= 0) listView.setSelection(position);
        }
        return true;
    }
}
