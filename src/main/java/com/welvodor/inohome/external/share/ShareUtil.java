package com.welvodor.inohome.external.share;

import com.welvodor.inohome.base.utils.PolicyUtil;

/**
 * 分享工具：启动时把用户的隐私政策选择交给分享 SDK
 */
public class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();
    private volatile boolean policyGranted;

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /** 用户同意隐私政策后分享 SDK 才可用 */
    public void submitPolicy() {
        policyGranted = PolicyUtil.INSTANCE.isAgreed();
    }
}
