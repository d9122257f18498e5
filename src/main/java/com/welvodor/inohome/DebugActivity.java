/*
 * Shows a debug screen with two lists: a three-column grid of fixed shortcut items, each running
 * its own click handler, and a vertical list of route paths collected by reflection from
 * ARouterConstant and its nested classes. Route paths are grouped per class under a header item
 * whose title starts with the name prefix. The adapter draws headers in red and other items in
 * blue, and the route list's click handler skips headers and navigates to any other title as a
 * path. Both lists share DebugAdapter and DebugItem and are filled once in initView.
 */
package com.welvodor.inohome;

import base.BaseActivity2;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.constant.ARouterConstant;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.LogUtils;

import databinding.recycler.RecyclerViewBindingBase;

import router.ItemRouterKt;

import viewmodel.BaseViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Route(path = "/app/debug")
public class DebugActivity extends BaseActivity2<BaseViewModel, RecyclerViewBindingBase> {
  /**
   * Items built with the one-argument constructor leave onClick null, which the grid's click
   * listener checks for.
   */
  public static class DebugItem {
    public String title;
    public View.OnClickListener onClick;

    public DebugItem(String title) {
      this.title = title;
    }

    public DebugItem(String title, View.OnClickListener onClick) {
      this.title = title;
      this.onClick = onClick;
    }
  }

  /**
   * Inner rather than static, because convert reads the enclosing activity's name prefix to pick
   * the title colour.
   */
  public class DebugAdapter extends BaseQuickAdapter<DebugItem, BaseViewHolder> {

    public DebugAdapter() {
      super(R.layout.app_item_debug);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DebugItem item) {
      TextView tvwTitle = holder.getView(R.id.tvw_title);
      tvwTitle.setText(item.title);
      // Headers, built in buildRouteData as the prefix plus a class name, contain the prefix and
      // are drawn red.
      if (item.title.contains(name)) {
        tvwTitle.setTextColor(Color.RED);
      } else {
        tvwTitle.setTextColor(Color.BLUE);
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.app_act_debug;
  }

  @Override
  public void initView() {
    super.initView();
    DebugAdapter adapter = new DebugAdapter();
    binding.recyclerViewSetting.setAdapter(adapter);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    binding.recyclerViewSetting.setLayoutManager(layoutManager);
    // Looks up the clicked item by its position and runs its handler only when one was set.
    adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
      View.OnClickListener onClick = adapter.getData().get(i).onClick;
      if (onClick != null) {
        onClick.onClick(view);
      }
    });

    List<DebugItem> previews = buildPreviewItems();
    adapter.setList(previews);


    DebugAdapter adapter1 = new DebugAdapter();
    binding.recyclerView.setAdapter(adapter1);
    LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
    binding.recyclerView.setLayoutManager(layoutManager1);
    adapter1.setOnItemClickListener((baseQuickAdapter, view, i) -> {
      DebugItem debugItem = adapter1.getData().get(i);
      // module headers are not routes
      if (debugItem.title.contains(name)) {
        return;
      }
      // A non-header title is the string value of a route constant and is used directly as the
      // navigation path.
      com.alibaba.android.arouter.launcher.ARouter.getInstance().build(debugItem.title).navigation();
    });

    List<DebugItem> debugItems = buildRouteData();
    adapter1.setList(debugItems);
  }

  /**
   * Each shortcut pairs a fixed title with a handler; the instance handlers wrap this activity's
   * own methods, and the static ones open pages by fixed ids.
   */
  public final List<DebugItem> buildPreviewItems() {
    List<DebugItem> previews = new ArrayList<>();
    previews.add(new DebugItem("图片预览", this::imagePreview));
    previews.add(new DebugItem("视频预览", this::videoPreview));
    previews.add(new DebugItem("网页浏览", this::webBrowse));
    previews.add(new DebugItem("参数对比", this::paramCompare));
    previews.add(new DebugItem("参数对比分享", this::paramCompareShare));
    previews.add(new DebugItem("IT7000", DebugActivity::openIt7000));
    previews.add(new DebugItem("Easy系列", DebugActivity::openEasy));
    previews.add(new DebugItem("Easy系列分享进入", DebugActivity::openEasyShare));
    return previews;
  }

  /**
   * The adapter's colour rule and the route list's skip rule both test titles for this prefix, so
   * changing it changes both.
   */
  public final String name = "ModuleName:";

  /**
   * Each class kept by addPaths becomes a group: a header item, then one item per public field
   * value. Example: a nested class Home with two public path fields yields ModuleName:Home
   * followed by two route items. Groups come out in HashMap order, which is not fixed.
   */
  public final List<DebugItem> buildRouteData() {
    Map<String, List<DebugItem>> paths = new HashMap<>();

    Class<?>[] routes;
    try {
      routes = ARouterConstant.class.getDeclaredClasses();
      addPaths(paths, ARouterConstant.class);
      for (Class<?> route : routes) {
        addPaths(paths, route);
      }
    } catch (Throwable tr) {
      LogUtils.l(tag, "initData Throwable:", tr);
    }
    List<DebugItem> debugItems = new ArrayList<>();
    for (String module : paths.keySet()) {
      List<DebugItem> items = paths.get(module);
      debugItems.add(new DebugItem(name + module));
      debugItems.addAll(items);
    }
    return debugItems;
  }

  public final void addPaths(Map<String, List<DebugItem>> paths, Class<?> cls) {
    List<DebugItem> clses = new ArrayList<>();
    Field[] declaredFields = cls.getFields();
    for (Field declaredField : declaredFields) {
      try {
        // The Class object is passed as the receiver, which works for static fields because their
        // receiver is ignored; an instance field throws here and is logged and skipped.
        Object o = declaredField.get(cls);
        DebugItem debugItem = new DebugItem(String.valueOf(o));
        clses.add(debugItem);
      } catch (Throwable tr) {
        LogUtils.l(tag, "addPath Throwable:", tr);
      }
    }
    // A class with no readable public fields adds no group, so it gets no header.
    if (ListUtils.isEmpty(clses)) {
      return;
    }
    paths.put(cls.getSimpleName(), clses);
  }

  private void imagePreview(View view) {
    previewImages();
  }

  private void videoPreview(View view) {
    previewVideo();
  }

  private void webBrowse(View view) {
    openWebPage();
  }

  private void paramCompare(View view) {
    doNothing();
  }

  private void paramCompareShare(View view) {
    shareParamCompare();
  }

  public static void openIt7000(View view) {
    DetailJumpUtil.jumpDetailActivity("634a59e02634971e79645142");

  }

  public static void openEasy(View view) {
    DetailJumpUtil.jumpDetailActivity("634921f82634f2076db9c85c");
  }

  public static void openEasyShare(View view) {
    ItemRouterKt.openRouteById("910ad3d6bbf811eea7260242ac110003");
  }

  public final void shareParamCompare() {
    ItemRouterKt.openRouteByCode("ae52ee594c5611edaaadfc34973c85bc");
  }

  public final void doNothing() {
  }

  public final void previewImages() {
    ArrayList<String> imageUrl = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      imageUrl.add("https://www.wanandroid.com/blogimgs/62c1bd68-b5f3-4a3c-a649-7ca8c7dfabe6.png");
    }
    CommonJumpUtil.jumpPreviewImageActivity(imageUrl, 2, true);
  }

  public final void previewVideo() {
    CommonJumpUtil.jumpPreviewVideoActivity("外观展示", "http://vfx.mtime.cn/Video/2019/06/29/mp4/190629004821240734.mp4");
  }

  public final void openWebPage() {
    CommonJumpUtil.jumpWebViewActivity("标题", "https://github.com/Justson/AgentWeb");
  }
}
