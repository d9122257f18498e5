package com.welvodor.inohome.base.ext

import android.text.Html
import android.text.SpannableStringBuilder

fun String._highlight(
    keywords: String,
    color: String,
): CharSequence {
    if (keywords.isEmpty()) {
        return this
    }
    // The keywords are used as a regular expression, so special characters act as pattern syntax.
    // Each match is wrapped in a font tag.
    val htmlText = this.replace(Regex(keywords)) {
        String.format("<font color='%s'>%s</font>", color, it.value)
    }
    // The whole string is parsed as HTML, so any tags already in it are applied too.
    val spannableString = Html.fromHtml(htmlText)
    return SpannableStringBuilder(spannableString)
}

fun String.highlightKeywordsDefault(keywords: String) = this._highlight(keywords, "#0099F2")
