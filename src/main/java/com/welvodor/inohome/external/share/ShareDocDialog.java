/*
 * A share dialog for documents. Its grid comes from ShareUtil's email list, and its email item
 * opens the system mail composer with a subject and a body that holds the entity's title and url.
 * Tapping an item that has no platform and no email flag does nothing and leaves the dialog open.
 */
package com.welvodor.inohome.external.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvodor.inohome.base.utils.ActivityNavigator;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;

import app.res.StringResources;

import java.util.ArrayList;

public class ShareDocDialog extends ShareDialog {

    public ShareDocDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList() {
        return ShareUtil.getInstance().getShareEmailDialogList();
    }

    @Override
    public void onOtherShareItemClick(@NonNull View v, @NonNull ShareDialogEntity dialogEntity) {
        if (dialogEntity.isEmailShare()) {
            // The body is the content text, the title, a newline, then the link label, a colon and
            // the url. The address is left empty.
            shareEmail("", ResourceUtils.getString(StringResources.common_text_file_sharing),
                    ResourceUtils.getString(StringResources.common_text_email_share_content) + shareEntity.getTitle() + "\n" +
                            ResourceUtils.getString(StringResources.common_text_file_link) + "：" + shareEntity.getUrl()
            );
            dismiss();
        }
    }


    /**
     * 系统分享邮件
     */
    public void shareEmail(String address, String subject, String test) {
        // Any failure, such as no app handling the mailto intent, is logged and not rethrown.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, address);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, test);
            // Launched from the top activity, not from the dialog's context.
            ActivityNavigator.getTopActivity().startActivity(intent);
        } catch (Throwable throwable) {
            LogUtils.l("shareEmail Throwable:", throwable);
        }
    }
}
