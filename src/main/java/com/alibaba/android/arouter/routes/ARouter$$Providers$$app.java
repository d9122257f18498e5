package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.welvodor.inohome.user.LoginServiceImpl;

import java.util.Map;

/**
 * The app's provider table: each IProvider service by its interface name, as ARouter's compiler writes it. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.welvodor.inohome.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/palm_user/service/login", "palm_user", null, -1, Integer.MIN_VALUE));
  }
}
