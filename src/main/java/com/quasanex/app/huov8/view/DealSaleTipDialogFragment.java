/*
 * Shows a title-less tip dialog with a check box. Tapping the OK text always closes it. Before
 * closing, it writes false under the preference key "show_tip", but only when the box is ticked;
 * otherwise the stored value is left untouched.
 */
package com.quasanex.app.huov8.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.log.SP;

/** Trade tips shown when the trade page opens. */
public class DealSaleTipDialogFragment extends DialogFragment {

    public static DealSaleTipDialogFragment newInstance() {
        return new DealSaleTipDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is shown as a plain fragment rather than as a
        // dialog. The no-title feature must be requested before the dialog's content is set, which
        // happens after this method returns.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_deal_sale_tip, container, false);
        final CheckBox cbNoMore = (CheckBox) view.findViewById(R.id.cb_no_more);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbNoMore.isChecked()) {
                    SP.putBoolean("show_tip", false);
                }
                dismiss();
            }
        });
        return view;
    }
}
