/*
 * Callback that receives the dialog that was dismissed, as a DialogInterface.
 */
package com.welmenia.media.update.callback;

import android.content.DialogInterface;

public interface DialogDismissListener {

    void dialogDismiss(DialogInterface dialog);

}
