/*
 * Lets a user publish a game account for sale, or edit an existing listing, through one form whose
 * mode comes from the launch extras. startPublish and startEdit fill the Bundle that initViews
 * copies into fields, and edit mode also downloads the stored screenshots into the image box.
 * Pressing confirm first fetches the user's profile. validateAndPublish then checks the form,
 * writes the trimmed input back into the same fields, and asks for an SMS code. submitAdd or
 * submitEdit uploads those fields plus every image as a multipart post. New screenshots arrive as
 * EventBus events, so the register in onCreate is paired with the unregister in onDestroy.
 */
package com.quasanex.app.huov8.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.SelectPhotoCropActivity;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.view.SendVerifyDialogUtil;
import com.quasanex.app.huov8.view.photo.ZzImageBox;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.LoadWaitDialogUtil;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.photopicker.beans.SelectPhotoEvent;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseImageUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑卖号或发布卖号
 */
public class ChoiceSaleAccountActivity extends ImmerseActivity {

    /**
     * Any value other than 0 or 1 leaves the heading unset and makes confirm do nothing after the
     * SMS code is entered.
     */
    private int mode = 0; //0为发布，1为编辑
    private String gameId;
    private String mgMemId;
    private String gameName;
    private String memId;
    private String accountNickName;
    private String server;
    private float price;
    private String title;
    private String desc;
    /**
     * Remote screenshot URLs, read only in edit mode and handed to loadScreenshots; the images
     * actually submitted come from imagebox.
     */
    private ArrayList<String> imgs;
    /**
     * Listing id that submitEdit sends as "id"; it is 0 when the extra is absent.
     */
    private int sellId;

    /**
     * Holds local file paths of the screenshots; its list is what both submit methods upload and
     * what the 3-minimum and 9-maximum checks count.
     */
    @BindView(R.id.imagebox)
    ZzImageBox imagebox;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_game_area)
    EditText tvGameArea;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_sale_account);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews(){
        // Extras are optional: startPublish sets only memId, gameId and server, so mode stays 0
        // and the other fields stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mode = bundle.getInt("mode", 0);
            sellId = bundle.getInt("sellId", 0);
            title = bundle.getString("title");
            gameId = bundle.getString("gameId");
            mgMemId = bundle.getString("mg_mem_id");
            gameName = bundle.getString("gameName");
            memId = bundle.getString("memId");
            accountNickName = bundle.getString("accountNickName");
            server = bundle.getString("server");
            // getFloat gives 0 when the key is absent, as with startPublish, which never sets price.
            price = bundle.getFloat("price");
            desc = bundle.getString("desc");
            imgs = bundle.getStringArrayList("imgs");
        }

        if (mode == 0) {
            tvGameArea.setText(server);
            tvTitleName.setText("卖号审核");
        } else if (mode == 1){
            tvTitleName.setText("修改");
            // The downloads start before the text fields are filled, and images appear in imagebox
            // asynchronously as each download completes.
            loadScreenshots(imgs);
            etTitle.setText(title);
            if (!TextUtils.isEmpty(title)) {
                etTitle.setSelection(title.length());
            }
            // Shows the characters left against the 199 limit set below; for example, a
            // 40-character description shows 159. It expects desc to be non-null, which startEdit
            // passes in.
            tvCount.setText("" + (199 - desc.length()));
            tvGameArea.setText(server);
            // A whole price shows without ".0"; a stored 12.5 stays 12.5.
            etPrice.setText(price % 1 == 0 ? "" + (int)price : "" + price);
            etDescribe.setText(desc);
        }

        // The title is capped at 20 characters; the description cap of 199 matches the counter
        // arithmetic above and in the watcher.
        etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)}); //输入文字限制
        etDescribe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(199)}); //输入文字限制

        //动态监听，输入文字时改变最多剩下的文字数
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Recomputed after every edit, so typing the 199th character shows 0.
                    tvCount.setText("" + (199 - s.length()));
                }
            }
        });

        imagebox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {

            @Override
            public void onImageClick(int position, String path, ImageView imageView) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(path);
                // Previews only the tapped image, as a one-element list opened at index 0.
                ShowPicVPActivity.start(mContext, paths, 0, true);
            }

            @Override
            public void onDeleteClick(int position, String path) {
                imagebox.removeImage(position);
            }

            @Override
            public void onAddClick() {
                // The tag passed to the picker is what onSelectPhotoEvent matches to accept the
                // result, so both must change together.
                if (imagebox.getAllImages().size() >= 9) {
                    T.show(mContext, "最多添加9张截图");
                } else {
                    SelectPhotoCropActivity.start(mContext, "screenshort", R.color.text_black);
                }
            }
        });

        // The QQ row is hidden in both modes.
        llQq.setVisibility(View.GONE);

    }

    /**
     * Posts an empty request to user/detail. Only a profile with a non-empty mobile number goes on
     * to validateAndPublish; a null profile or a missing number sends the user to account
     * management instead.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm() {
        //提交前先请求用户信息，未绑定手机号则不能发起交易
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpCallbackDecode<UserInfoResultBean> httpCallbackDecode = new HttpCallbackDecode<UserInfoResultBean>(
                mActivity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                handleUserInfo(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                // The button is re-enabled on both failure and success so the user can press
                // confirm again.
                btnConfirm.setClickable(true);
            }

            public void handleUserInfo(UserInfoResultBean userInfo) {
                btnConfirm.setClickable(true);
                if (null != userInfo) {

                    //绑定了手机号码才可以进行交易
                    if (!TextUtils.isEmpty(userInfo.getMobile())) {
                        validateAndPublish(userInfo);
                    } else {
                        T.show(mContext, "交易前前请先绑定手机");
                        AccountManageActivity.start(mContext);
                    }
                } else {
                    T.show(mContext, "交易前前请先绑定手机");
                    AccountManageActivity.start(mContext);
                }
            }
        };
        httpCallbackDecode.setShowTs(false);
        // A loading indicator is shown and set not cancelable while user/detail is fetched.
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    @OnClick(R.id.iv_titleLeft)
    public void leftClick() {
        finish();
    }

    /**
     * Sends the values validateAndPublish stored in the fields to deal/account/edit as a multipart
     * form, along with the listing id and mg_mem_id from the extras. A 200 code clears the form
     * and closes the screen. Any other code, or a transport failure, shows the message and keeps
     * the form for another try.
     */
    private void submitEdit(String verify){
        // The dialog counts images from 1 up to the image count as they are attached to the
        // params, and it is dismissed before the request is sent.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在生成截图");
        progressDialog.setProgress(0);
        progressDialog.setMax(imagebox.getAllImages().size());
        progressDialog.show();

        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/edit");
        httpParams.put("id", sellId);
        httpParams.put("mg_mem_id", mgMemId);
        httpParams.put("mem_id", memId);
        httpParams.put("servername", server);
        // Float concatenation always keeps a decimal part: 12 entered becomes "12.0", and 12.5
        // stays "12.5".
        httpParams.put("price", "" + price);
        httpParams.put("title", title);
        httpParams.put("description", desc);
        httpParams.put("smscode",verify);
        int i=1;
        for (String path:imagebox.getAllImages()){
            // Every path is put under the repeated key "image[]", one file per screenshot.
            httpParams.put("image[]",new File(path));
            progressDialog.setProgress(i);
            i++;
        }
        progressDialog.dismiss();
        NetRequest.request(this).setParams(httpParams).setMultipart(true).post(AppApi.getUrl("deal/account/edit"), new HttpJsonCallBackDialog<ResultBean>() {
            @Override
            public void onDataSuccess(ResultBean resultBean) {
                if (resultBean.getCode() == 200) {
                    T.show(mContext, "发布成功，请耐心等待审核通过");
                    clearForm();
                    finish();
                } else {
                    T.show(mContext, "提交失败 " + resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                T.show(mContext, "提交失败 " + strMsg);
            }
        });
    }

    /**
     * Same flow as submitEdit but for a new listing. It posts to deal/account/add and sends gameid
     * in place of the listing id and mg_mem_id.
     */
    private void submitAdd(String verify){
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在生成截图");
        progressDialog.setProgress(0);
        progressDialog.setMax(imagebox.getAllImages().size());
        progressDialog.show();

        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/add");
        httpParams.put("gameid", gameId);
        httpParams.put("mem_id", memId);
        httpParams.put("servername", server);
        httpParams.put("price", "" + price);
        httpParams.put("title", title);
        httpParams.put("description", desc);
        httpParams.put("smscode",verify);
        int i=1;
        for (String path:imagebox.getAllImages()){
            httpParams.put("image[]",new File(path));
            progressDialog.setProgress(i);
            i++;
        }
        progressDialog.dismiss();
        NetRequest.request(this).setParams(httpParams).setMultipart(true).post(AppApi.getUrl("deal/account/add"), new HttpJsonCallBackDialog<ResultBean>() {
            @Override
            public void onDataSuccess(ResultBean resultBean) {
                if (resultBean.getCode() == 200) {
                    T.show(mContext, "发布成功，请耐心等待审核通过");
                    clearForm();
                    finish();
                } else {
                    T.show(mContext, "提交失败 " + resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                T.show(mContext, "提交失败 " + strMsg);
            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast: title,
     * description of at least 10 characters after trimming, game id, account id, server, a price
     * of at least 6, and at least 3 screenshots. title, desc, server and price are written to the
     * fields even when a later check fails, and the submit methods read them from there.
     */
    private void validateAndPublish(UserInfoResultBean userInfoResultBean){
        title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            T.show(mContext, "请选填写标题");
            return;
        }
        desc = etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            T.show(mContext, "请选填写账号的描述");
            return;
        }
        if (desc.length() < 10) {
            T.show(mContext, "账号的描述少于10个字");
            return;
        }

        if (TextUtils.isEmpty(gameId)) {
            T.show(mContext, "请选择游戏");
            return;
        }
        if (TextUtils.isEmpty(memId)) {
            T.show(mContext, "请选择要交易的账号");
            return;
        }
        // The server field is editable, so the value typed here replaces the one from the extras.
        server = tvGameArea.getText().toString().trim();
        if (TextUtils.isEmpty(server)) {
            T.show(mContext, "请选填写账号所在的区服信息");
            return;
        }
        // Empty input is rejected before parsing; other text that is not a number (a lone ".")
        // counts as 0 and gets the same message below.
        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            T.show(mContext, "请选填写至少6元的价格");
            return;
        }
        try {
            price = Float.parseFloat(etPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            price = 0;
        }
        // For example, "5.9" parses to 5.9 and is rejected, while "6" passes.
        if (price < 6) {
            T.show(mContext, "请选填写至少6元的价格");
            return;
        }
        if (imagebox.getAllImages().size() < 3) {
            T.show(mContext, "至少上传3张截图");
            return;
        }
        // The 5% fee is compared with 5. For price 80 it is 4, so the amount is 80 - 5 = 75; for
        // price 200 it is 10, so the amount is 200 * 0.95 = 190. The switch happens at price 100.
        float servicecharge;
        if (price * 0.05f <= 5) { //如果佣金不超过5
            servicecharge = price - 5;
        } else {
            servicecharge = price * 0.95f;
        }

        //弹出验证码输入
        String mobile = userInfoResultBean.getMobile();
        // The dialog gets the bound mobile number, and the code the user enters is passed on as
        // smscode; mode picks add (0) or edit (1).
        new SendVerifyDialogUtil().showDialog(ChoiceSaleAccountActivity.this, "" + mobile,
                new SendVerifyDialogUtil.UpdateTextDialogListener() {
                    @Override
                    public void onConfirm(String verify) {
                        if (mode == 0) {
                            submitAdd(verify);
                        } else if (mode == 1){
                            submitEdit(verify);
                        }
                    }
                });
    }

    /**
     * Called only after a 200 response, right before the activity finishes.
     */
    private void clearForm(){
        tvGameArea.setText("");
        etPrice.setText("");
        etTitle.setText("");
        etDescribe.setText("");
        imagebox.removeAllImages();
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate; without it EventBus would keep delivering to this
        // finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收选择的截图
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPhotoEvent(SelectPhotoEvent event) {
        // Only events tagged "screenshort" (the tag given to the picker) that carry a photo and
        // have type 1 are taken; events from other pickers are ignored.
        if ("screenshort".equals(event.tag)) {
            if (event.photo != null && 1 == event.type) {

                // The photo is saved to a file on a worker thread, and adding the path to imagebox
                // is posted back to the UI thread because views may only be touched there.
                new Thread(){

                    public void run() {
                        super.run();
                        final File file = BaseImageUtil.saveToFile(event.photo);
                        final String path = file.getAbsolutePath();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imagebox.addImage(path);
                            }
                        });
                    };
                }.start();
            }
        }
    }

    /**
     * Downloads every URL at once and adds each finished file's path to imagebox in completion
     * order, not list order. Completions and errors both advance one shared counter, so the wait
     * dialog closes and the done toast shows once every URL has ended either way; failed images
     * are left out. Null or empty input returns before any dialog appears.
     */
    private void loadScreenshots(List<String> paths){
        if (paths == null || paths.size() == 0) {
            return;
        }
        LoadWaitDialogUtil loadWaitDialogUtil = new LoadWaitDialogUtil(true,"正在加载截图...");
        loadWaitDialogUtil.show(mContext);

        // A one-element array lets the anonymous listeners increment a value captured from this
        // method.
        final int[] count = {0};
        for (String url:paths) {
            FileDownloader.getImpl().create(url).setListener(new FileDownloadListener() {
                @Override
                protected void completed(BaseDownloadTask baseDownloadTask) {
                    count[0] ++;
                    imagebox.addImage(baseDownloadTask.getTargetFilePath());
                    if (count[0] >= paths.size()) {
                        if (loadWaitDialogUtil!=null) {
                            loadWaitDialogUtil.dismiss();
                        }
                        T.show(mContext, "截图加载完毕");
                    }
                }

                @Override
                protected void warn(BaseDownloadTask baseDownloadTask) {

                }

                @Override
                protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void error(BaseDownloadTask baseDownloadTask, Throwable e) {
                    count[0] ++;
                    if (count[0] >= paths.size()) {
                        if (loadWaitDialogUtil!=null) {
                            loadWaitDialogUtil.dismiss();
                        }
                        T.show(mContext, "截图加载完毕");
                    }
                }

                @Override
                protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {

                }
            }).start();
        }
    }

    /**
     * Opens the form in publish mode (mode 0). Only account, game and server are passed, so the
     * price, title and images start empty.
     */
    public static void startPublish(Context context, String gameId, String memId, String server){
        Intent intent = new Intent(context, ChoiceSaleAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("memId", memId);
        bundle.putString("gameId", gameId);
        bundle.putString("server", server);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only mode 1 fills the extras. With any other mode the activity opens with no extras and
     * behaves as publish mode with all fields null.
     */
    public static void startEdit(Context context, int mode, String mgMemId, int sellId,
                                  String gameId, String gameName, String memId, String accountNickName,
                                  String server, float price, String title, String desc, ArrayList<String> imgs){
        Intent intent = new Intent(context, ChoiceSaleAccountActivity.class);
        if (mode == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("mode", mode);
            bundle.putInt("sellId", sellId);
            bundle.putString("gameId", gameId);
            bundle.putString("mg_mem_id", mgMemId);
            bundle.putString("gameName", gameName);
            bundle.putString("memId", memId);
            bundle.putString("accountNickName", accountNickName);
            bundle.putString("server", server);
            bundle.putFloat("price", price);
            bundle.putString("title", title);
            bundle.putString("desc", desc);
            bundle.putStringArrayList("imgs", imgs);

            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
