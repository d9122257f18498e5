/*
 * Declares the show, hide, layout and attach events a panel reports for a PanelView.
 */
package app.view.callback

import panel.PanelView

/**
 * @ClassName PanelCallback
 * @Description Panel面板的委托回调
 */
interface PanelCallback {
    fun onShow();
    fun onHide();
    fun onLayout(barLayout: PanelView?, isTop: Boolean, left: Int, top: Int, right: Int, bottom: Int);
    fun onAttach(barLayout: PanelView?);
}
