package base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.utils.NetworkUtils;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Root of the app's fragments. The view is inflated from getLayoutId(); once it exists the hooks
 * run in this order: params (the arguments), views, listeners, observers, data. The first onResume runs the lazy
 * load (the page is then shown, e.g. as the current tab of a pager). Hilt's plumbing is in the
 * hand-held Hilt bases above this class and in fragment.BaseFragment.
 */
public abstract class BaseFragment2 extends Fragment implements ViewHooks {
    public final String TAG = getClass().getSimpleName();
    public final String logTag = TAG;
    /** The page's status view, set by the subclass in its view hooks. */
    public StatusView statusView;
    /** The page's pull-to-refresh layout, if it has one, set by the subclass in its view hooks. */
    public SmartRefreshLayout refreshLayout;
    /** Whether the page is out of the user's sight (paused or hidden). */
    public boolean isHiddenToUser;
    private boolean lazyLoaded;

    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        return layoutId == 0 ? super.onCreateView(inflater, container, savedInstanceState)
                : createContentView(inflater, container, layoutId);
    }

    /** Inflates the layout; the data-binding bases inflate it through their binding. */
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoaded = false;
        initParam(getArguments());
        initView(savedInstanceState);
        runViewHooks();
        refreshData();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        isHiddenToUser = isHidden();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
            onLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isHiddenToUser = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHiddenToUser = hidden || !isResumed();
    }

    /** The page's content view: the view that onCreateView returned (null before it and after onDestroyView). */
    public View getRootView() {
        return getView();
    }

    public void initParam(@Nullable Bundle arguments) {
    }

    /** The first view hook, with the state the fragment was saved in (null on a first start). */
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        release();
        super.onDestroyView();
    }

    /** Releases what the page's views hold, before its view is destroyed. */
    public void release() {
    }

    /** Loads the page's data; without a network onNoNetwork() runs instead of a request's error. */
    @Override
    public void loadData() {
        if (!NetworkUtils.isConnected()) {
            onNoNetwork();
        }
    }

    /** No network when the page loads: by default the page's network error. */
    public void onNoNetwork() {
        onNetworkUnavailable();
    }

    /** onNoNetwork under the name the search tabs use: the page's network error. */
    public void onNetworkUnavailable() {
        showNoNetStatus();
        onNetworkError();
    }

    /** Shows the page's no-network state. */
    public void showNoNetStatus() {
    }

    public void onNetworkError() {
    }

    public void refreshData() {
    }

    /** The data hook with the saved state, under the name the search tab "all" uses; no base runs it. */
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void lazyLoad() {
    }

    public void onLazyLoad() {
    }

    /** The retry of the page's error state (the page's status view calls it). */
    public void onRetry() {
        retry();
    }

    /** Loads the page again after an error. */
    public void retry() {
    }

    /** The configuration changed (the host handles rotation itself, configChanges). */
    public void onConfigChanged(@Nullable Configuration newConfig) {
    }
}
