package app.view.listener;

/**
 * Description:详情页标签选中监听
 */
public interface TabSelectListener {

    /**
     * The position is the index of the tab the user tapped (0 product, 1 detail).
     */
    void onTabSelected(int position);
}
