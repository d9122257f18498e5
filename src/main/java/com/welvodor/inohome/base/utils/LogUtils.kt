/*
 * Formats any value into log text and writes it through android.util.Log at debug, info, warn or
 * error level. The four base methods d, i, w and e pick the tag, using DEFAULT_TAG when it is
 * null, and build the text with text(). Every other name, short or long, only forwards to one of
 * them at the same level. A Throwable passed as the message, or as the separate tr argument, is
 * written as its full stack trace.
 */
package com.welvodor.inohome.base.utils

import android.util.Log

/**
 * 日志工具类：通过 android.util.Log 输出。msg 为 Throwable 时输出其堆栈。
 * 各级别只实现一次（d / i / w / e），其余名字都委托给它们。
 */
object LogUtils {
    private const val DEFAULT_TAG = "inohome"

    /**
     * Builds the logged line. A Throwable message becomes its stack trace and any other value
     * becomes its toString(), so null prints as "null". A non-null tr adds its stack trace after a
     * newline.
     */
    private fun text(msg: Any?, tr: Throwable? = null): String {
        val body = if (msg is Throwable) Log.getStackTraceString(msg) else msg.toString()
        return if (tr == null) body else body + "\n" + Log.getStackTraceString(tr)
    }

    // ---- debug ----
    @JvmStatic fun d(tag: String?, msg: Any?) { Log.d(tag ?: DEFAULT_TAG, text(msg)) }
    @JvmStatic fun d(msg: Any?) = d(DEFAULT_TAG, msg)
    @JvmStatic fun debug(msg: Any?) = d(msg)
    @JvmStatic fun debug(tag: String?, msg: Any?) = d(tag, msg)
    /**
     * The text is built here with tr, then handed to d as a plain String, which text() returns
     * unchanged.
     */
    @JvmStatic fun debug(tag: String?, msg: Any?, tr: Throwable?) = d(tag, text(msg, tr))
    @JvmStatic fun j(tag: String?, msg: Any?) = d(tag, msg)
    @JvmStatic fun z(msg: Any?) = d(msg)

    // ---- info ----
    @JvmStatic fun i(tag: String?, msg: Any?) { Log.i(tag ?: DEFAULT_TAG, text(msg)) }
    @JvmStatic fun i(msg: Any?) = i(DEFAULT_TAG, msg)
    @JvmStatic fun info(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun infoTag(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun logInfo(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun log(msg: Any?) = i(msg)
    @JvmStatic fun log(logTag: String?, msg: Any?) = i(logTag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun logTag(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun logMessage(msg: Any?) = i(msg)
    @JvmStatic fun print(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun printLog(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun m(tag: String?, msg: Any?) = i(tag, msg)

    // ---- warn ----
    @JvmStatic fun w(tag: String?, msg: Any?) { Log.w(tag ?: DEFAULT_TAG, text(msg)) }
    @JvmStatic fun w(msg: Any?) = w(DEFAULT_TAG, msg)
    @JvmStatic fun warn(tag: String?, msg: Any?) = w(tag, msg)
    @JvmStatic fun logWarn(msg: Any?) = w(msg)

    // ---- error ----
    @JvmStatic fun e(tag: String?, msg: Any?, tr: Throwable?) { Log.e(tag ?: DEFAULT_TAG, text(msg, tr)) }
    @JvmStatic fun e(tag: String?, msg: Any?) = e(tag, msg, null)
    /**
     * With no tag the error is logged under DEFAULT_TAG, so e(exception) from Java logs that
     * exception's stack trace.
     */
    @JvmStatic fun e(msg: Any?) = e(DEFAULT_TAG, msg, null)
    @JvmStatic fun error(msg: Any?) = e(msg)
    @JvmStatic fun error(tag: String?, msg: Any?) = e(tag, msg)
    @JvmStatic fun error(tag: String?, msg: Any?, tr: Throwable?) = e(tag, msg, tr)
    @JvmStatic fun errorTag(tag: String?, msg: Any?) = e(tag, msg)
    @JvmStatic fun logError(msg: Any?) = e(msg)
    @JvmStatic fun logException(msg: Any?) = e(msg)
    @JvmStatic fun logThrowable(msg: Any?) = e(msg)
    @JvmStatic fun logThrowable(tag: String?, msg: Any?, tr: Throwable?) = e(tag, msg, tr)
    @JvmStatic fun l(msg: Any?) = e(msg)
    @JvmStatic fun l(tag: String?, msg: Any?) = e(tag, msg)
    @JvmStatic fun l(tag: String?, msg: Any?, tr: Throwable?) = e(tag, msg, tr)

    /** 堆栈文本（崩溃日志拼接用） */
    @JvmStatic fun p(tr: Throwable?): String = Log.getStackTraceString(tr)
}
