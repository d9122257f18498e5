// Stand-in for ShareSDK (cn.sharesdk, MobTech), a share service that is not rebuilt: a share platform. A
// share sends nothing; it ends at once with onComplete to the platform's listener.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /** What a share carries (title, text, url, image...), by key. */
    public static class ShareParams extends HashMap<String, Object> {
    }
}
