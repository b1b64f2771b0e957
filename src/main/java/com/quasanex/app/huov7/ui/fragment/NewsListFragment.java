/*
 * Shows a paged news list. On lazy view creation it builds a swipe-refresh helper around a
 * multi-type adapter over items, then asks the helper to refresh. getPageData posts to news/list
 * and hands the rows and a page count back to the helper through resultLoadData. Each row shows
 * tag, title and date, and a tap opens the article's web detail page.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** 资讯: the news of every game from news/list, 20 a page. */
public class NewsListFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * Sent as the offset parameter and used as the divisor of the total count, so it must equal
     * the page size the server applies for maxPage to come out right.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Created in onCreateViewLazy before refresh() is called; getPageData's callbacks report to
     * it.
     */
    BaseRefreshLayout refreshHelper;
    /**
     * The adapter's backing list, passed to resultLoadData with each page's rows.
     */
    private Items items = new Items();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_news_list);
        tvTitleName.setText("资讯");
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The adapter and the listener are set before refresh() is called, so the first load has
        // an adapter and a listener to report to.
        refreshHelper = new MVCSwipeRefreshHelper<NewsListBean.DataBean.ListBean>(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(NewsListBean.DataBean.ListBean.class, new NewsItemViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    /**
     * Requests one page and answers the helper from both callbacks: rows and last page on success,
     * nulls on failure.
     */
    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("news/list");
        params.put("page", page);
        params.put("offset", PAGE_SIZE);
        NetRequest.request(this).setParams(params).setShowDialog(false)
                .send(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
                    @Override
                    public void onDataSuccess(NewsListBean newsListBean) {
                        if (newsListBean != null && newsListBean.getData() != null
                                && newsListBean.getData().getList() != null) {
                            // Pages needed for count rows, rounded up: count 45 gives ceil(45 *
                            // 1.0 / 20) = 3, and the * 1.0 keeps integer division from truncating
                            // it to 2.
                            int maxPage = (int) Math.ceil(newsListBean.getData().getCount() * 1.0 / PAGE_SIZE);
                            refreshHelper.resultLoadData(items, newsListBean.getData().getList(), maxPage);
                        } else {
                            // A missing body or list reports no rows and page - 1 as the last
                            // page, so a request for page 3 reports 2.
                            refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String json) {
                        // Failure passes null rows and a null page count, unlike the empty list of
                        // the success branch.
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }

    /** A news row: "[tag] title" and the date. */
    static class NewsItemViewProvider extends ItemViewProvider<NewsListBean.DataBean.ListBean, NewsItemViewProvider.ViewHolder> {
        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_news_list, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final NewsListBean.DataBean.ListBean news) {
            // A null or empty tag gives empty text rather than bare brackets; tag "Guide" shows
            // "[Guide]".
            holder.tvTag.setText(TextUtils.isEmpty(news.getPost_tag()) ? "" : "[" + news.getPost_tag() + "]");
            holder.tvTitle.setText(news.getTitle());
            holder.tvDate.setText(news.getPudate());
            // The listener is set on every bind because the holder is reused for other rows; news
            // is final so the listener keeps this row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.start(v.getContext(), news.getTitle(),
                            AppApi.getUrl("news/webdetail/" + news.getId()), news.getGameid() + "");
                }
            });
        }

        /**
         * Looks up the three text views once per inflated row, so binding only sets text.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTag;
            TextView tvTitle;
            TextView tvDate;

            ViewHolder(View view) {
                super(view);
                tvTag = (TextView) view.findViewById(R.id.tv_tag);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvDate = (TextView) view.findViewById(R.id.tv_date);
            }
        }
    }
}
