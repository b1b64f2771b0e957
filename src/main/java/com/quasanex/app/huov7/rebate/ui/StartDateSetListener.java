/*
 * Handles a start date picked in a DatePickerDialog: stores it as the held activity's startDate,
 * which EndDateSetListener checks the end against, writes it as yyyy-MM-dd into the date field,
 * reloads the server list for that date and clears the server and role option arrays.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    ApplyRebateActivity activity;

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.startDate = new Date();
        // Day 1 first, so a shorter month or year picked on the 29th to 31st does not roll over.
        activity.startDate.setDate(1);
        activity.startDate.setYear(year-1900);
        activity.startDate.setMonth(monthOfYear);
        activity.startDate.setDate(dayOfMonth);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String result = formatter.format(activity.startDate);
        activity.tvTime.setText(result);
        activity.loadServers(result, "");
        activity.serverIds = null;
        activity.serverNames = null;
        activity.roleIds = null;
        activity.roleNames = null;
    }
}
