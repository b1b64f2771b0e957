// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.http;

import android.app.Activity;
import android.content.Context;

import com.game.sdk.log.L;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Callback for the platform's envelope {"code":200,"msg":"..","data":..}. */
public abstract class HttpCallbackDecode<T> extends HttpCallback {
    public static final String CODE_OK = "200";
    public static final String CODE_NOT_LOGIN = "1002";
    private static final Gson GSON = new Gson();

    protected final Context context;
    protected final String authkey;
    private boolean showTs = true;
    private boolean loadingCancel = true;
    private boolean showLoading = false;
    private String loadMsg = "加载中...";
    private LoadWaitDialogUtil loadWaitDialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
        this.authkey = authkey;
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setLoadMsg(String loadMsg) {
        this.loadMsg = loadMsg;
    }

    public abstract void onDataSuccess(T data);

    public void onDataSuccess(T data, String code, String msg) {
        onDataSuccess(data);
    }

    public void onFailure(String code, String msg) {
    }

    /** Whether a failure with this code is told with a toast (when setShowTs(true)). */
    protected boolean toastFailure(String code) {
        return showTs;
    }

    @Override
    public void onPreStart() {
        if (showLoading && context instanceof Activity) {
            loadWaitDialog = new LoadWaitDialogUtil(loadingCancel, loadMsg);
            loadWaitDialog.show(context);
        }
    }

    @Override
    public void onFinish() {
        if (loadWaitDialog != null) {
            loadWaitDialog.dismiss();
            loadWaitDialog = null;
        }
    }

    @Override
    public void onSuccess(String json) {
        String code;
        String msg;
        T data = null;
        try {
            JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
            code = obj.has("code") && !obj.get("code").isJsonNull() ? obj.get("code").getAsString() : CODE_OK;
            msg = obj.has("msg") && !obj.get("msg").isJsonNull() ? obj.get("msg").getAsString() : "";
            if (CODE_OK.equals(code)) {
                data = parseData(obj.get("data"));
            }
        } catch (RuntimeException e) {
            L.e("HttpCallbackDecode", "bad reply: " + e);
            fail("-2", "数据解析错误");
            return;
        }
        if (CODE_OK.equals(code)) {
            onDataSuccess(data, code, msg);
        } else {
            fail(code, msg);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        fail(String.valueOf(errorNo), errorNo < 0 ? "网络连接失败，请检查网络" : strMsg);
    }

    private void fail(String code, String msg) {
        if (toastFailure(code)) {
            com.game.sdk.log.T.show(context, msg);
        }
        onFailure(code, msg);
    }

    @SuppressWarnings("unchecked")
    private T parseData(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        Type type = dataType();
        if (type == String.class) {
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        return GSON.fromJson(data, type);
    }

    private Type dataType() {
        Class<?> c = getClass();
        while (c != null && c != HttpCallbackDecode.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                if (p.getRawType() instanceof Class && HttpCallbackDecode.class.isAssignableFrom((Class<?>) p.getRawType())) {
                    Type arg = p.getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
