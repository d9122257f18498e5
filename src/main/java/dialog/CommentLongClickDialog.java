/*
 * A menu anchored to the screen bottom for one comment: copy its text to the clipboard, delete or
 * report it, or cancel. bind must run before the menu is used, because the copy and delete
 * handlers read the text and ids it stores. Delete and report share one button and one listener
 * call; only the button's label changes.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welvodor.inohome.external.tiktok.R;

/**
 * 长按评论的菜单：复制评论文字；自己的评论或管理员可删除，别人的评论举报（都交给 OnDeleteCommentListener）。
 */
public class CommentLongClickDialog extends Dialog {
    private final Fragment fragment;
    private final TextView textView;
    private final TextView deleteView;
    private OnDeleteCommentListener onDeleteCommentListener;
    private String text;
    private String userId;
    private String commentId;
    private boolean admin;

    public CommentLongClickDialog(@NonNull Activity activity, Fragment fragment, int layoutId) {
        super(activity);
        this.fragment = fragment;
        setContentView(layoutId);
        // Gravity is set only when a window exists; it keeps the menu at the bottom of the screen.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        textView = findViewById(R.id.tv_comment_text);
        deleteView = findViewById(R.id.tv_delete);
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("comment", text));
            dismiss();
        });
        deleteView.setOnClickListener(v -> {
            // The menu closes first, then the listener gets the ids and text stored by the last
            // bind; with no listener set, the tap only closes the menu.
            dismiss();
            if (onDeleteCommentListener != null) {
                onDeleteCommentListener.onDeleteComment(v, userId, commentId, text);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void bind(String text, String author, boolean isSelf, String userId, String commentId, boolean isAdmin) {
        this.text = text;
        this.userId = userId;
        this.commentId = commentId;
        this.admin = isAdmin;
        textView.setText(author + "：" + text);
        // Own comments and any comment seen by an admin get the delete label, and all others get
        // report; for example, isSelf false with isAdmin false shows report.
        deleteView.setText(isSelf || isAdmin ? R.string.tiktok_comment_delete : R.string.tiktok_comment_report);
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setOnDeleteCommentListener(OnDeleteCommentListener listener) {
        onDeleteCommentListener = listener;
    }

    public interface OnDeleteCommentListener {
        void onDeleteComment(View view, String userId, String id, String text);
    }
}
