/*
 * This screen uses the privacy layout shared with the feedback page, replaces its title with the
 * agreement title and loads a fixed agreement address into the WebView.
 */
package com.zenvivel.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvivel.procommon.R;

/**
 * The user agreement page in a WebView, with a back button.
 */
public class AgreementActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.agreement_title));
        // Back finishes only this screen, which returns to whatever opened it.
        findViewById(R.id.ido_user_project_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((WebView) findViewById(R.id.privacy_webview)).loadUrl("http://policy.example/yonghuxieyi");
    }
}
