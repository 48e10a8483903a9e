/*
 * AlertDialog with a title, a message and two buttons: the positive button calls onConfirm and the
 * negative one calls onCancel. Closing the dialog with back calls neither, and the callback must
 * not be null when a button is pressed.
 */
package com.dravano.jiejingditu.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog extends AlertDialog {
    public ConfirmDialog(Context context, String title, String content, String confirm, String cancel,
                         ConfirmCallback callback) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, confirm, (dialog, which) -> callback.onConfirm());
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> callback.onCancel());
    }

    public interface ConfirmCallback {
        void onCancel();

        void onConfirm();
    }
}
