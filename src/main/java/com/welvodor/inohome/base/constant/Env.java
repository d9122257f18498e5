/*
 * Declares three environment constants: SIT, UAT and PRO.
 */
package com.welvodor.inohome.base.constant;

/**
 * 环境类型
 */
public enum Env {
    SIT,
    UAT,
    PRO;
}
