// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served here): only the confirm popup,
// shown as a plain AlertDialog whose buttons run the given listeners.
package com.lxj.xpopup

import android.content.Context
import androidx.appcompat.app.AlertDialog

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}

class XPopup {
    class Builder(private val context: Context) {
        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean
        ): ConfirmPopupView {
            // Builds a platform AlertDialog, unlike XPopup, which shows its own popup view.
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmBtnText ?: "确定") { _, _ -> confirmListener?.onConfirm() }
            if (!isHideCancel) {
                builder.setNegativeButton(cancelBtnText ?: "取消") { _, _ -> cancelListener?.onCancel() }
            }
            return ConfirmPopupView(builder.create())
        }
    }
}

class ConfirmPopupView(val dialog: AlertDialog) {
    fun show(): ConfirmPopupView = apply { dialog.show() }
}
