/*
 * Adds scroll tracking to the detail base. An accumulated vertical offset fades the top bar in
 * over scrollThreshold pixels, and when scrolling settles it selects the first or second tab
 * around middleHeight. Tapping a tab scrolls the list to the matching section and marks the scroll
 * as tab-driven, so the idle check leaves the tab alone. onTabScrollFinished is a hook run on tab
 * taps and 300 ms after each entity load.
 */
package app.detail;

import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail2.DetailViewModel2;
import app.view.listener.TabSelectListener;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.base.utils.WeakReferenceHandler;

/**
 * 列表支持滚动的 详情界面基类
 */
public abstract class DetailScrollFragment<VM extends DetailViewModel2, T extends ViewDataBinding>
        extends DetailFragment<VM, T> {
    /**
     * Running sum of onScrolled deltas, that is, the list's offset from where tracking began; read
     * through getScrollY.
     */
    public int scrollY = 0;

    /**
     * Pixel offset where the second tab's section starts; it stays 0 unless a subclass sets it.
     */
    public int middleHeight = 0;

    public ScrollHandler scrollHandler;

    @Override
    public void initView() {
        super.initView();
        scrollHandler = new ScrollHandler(this);
    }

    @Override
    public void onEntityLoaded(DetailEntity detailEntity) {
        super.onEntityLoaded(detailEntity);
        scheduleSettle();
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int scrollY = getScrollY();
                LogUtils.i("onScrollStateChanged newState:" + newState + ",scrollY:" + scrollY + ",middleHeight:" + middleHeight + ",isClickTab:" + isClickTab);
                // Only a settled, user-driven scroll updates the tab. Offsets below middleHeight
                // select tab 0, and any other offset selects tab 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isClickTab) {
                    if (scrollY < middleHeight) {
                        topView.setDetailTabViewCurrentPosition(0);
                    } else {
                        topView.setDetailTabViewCurrentPosition(1);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                int scrollY = getScrollY();

                // Fade ratio before toAlpha converts it. For example, 375px scrolled over a 750px
                // threshold (250dp at density 3) gives 0.5.
                double i = (scrollY * 1.0 / (scrollThreshold * 1.0));
                LogUtils.i(logTag, "onScrolled dx:" + dx + ",dy:" + dy + ",scrollY:" + scrollY + ",i:" + i + ",middleHeight:" + middleHeight);
                topView.setViewAlpha(StringUtil.toAlpha(i));
            }
        });
        topView.setDetailTabViewTabListener(new TabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                isClickTab = true;
                onTabScrollFinished();
                int scrollY = getScrollY();
                if (index == 0) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    if (index == 1) {
                        // Scrolls by the remaining distance; for example, middleHeight 1200 and
                        // scrollY 300 scroll 900px down.
                        recyclerView.smoothScrollBy(0, middleHeight - scrollY);
                    }
                }
            }
        });
    }

    public void onTabScrollFinished() {

    }

    public void scheduleSettle() {
        // Message 1 reaches ScrollHandler, which calls onTabScrollFinished on the fragment.
        scrollHandler.sendEmptyMessageDelayed(1, 300);
    }

    public int getScrollY() {
        return scrollY;
    }


    public static class ScrollHandler extends WeakReferenceHandler<DetailScrollFragment> {

        public ScrollHandler(DetailScrollFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(DetailScrollFragment fragment, int what, Object obj, Message message) {
            if (what == 1) {
                fragment.onTabScrollFinished();
            }
        }
    }
}
