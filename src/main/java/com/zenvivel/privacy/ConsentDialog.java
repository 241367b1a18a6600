package com.zenvivel.privacy;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.zenvivel.procommon.R;

/**
 * The first-launch privacy consent dialog. Agreeing closes it and tells the callback; declining
 * closes it and asks whether to read it again or leave the app.
 */
public class ConsentDialog extends AppCompatDialog {
    /**
     * Package-private so ConsentExitHelper can call onDisagree; null until setCallback.
     */
    Callback                              listener;

    public ConsentDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_consent);
        // Not cancelable: back and outside taps can't close it, so the user must agree or
        // disagree.
        setCancelable(false);
        findViewById(R.id.consent_agree).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.consent_disagree).setOnClickListener(new DisagreeClickListener(this, context));
    }

    public void setCallback(Callback callback) {
        listener = callback;
    }

    public void close() {
        dismiss();
    }

    public interface Callback {
        void onAgree();

        void onDisagree();
    }
}
