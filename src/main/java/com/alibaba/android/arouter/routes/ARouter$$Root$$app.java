package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's root table: each route group in the build and its table, as ARouter's compiler writes it. A group
 * whose table comes into the build gets its line then. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("module_common", ARouter$$Group$$module_common.class);
    routes.put("module_main", ARouter$$Group$$module_main.class);
    routes.put("module_product", ARouter$$Group$$module_product.class);
    routes.put("module_user", ARouter$$Group$$module_user.class);
    routes.put("palm_user", ARouter$$Group$$palm_user.class);
    routes.put("module_address", ARouter$$Group$$module_address.class);
    routes.put("module_detail", ARouter$$Group$$module_detail.class);
    routes.put("module_pk", ARouter$$Group$$module_pk.class);
    routes.put("module_home", ARouter$$Group$$module_home.class);
    routes.put("external_tiktok", ARouter$$Group$$external_tiktok.class);
  }
}
