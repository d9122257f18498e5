package base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import com.welvodor.inohome.base.widget.status.StatusView;

import manager.ComponentManager;
import statusbar.Callback2;

/**
 * Root of the app's activities. onCreate runs the hooks in this order: inject (ARouter), params,
 * content view from getLayoutId(), status bar, views, fragments, listeners, observers; the first
 * onResume runs the data hooks.
 *
 * It also holds what Hilt's generated activity base holds: the activity component manager, the
 * SavedStateHandle holder and Hilt's ViewModel factory. All of it is used only when the
 * Application is a Hilt component holder, so screens without Hilt need no component. The
 * hand-held Hilt bases override inject()/injectOnce() to inject through generatedComponent().
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, ComponentManager {
    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;
    public final String logTag = TAG;

    /** The content frame, and the loading overlay that com.welvodor.inohome.base.widget.controller.showLoading puts in it. */
    public View loadingView;
    public FrameLayout rootView;
    public boolean isShowing;
    /** The page's status view, set by the subclass in its view hooks. */
    public StatusView statusView;

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean dataLoaded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
        inject();
        injectExtras();
        injectArguments();
        initParams(savedInstanceState);
        getIntentData(savedInstanceState);
        initBundle(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentLayout(layoutId);
        }
        rootView = findViewById(android.R.id.content);
        Callback2 bar = firstNonNull(getStatusBarConfig(), createStatusBarConfig(), createBarConfig(),
                getToolbarConfig(), getImmersionBarConfig(), getImmersionCallback(), getBarConfig());
        if (bar != null) {
            bar.initImmersionBar();
        }
        initView();
        initViews();
        initRecyclerView();
        initFragment();
        initFragments();
        initListener();
        initListeners();
        bindListeners();
        bindClickListeners();
        initObserver();
        initObservers();
        observeData();
        observeViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data hooks send the page's first requests; from the first onResume the observers'
        // collectors (collectIn, from STARTED) are there to receive them.
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
            loadData();
            onReload();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigChanged(newConfig);
    }

    /** Sets the layout as content; the data-binding bases inflate it through their binding. */
    protected void setContentLayout(int layoutId) {
        setContentView(layoutId);
    }

    private static Callback2 firstNonNull(Callback2... configs) {
        for (Callback2 config : configs) {
            if (config != null) {
                return config;
            }
        }
        return null;
    }

    public int getLayoutId() {
        return 0;
    }

    @Nullable
    public Callback2 getStatusBarConfig() {
        return null;
    }

    @Nullable
    public Callback2 createStatusBarConfig() {
        return null;
    }

    @Nullable
    public Callback2 createBarConfig() {
        return null;
    }

    @Nullable
    public Callback2 getToolbarConfig() {
        return null;
    }

    @Nullable
    public Callback2 getImmersionBarConfig() {
        return null;
    }

    @Nullable
    public Callback2 getImmersionCallback() {
        return null;
    }

    @Nullable
    public app.bar.BarConfig getBarConfig() {
        return null;
    }

    /** Hilt injection (the hand-held Hilt bases), or ARouter's for screens without Hilt. */
    public void inject() {
    }

    public void injectOnce() {
    }

    public void injectExtras() {
    }

    public void injectArguments() {
    }

    public void initParams(@Nullable Bundle savedInstanceState) {
    }

    public void getIntentData(@Nullable Bundle savedInstanceState) {
    }

    public void initBundle(@Nullable Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initRecyclerView() {
    }

    public void initFragment() {
    }

    public void initFragments() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void bindClickListeners() {
    }

    public void initObserver() {
    }

    public void initObservers() {
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    /** Loads the page's list again from its first page. */
    public void onReload() {
    }

    /** The retry of the page's error state (the screen's status view calls it). */
    public void onRetry() {
    }

    /** The configuration changed (the screen handles rotation itself, configChanges). */
    public void onConfigChanged(@Nullable Configuration newConfig) {
    }

    // ---------------------------------------------------------------- Hilt

    private boolean hasHiltApplication() {
        return getApplication() instanceof GeneratedComponentManager;
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** The activity component (Hilt's generatedComponent()). */
    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        if (hasHiltApplication()) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return hasHiltApplication() ? DefaultViewModelFactories.getActivityFactory(this, factory) : factory;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
