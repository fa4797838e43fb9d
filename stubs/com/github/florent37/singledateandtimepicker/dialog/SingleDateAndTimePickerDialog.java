// Stand-in for SingleDateAndTimePicker's
// com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog (library not
// served): display() shows an AlertDialog holding a SingleDateAndTimePicker under a title in the
// main color; OK hands the chosen Date to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

/**
 * Builder gathers the settings and its display() hands them to a new dialog, whose display()
 * copies onto a fresh SingleDateAndTimePicker only the colors and dates that were set, leaving the
 * picker's own defaults otherwise. A DisplayListener set on the builder hears when that dialog is
 * shown and when it closes.
 */
public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);

        void onClosed(SingleDateAndTimePicker picker);
    }

    private final Builder builder;

    private SingleDateAndTimePickerDialog(Builder builder) {
        this.builder = builder;
    }

    public void display() {
        Context context = builder.context;
        final SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
        if (builder.backgroundColor != null) {
            picker.setBackgroundColor(builder.backgroundColor);
        }
        if (builder.minDate != null) {
            picker.setMinDate(builder.minDate);
        }
        if (builder.maxDate != null) {
            picker.setMaxDate(builder.maxDate);
        }
        picker.setMustBeOnFuture(builder.mustBeOnFuture);
        if (builder.defaultDate != null) {
            picker.setDefaultDate(builder.defaultDate);
        }
        picker.setStepSizeMinutes(builder.minutesStep);
        picker.setDisplayHoursAndMinutes(builder.displayHours, builder.displayMinutes);

        TextView title = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setText(builder.title);
        if (builder.mainColor != null) {
            title.setBackgroundColor(builder.mainColor);
        }
        if (builder.titleTextColor != null) {
            title.setTextColor(builder.titleTextColor);
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (builder.listener != null) {
                        builder.listener.onDateSelected(picker.getDate());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            if (builder.displayListener != null) {
                builder.displayListener.onDisplayed(picker);
            }
        });
        // AlertDialog buttons dismiss the dialog, so onClosed fires after OK and after Cancel
        // alike. Cancel has no listener of its own, so Listener.onDateSelected is not called.
        dialog.setOnDismissListener(d -> {
            if (builder.displayListener != null) {
                builder.displayListener.onClosed(picker);
            }
        });
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private Integer titleTextColor;
        private Integer mainColor;
        private Integer backgroundColor;
        private boolean mustBeOnFuture;
        private int minutesStep = 1;
        private Date minDate;
        private Date maxDate;
        private Date defaultDate;
        private boolean displayHours = true;
        private boolean displayMinutes = true;
        private DisplayListener displayListener;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder mainColor(int mainColor) {
            this.mainColor = mainColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder mustBeOnFuture() {
            this.mustBeOnFuture = true;
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        public Builder displayMinutes(boolean displayMinutes) {
            this.displayMinutes = displayMinutes;
            return this;
        }

        public Builder displayListener(DisplayListener displayListener) {
            this.displayListener = displayListener;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            new SingleDateAndTimePickerDialog(this).display();
        }
    }
}
