package com.welvodor.inohome.external.share;

import cn.sharesdk.tencent.qq.QQ;

/**
 * The share targets of the share sheet, each with the name of the share SDK platform a share to it goes to.
 */
public enum SharePlatform {
    Q_Q(QQ.NAME),
    SINA_WEI_BO("SinaWeibo"),
    WE_CHAT("Wechat"),
    Wechat_Moments("WechatMoments"),
    SYSTEM("System");

    private final String name;

    SharePlatform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
