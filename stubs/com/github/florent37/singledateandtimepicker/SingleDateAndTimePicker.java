// Stand-in for SingleDateAndTimePicker's com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
// (library not served): Android's DatePicker above its TimePicker. getDate() gives the chosen date
// and time, its minutes rounded to the step, kept within the minimum, the maximum and (when it must
// be on the future) now.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private Date minDate;
    private Date maxDate;
    private boolean mustBeOnFuture;
    private int stepMinutes = 1;

    public SingleDateAndTimePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
        addView(datePicker);
        addView(timePicker);
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        if (mustBeOnFuture) {
            datePicker.setMinDate(Math.max(System.currentTimeMillis(),
                    minDate == null ? 0L : minDate.getTime()));
        }
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        datePicker.setMinDate(minDate.getTime());
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        datePicker.setMaxDate(maxDate.getTime());
    }

    public void setDefaultDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
    }

    public void setStepSizeMinutes(int minutesStep) {
        stepMinutes = minutesStep;
    }

    public void setDisplayHoursAndMinutes(boolean displayHours, boolean displayMinutes) {
        timePicker.setVisibility(displayHours || displayMinutes ? View.VISIBLE : View.GONE);
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        // The minutes are rounded to the step only when read here, so the picker still offers
        // every minute, whereas the library's minute wheel lists only multiples of the step; with
        // step 5, minute 58 gives 60, which the lenient Calendar carries into the next hour.
        int minute = Math.round(timePicker.getMinute() / (float) stepMinutes) * stepMinutes;
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = calendar.getTime();
        if (mustBeOnFuture && date.before(new Date())) {
            date = new Date();
        }
        if (minDate != null && date.before(minDate)) {
            date = minDate;
        }
        if (maxDate != null && date.after(maxDate)) {
            date = maxDate;
        }
        return date;
    }
}
