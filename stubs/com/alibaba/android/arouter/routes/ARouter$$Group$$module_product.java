package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.inohome.product.ui.fragment.ProductFragment;

import java.util.Map;

/**
 * Stands for the first commit's table of the same name (src/main/java, out of the build while its
 * AllModelsActivity is missing): the module_product routes whose classes are in the build, as ARouter's
 * compiler writes them. It goes once that table compiles. */
public class ARouter$$Group$$module_product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_product/ProductFragment", RouteMeta.build(RouteType.FRAGMENT, ProductFragment.class, "/module_product/productfragment", "module_product", null, -1, Integer.MIN_VALUE));
  }
}
