// Replacement for the RichText text utils (com.shuyu.textutillib): what a tapped link in a rich text does,
// which is to open it in the app that shows such links.
package com.shuyu.textutillib.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UrlSpanCallback {
    public void onUrlClick(View view, String url) {
        String target = url.contains("://") ? url : "http://" + url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        if (!(view.getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing opens links: the tap does nothing
        }
    }
}
