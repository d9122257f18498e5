/*
 * The Object-typed parameter matches every event class under EventBus's default event inheritance.
 */
package widget;

import com.welvodor.inohome.base.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 应用级事件监听：启动时注册到 EventBus，记录每个发到默认 EventBus 的事件
 */
public class EventListener {

    @Subscribe
    public void onEvent(Object event) {
        LogUtils.d("EventListener", event);
    }
}
