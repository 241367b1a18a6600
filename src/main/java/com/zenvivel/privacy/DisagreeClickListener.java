/*
 * Handles the disagree button of the consent dialog: it closes the dialog, reports a
 * disagree_click event through UMPostUtils, then opens a ConsentExitHelper built from the same
 * context and the dialog.
 */
package com.zenvivel.privacy;

import android.content.Context;
import android.view.View;

import com.zenvivel.umlibrary.UMPostUtils;

class DisagreeClickListener implements View.OnClickListener {
    final ConsentDialog                   dialog;
    final Context                         context;

    DisagreeClickListener(ConsentDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.close();

        UMPostUtils.INSTANCE.onEvent(context, "disagree_click");

        new ConsentExitHelper(context).show(dialog);
    }
}
