/*
 * Base screen for series and model detail pages. Entities enter through loadEntity, which pushes
 * them into the view model's LiveData. The observers registered in initListener then cache the
 * entity, update the status view and top bar, and call the onEntityLoaded hook. The class also
 * wires the share and add-to-warehouse buttons, answers EventBus events by refreshing or running
 * the add-to-contrast and add-to-cart animations, and refreshes on each resume after the first.
 * The EventBus registration and the overlay added in initView are both undone in onDestroyView.
 */
package app.detail;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import mvvm.BaseMvvmFragment;
import app.detail2.DetailViewModel2;
import app.res.ColorRes2;
import app.res3.DrawableIds;
import share.ShareListener;
import model.IndexedRect;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bus.BaseEvent;
import com.welvodor.inohome.base.constant.BaseConstant;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.DrawableBitmapUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWarehouseDialog;
import com.welvodor.inohome.base.widget.status.StatusType;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.title.DetailTopView;
import com.welvodor.inohome.detail.ui.widget.DetailAddContrastAnimatorView;
import com.welvodor.inohome.detail.ui.widget.DetailBottomView;
import com.welvodor.inohome.external.share.ShareDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情界面基类
 */
public abstract class DetailFragment<VM extends DetailViewModel2, T extends ViewDataBinding> extends BaseMvvmFragment<VM, T> {
    public StatusView statusView;
    public RecyclerView recyclerView;
    public DetailTopView topView;
    public DetailBottomView bottomView;
    public AddWarehouseDialog addWarehouseDialog;

    /**
     * Latest entity seen by the detail observer. Share and add-to-warehouse use this copy, and
     * initData loads whatever was assigned here before it runs.
     */
    public DetailEntity detailEntity;

    public Bitmap defaultBitmap;

    /**
     * Scroll distance in pixels, set to 250dp in initView; subclasses divide the scroll offset by
     * it to fade the top bar.
     */
    public int scrollThreshold = 0;

    /**
     * Cleared on any touch of the list. Subclasses set it when a tab is tapped so that the
     * resulting scroll does not re-select tabs.
     */
    public boolean isClickTab = false;

    /**
     * Created lazily on the first share and reused afterwards.
     */
    public ShareDialog shareDialog;

    public DetailAddContrastAnimatorView contrastAnimatorView;

    @Override
    public void initView() {
        super.initView();
        scrollThreshold = DensityUtils.dp2px(250.0F);
        // The animations' overlay on the window's decor view, whose top-left is the screen's origin.
        contrastAnimatorView = new DetailAddContrastAnimatorView(getContext());
        // Stays hidden until one of the animation events starts it.
        contrastAnimatorView.setVisibility(View.GONE);
        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(contrastAnimatorView);
        // Paired with unregister in onDestroyView; the @Subscribe method below receives events
        // only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        defaultBitmap = DrawableBitmapUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), DrawableIds.base_default_img_square));
        // Loads an entity assigned before initData, if any; loadEntity ignores null.
        loadEntity(detailEntity);
    }

    public void loadEntity(DetailEntity entity) {
        // Returns early for a null entity or a fragment that is not added, leaving the LiveData
        // untouched.
        if (entity == null || !isAdded()) {
            return;
        }
        ((DetailViewModel2) getViewModel()).getDetailEntity().setValue(entity);

        // Only series entities (type 1) also publish their supported products list.
        if (entity.getItemType() == 1) {
            ((DetailViewModel2) getViewModel()).getSupportProductsLiveData().setValue(entity.getSupportProductEntitys());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ((DetailViewModel2) getViewModel()).getStatusType().setValue(StatusType.STATUS_GONE);

        // 功能按钮监听
        topView.setShareListener(new ShareListener() {
            @Override
            public void onShare(View view) {
                // Shares the entity cached by the detail observer; before the first load it is
                // null and shareDetail returns early.
                shareDetail(detailEntity);
            }
        });
        topView.setAddWarehouseListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each tap builds a new dialog for the cached entity's id. Confirming the dialog
                // tells the view model a warehouse item was added.
                String id = detailEntity.getId();
                addWarehouseDialog = new AddWarehouseDialog(id, 1);
                addWarehouseDialog.show(getActivity().getSupportFragmentManager());
                addWarehouseDialog.setEnsureClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ((DetailViewModel2) getViewModel()).onWarehouseAdded();
                    }
                });
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Returns false so the touch still reaches the list; its only effect is to mark
                // the coming scroll as user-driven.
                isClickTab = false;
                LogUtils.i("onScroll setOnTouchListener onTouch");
                return false;
            }
        });

        // 监听实体变化
        ((DetailViewModel2) getViewModel()).getDetailEntity().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                // Caches the entity first so that the hook and the share and warehouse handlers
                // see the new value.
                DetailFragment.this.detailEntity = detailEntity;
                onEntityLoaded(detailEntity);

                // 更新标题栏 状态
                statusView.setBackgroundResource(ColorRes2.common_transparent);

                // 更新顶部视图状态
                topView.setRightViewVisible(true);
                topView.setDetailEntity(detailEntity);
                // Each new entity resets the tab selection to the first tab.
                topView.setDetailTabViewCurrentPosition(0);
                // Tab view status is 5 in primary tab mode, 6 in secondary, and 0 otherwise.
                // Primary wins if both hold.
                if (((DetailViewModel2) getViewModel()).isPrimaryTabMode()) {
                    topView.setDetailTabViewStatus(5);
                } else {
                    if (((DetailViewModel2) getViewModel()).isSecondaryTabMode()) {
                        topView.setDetailTabViewStatus(6);
                    } else {
                        topView.setDetailTabViewStatus(0);
                    }
                }
            }
        });

        ((DetailViewModel2) getViewModel()).getReloadEntity().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                // Reload requests route by type: 2 reloads model detail, and any other type
                // reloads series detail.
                if (detailEntity.getItemType() == 2) {
                    ((DetailViewModel2) getViewModel()).loadModelDetail(detailEntity);
                } else {
                    ((DetailViewModel2) getViewModel()).loadSeriesDetail(detailEntity);
                }
            }
        });

        // 详情界面监控数据变化更新UI
        ((DetailViewModel2) getViewModel()).getTitleBarStyle().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // 1 selects a white status background; any other non-null value makes it
                // transparent.
                if (type == null) return;
                if (type == 1) {
                    statusView.setBackgroundResource(ColorRes2.common_white);
                } else {
                    statusView.setBackgroundResource(ColorRes2.common_transparent);
                }
            }
        });

        ((DetailViewModel2) getViewModel()).getStatusType().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType type) {
                if (statusView == null) return;
                statusView.setStatus(type);
            }
        });
    }

    /**
     * Hook called after each new entity is cached and before the top bar is updated; it does
     * nothing here.
     */
    public void onEntityLoaded(DetailEntity detailEntity) {

    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Shows the no-network state after the base class handles the error.
        statusView.setStatus(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops events from reaching views being torn down. The overlay is
        // removed from the decor view only if it is still attached.
        EventBus.getDefault().unregister(this);
        if (contrastAnimatorView != null && contrastAnimatorView.getParent() != null) {
            ((ViewGroup) contrastAnimatorView.getParent()).removeView(contrastAnimatorView);
        }
        super.onDestroyView();
    }


    /**
     * 分享
     *
     * @param detailEntity 要分享的详情
     */
    public final void shareDetail(DetailEntity detailEntity) {
        // Nothing is shared without a title entity, since the share text comes from its name and
        // description.
        if (detailEntity == null || detailEntity.getDetailTitleEntity() == null) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(getActivity());
        }
        // Taps while the dialog is showing are ignored.
        if (!shareDialog.isShowing()) {
            String shareUrl;
            // Type 1 (series) shares the series H5 page; every other type shares the model page.
            if (detailEntity.getItemType() == 1) {
                // 系列页的h5地址
                shareUrl = BaseConstant.Config.URL_H5 + "h5/share/seriesDetail/";
            } else {
                // 机型页
                shareUrl = BaseConstant.Config.URL_H5 + "h5/share/modelsDetail/";
            }
            // 获取分享ID
            shareDialog.fetchShareId(buildShareRequest(detailEntity));
            // Share is called right after the share-id request, using the title, description and
            // page URL.
            shareDialog.share(detailEntity.getDetailTitleEntity().getName(), detailEntity.getDetailTitleEntity().getDesc(), shareUrl, null, null);
        }
    }

    public final GetShareIdReq buildShareRequest(DetailEntity detailEntity) {
        GetShareIdReq req = new GetShareIdReq();
        DetailTitleEntity entity = detailEntity.getDetailTitleEntity();
        req.setTitle(entity.getName());
        req.setMemo(entity.getDesc());
        String shareUrl;
        // getItemType 1:系列 2:机型
        if (detailEntity.getItemType() == 2) {
            req.setType("1");
        } else {
            req.setType("2");
        }
        String id = detailEntity.getId();
        // The share URL points at the detail API for this id, and the same id goes into the
        // request data map.
        shareUrl = BaseConstant.Config.URL_JA_PALMHOUSE + "api/client/v1/detail/index/" + id;
        HashMap reqMap = new HashMap<>();
        reqMap.put("id", id);
        req.setReqData(reqMap);
        req.setUrl(shareUrl);
        req.setUserId(LoginHelper.INSTANCE.getUserId());
        return req;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNetworkStatusChanged(BaseEvent event) {
        // Events are dropped while the page is hidden from the user, so only the visible detail
        // page refreshes or animates.
        if (event == null || isHiddenToUser) {
            return;
        }
        // Both the pk-message and cart-count events trigger a full refresh of the view model.
        if (TextUtils.equals(event.getKey(), "get_pk_msg")) {
            ((DetailViewModel2) getViewModel()).refresh();
            return;
        }

        if (TextUtils.equals(event.getKey(), "get_cart_count")) {
            ((DetailViewModel2) getViewModel()).refresh();
            return;
        }

        //启动对比动画
        if (TextUtils.equals(event.getKey(), "start_add_contrast_animation")) {
            // In-page contrast events hand the rect to the view model; values of any other type
            // are ignored.
            if (event.getValue() instanceof IndexedRect) {
                IndexedRect indexedRect = (IndexedRect) event.getValue();
                ((DetailViewModel2) getViewModel()).startContrastAnimation(indexedRect);
            }
            return;
        }

        //启动对比动画 列表模式下的动画
        if (TextUtils.equals(event.getKey(), "start_add_contrast_animation_other")) {
            if (event.getValue() instanceof IndexedRect) {
                IndexedRect indexedRect = (IndexedRect) event.getValue();
                Rect rect = indexedRect.bounds;

                // The list-mode variant drives the overlay directly. It animates from the given
                // rect to the bottom bar's contrast count, starting light blue for index 1 and
                // blue otherwise.
                contrastAnimatorView.setEndView(bottomView.getContrastNumView(), bottomView.getContrastView().getWidth());
                contrastAnimatorView.setStartViewRect(rect);
                if (indexedRect.index == 1) {
                    contrastAnimatorView.setStartColor(ColorRes2.common_light_blue);
                } else {
                    contrastAnimatorView.setStartColor(ColorRes2.common_blue);
                }
                contrastAnimatorView.startContrastAnimationDelayed();
            }
            return;
        }

        //启动加入购物车动画
        if (TextUtils.equals(event.getKey(), "start_add_cart_animation")) {
            // The cart animation needs no start rect; it targets the bottom bar's cart count.
            contrastAnimatorView.setEndView(bottomView.getShoppingCartNumView(), bottomView.getShoppingCartView().getWidth());
            contrastAnimatorView.startAddCartAnimation();
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次进入不刷新，之后每次回到页面时刷新
        MutableLiveData<Boolean> mutableLiveData = ((DetailViewModel2) getViewModel()).getResumedFlag();
        // A null or false flag skips the refresh. Setting the flag to true after the check is what
        // makes every later resume refresh.
        if (mutableLiveData.getValue() != null && mutableLiveData.getValue()) {
            ((DetailViewModel2) getViewModel()).refresh();
        }
        mutableLiveData.setValue(true);
    }
}
