package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's door to ARouter: builds the postcard of a route path, fills a target's @Autowired
 * fields and looks up provider services.
 */
public final class RouteManager {
    private static final RouteManager INSTANCE = new RouteManager();

    private RouteManager() {
    }

    public static RouteManager getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
