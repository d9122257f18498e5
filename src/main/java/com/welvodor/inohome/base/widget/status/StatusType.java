package com.welvodor.inohome.base.widget.status;

/**
 * 页面状态：StatusView 按它显示加载、无网络、添加成功或隐藏
 */
public enum StatusType {
    /** 隐藏 */
    STATUS_GONE,
    /** 加载中 */
    STATUS_LOADING,
    /** 全屏加载中（盖住整个页面） */
    STATUS_LOADING_FULL_SCREEN,
    /** 无网络/无数据：图标加文字 */
    STATUS_NO_NET,
    /** 添加成功 */
    STATUS_SUCCES_ADD
}
