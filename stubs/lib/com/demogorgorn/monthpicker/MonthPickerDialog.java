// Stand-in for MonthPicker (com.demogorgorn.monthpicker, not served by any registry here): a month-and-year dialog built from two NumberPickers.
package com.demogorgorn.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Lets the user pick a month and a year. Months are 0-based (0 = January) everywhere: in the
 * Builder, in the change listeners and in onDateSet. OK calls onDateSet once with the picked month
 * and year; Cancel calls nothing.
 */
public class MonthPickerDialog extends AlertDialog {

    /** Called once when the dialog is confirmed. */
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    /** Called whenever the month shown by the picker changes. */
    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    /** Called whenever the year shown by the picker changes. */
    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private MonthPickerDialog(final Builder builder) {
        super(builder.context);
        int minYear = Math.min(builder.minYear, builder.maxYear);
        int maxYear = Math.max(builder.minYear, builder.maxYear);
        int minMonth = Math.max(0, Math.min(builder.minMonth, 11));
        int maxMonth = Math.max(minMonth, Math.min(builder.maxMonth, 11));

        monthPicker = new NumberPicker(builder.context);
        monthPicker.setMinValue(minMonth);
        monthPicker.setMaxValue(maxMonth);
        String[] names = new DateFormatSymbols().getShortMonths();
        monthPicker.setDisplayedValues(Arrays.copyOfRange(names, minMonth, maxMonth + 1));
        monthPicker.setValue(Math.max(minMonth, Math.min(builder.activatedMonth, maxMonth)));

        yearPicker = new NumberPicker(builder.context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(Math.max(minYear, Math.min(builder.activatedYear, maxYear)));

        if (builder.monthChangedListener != null) {
            monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    builder.monthChangedListener.onMonthChanged(newVal);
                }
            });
        }
        if (builder.yearChangedListener != null) {
            yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    builder.yearChangedListener.onYearChanged(newVal);
                }
            });
        }

        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);

        setButton(BUTTON_POSITIVE, builder.context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.dateSetListener != null) {
                    builder.dateSetListener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, builder.context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    /**
     * Collects the settings; build() makes the dialog. The year and month given to the constructor
     * are the ones shown first unless setActivatedYear/setActivatedMonth replace them. Without
     * setMinYear/setMaxYear the years run from 1900 to the current year; without a month range all
     * twelve months are offered. Values outside the ranges are clamped when the dialog is built.
     */
    public static class Builder {

        private final Context context;
        private final OnDateSetListener dateSetListener;
        private int activatedYear;
        private int activatedMonth;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private int minMonth = 0;
        private int maxMonth = 11;
        private OnMonthChangedListener monthChangedListener;
        private OnYearChangedListener yearChangedListener;

        public Builder(Context context, OnDateSetListener callBack, int year, int monthOfYear) {
            this.context = context;
            this.dateSetListener = callBack;
            this.activatedYear = year;
            this.activatedMonth = monthOfYear;
        }

        public Builder setActivatedMonth(int activatedMonth) {
            this.activatedMonth = activatedMonth;
            return this;
        }

        public Builder setActivatedYear(int activatedYear) {
            this.activatedYear = activatedYear;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMinMonth(int minMonth) {
            this.minMonth = minMonth;
            return this;
        }

        /** Replaces both month limits, including any earlier setMinMonth. */
        public Builder setMonthRange(int minMonth, int maxMonth) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
            this.monthChangedListener = onMonthChangedListener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener onYearChangedListener) {
            this.yearChangedListener = onYearChangedListener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
