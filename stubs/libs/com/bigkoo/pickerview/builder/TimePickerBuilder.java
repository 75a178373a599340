// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): builds a TimePickerView (year / month / day).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        Calendar start = startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.clear();
            start.set(1900, Calendar.JANUARY, 1);
        }
        Calendar end = endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.clear();
            end.set(2100, Calendar.DECEMBER, 31);
        }
        // The button labels are fixed to 确定 and 取消 here, whereas the library's builder also offers
        // setSubmitText and setCancelText.
        return new TimePickerView(context, listener, start, end, date != null ? date : Calendar.getInstance(), "确定", "取消");
    }
}
