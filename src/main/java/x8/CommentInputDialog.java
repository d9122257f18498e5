/*
 * A comment box that sits at the bottom of the screen at full width, with an @ button and a send
 * button that each call a listener set after construction. addAtUser puts a nickname into the box
 * as plain text. getInputText swaps each nickname registered with addAtUserKey back to its tag
 * when the text is read, so a nickname with no registered tag stays as typed text. Sending reads
 * the text, closes the dialog, and then tells the send listener that the dialog has closed.
 */
package x8;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.shuyu.textutillib.model.AtUserModel;
import com.welvodor.inohome.external.tiktok.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 评论输入框：底部的输入框、@ 按钮和发送按钮。@ 的用户在框中显示为“@昵称”，取出的文字中换成其标记
 * （addAtUserKey），与评论一起发送的 datas 以这些标记为键。发送后输入框收起，文字保留到下次重建。
 */
public class CommentInputDialog extends Dialog {
    private EditText input;
    private TextSendListener textSendListener;
    private ChooseAtUserListener chooseAtUserListener;
    /**
     * Maps tag to nickname in insertion order, and getInputText applies the swaps in that order;
     * putting the same tag again replaces its nickname but keeps its place.
     */
    private final Map<String, String> atUserKeys = new LinkedHashMap<>();

    public CommentInputDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        // The content view is set in the constructor rather than in onCreate, so input and both
        // buttons exist as soon as the dialog is built, and setInputText works before show.
        setContentView(R.layout.comment_input_dialog);
        input = findViewById(R.id.et_comment);
        findViewById(R.id.tv_at_user).setOnClickListener(v -> {
            if (chooseAtUserListener != null) {
                chooseAtUserListener.onChooseAtUser();
            }
        });
        // The text is read before dismiss, and the listener's own dismiss runs only after the
        // dialog has closed; with no send listener, the button only closes the dialog.
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (textSendListener != null) {
                textSendListener.onTextSend(getInputText());
            }
            dismiss();
            if (textSendListener != null) {
                textSendListener.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window is as wide as the screen and as tall as its content, and it is anchored
            // to the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnTextSendListener(TextSendListener listener) {
        textSendListener = listener;
    }

    public void setOnChooseAtUserListener(ChooseAtUserListener listener) {
        chooseAtUserListener = listener;
    }

    public void setInputText(String text) {
        input.setText(text);
        // Moves the cursor after the last character, so typing carries on at the end of the
        // restored text.
        input.setSelection(input.getText().length());
    }

    /** 输入的文字，@ 的用户换成其标记 */
    public String getInputText() {
        String text = input.getText().toString();
        // Each entry replaces only the first remaining "@nickname"; quoting both sides makes
        // characters such as $ or . count literally. Example: with {t1 to Ann}, "hi @Ann and @Ann"
        // becomes "hi t1 and @Ann".
        for (Map.Entry<String, String> e : atUserKeys.entrySet()) {
            text = text.replaceFirst(java.util.regex.Pattern.quote("@" + e.getValue()),
                    java.util.regex.Matcher.quoteReplacement(e.getKey()));
        }
        return text;
    }

    /** 在光标处插入“@昵称 ” */
    public void addAtUser(String nickName, AtUserModel atUserModel) {
        // Inserts at the selection start, so any selected text is kept and the mention goes in
        // front of it.
        input.getText().insert(input.getSelectionStart(), "@" + nickName + " ");
    }

    public void addAtUserKey(String tag, String nickName) {
        atUserKeys.put(tag, nickName);
    }

    public interface TextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    public interface ChooseAtUserListener {
        void onChooseAtUser();
    }
}
