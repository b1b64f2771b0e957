/*
 * A DatePickerDialog whose onStop override does nothing, replacing the parent's stop handling.
 */
package com.quasanex.app.huov7.rebate.view;

import android.app.DatePickerDialog;

public class MDatePikerDialog extends DatePickerDialog {
    protected MDatePikerDialog() {
        super(null);
    }

    @Override
    protected void onStop() {
        //置空，什么都不做
    }
}
