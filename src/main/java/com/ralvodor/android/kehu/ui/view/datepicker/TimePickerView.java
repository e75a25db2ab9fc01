/*
 * Builds the dialog entirely in code: a button bar above a row of WheelViews, each fed by a
 * NumberAdapter. A wheel's index maps to its value by an offset: year = startYear + index, month
 * index = Calendar month, day = index + 1, hour = index. Choosing a year or month rebuilds the day
 * wheel to the month's length. OK turns the wheel indexes into a Calendar through getTime. setTime
 * moves the wheels without firing their listeners, so it resizes the days itself.
 */
package com.ralvodor.android.kehu.ui.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.myinterface.WheelAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * Date (and hour) picker at the bottom of the screen: wheels for year (this year and the next
 * ten), month, day and, with {@link Type#YEAR_MONTH_DAY_HOUR}, hour. "确定" hands the picked time
 * to the {@link OnTimeSelectListener} and closes it; "取消" or Back only closes it.
 */
public class TimePickerView extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * The year is fixed when the dialog is built, and index 0 of the year wheel is this year.
     */
    private final int startYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * hour is null unless the type includes hours, so every use of it checks for null first.
     */
    private final WheelView year, month, day, hour;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this(context, type, false);
    }

    /**
     * @param fromNow whether the wheels start at the present time (otherwise at the first day of
     *                this year until {@link #setTime} is called)
     */
    public TimePickerView(Context context, Type type, boolean fromNow) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, R.string.cancel);
        TextView ok = button(context, R.string.ensure);
        bar.addView(cancel);
        // This empty spacer with weight 1 pushes OK to the right edge.
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);
        year = wheel(wheels, new NumberAdapter(startYear, startYear + 10, "年"));
        month = wheel(wheels, new NumberAdapter(1, 12, "月"));
        day = wheel(wheels, new NumberAdapter(1, 31, "日"));
        hour = type == Type.YEAR_MONTH_DAY_HOUR ? wheel(wheels, new NumberAdapter(0, 23, "时")) : null;
        // The year wheel also triggers a resize because February's length depends on the year.
        year.setOnItemSelectedListener(index -> updateDays());
        month.setOnItemSelectedListener(index -> updateDays());
        setContentView(root);
        Window window = getWindow();
        // A white, full-width window pinned to the bottom makes the dialog a bottom sheet.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets the time before the dialog closes.
                listener.onTimeSelect(getTime().getTime());
            }
            dismiss();
        });
        if (fromNow) {
            setTime(new Date());
        }
    }

    private static TextView button(Context context, int text) {
        TextView tv = new TextView(context);
        // The padding is 12 dp converted to pixels.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(16);
        tv.setText(text);
        return tv;
    }

    private static WheelView wheel(LinearLayout parent, NumberAdapter adapter) {
        WheelView wheel = new WheelView(parent.getContext());
        wheel.setAdapter(adapter);
        // Width 0 with weight 1 makes the wheels share the row equally.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private Calendar getTime() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds are 0, and the five-argument set
        // makes the minute 0.
        c.clear();
        // The month index is passed straight in: index 0 shows 1月 and is Calendar.JANUARY, since
        // Calendar months count from 0.
        c.set(startYear + year.getCurrentItem(), month.getCurrentItem(), 1 + day.getCurrentItem(),
                hour == null ? 0 : hour.getCurrentItem(), 0);
        return c;
    }

    /** The day wheel holds as many days as the picked month has. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 is always a valid date in the month, so getActualMaximum sees the right month. For
        // example, February 2024 gives 29.
        c.set(startYear + year.getCurrentItem(), month.getCurrentItem(), 1);
        // WheelView.setAdapter caps the current index at the new count. So day 31 followed by a
        // switch to April becomes index 29, shown as 30日.
        day.setAdapter(new NumberAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    /** Puts the wheels at {@code date} (a year outside the wheel is taken as the nearest one). */
    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Out-of-range years are clamped to the wheel. For example, with startYear 2025, a date in
        // 2040 gives index 15, clamped to 10, and 2020 gives index 0.
        year.setCurrentItem(Math.min(10, Math.max(0, c.get(Calendar.YEAR) - startYear)));
        month.setCurrentItem(c.get(Calendar.MONTH));
        // The days are resized before the day is set. Otherwise the previous month's shorter list
        // would cap a day such as 31.
        updateDays();
        day.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        if (hour != null) {
            hour.setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        }
    }

    public void setCyclic(boolean cyclic) {
        year.setCyclic(cyclic);
        month.setCyclic(cyclic);
        day.setCyclic(cyclic);
        if (hour != null) {
            hour.setCyclic(cyclic);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /** The numbers min..max, each followed by its unit. */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min, max;
        private final String label;

        NumberAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            // For example, 1..12 gives 12 items, and startYear..startYear+10 gives 11.
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + label;
        }

        @Override
        public int indexOf(String o) {
            // The unit is stripped and min subtracted. For example, "15日" with min 1 gives 14.
            return Integer.parseInt(o.substring(0, o.length() - label.length())) - min;
        }
    }
}
