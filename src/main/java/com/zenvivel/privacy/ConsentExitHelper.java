/*
 * Each call to show builds a new, non-cancellable prompt over the given ConsentDialog. "Again"
 * shows that same dialog once more, while "leave" reports onDisagree and finishes the host. The
 * context must be an Activity, because leaving casts it to one.
 */
package com.zenvivel.privacy;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zenvivel.procommon.R;

/**
 * The prompt after the consent is declined: show the consent dialog again, or leave the app.
 */
public class ConsentExitHelper {
    final Context                         context;

    public ConsentExitHelper(Context context) {
        this.context = context;
    }

    public void show(ConsentDialog dialog) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.consent_exit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.consent_exit_again, (prompt, which) -> dialog.show())
                .setNegativeButton(R.string.consent_exit_leave, (prompt, which) -> {
                    // A callback is set only through setCallback, so a dialog without one just
                    // closes the app.
                    if (dialog.listener != null) {
                        dialog.listener.onDisagree();
                    }
                    ((Activity) context).finish();
                })
                .show();
    }
}
