package base;

/**
 * The view hooks that the fragment and dialog roots (BaseFragment2, app.dialog.BaseDialog) run once their
 * view exists, under the several names their subclasses override, and the order they run in: views,
 * listeners, observers, data.
 */
public interface ViewHooks {

    default void runViewHooks() {
        // initViews first: the me tab's initView finds the settings icon that its initViews adds to the toolbar
        initViews();
        initView();
        initRecyclerView();
        initListener();
        initListeners();
        bindListeners();
        setupListeners();
        initObserver();
        initObservers();
        observeData();
        observeViewModel();
        bindObservers();
        initData();
        loadData();
    }

    default void initView() {
    }

    default void initViews() {
    }

    default void initRecyclerView() {
    }

    default void initListener() {
    }

    default void initListeners() {
    }

    default void bindListeners() {
    }

    default void setupListeners() {
    }

    default void initObserver() {
    }

    default void initObservers() {
    }

    default void observeData() {
    }

    default void observeViewModel() {
    }

    default void bindObservers() {
    }

    default void initData() {
    }

    default void loadData() {
    }
}
