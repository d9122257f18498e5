/*
 * Builds a SpannableStringBuilder over the text and colors every case-insensitive match of the
 * keyword, or of each of its characters separately when isCut is true. Each term has its regex
 * metacharacters escaped, is compiled with the (?i) flag and is matched against the original text,
 * and each match gets a ForegroundColorSpan. Any exception is logged, and the builder is returned
 * with the spans set up to that point.
 */
package com.welvodor.inohome.base.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * 关键字高亮工具类
 */
class KeywordHighlighter {
    companion object {
        /**
         * 文本高亮
         * @param isCut 是否需要将关键词拆分后再进行高亮
         */
        @JvmStatic
        fun highlight(text: String, keyWord: String, isCut: Boolean): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            try {
                var excuteList = mutableListOf<String>()
                // With isCut, "a.b" becomes the terms "a", "." and "b", so the characters are
                // highlighted wherever they occur, not only next to each other.
                if (isCut) {
                    for (index in keyWord.indices) {
                        val item = keyWord.substring(index, index + 1)
                        excuteList.add(item)
                    }
                } else {
                    excuteList = mutableListOf(keyWord)
                }
                for ( i in excuteList.indices) {
                    // Escapes regex metacharacters so they match literally; every other character goes into
                    // the pattern unchanged.
                    if ( excuteList[i].any { it in "\\^\$.|?*+()[]{}" }) {
                        val myCharArray =  excuteList[i].toCharArray()
                        var str = ""
                        for (c in myCharArray) {
                            if (c in "\\^\$.|?*+()[]{}") {
                                str += "\\$c"
                            } else {
                                str += c
                            }
                        }
                        excuteList[i] = str
                    }
                    val pEvaSelection =  excuteList[i]
                    val p = Pattern.compile("(?i)$pEvaSelection")
                    // Matching runs on text rather than builder, and spans never shift characters,
                    // so m.start() and m.end() index the builder directly.
                    val m = p.matcher(text)
                    while (m.find()) {
                        /*-----SpannableStringBuilder.setSpan: 根据模型方法进行高亮操作，参数列表如下：1、高亮时使用的属性；2、高亮标记在SpannableStringBuilder中的起始位置；3、高亮标记在SpannableStringBuilder中的终止位置；4、要插入字符串会具备的表现（如：自动增宽，不自动增宽。）------*/
                        builder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#0099F2")),
                            m.start(),
                            m.end(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure from parsing or span setting ends up here; the partly highlighted
                // builder is still returned below.
                LogUtils.i("stringToHighLight-Error-------->$e")
            }
            return builder
        }
    }
}
