/*
 * Callback that receives the clicked view, the image list and the clicked index.
 */
package app.view.listener;

import android.view.View;

import java.util.ArrayList;

/**
 * Description:图片点击监听
 */
public interface OnImageClickListener {

    void onImageClick(View v, ArrayList<String> images, int position);
}
