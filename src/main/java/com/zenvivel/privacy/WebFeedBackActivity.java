package com.zenvivel.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvivel.procommon.R;

/**
 * The feedback page in a WebView, with a back button; the extra "isShowTitle" (default true)
 * shows or hides the title.
 */
public class WebFeedBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_privacy; the page address below ends with getPackageName().
        setContentView(R.layout.activity_privacy);
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.feedback_title));
        // Hides only the title text; the back button stays.
        title.setVisibility(getIntent().getBooleanExtra("isShowTitle", true) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ido_user_project_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((WebView) findViewById(R.id.privacy_webview)).loadUrl("http://feedback.example/" + getPackageName());
    }
}
