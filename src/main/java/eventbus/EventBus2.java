/*
 * Registers a subscriber with the default EventBus only once; later calls for the same subscriber
 * do nothing, because EventBus throws on a second registration.
 */
package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局订阅者注册到默认 EventBus（各处 post 都发到默认 EventBus）
 */
public final class EventBus2 {
    private EventBus2() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
