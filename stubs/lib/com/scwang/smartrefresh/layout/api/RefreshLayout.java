// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
// the layout as the listeners and headers see it. SmartRefreshLayout is the implementation.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshState getState();

    boolean isRefreshing();

    boolean isLoading();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Ends a running refresh: the header shows its finish state, then slides back. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more: the footer slides back. */
    RefreshLayout finishLoadmore();

    /** true: all data is loaded, load-more is no longer triggered (until resetNoMoreData). */
    RefreshLayout setLoadmoreFinished(boolean finished);

    /** Clears the "all data loaded" mark set by setLoadmoreFinished(true). */
    RefreshLayout resetNoMoreData();

    /** Opens the header and starts a refresh as if the user had pulled; false when busy. */
    boolean autoRefresh();

    /** Opens the footer and starts a load-more; false when busy or all data is loaded. */
    boolean autoLoadmore();
}
