package com.welvodor.inohome.base.ext

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils

fun String._highlight(
    keywords: String,
    color: String,
): CharSequence {
    if (keywords.isEmpty()) {
        return this
    }
    // The keywords are matched literally, and HTML special characters in the text are encoded.
    // Each match is wrapped in a font tag.
    val htmlText = this.replace(Regex(Regex.escape(keywords) + "|[<>&'\"]")) {
        if (it.value == keywords) String.format("<font color='%s'>%s</font>", color, TextUtils.htmlEncode(it.value))
        else TextUtils.htmlEncode(it.value)
    }
    // The result is parsed as HTML so that the font tags are applied.
    val spannableString = Html.fromHtml(htmlText)
    return SpannableStringBuilder(spannableString)
}

fun String.highlightKeywordsDefault(keywords: String) = this._highlight(keywords, "#0099F2")
