/*
 * Shows a dialog that asks for an SMS code for the given mobile. The send label posts sms/send
 * with the trade smstype and locks itself for 60 seconds. Confirm passes the typed code to the
 * listener. The dialog and the timer of the last send are held in fields, so dismiss can cancel
 * the timer and close the dialog together. sendCode is static and works on whatever TextView it is
 * handed.
 */
package com.quasanex.app.huov8.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.ResultBean;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

/** Asks for the SMS code sent to the bound phone before a trade post. */
public class SendVerifyDialogUtil {
    /** smstype of sms/send: register, bind a phone, trade confirmation. */
    public static final String SMS_TYPE_REGISTER = "1";
    public static final String SMS_TYPE_BIND = "2";
    public static final String SMS_TYPE_DEAL = "3";

    private Dialog dialog;
    /**
     * Holds only the timer of the most recent tap on send, because each tap replaces it.
     */
    private CountDownTimer countDownTimer;

    public void showDialog(final Activity activity, final String mobile, final UpdateTextDialogListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_send_verify, null, false);
        TextView tvMobile = (TextView) view.findViewById(R.id.tv_mobile);
        final EditText etVerify = (EditText) view.findViewById(R.id.et_verify);
        final TextView tvSend = (TextView) view.findViewById(R.id.tv_send);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvMobile.setText("验证码将发送至 " + mobile);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Tapping outside does not close the dialog. The cancel and confirm paths go through
        // dismiss, so the countdown is stopped with the dialog.
        dialog.setCanceledOnTouchOutside(false);

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer = sendCode(activity, mobile, SMS_TYPE_DEAL, tvSend);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so a code of spaces alone counts as empty: it shows a
                // toast and keeps the dialog open.
                String verify = etVerify.getText().toString().trim();
                if (TextUtils.isEmpty(verify)) {
                    T.show(activity, "请输入验证码");
                    return;
                }
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closed and its countdown cancelled.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(verify);
                }
            }
        });
        dialog.show();
    }

    /** Posts sms/send for the mobile and smsType, then counts 60 seconds down on tvSend; cancel the returned timer on leaving. */
    public static CountDownTimer sendCode(final Activity activity, String mobile, String smsType, final TextView tvSend) {
        // The timer is built before the request but started only in the success callback. Each
        // tick shows whole seconds left; for example, 45,500 ms left shows 45 followed by the
        // resend text.
        final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSend.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                tvSend.setText("获取验证码");
                tvSend.setEnabled(true);
            }
        };
        HttpParams httpParams = AppApi.getCommonHttpParams("sms/send");
        httpParams.put("mobile", mobile);
        httpParams.put("smstype", smsType);
        // The label stays disabled from sending until the countdown finishes or the request fails,
        // so it cannot post twice while waiting.
        tvSend.setEnabled(false);
        NetRequest.request(activity).setParams(httpParams).setShowDialog(false)
                .post(AppApi.getUrl("sms/send"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean data) {
                        T.show(activity, "验证码已发送");
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String json) {
                        T.show(activity, "验证码发送失败 " + strMsg);
                        tvSend.setEnabled(true);
                    }
                });
        // The timer is returned before the server has answered, so it may not be running yet.
        return countDownTimer;
    }

    /**
     * Either field may still be null before any showDialog or send, and both are checked. A dialog
     * that is already closed is left alone.
     */
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface UpdateTextDialogListener {
        void onConfirm(String verify);
    }
}
