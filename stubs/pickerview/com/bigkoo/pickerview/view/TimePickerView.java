// Stand-in for Android-PickerView 4.x, written for this app: a dialog with a NumberPicker for each
// time field that setType turns on (tagged "year", "month", "day", "hour", "minute", "second").
// Column values are the field values themselves (month 1-12). It starts at setDate (now when
// unset) and keeps every field inside setRangDate (years 1900-2100 when unset); fields without a
// column keep the start date's value.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Unlike the library, which draws each field as a scrolling wheel with its own WheelView widget,
 * this stub lays the fields out as Android NumberPicker columns.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    /** The current year, month (1-12), day, hour, minute and second. */
    private final int[] fields;
    private final int[] start;
    private final int[] end;
    private final Column[] columns = new Column[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = pickerOptions.startDate != null ? fieldsOf(pickerOptions.startDate)
                : new int[]{DEFAULT_START_YEAR, 1, 1, 0, 0, 0};
        end = pickerOptions.endDate != null ? fieldsOf(pickerOptions.endDate)
                : new int[]{DEFAULT_END_YEAR, 12, 31, 23, 59, 59};
        fields = fieldsOf(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
        if (compare(fields, start) < 0) {
            System.arraycopy(start, 0, fields, 0, 6);
        } else if (compare(fields, end) > 0 && compare(start, end) <= 0) {
            System.arraycopy(end, 0, fields, 0, 6);
        }
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                columns[i] = addColumn(TAGS[i], i);
                final String label = LABELS[i];
                final boolean pad = i > 0;
                columns[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (pad ? String.format(Locale.ROOT, "%02d", value) : String.valueOf(value)) + label;
                    }
                });
            }
        }
        syncing = true;
        try {
            update();
        } finally {
            syncing = false;
        }
    }

    @Override
    void onColumnChanged(int index) {
        fields[index] = columns[index].getValue();
        update();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /** Keeps each field, from the year down, inside its bounds and shows the result. */
    private void update() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = naturalMin(i);
            int max = naturalMax(i);
            if (i == 0) {
                min = start[0];
                max = end[0];
            } else {
                if (atStart) {
                    min = Math.max(min, start[i]);
                }
                if (atEnd) {
                    max = Math.min(max, end[i]);
                }
            }
            if (max < min) {
                max = min;
            }
            fields[i] = clamp(fields[i], min, max);
            atStart = atStart && fields[i] == start[i];
            atEnd = atEnd && fields[i] == end[i];
            if (columns[i] != null) {
                setRange(columns[i], min, max, fields[i]);
            }
        }
    }

    private int naturalMin(int field) {
        return field == 1 || field == 2 ? 1 : 0;
    }

    private int naturalMax(int field) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(fields[0], fields[1] - 1, 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(fields[0], fields[1] - 1, fields[2], fields[3], fields[4], fields[5]);
        return calendar.getTime();
    }

    private static int[] fieldsOf(Calendar calendar) {
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)};
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), v);
        }
    }
}
