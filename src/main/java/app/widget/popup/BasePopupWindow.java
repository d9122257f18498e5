/*
 * Shows a popup holding a vertical list. The constructor inflates a fixed layout and wires its
 * RecyclerView with a linear layout manager; callers then supply an adapter with setAdapter and
 * open the popup under a view with showAtAnchor, which lines the popup's right edge up with the
 * anchor's right edge.
 */
package app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.utils.AppContextUtils;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public class BasePopupWindow extends PopupWindow {

    public RecyclerView recyclerView;
    public Context context;
    public Activity activity;
    public View contentView;
    public String tag = "BasePopupWndow";

    public BasePopupWindow(Context context) {
        super(context);

        // initView runs from the superclass constructor, so a subclass that overrides it runs
        // before that subclass's own field initializers.
        initView(context);
    }

    public int getPopupWidth() {
        // Before the first layout the width is 0, so the content is measured with unspecified
        // specs, which gives its natural width instead.
        int width = getContentView().getWidth();
        if (width == 0) {
            // 弹窗未渲染时手动测量
            measureContent();
            width = getContentView().getMeasuredWidth();
        }
        return width;
    }


    public void initView(Context context) {

        // tag is replaced by the runtime class's simple name, so the initializer value is seen
        // only until initView runs.
        tag = getClass().getSimpleName();

        this.context = context;
        this.activity = AppContextUtils.getActivity(context);

        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The layout is inflated with no parent, so its root layout params are dropped and the
        // size comes from the WRAP_CONTENT values set below.
        contentView = LayoutInflater.from(context).inflate(LayoutIds.base_popupwindow, null);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);

        // ViewIds.recyclerView must exist in the inflated layout; otherwise findViewById returns
        // null and the next line throws.
        recyclerView = contentView.findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));

    }

    public final void measureContent() {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        getContentView().measure(widthSpec, heightSpec);
    }

    public void showAtAnchor(View anchorView) {
        // 计算anchorView在屏幕上的位置
        int[] location = new int[2];
        // With the anchor at (500, 300), 100 wide and 40 high, and a 200-wide popup: x = 500 + 100
        // - 200 = 400 and y = 340. The popup's right edge then matches the anchor's, and its top
        // touches the anchor's bottom.
        anchorView.getLocationOnScreen(location);

        // 计算弹窗的显示位置
        // 显示在anchorView的底部
        int x = location[0] + anchorView.getWidth() - getPopupWidth();
        int y = location[1] + anchorView.getHeight(); // 紧贴anchorView的底部

        // 显示弹窗
        this.showAtLocation(anchorView, Gravity.TOP | Gravity.START, x, y);
        // Right after the window is shown, the same window, anchor, gravity and offsets are passed
        // to VdsAgent.
        VdsAgent.showAtLocation(this, anchorView, Gravity.TOP | Gravity.START, x, y);

    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

}
