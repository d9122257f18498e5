package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

/**
 * Puts the root and provider tables into ARouter's Warehouse before ARouter.init. ARouter finds them
 * by scanning the APK's dex files (or through its Gradle plugin); with no dex to scan it finds none
 * and no route resolves. init keeps what Warehouse holds, and a scan that finds the same tables adds
 * the same entries. (In this package because Warehouse is package-private.)
 */
public final class RouteTables {
    private RouteTables() {
    }

    public static void preload() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$app().loadInto(Warehouse.providersIndex);
    }
}
