/*
 * Handles the agree button of the consent dialog: it closes the dialog first, then calls the
 * dialog's listener onAgree only when a listener is set.
 */
package com.zenvivel.privacy;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ConsentDialog                   dialog;

    ConfirmClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        if (dialog.listener != null) {
            dialog.listener.onAgree();
        }
    }
}
