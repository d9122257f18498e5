// Replacement for the RichText text utils (com.shuyu.textutillib): told when a mentioned user is tapped.
package com.shuyu.textutillib.listener;

import android.view.View;

import com.shuyu.textutillib.model.AtUserModel;

public interface AtUserClickListener {
    void onAtUserClick(View view, AtUserModel atUserModel);
}
