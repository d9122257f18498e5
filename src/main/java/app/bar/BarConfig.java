package app.bar;

import statusbar.Callback2;

/**
 * 系统栏配置（与 Callback2 相同，供以此名返回配置的页面使用）
 */
public interface BarConfig extends Callback2 {
}
