/*
 * Wraps DatePickerDialog so the chosen date reaches the caller as a java.util.Date instead of
 * three ints, and does nothing when the listener is null.
 */
package com.teldabex.merchant.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期选择器
 */
public class DateSelectDialog extends DatePickerDialog {

    /**
     * monthOfYear is passed straight to the platform dialog, so it is zero-based like the picker's
     * own month.
     */
    public DateSelectDialog(Context context, final OnDateSelectListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    // The picker's month is zero-based, hence +1. Month 0 becomes "01" and day 5
                    // becomes "05", giving a yyyy-MM-dd string that is parsed to midnight in the
                    // default time zone.
                    String monthStr = String.format("%02d", month + 1);
                    String dayStr = String.format("%02d", dayOfMonth);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date date = dateFormat.parse(year + "-" + monthStr + "-" + dayStr);
                        listener.onDateSelected(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, year, monthOfYear, dayOfMonth);
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date selectedDate);
    }
}
