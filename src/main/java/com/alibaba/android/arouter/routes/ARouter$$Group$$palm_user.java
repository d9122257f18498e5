package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.inohome.user.LoginServiceImpl;

import java.util.Map;

/**
 * Route table of the palm_user group, as ARouter's compiler writes it from the @Route classes in the build. */
public class ARouter$$Group$$palm_user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/palm_user/service/login", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/palm_user/service/login", "palm_user", null, -1, Integer.MIN_VALUE));
  }
}
