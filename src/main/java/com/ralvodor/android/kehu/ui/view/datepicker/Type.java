package com.ralvodor.android.kehu.ui.view.datepicker;

/**
 * The wheels a {@link TimePickerView} shows.
 */
public enum Type {
    YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR
}
