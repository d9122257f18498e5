/*
 * Shows one instruction tag's content as two linked lists: a vertical classification list and a
 * two-column file grid, both filled from view-model LiveData after loadData requests instructions
 * with the resource and tag ids kept in the arguments. Tapping a classification scrolls the grid
 * to that classification's first file. When the grid comes to rest after a manual scroll, the
 * classification of the first visible file is scrolled into view and marked selected. The
 * isClickTab flag is shared by the touch, click and scroll listeners so that a tap-driven scroll
 * does not re-sync the selection; any touch on either list clears it again.
 */
package app.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsFileEntity;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.res.StringResources;
import app.res3.DrawableIds;
import app.res2.DetailLayout;
import app.medal.adapter.ClassificationAdapter;
import app.detail.adapter.InstructionsFileAdapter;
import app.databinding.InstructionsContentBinding;
import app.detail2.InstructionsContentViewModel;
import mvvm.BaseMvvmFragment;

import java.util.List;

public class InstructionsContentFragment extends BaseMvvmFragment<InstructionsContentViewModel, InstructionsContentBinding> {
    public ClassificationAdapter classificationAdapter;
    public LinearLayoutManager classificationLayoutManager;
    public InstructionsFileAdapter fileAdapter;
    public GridLayoutManager fileLayoutManager;
    /**
     * True after a classification tap and false after any touch on either list; while true, the
     * idle-scroll callback leaves the classification selection alone.
     */
    public boolean isClickTab = false;

    /**
     * The keys "bundle_id" and "bundle_tag_id" must match the ones loadInstructions reads back.
     */
    public static InstructionsContentFragment newInstance(String resourceId, String tagId) {
        InstructionsContentFragment fragment = new InstructionsContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_id", resourceId);
        bundle.putString("bundle_tag_id", tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Points the inherited statusView and refreshLayout fields at this layout's views before
        // the empty icon and text are set on them.
        statusView = ((InstructionsContentBinding) binding).statusView;
        refreshLayout = ((InstructionsContentBinding) binding).refreshLayout;
        statusView.setEmptyIcon(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringResources.base_text_empty_instruction));

        classificationAdapter = new ClassificationAdapter();
        ((InstructionsContentBinding) binding).rvClassification.setAdapter(classificationAdapter);
        classificationLayoutManager = new LinearLayoutManager(getContext());
        ((InstructionsContentBinding) binding).rvClassification.setLayoutManager(classificationLayoutManager);

        fileAdapter = new InstructionsFileAdapter();
        ((InstructionsContentBinding) binding).rvFile.setAdapter(fileAdapter);

        // Two spans per row; the lookup below gives type-0 items the full row, e.g. item types [0,
        // 1, 1, 0, 1] lay out as a full row, a pair, a full row, then one half-width item.
        fileLayoutManager = new GridLayoutManager(getContext(), 2);
        fileLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                List<DetailInstructionsFileEntity> fileEntity = fileAdapter.getData();
                // Positions outside the current data get the full width instead of being indexed,
                // so the lookup cannot fail while the list is being replaced.
                if (ListUtils.isOutOfBounds(fileEntity, position)) {
                    return 2;
                }
                //类型 0 占满一行
                DetailInstructionsFileEntity fileEntity2 = fileEntity.get(position);
                if (fileEntity2.getItemType() == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }

        });
        ((InstructionsContentBinding) binding).rvFile.setLayoutManager(fileLayoutManager);
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_instructions_content;
    }

    /**
     * Without arguments both ids stay empty strings; Bundle.getString returns null for a missing
     * key, so either id may also reach the view model as null.
     */
    public final void loadInstructions() {
        String resourceId = "";
        String tagId = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            resourceId = arguments.getString("bundle_id");
            tagId = arguments.getString("bundle_tag_id");
        }
        getViewModel().requestInstructions(resourceId, tagId);
    }

    @Override
    public void initListener() {
        super.initListener();
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A real touch means the user is scrolling by hand, so the flag is cleared to
                // re-enable idle syncing; returning false leaves the event for the list to handle
                // normally.
                isClickTab = false;
                LogUtils.i("onScroll setOnTouchListener onTouch");
                return false;
            }
        };

        ((InstructionsContentBinding) binding).rvClassification.setOnTouchListener(onTouchListener);
        ((InstructionsContentBinding) binding).rvFile.setOnTouchListener(onTouchListener);

        classificationAdapter.setOnClassificationClickListener(new ClassificationAdapter.OnClassificationClickListener() {
            @Override
            public void onClassificationClick(View itemView, int position, String classificationId) {
                isClickTab = true;
                // findFilePosition falls back to 0, so a classification with no files scrolls the
                // grid to the top.
                int filePosition = findFilePosition(classificationId);
                ((InstructionsContentBinding) binding).rvFile.scrollToItem(filePosition);
            }
        });
        ((InstructionsContentBinding) binding).rvFile.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.i(logTag, "onScrollStateChanged newState:" + newState + ",isClickTab:" + isClickTab);

                // Syncs only when the grid has stopped and the scroll did not come from a tab tap,
                // so the highlight follows manual scrolling only.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isClickTab) {
                    List<DetailInstructionsFileEntity> fileEntityList = fileAdapter.getData();
                    int firstPosition = fileLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is shown; the bounds
                    // check covers that as well as positions beyond the data.
                    if (ListUtils.isOutOfBounds(fileEntityList, firstPosition)) {
                        return;
                    }
                    DetailInstructionsFileEntity file = fileAdapter.getData().get(firstPosition);
                    // An id with no matching classification maps to position 0, so the first tab
                    // gets selected.
                    int position = findClassificationPosition(file.getClassificationId());
                    ((InstructionsContentBinding) binding).rvClassification.scrollToPosition(position);
                    setClassificationSelected(position);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.i(logTag, "onScrolled dx:" + dx + ",dy:" + dy);
            }
        });

        // Each emission replaces the whole adapter list rather than merging into it.
        getViewModel().getClassificationLiveData().observe(this, new Observer<List<DetailInstructionsClassificationEntity>>() {
            @Override
            public void onChanged(List<DetailInstructionsClassificationEntity> classificationEntityList) {
                classificationAdapter.setList(classificationEntityList);
            }
        });
        getViewModel().getFileLiveData().observe(this, new Observer<List<DetailInstructionsFileEntity>>() {
            @Override
            public void onChanged(List<DetailInstructionsFileEntity> fileEntityList) {
                fileAdapter.setList(fileEntityList);
            }
        });
    }

    @Override
    public void loadData() {
        loadInstructions();

        // The request is issued first and the loading status is set afterwards, before the base
        // class's loadData runs.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.loadData();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    /**
     * 根据分类 id 查找分类列表索引
     */
    public final int findClassificationPosition(String classificationId) {
        // Linear scan returning the first classification whose id equals the argument
        // (TextUtils.equals also treats two nulls as equal), or 0 when none matches.
        List<DetailInstructionsClassificationEntity> classificationData = classificationAdapter.getData();
        for (int i = 0; i < classificationAdapter.getItemCount(); i++) {
            if (TextUtils.equals(classificationId, classificationData.get(i).getClassificationId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 根据分类 id 查找文件列表索引
     */
    public final int findFilePosition(String classificationId) {
        // Returns the index of the first file in the classification, e.g. files with ids [A, A, B,
        // B] and id B give 2; returns 0 when no file matches.
        List<DetailInstructionsFileEntity> fileData = fileAdapter.getData();
        for (int i = 0; i < fileAdapter.getItemCount(); i++) {
            if (TextUtils.equals(classificationId, fileData.get(i).getClassificationId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 设置分类选中状态
     */
    public final void setClassificationSelected(int position) {
        // Clears every item and then selects only the one at position; an out-of-range position
        // leaves nothing selected, and the whole list is redrawn.
        List<DetailInstructionsClassificationEntity> classificationData = classificationAdapter.getData();
        for (int i = 0; i < classificationAdapter.getItemCount(); i++) {
            DetailInstructionsClassificationEntity input = classificationData.get(i);
            input.setSelect(false);
            if (i == position) {
                input.setSelect(true);
            }
        }
        classificationAdapter.notifyDataSetChanged();
    }
}
