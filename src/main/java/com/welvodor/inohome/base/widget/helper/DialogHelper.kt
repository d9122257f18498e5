/*
 * Builds ready-made dialogs for common prompts: progress, confirm or cancel, single button, text
 * input and titled message. Most factories create a ProgressDialog or TwoButtonDialog, add a
 * layout through addContent, and fill its title TextView in the callback. They then attach button
 * listeners that dismiss the dialog and run the caller's callback. The factories return the dialog
 * without calling show on it, and the object keeps no state between calls.
 */
package com.welvodor.inohome.base.widget.helper

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.res3.LayoutIds
import app.res3.ViewIds
import dialog.MessageDialog
import dialog.ProgressDialog
import dialog.TwoButtonDialog

object DialogHelper {

  fun createDownloadingDialog(
    context: Context, title: CharSequence?,
    cancelBlock: ((View) -> Unit)?
  ): ProgressDialog {
    val progressDialog = ProgressDialog(context)
    // The lambda receives the view of the added layout, and the title TextView is looked up in it;
    // a null title leaves that TextView empty.
    progressDialog.addContent(LayoutIds.base_dialog_downloading) {
      val textView: TextView = it.findViewById(ViewIds.base_title)
      textView.text = title
    }
    // The dialog is dismissed before cancelBlock runs, so a null cancelBlock still closes the
    // dialog.
    progressDialog.setCancelClickListener { v, dialog ->
      dialog.dismiss()
      cancelBlock?.invoke(v)
    }
    return progressDialog
  }

  fun create2BtnDialog(
    context: Context, title: CharSequence?,
    ensureBlock: (dialog: Dialog) -> Unit
  ): TwoButtonDialog {
    val twoButtonDialog = TwoButtonDialog(context)
    twoButtonDialog.addContent(LayoutIds.base_dialog_title) {
      val textView = it.findViewById<TextView>(ViewIds.base_title)
      textView.text = title
    }
    twoButtonDialog.setLeftClickListener { v, dialog ->
      dialog.dismiss()
    }
    // This confirm button does not dismiss; ensureBlock receives the dialog so it can decide when
    // to close it.
    twoButtonDialog.setRightClickListener { v, dialog ->
      ensureBlock(dialog)
    }
    return twoButtonDialog
  }

  fun createSingleButtonDialog(
    context: Context, title: CharSequence?,
    btnText: String,
    ensureBlock: ((View) -> Unit)?
  ): TwoButtonDialog {
    val twoButtonDialog = TwoButtonDialog(context)
    twoButtonDialog.addContent(LayoutIds.base_dialog_title) {
      val textView = it.findViewById<TextView>(ViewIds.base_title)
      textView.text = title
    }
    // Only the right listener is set, and it is the button that showSingleButton labels with
    // btnText.
    twoButtonDialog.setRightClickListener { v, dialog ->
      dialog.dismiss()
      ensureBlock?.invoke(v)
    }
    twoButtonDialog.showSingleButton(btnText)
    return twoButtonDialog
  }

  fun create2ButtonDialog(
    context: Context, title: CharSequence?,
    ensureBlock: (View) -> Unit
  ): TwoButtonDialog {
    val twoButtonDialog = TwoButtonDialog(context)
    twoButtonDialog.addContent(LayoutIds.base_dialog_title) {
      val textView = it.findViewById<TextView>(ViewIds.base_title)
      textView.text = title
    }
    twoButtonDialog.setLeftClickListener { v, dialog ->
      dialog.dismiss()
    }
    twoButtonDialog.setRightClickListener { v, dialog ->
      dialog.dismiss()
      ensureBlock(v)
    }
    return twoButtonDialog
  }

  /**
   * 创建dialog，点击取消后执行
   * */
  fun create2ButtonCancelDialog(
    context: Context, title: CharSequence?,
    cancelBlock: (View) -> Unit
  ): TwoButtonDialog {
    val twoButtonDialog = TwoButtonDialog(context)
    twoButtonDialog.addContent(LayoutIds.base_dialog_title) {
      val textView = it.findViewById<TextView>(ViewIds.base_title)
      textView.text = title
    }
    // The roles are reversed from create2ButtonDialog: the left button runs the callback and the
    // right button only closes.
    twoButtonDialog.setLeftClickListener { v, dialog ->
      dialog.dismiss()
      cancelBlock(v)
    }
    twoButtonDialog.setRightClickListener { v, dialog ->
      dialog.dismiss()
    }
    return twoButtonDialog
  }

  fun createEdit2ButtonDialog(
    context: Context, title: CharSequence?, hint: String?,
    ensureBlock: (View, String) -> Boolean
  ): Dialog {
    val twoButtonDialog = TwoButtonDialog(context)
    twoButtonDialog.addContent(LayoutIds.base_edit_dialog_title) {
      val textView = it.findViewById<TextView>(ViewIds.base_title)
      val edit = it.findViewById<EditText>(ViewIds.base_input)
      edit.hint = hint
      textView.text = title
    }
    twoButtonDialog.setLeftClickListener { v, dialog ->
      dialog.dismiss()
    }
    twoButtonDialog.setRightClickListener { v, dialog ->
      val edit = twoButtonDialog.getTitleLayout().findViewById<EditText>(ViewIds.base_input)
      // The dialog closes only when ensureBlock returns true; returning false for blank input, for
      // example, keeps it open with the text intact.
      if (ensureBlock(v, edit.text.toString())) {
        dialog.dismiss()
      }
    }
    return twoButtonDialog
  }

  /**
   * 创建dialog，点击确认后执行
   * */
  fun create2ButtonTitleDialog(
    context: Context, title: CharSequence?, content: CharSequence?, leftText: String?,
    rightText: String?, ensureBlock: (View) -> Unit
  ): Dialog {
    // MessageDialog is filled through its own setters for title, content and button texts, not
    // through an added layout.
    val twoButtonDialog = MessageDialog(context)
    twoButtonDialog.setTitleText(title)
    twoButtonDialog.setContent(content)
    twoButtonDialog.setButtonTexts(leftText, rightText)
    twoButtonDialog.setLeftClickListener { v, dialog ->
      dialog.dismiss()
    }
    twoButtonDialog.setRightClickListener { v, dialog ->
      dialog.dismiss()
      ensureBlock(v)
    }
    return twoButtonDialog
  }
}
