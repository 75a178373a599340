// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a year / month / day picker dialog held in
// the range given to TimePickerBuilder; submit calls OnTimeSelectListener with the chosen date (00:00:00).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end, Calendar date,
                          String submitText, String cancelText) {
        super(context, submitText, cancelText);
        this.listener = listener;
        this.start = start;
        this.end = end;
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        Calendar chosen = date.before(start) ? start : date.after(end) ? end : date;
        year.setValue(chosen.get(Calendar.YEAR));
        updateMonths();
        month.setValue(chosen.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(chosen.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((picker, oldValue, newValue) -> {
            updateMonths();
            updateDays();
        });
        month.setOnValueChangedListener((picker, oldValue, newValue) -> updateDays());
    }

    /** Months 1-12, cut to the range in its first and last years. */
    private void updateMonths() {
        int y = year.getValue();
        int min = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(month, min, max);
    }

    /** Days of the chosen month, cut to the range in its first and last months. */
    private void updateDays() {
        int y = year.getValue();
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int min = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int max = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, min, max);
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    protected void onSubmit() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        // The listener always gets null as its view here, whereas Android-PickerView passes the
        // view that was clicked to submit.
        if (listener != null) listener.onTimeSelect(c.getTime(), null);
    }
}
