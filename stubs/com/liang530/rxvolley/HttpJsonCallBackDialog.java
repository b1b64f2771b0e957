// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.rxvolley;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;
import com.liang530.log.L;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Callback that parses the whole JSON reply (the envelope {"code":200,"msg":..,"data":..}) into T. */
public abstract class HttpJsonCallBackDialog<T> extends HttpCallback {
    public static final int CODE_OK = 200;
    /** errorNo of onFailure when the reply could not be parsed. */
    public static final int ERROR_JSON = -2;

    private static final Gson GSON = new Gson();
    private Context context;
    private boolean showDialog = true;
    private ProgressDialog dialog;

    void attach(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    public abstract void onDataSuccess(T data);

    /** The server answered with a code other than 200 (1002 = not logged in). */
    public void onResultError(int code, String msg, String json) {
        onFailure(code, msg, json);
    }

    /** Default: a toast with the message. */
    public void onFailure(int errorNo, String msg, String json) {
        com.liang530.log.T.show(context, msg);
    }

    @Override
    public void onPreStart() {
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
            }
            dialog = null;
        }
    }

    @Override
    public void onSuccess(String json) {
        int code;
        String msg;
        T data;
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                onFailure(ERROR_JSON, "数据解析错误", json);
                return;
            }
            JsonObject obj = root.getAsJsonObject();
            code = obj.has("code") && !obj.get("code").isJsonNull() ? obj.get("code").getAsInt() : CODE_OK;
            msg = obj.has("msg") && !obj.get("msg").isJsonNull() ? obj.get("msg").getAsString() : "";
            data = code == CODE_OK ? GSON.<T>fromJson(root, dataType()) : null;
        } catch (RuntimeException e) {
            L.e("HttpJsonCallBackDialog", "bad json: " + e);
            onFailure(ERROR_JSON, "数据解析错误", json);
            return;
        }
        if (code == CODE_OK) {
            onDataSuccess(data);
        } else {
            onResultError(code, msg, json);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(errorNo, errorNo < 0 ? "网络连接失败，请检查网络" : strMsg, null);
    }

    private Type dataType() {
        Class<?> c = getClass();
        while (c != null && c != HttpJsonCallBackDialog.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                if (p.getRawType() instanceof Class && HttpJsonCallBackDialog.class.isAssignableFrom((Class<?>) p.getRawType())) {
                    Type arg = p.getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
            c = c.getSuperclass();
        }
        return JsonObject.class;
    }
}
