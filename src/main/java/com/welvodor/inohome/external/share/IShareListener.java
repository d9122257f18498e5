package com.welvodor.inohome.external.share;

import android.view.View;

/**
 * Receives share item clicks; the entity identifies which share target was chosen.
 */
public interface IShareListener {
    /**
     * 点击分享回调。可根据不同类型执行不同的操作
     *
     * @param view         被点击的view
     * @param shareBarItem 分享实体
     */
    void onShare(View view, ShareDialogEntity shareBarItem);
}
