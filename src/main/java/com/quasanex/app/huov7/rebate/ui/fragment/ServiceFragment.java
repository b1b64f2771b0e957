/*
 * Fetches customer-service details from "system/get_help_info" once, when the view is created. The
 * response fills the phone, QQ and service-hours labels, and updateHelpInfo also stores tel,
 * qqNumber and qqType for the click handlers. Tapping the phone row dials tel. Tapping the QQ row
 * opens a chat, but only once qqNumber is known. QQAdapter with its ViewHolder lists QQ entries
 * and opens a chat for the tapped row using the fragment's qqType.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.system.BasePhone;

import java.util.List;

public class ServiceFragment extends AutoLazyFragment {
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * The fields start empty, and qqType starts as "2". On a failed request they keep these
     * values, so a tap on the QQ row does nothing.
     */
    private String qq = "";
    private String tel = "";
    private String qqNumber = "";
    private String qqType = "2";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.activity_service_v2);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        requestHelpInfo();
    }

    public void updateHelpInfo(HelpInfoBean data) {
        if (data != null) {
            tel = data.getTel();
            tvTel.setText("客服电话： " + tel);

            // The label always shows qq[0], but the chat number depends on qq_type: "1" uses qq[0]
            // and "2" uses qyqq[0]. For example, type "2" with qq ["A"] and qyqq ["B"] shows A but
            // opens a chat with B. Any other type leaves qqNumber unchanged.
            if (data.getQq() != null && data.getQq().length > 0) {
                qq = data.getQq()[0];

                if ("1".equals(data.getQq_type())) {
                    qqNumber = data.getQq()[0];
                } else if ("2".equals(data.getQq_type()) && data.getQyqq() != null && data.getQyqq().length > 0) {
                    qqNumber = data.getQyqq()[0];
                }
            }

            // An empty or missing qq_type keeps the previous value, which is "2" at first.
            if (!TextUtils.isEmpty(data.getQq_type())) {
                qqType = data.getQq_type();
            }
            tvQq.setText("客服QQ： " + qq);

            // Replacing "| " before '|' strips the space after each bar. For example, "a| b|c"
            // becomes "a", "b" and "c" on separate lines; in the reverse order the second line
            // would start with a space.
            tvTime.setText("客服时间：" + data.getService_time().replace("| ", "\n").replace
                    ('|', '\n'));
        }
    }

    /**
     * 请求客服信息
     */
    private void requestHelpInfo() {
        BaseRequestBean requestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<HelpInfoBean> httpCallbackDecode = new
                HttpCallbackDecode<HelpInfoBean>(mContext,
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(HelpInfoBean data) {
                handleHelpInfo(data);
            }

            public void handleHelpInfo(HelpInfoBean data) {
                if (data != null) {
                    updateHelpInfo(data);
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Only logs the failure. The labels are not set, and the stored values keep their
                // defaults.
                L.e(ServiceFragment.this.TAG, code + " " + errorMsg);
            }
        };

        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(),
                httpCallbackDecode);
    }

    @OnClick({R.id.ll_tel, R.id.ll_qq})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_tel:
                // Dials the number alone, without the label's "客服电话： " prefix.
                BasePhone.callPhone(mContext, tel);
                break;
            case R.id.ll_qq:
                // Nothing happens until a response has set qqNumber for a recognised qq_type.
                if (!TextUtils.isEmpty(qqNumber)) {
                    ServiceQqAdapter.openQqChat(qqType, mContext, qqNumber);
                }
                break;
        }
    }

    /**
     * qqList and nameList are paired by position. The count comes from qqList, so nameList must be
     * at least as long. fragment must be set before a row is clicked, because the click reads its
     * qqType.
     */
    class QQAdapter extends BaseAdapter {
        ServiceFragment fragment;
        private List<String> qqList;
        private List<String> nameList;

        @Override
        public int getCount() {
            return qqList.size();
        }

        @Override
        public Object getItem(int position) {
            return qqList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycles rows: a new row stores its holder in the view tag, and a reused row reads
            // it back instead of looking up the view again.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .lv_item_qq_v2, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.csQqName.setText(nameList.get(position));
            // The listener is replaced on every bind, so a recycled row opens the number for its
            // current position and not the row it held before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceQqAdapter.openQqChat(fragment.qqType, view.getContext(), qqList.get
                            (position));
                }
            });
            return view;
        }
    }

    /**
     * Holds the name label for one row. ButterKnife binds it once, when the row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.cs_qq_name)
        TextView csQqName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
