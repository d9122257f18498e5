/*
 * Shows a list of document rows for a series or product, loaded through DetailDataViewModel2 and
 * drawn by DetailDataAdapter, with row actions for preview, like and unlike, share, comment and a
 * popup menu. Full and appended lists arrive through LiveData observers, and EventBus handlers
 * apply download, share, like and refresh events to the adapter's rows while the view exists. Edit
 * mode is entered from the row menu and toggled by the cancel button; it puts selection flags on
 * the rows and shows a bottom bar, with editMode, allSelected and selectedItems as the shared
 * state. A download starts by filling selectedItems and goes through downloadWithNetCheck, an
 * optional no-Wi-Fi dialog, then either the single-item path or the format check and confirmation
 * dialog, and ends with a statistics event.
 */
package app.detail;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.inohome.base.bridge.event.DocZanEvent;
import com.welvodor.inohome.base.bridge.event.ShareEvent;
import com.welvodor.inohome.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.module.FeedbackEntity;
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras;
import com.welvodor.inohome.base.bridge.post.entity.PostLookEntity;
import com.welvodor.inohome.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil;
import com.welvodor.inohome.base.download.util.DownloadUtil;
import com.welvodor.inohome.base.utils.AppUtils;
import com.welvodor.inohome.base.utils.ClickUtils;
import com.welvodor.inohome.base.utils.FileFormatUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.NetworkUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWareDownloadDialog;
import com.welvodor.inohome.base.widget.helper.DialogHelper;
import com.welvodor.inohome.base.widget.recyclerview.RecyclerEmptyView;
import com.welvodor.inohome.base.widget.status.StatusType;
import com.welvodor.inohome.common.utils.DocPreviewUtil;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import download.DownloadStatusEvent;

import app.detail.adapter.DataMorePopAdapter;
import app.detail.adapter.DetailDataAdapter;
import app.res3.DrawableIds;
import app.di.viewmodel.DownloadConfirmListener;
import app.databinding.DetailDataBinding;
import app.res2.DetailDrawable;
import app.res2.DetailLayout;
import listener.DetailDataListener;
import network.ConnectivityUtil;
import app.widget.popup.BasePopupWindow;
import app.res.ColorRes2;
import app.res.StringResources;
import toast.ToastUtils;
import app.detail2.DetailDataViewModel2;
import dialog.TwoButtonDialog;
import model.TimedLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * View access goes through the binding cast to DetailDataBinding, and data changes go through
 * DetailDataViewModel2, the class returned by getViewModelClass.
 */
@AndroidEntryPoint
public class DetailDataFragment2 extends HiltDataBindingFragment<DetailDataViewModel2, DetailDataBinding> {

    /**
     * Created in initViews; bindListeners, the LiveData observers and the EventBus handlers all
     * use it, so they depend on initViews having run first. receiveDownloadStatusChanged is the
     * only handler that checks it for null.
     */
    public DetailDataAdapter adapter;

    //下载弹窗
    public TwoButtonDialog wlanDialog;
    /**
     * Choice made by the latest downloadWithNetCheck call, read by the reused wlanDialog's confirm
     * callback: true goes to openOrDownload, false to openOrDownloadFromSelection.
     */
    public boolean wlanSingle;
    /**
     * Created on first use by showDownloadTip and reused; its message and button texts are reset
     * on each call.
     */
    public TwoButtonDialog selectAllTextDialog;
    //筛选的数据
    public final ArrayList<DetailDataContentItemEntity> selectedItems = new ArrayList<>();
    /**
     * Popup created once in showItemMenu with two fixed entries; it acts on selectedEntity, which
     * each showItemMenu call overwrites before the popup is shown.
     */
    public BasePopupWindow batchMenu;
    public DetailDataContentItemEntity selectedEntity;
    /**
     * True while rows show selection controls. Only setEditing assigns it, and only when the
     * adapter holds rows; applyEditState copies it into rows delivered later.
     */
    public boolean editMode = false;
    /**
     * Whether every row counts as selected: flipped by the select-all controls, recomputed by row
     * taps in edit mode, and reset to false by toggleBottomBar.
     */
    public boolean allSelected;
    /**
     * Set by showDownloadTip so the tip dialog's confirm callback knows whether to copy
     * firstFileUrl (one item selected) or continue to showDownloadDialog.
     */
    public boolean isSingleFile;
    /**
     * File URL of the first unsupported item from the latest showDownloadTip call; it appears in
     * the single-item message and is copied to the clipboard on confirm.
     */
    public String firstFileUrl;
    /**
     * Read from the arguments in initParam, with an empty string when a key is absent; both stay
     * null if the fragment has no arguments. They feed the view model ids and the feedback page.
     */
    public String seriesId, seriesName;

    /**
     * Stores the four values under the keys that initParam and isSerial read back, so the key
     * strings must stay in step with those methods.
     */
    @NotNull
    public static DetailDataFragment2 newInstance(@NotNull String serialProdId, String serialProdName, boolean isSerial, @NotNull String secondId) {
        DetailDataFragment2 fragment = new DetailDataFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("serialProdId", serialProdId);
        bundle.putString("serialProdName", serialProdName);
        bundle.putBoolean("isSerial", isSerial);
        bundle.putString("secondId", secondId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // onResume also calls getViewModel().loadData(), so data is requested again on every
        // resume, not only when the fragment is created.
        loadList();
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        Bundle arguments = getArguments();
        // Starts as an empty string so setIds still gets a value without arguments; with
        // arguments, getString without a default can give null when the key is missing.
        String secondId = "";
        if (arguments != null) {
            secondId = arguments.getString("secondId");
            seriesId = arguments.getString("serialProdId", "");
            seriesName = arguments.getString("serialProdName", "");
        }
        // Runs even without arguments, in which case seriesId is still null and secondId is empty.
        getViewModel().setIds(seriesId, secondId);
    }

    /**
     * Rebuilds selectedItems from the rows' select flags in list order, dropping earlier contents
     * first, so an item chosen through the row menu does not carry over. With rows A, B, C where A
     * and C are selected, selectedItems becomes [A, C].
     */
    public final void collectSelectedItems() {
        selectedItems.clear();
        List<DetailDataContentItemEntity> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            DetailDataContentItemEntity entity = dataList.get(i);
            if (entity.isSelect()) {
                selectedItems.add(entity);
            }
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        ((DetailDataBinding) this.binding).tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                DetailDataFragment2 fragment = DetailDataFragment2.this;
                // Flips edit mode; setEditing ignores the call when the adapter has no rows, so
                // the button has no effect on an empty list.
                fragment.setEditing(!fragment.editMode);
            }
        });
        // Row actions arrive through DetailDataListener. Like, unlike and the download button
        // first check the network and ClickUtils.isFastClick with the item id; share, comment and
        // more act at once.
        adapter.setListener(new DetailDataListener() {
            @Override
            public void onUnlikeClick(View view, int position, DetailDataContentItemEntity entity) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(StringResources.base_toast_no_internet);
                } else if (!ClickUtils.isFastClick(entity.getId())) {
                    // A logged-out user is sent to the login page and no request is made.
                    if (!LoginHelper.INSTANCE.isLogin()) {
                        UserJumpUtil.INSTANCE.jumpLoginHomePage();
                        return;
                    }
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setPostId(entity.getId());
                    zanRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    // Unlike sends business type "3" with type 0; onLikeClick sends the same
                    // fields with type 1. The result returns through getCancelZanLiveData, whose
                    // observer updates the row.
                    zanRequestEntity.setBusinessType("3");
                    zanRequestEntity.setType(0);
                    ((DetailDataViewModel2) DetailDataFragment2.this.getViewModel()).getStatusLiveData().setValue(StatusType.STATUS_LOADING);
                    // The loading status is set on the status LiveData before the request goes
                    // out.
                    DetailDataFragment2.this.getViewModel().cancelZan2(zanRequestEntity);
                }
            }

            @Override
            public void onItemClick(View view, int position, DetailDataContentItemEntity detailDataContentItemEntity) {
                // In edit mode a tap only refreshes the select-all icon: allSelected starts true
                // and turns false at the first unselected row, where the scan stops. This method
                // reads the rows' flags as they are and does not change the tapped row. Example:
                // flags [true, false, true] stop at index 1 and show the unchecked icon.
                if (editMode) {
                    allSelected = true;
                    List<DetailDataContentItemEntity> data = adapter.getData();
                    for (int i = 0; i < data.size(); ++i) {
                        if (!data.get(i).isSelect()) {
                            allSelected = false;
                            break;
                        }
                    }
                    if (allSelected) {
                        ((DetailDataBinding) binding).ivSelectAll.setImageResource(DetailDrawable.detail_check);
                        return;
                    } else {
                        ((DetailDataBinding) binding).ivSelectAll.setImageResource(DetailDrawable.detail_uncheck);
                        return;
                    }
                } else if (!ClickUtils.isFastClick(detailDataContentItemEntity.getId())) {
                    // Outside edit mode a tap records a view with business type "4" and opens the
                    // preview; the new view count comes back through getLookLiveData.
                    PostLookEntity postLookEntity = new PostLookEntity();
                    postLookEntity.setPostId(detailDataContentItemEntity.getId());
                    postLookEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    postLookEntity.setBusinessType("4");
                    getViewModel().postLook(postLookEntity);
                    DocPreviewUtil.jumpDocPreviewFromFragment(DetailDataFragment2.this, detailDataContentItemEntity.getTitle(), detailDataContentItemEntity.getFileUrl(), detailDataContentItemEntity.getFormat(), new WebParamsExtras.DocExtras(detailDataContentItemEntity.getId(), detailDataContentItemEntity.getFileVersion(), detailDataContentItemEntity.getSize()));
                }
            }

            @Override
            public void onDownloadClick(View view, int position, DetailDataContentItemEntity dataContent) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(StringResources.base_toast_no_internet);
                } else if (!ClickUtils.isFastClick(dataContent.getId())) {
                    // The download button opens the preview through previewDoc, which requires a
                    // login; no download starts from here.
                    previewDoc(dataContent);
                }
            }

            @Override
            public void onLikeClick(View view, int position, DetailDataContentItemEntity entity) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(StringResources.base_toast_no_internet);
                } else if (!ClickUtils.isFastClick(entity.getId())) {
                    if (!LoginHelper.INSTANCE.isLogin()) {
                        UserJumpUtil.INSTANCE.jumpLoginHomePage();
                        return;
                    }
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setPostId(entity.getId());
                    zanRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    zanRequestEntity.setBusinessType("3");
                    zanRequestEntity.setType(1);
                    ((DetailDataViewModel2) DetailDataFragment2.this.getViewModel()).getStatusLiveData().setValue(StatusType.STATUS_LOADING);
                    // The like result returns through getZanLiveData.
                    DetailDataFragment2.this.getViewModel().zan2(zanRequestEntity);
                }
            }

            @Override
            public void onShareClick(View view, int pos, DetailDataContentItemEntity entity) {
                // Share and comment pass the same id, version and size extras as the preview, with
                // no network or login check here.
                DocPreviewUtil.shareDoc(requireContext(), entity.getTitle(), entity.getFileUrl(), entity.getFormat(), new WebParamsExtras.DocExtras(entity.getId(), entity.getFileVersion(), entity.getSize()));
            }

            @Override
            public void onCommentClick(View view, int pos, DetailDataContentItemEntity entity) {
                CommonJumpUtil.jumpDocCommentH5Activity(new WebParamsExtras.DocExtras(entity.getId(), entity.getFileVersion(), entity.getSize()));
            }

            @Override
            public void onMoreClick(View view, int pos, DetailDataContentItemEntity entity) {
                // Opens the per-row popup anchored at the tapped view.
                DetailDataFragment2.this.showItemMenu(view, entity);
            }
        });
        ((DetailDataBinding) this.binding).tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Passes the series id and name from the arguments, with 4 and an empty string as
                // they stand.
                UserJumpUtil.INSTANCE.jumpFeedbackActivity(new FeedbackEntity(DetailDataFragment2.this.seriesId, DetailDataFragment2.this.seriesName, 4, ""));
            }
        });
        // Shared by the select-all icon and label. Each click flips allSelected, updates icon and
        // label, writes the new value into every row and redraws; selectedItems stays unchanged
        // until a download collects it.
        View.OnClickListener selectAllListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                allSelected = !allSelected;
                if (allSelected) {
                    ((DetailDataBinding) binding).ivSelectAll.setImageResource(DetailDrawable.detail_check);
                    ((DetailDataBinding) binding).tvSelectAll.setText(ResourceUtils.getString(StringResources.base_btn_unselect_all));
                } else {
                    ((DetailDataBinding) binding).ivSelectAll.setImageResource(DetailDrawable.detail_uncheck);
                    ((DetailDataBinding) binding).tvSelectAll.setText(ResourceUtils.getString(StringResources.base_btn_select_all));
                }
                List<DetailDataContentItemEntity> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(allSelected);
                }
                // A full redraw is used because every row's flag may have changed.
                adapter.notifyDataSetChanged();
            }
        };
        ((DetailDataBinding) this.binding).ivSelectAll.setOnClickListener(selectAllListener);
        ((DetailDataBinding) this.binding).tvSelectAll.setOnClickListener(selectAllListener);
        ((DetailDataBinding) this.binding).tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Selection is read from the rows at click time. Passing false routes to
                // openOrDownloadFromSelection() when the download goes ahead.
                collectSelectedItems();
                downloadWithNetCheck(false);
            }
        });
        // Full list replacements. A null or empty list hides the list and content layout and
        // removes any header views; otherwise both are shown, the current editMode is copied into
        // the rows and the adapter's list is replaced.
        getViewModel().getContentLiveData().observe(this, new Observer<List<DetailDataContentItemEntity>>() {
            @Override
            public void onChanged(List<DetailDataContentItemEntity> list) {
                if (list == null || list.size() == 0) {
                    ViewGroup listView = ((DetailDataBinding) binding).recyclerView;
                    listView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(listView, View.GONE);
                    ViewGroup contentView = ((DetailDataBinding) binding).contentLayout;
                    contentView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(contentView, View.GONE);
                    if (DetailDataFragment2.this.adapter.hasHeaderLayout()) {
                        DetailDataFragment2.this.adapter.removeAllHeaderView();
                        return;
                    }
                    return;
                }
                ViewGroup listView = ((DetailDataBinding) binding).recyclerView;
                listView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(listView, View.VISIBLE);
                ViewGroup contentView = ((DetailDataBinding) binding).contentLayout;
                contentView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(contentView, View.VISIBLE);
                // Runs before setList so new rows already match the current edit mode when they
                // are bound.
                applyEditState(list);
                DetailDataFragment2.this.adapter.setList(list);
            }
        });
        // Paged additions: a non-empty list gets the current edit state and is appended, while a
        // null or empty list is ignored and the views stay as they are.
        getViewModel().getAppendedContentLiveData().observe(this, new Observer<List<DetailDataContentItemEntity>>() {
            @Override
            public void onChanged(List<DetailDataContentItemEntity> list) {
                if (list != null && list.size() != 0) {
                    applyEditState(list);
                    DetailDataFragment2.this.adapter.addData(list);
                }
            }
        });
        // updateLookCount changes the adapter's rows and reports whether it did; the list redraws
        // only then.
        getViewModel().getLookLiveData().observe(this, new Observer<TimedLabel>() {
            @Override
            public void onChanged(TimedLabel timedLabel) {
                if (((DetailDataViewModel2) DetailDataFragment2.this.getViewModel()).updateLookCount(DetailDataFragment2.this.adapter.getData(), timedLabel)) {
                    DetailDataFragment2.this.adapter.notifyDataSetChanged();
                }
            }
        });
        // The like and unlike observers share updateLikeState, with true for a like and false for
        // an unlike.
        getViewModel().getZanLiveData().observe(this, new Observer<TimedLabel>() {
            @Override
            public void onChanged(TimedLabel timedLabel) {
                if (((DetailDataViewModel2) DetailDataFragment2.this.getViewModel()).updateLikeState(DetailDataFragment2.this.adapter.getData(), timedLabel, true)) {
                    DetailDataFragment2.this.adapter.notifyDataSetChanged();
                }
            }
        });
        getViewModel().getCancelZanLiveData().observe(this, new Observer<TimedLabel>() {
            @Override
            public void onChanged(TimedLabel timedLabel) {
                if (((DetailDataViewModel2) DetailDataFragment2.this.getViewModel()).updateLikeState(DetailDataFragment2.this.adapter.getData(), timedLabel, false)) {
                    DetailDataFragment2.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Copies editMode into each row so rows delivered later match the current mode; an empty or
     * null list is left alone.
     */
    public final void applyEditState(List<DetailDataContentItemEntity> dataContents) {
        if (ListUtils.isEmpty(dataContents)) return;
        Iterator<DetailDataContentItemEntity> iterator = dataContents.iterator();
        while (iterator.hasNext()) iterator.next().setEdit(editMode);
    }

    @Override
    public void initViews() {
        super.initViews();
        // These base-class fields are pointed at this layout's views before initListViews runs.
        recyclerView = ((DetailDataBinding) this.binding).recyclerView;
        statusView = ((DetailDataBinding) this.binding).statusView;
        contentLayout = ((DetailDataBinding) this.binding).contentLayout;
        initListViews();
        this.statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        this.statusView.setEmptyText(getString(StringResources.base_text_empty_doc));
        // The adapter is created here, so bindListeners, which calls adapter.setListener, must run
        // after initViews.
        adapter = new DetailDataAdapter();
        RecyclerEmptyView emptyView = new RecyclerEmptyView(requireContext());
        emptyView.setEmptyViewType(0);
        this.adapter.setEmptyView(emptyView);
        ((DetailDataBinding) this.binding).recyclerView.setAdapter(this.adapter);
        ((DetailDataBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Paired with the unregister call in onDestroyView, so the @Subscribe handlers run only
        // while this view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Bottom-bar path after the network check. If any selected item's format is one
     * FileFormatUtils marks as not downloadable, showDownloadTip explains; otherwise
     * showDownloadDialog asks for confirmation. Example: one downloadable and one unsupported item
     * give one entry in noSupportDownloads, so the tip is shown. An empty selection does nothing.
     */
    public final void openOrDownloadFromSelection() {
        if (!ListUtils.isEmpty(selectedItems)) {
            // selected items whose format cannot be downloaded
            ArrayList<DetailDataContentItemEntity> noSupportDownloads = new ArrayList<>();
            Iterator<DetailDataContentItemEntity> it = selectedItems.iterator();
            while (it.hasNext()) {
                DetailDataContentItemEntity entity = it.next();
                if (FileFormatUtils.isNotSupportDownload(entity.getFormat())) {
                    noSupportDownloads.add(entity);
                }
            }
            if (!ListUtils.isEmpty(noSupportDownloads)) {
                showDownloadTip(noSupportDownloads);
            } else {
                showDownloadDialog();
            }
        }
    }

    /**
     * Row-menu path. One item downloads with a progress view, each null field replaced by an empty
     * string; several items each go to DownloadUtil.downloadResource after a toast. Either way the
     * operation is recorded as "下载".
     */
    public final void openOrDownload() {
        if (!ListUtils.isEmpty(selectedItems)) {
            if (selectedItems.size() == 1) {
                DetailDataContentItemEntity entity = selectedItems.get(0);
                DocPreviewUtil.downloadWithProgress(requireContext(), entity.getFileUrl() == null ? "" : entity.getFileUrl(), entity.getId() == null ? "" : entity.getId(), entity.getFileName() == null ? "" : entity.getFileName(), entity.getFormat() == null ? "" : entity.getFormat(), entity.getFileVersion() == null ? "" : entity.getFileVersion(), null);
            } else {
                ToastUtils.showShort(StringResources.base_toast_downloading);
                Iterator<DetailDataContentItemEntity> it = selectedItems.iterator();
                while (it.hasNext()) {
                    DetailDataContentItemEntity next = it.next();
                    DownloadUtil.downloadResource(next.getFileUrl(), next.getId(), next.getFileName(), next.getFormat(), next.getFileVersion());
                }
            }
            trackOperate("下载");
        }
    }

    /**
     * Joins the file names and ids of selectedItems with "、" in selection order and reports them
     * with the operation. Example: names a.pdf and b.pdf with ids 1 and 2 give "a.pdf、b.pdf" and
     * "1、2". An empty selection reports two empty strings.
     */
    public void trackOperate(String operate) {
        String fileNames = "", ids = "";
        for (int i = 0; i < selectedItems.size(); i++) {
            DetailDataContentItemEntity entity = selectedItems.get(i);
            if (i == 0) {
                fileNames = entity.getFileName();
                ids = entity.getId();
            } else {
                StringBuilder fileNameBuilder = new StringBuilder();
                fileNameBuilder.append(fileNames);
                fileNameBuilder.append("、");
                fileNameBuilder.append(entity.getFileName());
                fileNames = fileNameBuilder.toString();
                StringBuilder idBuilder = new StringBuilder();
                idBuilder.append(ids);
                idBuilder.append("、");
                idBuilder.append(entity.getId());
                ids = idBuilder.toString();
            }
        }
        reportStatistics(fileNames, ids, operate);
    }

    public void reportStatistics(String fileNames, String ids, String operate) {
        // The isSerial flag picks the series event or the product event.
        if (isSerial()) {
            PalmHouseStatistics.eventSeriesDetailOperateMeans(fileNames, ids, operate);
        } else {
            PalmHouseStatistics.eventProductDetailOperateMeans(fileNames, ids, operate);
        }
    }

    /**
     * Reads the flag stored by newInstance; false when there are no arguments or the key is
     * missing.
     */
    public final boolean isSerial() {
        if (getArguments() == null) {
            return false;
        }
        return getArguments().getBoolean("isSerial");
    }

    /**
     * Clears the selection and allSelected on every call, then either shows the bottom bar with an
     * unchecked select-all icon or hides it.
     */
    public final void toggleBottomBar(boolean editable) {
        selectedItems.clear();
        allSelected = false;
        if (editable) {
            ((DetailDataBinding) this.binding).ivSelectAll.setImageResource(DetailDrawable.detail_uncheck);
            RelativeLayout bottomBar = ((DetailDataBinding) this.binding).rlBottom;
            bottomBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomBar, View.VISIBLE);
        } else {
            RelativeLayout bottomBar = ((DetailDataBinding) this.binding).rlBottom;
            bottomBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bottomBar, View.GONE);
        }
    }

    /**
     * Sets the no-network status before the base class handles the error.
     */
    @Override
    public void onNetworkError() {
        ((DetailDataViewModel2) getViewModel()).getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
        super.onNetworkError();
    }

    /**
     * Does nothing when the adapter has no rows, and editMode then keeps its old value. Otherwise
     * it stores the mode, shows or hides the tip and cancel views, writes the mode into every row,
     * clears the select flags when entering, resets the list and calls toggleBottomBar, which also
     * empties selectedItems.
     */
    public final void setEditing(boolean editing) {
        List<DetailDataContentItemEntity> list = adapter.getData();
        if (!ListUtils.isEmpty(list)) {
            editMode = editing;
            int i = View.GONE;
            if (editing) {
                TextView tipView = ((DetailDataBinding) this.binding).tvEditTip;
                tipView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tipView, View.VISIBLE);
                TextView cancelView = ((DetailDataBinding) this.binding).tvCancel;
                cancelView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cancelView, View.VISIBLE);
            } else {
                TextView tipView = ((DetailDataBinding) this.binding).tvEditTip;
                tipView.setVisibility(i);
                VdsAgent.onSetViewVisibility(tipView, i);
                TextView cancelView = ((DetailDataBinding) this.binding).tvCancel;
                cancelView.setVisibility(i);
                VdsAgent.onSetViewVisibility(cancelView, i);
            }
            for (int i2 = 0; i2 < list.size(); i2++) {
                DetailDataContentItemEntity dataContent = list.get(i2);
                dataContent.setEdit(editing);
                if (editing) {
                    dataContent.setSelect(Boolean.FALSE);
                }
            }
            adapter.setList(list);
            toggleBottomBar(editing);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before leaving edit mode, so no event handler runs during teardown;
        // setEditing(false) then hides the edit views and the bottom bar.
        EventBus.getDefault().unregister(this);
        setEditing(false);
        super.onDestroyView();
    }

    /**
     * Used by the row download button: a logged-out user goes to login, others open the same
     * preview as a row tap, but no view is recorded.
     */
    public final void previewDoc(DetailDataContentItemEntity entity) {
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        } else {
            DocPreviewUtil.jumpDocPreviewFromFragment(this, entity.getTitle(), entity.getFileUrl(), entity.getFormat(), new WebParamsExtras.DocExtras(entity.getId(), entity.getFileVersion(), entity.getSize()));
        }
    }

    /**
     * The view model joins the ids of selectedItems for AddWareDownloadDialog, created with 4. The
     * listener reads selectedItems when the dialog reports back, not when it opened, so a changed
     * selection changes what is downloaded.
     */
    public final void showDownloadDialog() {
        String ids = ((DetailDataViewModel2) getViewModel()).joinIds(selectedItems);
        AddWareDownloadDialog downloadDialog = new AddWareDownloadDialog(ids, 4);
        downloadDialog.setDismissListener(new DownloadConfirmListener() {
            @Override
            public void onConfirm(boolean confirmed) {
                // On confirm, one item downloads with progress; with several, unsupported formats
                // are skipped, so after showDownloadTip only supported items start. The operation
                // is recorded only when confirmed.
                if (confirmed) {
                    if (selectedItems.size() == 1) {
                        DetailDataContentItemEntity entity = selectedItems.get(0);
                        DocPreviewUtil.downloadWithProgress(requireContext(), entity.getFileUrl() == null ? "" : entity.getFileUrl(), entity.getId() == null ? "" : entity.getId(), entity.getFileName() == null ? "" : entity.getFileName(), entity.getFormat() == null ? "" : entity.getFormat(), entity.getFileVersion() == null ? "" : entity.getFileVersion(), null);
                    } else {
                        ToastUtils.showShort(StringResources.base_toast_downloading);
                        Iterator<DetailDataContentItemEntity> it = selectedItems.iterator();
                        while (it.hasNext()) {
                            DetailDataContentItemEntity entity = it.next();
                            if (!FileFormatUtils.isNotSupportDownload(entity.getFormat())) {
                                DownloadUtil.downloadResource(entity.getFileUrl(), entity.getId(), entity.getFileName(), entity.getFormat(), entity.getFileVersion());
                            }
                        }
                    }
                    trackOperate("下载");
                }
            }
        });
        downloadDialog.show(getChildFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests fresh data each time the fragment resumes.
        getViewModel().loadData();
    }

    /**
     * Builds the tip for a selection containing unsupported formats. With several selected and all
     * unsupported it only shows a toast; with several and some unsupported the message gives their
     * count and confirming goes on to showDownloadDialog; with one selected the message shows
     * firstFileUrl in blue and confirming copies it.
     */
    public final void showDownloadTip(ArrayList<DetailDataContentItemEntity> noSupportDownloads) {
        isSingleFile = false;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int selectedCount = selectedItems.size();
        // Read before the branches; openOrDownloadFromSelection calls this only with a non-empty
        // list, so index 0 exists.
        firstFileUrl = noSupportDownloads.get(0).getFileUrl();
        if (selectedCount > 1) {
            int noSupportCount = noSupportDownloads.size();
            // Example: 3 selected and 3 unsupported give a toast and return; 3 selected and 1
            // unsupported format the message with 1.
            if (selectedCount == noSupportCount) {
                ToastUtils.showShort(StringResources.docs_toast_cannot_be_opened);
                return;
            }
            spannableStringBuilder.append(String.format(ResourceUtils.getString(StringResources.docs_toast_support_download), noSupportCount));
        } else {
            isSingleFile = true;
            spannableStringBuilder.append(getActivity().getString(StringResources.docs_dialog_title_not_support_download));
            spannableStringBuilder.append(firstFileUrl);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes2.common_blue));
            // The span covers just the appended URL: a 10-character title plus a 20-character URL
            // make the builder 30 long, so the span runs from 10 to 30.
            spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - firstFileUrl.length(), spannableStringBuilder.length(), 17);
        }
        // Dialog and callback are made once; the callback reads isSingleFile and firstFileUrl at
        // click time, so later calls only update message and buttons.
        if (selectAllTextDialog == null) {
            selectAllTextDialog = DialogHelper.INSTANCE.create2ButtonDialog(getActivity(), spannableStringBuilder, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    LogUtils.i(DetailDataFragment2.this.logTag, "showDowloadDialog onClick isSingle：" + isSingleFile);
                    selectAllTextDialog.dismiss();
                    if (isSingleFile) {
                        AppUtils.clearClipboard();
                        AppUtils.copyText(firstFileUrl);
                    } else {
                        showDownloadDialog();
                    }
                    return null;
                }
            });
        }
        selectAllTextDialog.setMessage(spannableStringBuilder);
        if (isSingleFile) {
            selectAllTextDialog.setButtonTexts(getActivity().getString(StringResources.base_btn_cancel), getActivity().getString(StringResources.base_btn_copy_link));
        } else {
            selectAllTextDialog.setButtonTexts(getActivity().getString(StringResources.base_btn_cancel), getActivity().getString(StringResources.base_btn_ensure));
        }
        // Shown only when not already open, so repeated calls update the open dialog in place.
        if (!selectAllTextDialog.isShowing()) {
            selectAllTextDialog.show();
            VdsAgent.showDialog(selectAllTextDialog);
        }
    }

    /**
     * Acts only on status 4 while the adapter exists. If markDownloadedByFileUrl changed any row,
     * edit mode is left, which also redraws the list and clears the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDownloadStatusChanged(DownloadStatusEvent downloadStatusEvent) {
        DetailDataAdapter dataAdapter = this.adapter;
        if (dataAdapter != null) {
            if (downloadStatusEvent.getStatus() == 4) {
                boolean hasChange = ((DetailDataViewModel2) getViewModel()).markDownloadedByFileUrl(dataAdapter.getData(), downloadStatusEvent);
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("DetailDataFragment dowloadAsync hasChange:");
                logBuilder.append(hasChange);
                LogUtils.i(logBuilder.toString());
                if (hasChange) {
                    setEditing(false);
                }
            }
        }
    }

    /**
     * Builds a TimedLabel from the event's id and count and redraws only when incrementShareCount
     * reports a change; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShareStatus(ShareEvent event) {
        if (event != null) {
            TimedLabel times = new TimedLabel(event.getId(), event.getCount());
            if (((DetailDataViewModel2) getViewModel()).incrementShareCount(adapter.getData(), times)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Works like the like and unlike observers, with the like-or-unlike flag taken from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshZanStatus(DocZanEvent event) {
        if (event != null) {
            TimedLabel timedLabel = new TimedLabel(event.getId(), event.getCount());
            if (((DetailDataViewModel2) getViewModel()).updateLikeState(adapter.getData(), timedLabel, event.isZan())) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Remembers the row and shows the popup at the anchor unless already showing. An entry click
     * replaces the selection with selectedEntity: index 0 downloads it through the single-item
     * path, index 1 enters edit mode, where setEditing clears that selection again.
     */
    public final void showItemMenu(View view, DetailDataContentItemEntity entity) {
        selectedEntity = entity;
        if (batchMenu == null) {
            batchMenu = new BasePopupWindow(getActivity());
            DataMorePopAdapter dataMorePopAdapter = new DataMorePopAdapter();
            ArrayList<String> items = new ArrayList<>();
            items.add(getString(StringResources.base_btn_download));
            items.add(getString(StringResources.docs_btn_batch_operation));
            dataMorePopAdapter.setList(items);
            batchMenu.setAdapter(dataMorePopAdapter);
            dataMorePopAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    selectedItems.clear();
                    selectedItems.add(selectedEntity);
                    batchMenu.dismiss();
                    if (i == 0) {
                        downloadWithNetCheck(true);
                    }
                    if (i == 1) {
                        enterEditMode();
                    }
                }
            });
        }
        if (!batchMenu.isShowing()) {
            batchMenu.showAtAnchor(view);
        }
    }

    /**
     * Shared entry for both download paths. An empty selection stops with a toast and a failed
     * ConnectivityUtil.check stops silently; on Wi-Fi it continues at once, otherwise only after
     * the user confirms the wlan dialog.
     */
    public final void downloadWithNetCheck(boolean isSingle) {
        if (ListUtils.isEmpty(selectedItems)) {
            ToastUtils.showShort(StringResources.docs_toast_select_publications);
            return;
        }
        if (!ConnectivityUtil.check()) {
            return;
        }
        if (NetworkUtils.isWifiConnected()) {
            if (isSingle) {
                openOrDownload();
            } else {
                openOrDownloadFromSelection();
            }
            return;
        }
        // The dialog is created once and reused; it is not shown a second time while it is already
        // open. It reads the choice of the latest call, not of the call that created it.
        wlanSingle = isSingle;
        if (wlanDialog == null) {
            wlanDialog = DialogHelper.INSTANCE.create2ButtonDialog(getActivity(), getActivity().getString(StringResources.docs_dialog_title_no_wlan), new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (wlanSingle) {
                        openOrDownload();
                    } else {
                        openOrDownloadFromSelection();
                    }
                    return null;
                }
            });
            // Button texts are set once, when the dialog is created.
            wlanDialog.setButtonTexts(getActivity().getString(StringResources.base_btn_cancel), getActivity().getString(StringResources.base_btn_download));
        }
        if (!wlanDialog.isShowing()) {
            wlanDialog.show();
            VdsAgent.showDialog(wlanDialog);
        }
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_data_tab;
    }

    public final void enterEditMode() {
        setEditing(true);
    }

    @Override
    public Class<DetailDataViewModel2> getViewModelClass() {
        return DetailDataViewModel2.class;
    }

    /**
     * A list refresh event reloads through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataList(RefreshListEvent.DATA event) {
        onRefresh();
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
    }
}
