/*
 * Provider contract for showing a dialog from a context, with an optional click callback.
 */
package com.welvodor.inohome.service

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

interface LibDialogService: IProvider {
     fun showDialog(context: Context, tag: CharSequence?, tag2: String, onClick: ((View) -> Unit)?)
}
