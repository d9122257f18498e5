/*
 * Maps the detail module's layouts to their data-binding classes for the androidx data-binding
 * runtime. To build a binding, a layout resource id is first turned into a local constant from 1
 * to 17 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant and checks
 * the root view's tag string before constructing the binding. getLayoutId works the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, so both static tables must list the
 * same layouts with matching tag strings. collectDependencies gives the runtime nine more mappers
 * from other modules and libraries, and convertBrIdToString resolves binding variable ids through
 * InnerBrLookup.
 */
package com.welvodor.inohome.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.DetailLayout;

import app.databinding.DetailBannerMeansBinding;
import app.databinding.DetailFraDataTabBinding;
import app.databinding.DetailFraDetailProductBinding;
import app.databinding.DetailFraInstructionsBinding;
import app.databinding.DetailFraInstructionsContentBinding;
import app.databinding.DetailFraParamsBinding;
import app.databinding.DetailTitleBinding;
import app.databinding.DetailViewBottomBinding;
import app.databinding.DetailViewIntroduceBinding;
import app.databinding.DetailViewMeansBinding;
import app.databinding.DetailViewMeansProductBinding;
import app.databinding.DetailViewMeansSeriesBinding;
import app.databinding.DetailViewRecommendSeriesBinding;
import app.databinding.DetailViewSeriesContentBinding;
import app.databinding.DetailViewSupportProductBinding;
import app.databinding.ContrastTabBinding;
import app.databinding.RecommendBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 so that 0, which SparseIntArray.get returns for an absent
   * key, can mean "not a layout of this module"; each value must match one case of the switch in
   * getDataBinder.
   */
  private static final int LAYOUT_DETAILACTDETAIL = 1;

  private static final int LAYOUT_DETAILACTINSPARDAT = 2;

  private static final int LAYOUT_DETAILFRADATATAB = 3;

  private static final int LAYOUT_DETAILFRADETAILPRODUCT = 4;

  private static final int LAYOUT_DETAILFRAINSTRUCTIONS = 5;

  private static final int LAYOUT_DETAILFRAINSTRUCTIONSCONTENT = 6;

  private static final int LAYOUT_DETAILFRAPARAMS = 7;

  private static final int LAYOUT_DETAILVIEWBOTTOM = 8;

  private static final int LAYOUT_DETAILVIEWINTRODUCE = 9;

  private static final int LAYOUT_DETAILVIEWMEANS = 10;

  private static final int LAYOUT_DETAILVIEWMEANSPRODUCT = 11;

  private static final int LAYOUT_DETAILVIEWMEANSSERIES = 12;

  private static final int LAYOUT_DETAILVIEWPRODUCTCONTENT = 13;

  private static final int LAYOUT_DETAILVIEWRECOMMEND = 14;

  private static final int LAYOUT_DETAILVIEWRECOMMENDSERIES = 15;

  private static final int LAYOUT_DETAILVIEWSERIESCONTENT = 16;

  private static final int LAYOUT_DETAILVIEWSUPPORTPRODUCT = 17;

  /**
   * Keyed by layout resource id with the local constant as value. The capacity of 17 matches the
   * seventeen entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class loads, so every lookup sees the complete table. A layout left out
    // here is never bound by this mapper, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_act_detail, LAYOUT_DETAILACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_act_ins_par_dat, LAYOUT_DETAILACTINSPARDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_data_tab, LAYOUT_DETAILFRADATATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_detail_product, LAYOUT_DETAILFRADETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_instructions, LAYOUT_DETAILFRAINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_instructions_content, LAYOUT_DETAILFRAINSTRUCTIONSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_params, LAYOUT_DETAILFRAPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_bottom, LAYOUT_DETAILVIEWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_introduce, LAYOUT_DETAILVIEWINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_means, LAYOUT_DETAILVIEWMEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_means_product, LAYOUT_DETAILVIEWMEANSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_means_series, LAYOUT_DETAILVIEWMEANSSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_product_content, LAYOUT_DETAILVIEWPRODUCTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_recommend, LAYOUT_DETAILVIEWRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_recommend_series, LAYOUT_DETAILVIEWRECOMMENDSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_series_content, LAYOUT_DETAILVIEWSERIESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_support_product, LAYOUT_DETAILVIEWSUPPORTPRODUCT);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null so the runtime
   * can try the mappers from collectDependencies; a known id whose view has no tag, or the wrong
   * tag, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put gives 0, which fails the check below and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout name and a variant suffix, e.g. "layout/detail_fra_params_0".
      // It is compared as a string, so a tag of any other type never matches and ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, resource id detail_fra_params maps to 7,
      // case 7 expects "layout/detail_fra_params_0", and that tag yields a DetailFraParamsBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILACTDETAIL: {
          if ("layout/detail_act_detail_0".equals(tag)) {
            return new DetailTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTINSPARDAT: {
          if ("layout/detail_act_ins_par_dat_0".equals(tag)) {
            return new ContrastTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_act_ins_par_dat is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRADATATAB: {
          if ("layout/detail_fra_data_tab_0".equals(tag)) {
            return new DetailFraDataTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_data_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRADETAILPRODUCT: {
          if ("layout/detail_fra_detail_product_0".equals(tag)) {
            return new DetailFraDetailProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAINSTRUCTIONS: {
          if ("layout/detail_fra_instructions_0".equals(tag)) {
            return new DetailFraInstructionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAINSTRUCTIONSCONTENT: {
          if ("layout/detail_fra_instructions_content_0".equals(tag)) {
            return new DetailFraInstructionsContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_instructions_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAPARAMS: {
          if ("layout/detail_fra_params_0".equals(tag)) {
            return new DetailFraParamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_params is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWBOTTOM: {
          if ("layout/detail_view_bottom_0".equals(tag)) {
            return new DetailViewBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWINTRODUCE: {
          if ("layout/detail_view_introduce_0".equals(tag)) {
            return new DetailViewIntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWMEANS: {
          if ("layout/detail_view_means_0".equals(tag)) {
            return new DetailViewMeansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_means is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWMEANSPRODUCT: {
          if ("layout/detail_view_means_product_0".equals(tag)) {
            return new DetailViewMeansProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_means_product is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWMEANSSERIES: {
          if ("layout/detail_view_means_series_0".equals(tag)) {
            return new DetailViewMeansSeriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_means_series is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWPRODUCTCONTENT: {
          if ("layout/detail_view_product_content_0".equals(tag)) {
            return new DetailBannerMeansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_product_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWRECOMMEND: {
          if ("layout/detail_view_recommend_0".equals(tag)) {
            return new RecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWRECOMMENDSERIES: {
          if ("layout/detail_view_recommend_series_0".equals(tag)) {
            return new DetailViewRecommendSeriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_recommend_series is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWSERIESCONTENT: {
          if ("layout/detail_view_series_content_0".equals(tag)) {
            return new DetailViewSeriesContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_series_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWSUPPORTPRODUCT: {
          if ("layout/detail_view_support_product_0".equals(tag)) {
            return new DetailViewSupportProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_support_product is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id. A null tag or an unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in the HashMap; a missing key gives null, which the next line turns into 0
    // instead of failing while unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-root variant. An empty or null array returns null at once. For a known layout only
   * the first view's tag is checked, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for any id not put, so only id 0 resolves here, to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one depends on, so the runtime can also
   * resolve their layouts. The list has capacity 9 for the nine mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.base.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.base.download.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.base.widget.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.common.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.external.share.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.external.tiktok.DataBinderMapperImpl());
    result.add(new com.just.agentweb.filechooser.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to names; this module registers only the entry for id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to layout resource id, the reverse of the tag check in getDataBinder. Each key must
   * equal the string compared in the matching switch case, or getLayoutId and getDataBinder will
   * disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/detail_act_detail_0", app.res2.DetailLayout.detail_act_detail);
      sKeys.put("layout/detail_act_ins_par_dat_0", app.res2.DetailLayout.detail_act_ins_par_dat);
      sKeys.put("layout/detail_fra_data_tab_0", app.res2.DetailLayout.detail_fra_data_tab);
      sKeys.put("layout/detail_fra_detail_product_0", app.res2.DetailLayout.detail_fra_detail_product);
      sKeys.put("layout/detail_fra_instructions_0", app.res2.DetailLayout.detail_fra_instructions);
      sKeys.put("layout/detail_fra_instructions_content_0", app.res2.DetailLayout.detail_fra_instructions_content);
      sKeys.put("layout/detail_fra_params_0", app.res2.DetailLayout.detail_fra_params);
      sKeys.put("layout/detail_view_bottom_0", app.res2.DetailLayout.detail_view_bottom);
      sKeys.put("layout/detail_view_introduce_0", app.res2.DetailLayout.detail_view_introduce);
      sKeys.put("layout/detail_view_means_0", app.res2.DetailLayout.detail_view_means);
      sKeys.put("layout/detail_view_means_product_0", app.res2.DetailLayout.detail_view_means_product);
      sKeys.put("layout/detail_view_means_series_0", app.res2.DetailLayout.detail_view_means_series);
      sKeys.put("layout/detail_view_product_content_0", app.res2.DetailLayout.detail_view_product_content);
      sKeys.put("layout/detail_view_recommend_0", app.res2.DetailLayout.detail_view_recommend);
      sKeys.put("layout/detail_view_recommend_series_0", app.res2.DetailLayout.detail_view_recommend_series);
      sKeys.put("layout/detail_view_series_content_0", app.res2.DetailLayout.detail_view_series_content);
      sKeys.put("layout/detail_view_support_product_0", app.res2.DetailLayout.detail_view_support_product);
    }
  }
}
