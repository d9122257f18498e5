// Replacement for the RichText text utils (com.shuyu.textutillib), which no registry here serves: a text
// view that shows a text with its "@user" mentions, "#topic#" tags and web links coloured, mentions and
// links tappable.
package com.shuyu.textutillib;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.shuyu.textutillib.listener.AtUserClickListener;
import com.shuyu.textutillib.listener.UrlSpanCallback;
import com.shuyu.textutillib.model.AtUserModel;
import com.shuyu.textutillib.model.HashTagTopicModel;

import java.util.List;
import java.util.regex.Matcher;

public class RichTextView extends AppCompatTextView {

    private int atColor = 0xFF1E88E5;
    private AtUserClickListener atUserListener;
    private UrlSpanCallback urlCallback;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAtColor(int atColor) {
        this.atColor = atColor;
    }

    public void setSpanAtUserCallBackListener(AtUserClickListener listener) {
        this.atUserListener = listener;
    }

    public void setSpanUrlCallBackListener(UrlSpanCallback callback) {
        this.urlCallback = callback;
    }

    /**
     * Shows the text with every "@nickName" of the users and "#topicName#" of the topics coloured, and
     * mentions and web links tappable. The listeners in place when a span is tapped are the ones told.
     */
    public void setRichText(String text, List<AtUserModel> atUsers, List<HashTagTopicModel> topics) {
        String content = text == null ? "" : text;
        SpannableString spannable = new SpannableString(content);
        if (atUsers != null) {
            for (AtUserModel user : atUsers) {
                if (user.getNickName() == null || user.getNickName().isEmpty()) {
                    continue;
                }
                String mention = "@" + user.getNickName();
                for (int start = content.indexOf(mention); start >= 0; start = content.indexOf(mention, start + mention.length())) {
                    spannable.setSpan(new TapSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (atUserListener != null) {
                                atUserListener.onAtUserClick(widget, user);
                            }
                        }
                    }, start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (topics != null) {
            for (HashTagTopicModel topic : topics) {
                if (topic.getTopicName() == null || topic.getTopicName().isEmpty()) {
                    continue;
                }
                String tag = "#" + topic.getTopicName() + "#";
                for (int start = content.indexOf(tag); start >= 0; start = content.indexOf(tag, start + tag.length())) {
                    // Topic tags are only coloured here, with the mention colour, and take no
                    // taps; the library's RichTextView gives topics their own colour
                    // (setTopicColor) and a tap callback (setSpanTopicCallBackListener).
                    spannable.setSpan(new ForegroundColorSpan(atColor), start, start + tag.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            String url = matcher.group();
            // Links take the mention colour through TapSpan in this stub; the library sets the
            // link colour on its own with setLinkColor.
            spannable.setSpan(new TapSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (urlCallback != null) {
                        urlCallback.onUrlClick(widget, url);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannable);
    }

    private abstract class TapSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(atColor);
            ds.setUnderlineText(false);
        }
    }
}
