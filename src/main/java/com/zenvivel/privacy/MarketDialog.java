/*
 * All four events go to the one listener passed in, which must not be null because each click
 * calls it directly. A button reports its own event and then dismisses, and the dismissal reports
 * onDismiss, so a confirm tap gives onConfirm followed by onDismiss.
 */
package com.zenvivel.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenvivel.procommon.R;

/**
 * Asks the user for feedback, with a "don't show again" box. Confirm and cancel close it; every
 * close reports onDismiss.
 */
public class MarketDialog extends Dialog {
    public MarketDialog(Context context, final Listener listener) {
        super(context);
        // This must run before setContentView, since Android refuses window features once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_market);
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dismiss();
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismiss();
            }
        });
        ((CheckBox) findViewById(R.id.dont_show_check)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box reports each change as it happens, not its state at close, so checking
                // and unchecking it gives true and then false.
                listener.onDontShowChanged(isChecked);
            }
        });
        // This also runs for closes made without the buttons, such as back, which report neither
        // onConfirm nor onCancel.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
    }

    public interface Listener {
        void onConfirm();

        void onCancel();

        void onDismiss();

        void onDontShowChanged(boolean isChecked);
    }
}
