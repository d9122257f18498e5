/*
 * Shows the parameters of a product or series whose DetailTitleEntity is read from the host
 * activity's intent; its id is passed to the view model, and the params LiveData is rendered into
 * the params view. A single button serves two roles: for itemType 2 it adds the first product to
 * the comparison and sends a statistics event, and otherwise it toggles the screen between
 * landscape and portrait. refreshFullscreenButton keeps the icon and label matched to itemType and
 * the current orientation; it runs when params arrive and on configuration changes. Each contrast
 * LiveData change re-posts the current params to redraw them, and every resume after the first
 * reloads them.
 */
package app.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ViewUiUtils;
import com.welvodor.inohome.base.utils.DeviceInfoUtils;
import com.welvodor.inohome.base.widget.status.StatusType;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import app.res.StringResources;
import app.res.ColorRes2;
import app.res3.DrawableIds;
import app.res2.DetailDrawable;
import app.res2.DetailString;
import app.res2.DetailLayout;
import app.databinding.ParamsBinding;
import app.detail.adapter.ParamsAdapter;
import app.detail2.DetailViewModel4;
import mvvm.BaseMvvmFragment;

import java.util.List;

public class ParamsFragment extends BaseMvvmFragment<DetailViewModel4, ParamsBinding> {
    public ParamsAdapter paramsAdapter;
    /**
     * Copied from the latest params; the value 2 switches the button into add-to-comparison mode.
     */
    public int itemType;
    /**
     * Stays false until the first onResume, so only later resumes trigger a reload.
     */
    public boolean hasResumed;
    /**
     * Remains null when the intent lacks the extra or reading it fails; then no params id is set
     * and no contrast event is sent.
     */
    public DetailTitleEntity titleEntity = null;

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        try {
            Intent intent = getActivity().getIntent();
            if (intent != null && intent.hasExtra("detailTitleEntity")) {
                // From Android 13 the typed getParcelableExtra overload is used, and older
                // versions use the untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    titleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
                } else {
                    titleEntity = intent.getParcelableExtra("detailTitleEntity");
                }
            }
        } catch (Throwable throwable) {
            // Any failure while reading the extra is logged and swallowed, leaving titleEntity
            // null.
            LogUtils.logThrowable(throwable);
        }

        if (titleEntity != null) {
            getViewModel().setParamsId(titleEntity.getId());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewModel().getParamsLiveData().observe(this, new Observer<DetailParamsEntity>() {
            @Override
            public void onChanged(DetailParamsEntity detailParamsEntity) {
                ((ParamsBinding) binding).paramsView.setParams(paramsAdapter, detailParamsEntity);
                // itemType is stored before the refresh so that the button reflects the new data.
                itemType = detailParamsEntity.getItemType();
                refreshFullscreenButton();
            }
        });

        ((ParamsBinding) binding).layoutFullscreen.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the analytics agent before it is handled.
                VdsAgent.onClick(this, v);
                LogUtils.i(logTag, "layout_fullscreen setOnClickListener");
                DetailParamsEntity detailParamsEntity = getViewModel().getParamsLiveData().getValue();
                if (detailParamsEntity == null) {
                    return;
                }

                // In comparison mode only the first product is added; a null or empty product list
                // does nothing.
                if (detailParamsEntity.getItemType() == 2) {
                    List<DetailSeriesProductEntity> productEntityList = detailParamsEntity.getProductEntitys();
                    if (ListUtils.isEmpty(productEntityList)) {
                        return;
                    }
                    DetailSeriesProductEntity productEntity = productEntityList.get(0);
                    getViewModel().addContrast(productEntity);

                    trackDetailContrast(productEntity.getName(), productEntity.getId());
                } else {
                    // Portrait requests landscape, and anything else requests portrait; the button
                    // label is updated afterwards by refreshFullscreenButton through
                    // onConfigChanged.
                    boolean isPortrait = DeviceInfoUtils.isPortrait(getResources().getConfiguration());
                    LogUtils.i(logTag, "layout_fullscreen setOnClickListener isPortrait:" + isPortrait);
                    //本身为竖屏，按钮则变为打开全屏，本身为全屏，按钮变为竖屏则
                    if (isPortrait) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            }
        });

        getViewModel().getContrastLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Setting the unchanged value again makes the params observer run once more,
                // redrawing the params after the contrast count changes.
                DetailParamsEntity detailParamsEntity = getViewModel().getParamsLiveData().getValue();
                getViewModel().getParamsLiveData().setValue(detailParamsEntity);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        statusView = ((ParamsBinding) binding).statusView;
        statusView.setEmptyIcon(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringResources.base_text_empty_data));

        paramsAdapter = new ParamsAdapter(getActivity());
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_params;
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        refreshFullscreenButton();
    }

    @Override
    public void loadData() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.loadData();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initData already loads; later resumes, such as
        // returning from another screen, fetch the params again.
        if (hasResumed) {
            getViewModel().reloadParams();
        }
        hasResumed = true;
    }

    /**
     * 详情-参数对比
     *
     * @param productName 产品名称
     * @param productId   产品id
     */
    public void trackDetailContrast(String productName, String productId) {
        // itemType 1 logs a series event and any other value logs a product event; nothing is
        // logged without a titleEntity.
        if (titleEntity != null) {
            if (titleEntity.getItemType() == 1) {
                //系列
                PalmHouseStatistics.eventSeriesDetailContrast(productName, productId);
            } else {
                //产品
                PalmHouseStatistics.eventProductDetailContrast(productName, productId);
            }
        }
    }

    /**
     * 刷新全屏按钮
     */
    public final void refreshFullscreenButton() {
        // Type 2 shows the compare icon and text; otherwise the tinted full-screen icon is shown
        // with a label offering the opposite orientation, so a portrait screen shows the landscape
        // label.
        if (itemType == 2) {
            ((ParamsBinding) binding).ivFullscreen.setImageResource(DetailDrawable.detail_pk);
            ((ParamsBinding) binding).tvFullscreen.setText(DetailString.detail_add_pk);
        } else {
            ViewUiUtils.setTintedImageResource(((ParamsBinding) binding).ivFullscreen, DrawableIds.base_video_full_screen, ColorRes2.common_black);
            boolean isPortrait = DeviceInfoUtils.isPortrait(getResources().getConfiguration());
            if (isPortrait) {
                ((ParamsBinding) binding).tvFullscreen.setText(StringResources.base_btn_landscape);
            } else {
                ((ParamsBinding) binding).tvFullscreen.setText(StringResources.base_btn_portrait);
            }
        }
    }
}
