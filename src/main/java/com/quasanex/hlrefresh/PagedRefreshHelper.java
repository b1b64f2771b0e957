/*
 * Keeps the paging state behind BaseRefreshLayout. A page is asked of the AdvRefreshListener
 * either by a pull (page 1) or by scrolling to the last item (the next page). resultLoadData takes
 * the answer, merges it into the caller's list, and records which page is loaded and whether more
 * exist. loadingPage marks the one outstanding request, so scrolling cannot ask again before an
 * answer arrives. Subclasses call onPullRefresh on a pull and implement showRefreshing.
 */
package com.quasanex.hlrefresh;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The paging shared by the refresh helpers: which page is loading, whether more pages exist. */
abstract class PagedRefreshHelper<T> implements BaseRefreshLayout<T> {
    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";

    protected final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private AdvRefreshListener listener;
    private final String emptyText;
    /** The last page that was loaded. */
    private int currentPage = 0;
    /** The page asked for and not answered yet, or 0. */
    private int loadingPage = 0;
    private boolean hasMore = false;
    private boolean loadedOnce = false;

    /**
     * The list used is the first RecyclerView found depth-first under container, which may be the
     * container itself. If none is found, scroll paging and the empty text are never set up.
     */
    PagedRefreshHelper(View container, String emptyText) {
        this.emptyText = emptyText == null ? DEFAULT_EMPTY_TEXT : emptyText;
        recyclerView = findRecyclerView(container);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0) {
                        checkLoadMore();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        checkLoadMore();
                    }
                }
            });
            recyclerView.addItemDecoration(new EmptyTextDecoration());
        }
    }

    /** Shows or hides the refreshing indicator of the concrete layout. */
    protected abstract void showRefreshing(boolean refreshing);

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // The adapter is stored even when there is no list. It is set on the list only when it
        // differs, so passing the current adapter again does not reset the list.
        if (recyclerView != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setAdvRefreshListener(AdvRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        showRefreshing(true);
        onPullRefresh();
    }

    /** The user pulled (the indicator already shows): asks for page 1. */
    protected void onPullRefresh() {
        // Setting 1 overrides any load-more in flight, so the next answer counts as page 1 and
        // replaces the list. With no listener nothing would answer, so the state and the indicator
        // are reset at once.
        loadingPage = 1;
        if (listener != null) {
            listener.getPageData(1);
        } else {
            loadingPage = 0;
            showRefreshing(false);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void resultLoadData(List items, List<T> data, Integer maxPage) {
        // An answer that arrives with no request outstanding is taken as the next page; for
        // example, currentPage 2 with loadingPage 0 gives page 3.
        int page = loadingPage == 0 ? currentPage + 1 : loadingPage;
        loadingPage = 0;
        showRefreshing(false);
        // Null data leaves the list, the page and hasMore as they were. The call still ends
        // loading and counts as a load for the empty text.
        if (data != null) {
            if (page <= 1) {
                items.clear();
            }
            items.addAll(data);
            currentPage = page;
            // With maxPage 5, page 3 leaves more to load and page 5 does not. A null maxPage stops
            // further paging.
            hasMore = maxPage != null && page < maxPage;
        }
        loadedOnce = true;
        RecyclerView.Adapter a = adapter != null ? adapter : recyclerView != null ? recyclerView.getAdapter() : null;
        if (a != null) {
            a.notifyDataSetChanged();
        }
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }

    private void checkLoadMore() {
        if (listener == null || loadingPage != 0 || !hasMore || recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        RecyclerView.Adapter a = recyclerView.getAdapter();
        if (lm == null || a == null || a.getItemCount() == 0) {
            return;
        }
        int last = -1;
        // GridLayoutManager extends LinearLayoutManager, so it is covered here. Any other layout
        // manager leaves last at -1, and no further pages are asked for.
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            for (int p : positions) {
                last = Math.max(last, p);
            }
        }
        // Loads more when the last item is visible. With 20 items that is position 19, which asks
        // for page currentPage + 1.
        if (last >= a.getItemCount() - 1) {
            loadingPage = currentPage + 1;
            listener.getPageData(loadingPage);
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the empty text in the middle of the list when a load ended with no items. */
    private class EmptyTextDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmptyTextDecoration() {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter a = parent.getAdapter();
            if (!loadedOnce || loadingPage != 0 || (a != null && a.getItemCount() > 0)) {
                return;
            }
            // The size is 14 scaled pixels, so it follows the user's font scale. The text is drawn
            // centred horizontally, a third of the way down the list.
            paint.setTextSize(14 * parent.getResources().getDisplayMetrics().scaledDensity);
            c.drawText(emptyText, parent.getWidth() / 2f, parent.getHeight() / 3f, paint);
        }
    }
}
