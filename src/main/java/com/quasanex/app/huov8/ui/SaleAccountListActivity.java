/*
 * Shows game types fetched from game/gametype, headed by a 全部游戏 entry, and opens
 * GameAccountListActivity for the type the user taps. The classifies list is shared: loadGameTypes
 * rebuilds it and notifies typeAdapter, which reads it by position when binding and counting rows.
 * The screen shows no rows until the first reply arrives.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;

/** 我要卖号: the first step of a sale, choosing the kind of game (game/gametype). */
public class SaleAccountListActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Entries in display order; once a reply has been handled, index 0 is always the 全部游戏 entry.
     */
    private List<GameClassifyListModel.GameClassify> classifies = new ArrayList<>();
    /**
     * Created with the field so onCreate can attach it before any data exists; getItemCount is 0
     * until then.
     */
    private TypeAdapter typeAdapter = new TypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account_list);
        ButterKnife.bind(this);
        tvTitleName.setText("我要卖号");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(typeAdapter);
        loadGameTypes();
    }

    private void loadGameTypes() {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/gametype");
        // The request runs without a progress dialog.
        NetRequest.request(this).setParams(httpParams).setShowDialog(false)
                .execute(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {
                    @Override
                    public void onDataSuccess(GameClassifyListModel data) {
                        // Clearing first keeps a second reply from duplicating entries.
                        classifies.clear();
                        // "全部游戏" with an empty type id goes first.
                        GameClassifyListModel.GameClassify all = new GameClassifyListModel.GameClassify("全部游戏");
                        all.setTypeid("");
                        classifies.add(all);
                        // A null reply or list still leaves the single 全部游戏 entry.
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            classifies.addAll(data.getData().getList());
                        }
                        // The whole list was rebuilt, so every row is refreshed rather than a
                        // range.
                        typeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_notice:
                DealNoticeActivity.start(mContext);
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SaleAccountListActivity.class));
    }

    private class TypeAdapter extends RecyclerView.Adapter<TypeHolder> {
        @Override
        public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_game_type, parent, false);
            return new TypeHolder(view);
        }

        @Override
        public void onBindViewHolder(TypeHolder holder, int position) {
            // The entry is captured as final, so a tap opens the type bound at this position.
            final GameClassifyListModel.GameClassify classify = classifies.get(position);
            holder.tvTypeName.setText(classify.getTypename());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the type's name and id; for 全部游戏 the id is the empty string.
                    GameAccountListActivity.start(v.getContext(), classify.getTypename(), classify.getTypeid());
                }
            });
        }

        @Override
        public int getItemCount() {
            return classifies.size();
        }
    }

    /**
     * Holds the type name view, found once for each inflated row.
     */
    static class TypeHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName;

        TypeHolder(View itemView) {
            super(itemView);
            tvTypeName = (TextView) itemView.findViewById(R.id.tv_type_name);
        }
    }
}
