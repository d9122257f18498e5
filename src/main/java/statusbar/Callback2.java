package statusbar;

/**
 * 页面的状态栏 / 导航栏配置：页面创建时调用一次，通过 ImmersionBar 设置窗口的系统栏。
 */
public interface Callback2 {
    void initImmersionBar();
}
