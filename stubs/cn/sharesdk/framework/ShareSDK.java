// Stand-in for ShareSDK (cn.sharesdk, MobTech), a share service that is not rebuilt: hands out platforms by
// name.
package cn.sharesdk.framework;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
