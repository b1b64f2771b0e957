/*
 * Handles an end date picked in a DatePickerDialog for the held ApplyRebateActivity. It builds a
 * Date from the picked values and, if it is earlier than the activity's startDate, clears the date
 * field; otherwise it writes the date as yyyy-MM-dd and reloads the server list for it.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.liang530.log.T;

import java.text.SimpleDateFormat;
import java.util.Date;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    ApplyRebateActivity activity;

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.endDate = new Date();
        // Day 1 first, so a shorter month or year picked on the 29th to 31st does not roll over.
        activity.endDate.setDate(1);
        activity.endDate.setYear(year-1900);
        activity.endDate.setMonth(monthOfYear);
        activity.endDate.setDate(dayOfMonth);
        // Both dates keep the clock time of the moment they were picked, so the same calendar day
        // passes when the end is picked after the start.
        if(activity.endDate.getTime() < activity.startDate.getTime()) {
            T.showLong(activity.mContext, "结束时间不能在开始时间前");
            activity.tvTime.setText("");
            return;
        }else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            activity.tvTime.setText(formatter.format(activity.endDate));
            activity.loadServers(activity.tvTime.getText().toString(), "");
            activity.serverIds = null;
            activity.serverNames = null;
            activity.roleIds = null;
            activity.roleNames = null;
        }
    }
}
