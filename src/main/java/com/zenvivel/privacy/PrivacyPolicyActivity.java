/*
 * Shows a privacy policy screen made of a title bar, a back button that finishes the activity, and
 * a WebView that loads a policy page chosen by the running app's package name. onCreate inflates
 * the layout, wires the views and sets the title, then restricts the WebView settings before
 * anything loads. It then maps the package name through one switch to a URL and loads it. The same
 * activity serves many apps, so only the package name at run time decides which page appears.
 */
package com.zenvivel.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvivel.procommon.R;

/**
 * Keeps no fields and does all its work once in onCreate. savedInstanceState is only passed to
 * super, so a recreated activity rebuilds the views and calls loadUrl again from scratch.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the back, WebView and title ids looked up below. findViewById
        // returns null for an id it cannot find, and the calls on that view would then throw
        // NullPointerException.
        setContentView(R.layout.activity_privacy);
        ImageView backButton = findViewById(R.id.ido_user_project_back);
        WebView privacy_webview = findViewById(R.id.privacy_webview);
        TextView title = findViewById(R.id.title);
        // The title is set in code from a string resource, replacing any text the layout gives the
        // view.
        title.setText(getString(R.string.activity_about_privacy_policy_title));
        // Back only finishes this activity and returns to the screen that started it. The
        // WebView's own page history is not consulted.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The settings are changed before loadUrl, so the first page already loads with them: no
        // saved form passwords, no file access and no JavaScript.
        WebSettings webSettings = privacy_webview.getSettings();
        // setSavePassword is deprecated in the Android WebSettings API.
        webSettings.setSavePassword(false);
        privacy_webview.getSettings().setAllowFileAccess(false);
        // With JavaScript off, a policy page that depends on scripts shows only its static HTML.
        privacy_webview.getSettings().setJavaScriptEnabled(false);
        // Each known app package has its own privacy policy page; unknown packages load nothing
        String url;
        // A String switch compares the whole package name for exact, case-sensitive equality. A
        // name with an added suffix, a missing segment or different letter case therefore falls to
        // default. Adding an app means adding one case here, and a repeated case label is a
        // compile error, so each package name can appear only once.
        switch (getPackageName()) {
            // Three more cases below load this same URL, so changing this page means editing each
            // of those cases too.
            case "com.orange.onekeylockscreen":
                url = "http://policy.example/隐私声明-9";
                break;
            case "com.iboxltt.flashlight":
                url = "http://policy.example/隐私声明-37";
                break;
            case "com.ibox.flashlight":
                url = "http://policy.example/隐私声明-2";
                break;
            case "com.readily.calculators":
                url = "http://policy.example/隐私声明-24";
                break;
            case "com.zenvivel.weather":
                url = "http://policy.example/隐私声明-23";
                break;
            case "com.syido.timer":
                url = "http://policy.example/隐私声明-79";
                break;
            case "com.zenvivel.nightcamera":
                url = "http://policy.example/隐私声明-3";
                break;
            case "com.chacha.qrcode":
                url = "http://policy.example/隐私声明-53";
                break;
            case "com.zenvivel.note":
                url = "http://policy.example/隐私声明-29";
                break;
            case "com.master.onelockscreen":
                url = "http://policy.example/隐私声明-59";
                break;
            case "com.ltt.compass":
                url = "http://policy.example/隐私声明-8";
                break;
            case "com.syido.maestro":
                url = "http://policy.example/隐私声明-44";
                break;
            case "com.zenvivel.clock":
                url = "http://policy.example/隐私声明-22";
                break;
            case "com.qiongyou.compass":
                url = "http://policy.example/隐私声明-45";
                break;
            // This case and the next load the same page as the first case.
            case "com.iodkols.onekeylockscreen":
                url = "http://policy.example/隐私声明-9";
                break;
            case "com.iboxltt.onekeylockscreen":
                url = "http://policy.example/隐私声明-9";
                break;
            case "com.syd.stepcount":
                url = "http://policy.example/隐私声明-57";
                break;
            case "com.bratalia.perpetual.calendar":
                url = "http://policy.example/隐私声明-42";
                break;
            case "com.second.stepcount":
                url = "http://policy.example/隐私声明-74";
                break;
            case "com.vallelia.compass":
                url = "http://policy.example/隐私声明-54";
                break;
            // Shares its URL with one later case that uses a different package prefix.
            case "com.fk.decibel":
                url = "http://policy.example/隐私声明-39";
                break;
            case "com.erciyuan.clock":
                url = "http://policy.example/隐私声明-40";
                break;
            case "com.ejnet.weathercamera":
                url = "http://policy.example/隐私声明-32";
                break;
            case "com.pocket.calculators":
                url = "http://policy.example/隐私声明-13";
                break;
            // Same page as the earlier decibel case. The two are separate labels, so a change to
            // one does not affect the other.
            case "com.syido.decibel":
                url = "http://policy.example/隐私声明-39";
                break;
            case "com.quna.compass":
                url = "http://policy.example/隐私声明-65";
                break;
            case "com.syido.express":
                url = "http://policy.example/隐私声明-75";
                break;
            case "com.syido.netradio":
                url = "http://policy.example/隐私声明-15";
                break;
            case "com.vallelia.projection":
                url = "http://policy.example/隐私声明-4";
                break;
            // The package name is matched exactly as written, including its doubled letter.
            case "com.welrerel.mathematicss":
                url = "http://policy.example/隐私声明-86";
                break;
            case "com.idotools.qrcode":
                url = "http://policy.example/隐私声明-19";
                break;
            case "com.vallelia.shadow":
                url = "http://policy.example/隐私声明-50";
                break;
            case "com.syido.idotask":
                url = "http://policy.example/隐私声明-76";
                break;
            case "com.vallelia.screen.record":
                url = "http://policy.example/隐私声明-5";
                break;
            // Matched separately from the shorter name above, because the switch compares whole
            // strings and not prefixes. This case maps to a different page.
            case "com.vallelia.screen.record.expert":
                url = "http://policy.example/隐私声明-62";
                break;
            case "com.bratalia.re.watermark":
                url = "http://policy.example/隐私声明-85";
                break;
            case "com.bratalia.idphoto":
                url = "http://policy.example/隐私声明-80";
                break;
            case "com.syid.measure":
                url = "http://policy.example/隐私声明-56";
                break;
            case "com.syour.rubbish":
                url = "http://policy.example/隐私声明-21";
                break;
            case "com.syido.answer.wiki":
                url = "http://policy.example/隐私声明-96";
                break;
            case "com.welrerel.picturebook":
                url = "http://policy.example/隐私声明-95";
                break;
            case "com.bratalia.onekeygif":
                url = "http://policy.example/隐私声明-43";
                break;
            case "com.syido.marquee":
                url = "http://policy.example/隐私声明-93";
                break;
            case "com.bratalia.puzzle":
                url = "http://policy.example/隐私声明-92";
                break;
            case "com.vallelia.eye.protection":
                url = "http://policy.example/隐私声明-89";
                break;
            case "com.parental.controler":
                url = "http://policy.example/隐私声明-16";
                break;
            // This case and the next load the same page.
            case "com.ibox.calculators.split":
                url = "http://policy.example/隐私声明-12";
                break;
            case "com.ibox.calculators":
                url = "http://policy.example/隐私声明-12";
                break;
            // Not every page follows the numbered pattern. This case and several further down use
            // their own path names, so a URL cannot be derived from a number alone.
            case "com.bratalia.longscreenshot":
                url = "http://policy.example/yinsi-gundongchangjieping";
                break;
            // Another case that loads the shared page of the first case.
            case "com.idofinger.lockscreen":
                url = "http://policy.example/隐私声明-9";
                break;
            case "com.syido.elementcalculators":
                url = "http://policy.example/隐私声明-64";
                break;
            case "com.almighty.calculators":
                url = "http://policy.example/隐私声明-60";
                break;
            case "com.syido.voicerecorder":
                url = "http://policy.example/隐私声明-48";
                break;
            case "com.qimeng.math":
                url = "http://policy.example/yinsishuxue";
                break;
            case "com.bookstory.renge":
                url = "http://policy.example/yinsirenge";
                break;
            case "com.study.hanzi":
                url = "http://policy.example/yinsi-study-hanzi";
                break;
            case "com.qimeng.naoli":
                url = "http://policy.example/yinsi-qimeng-naoli";
                break;
            case "com.syido.idoreplaceicon":
                url = "http://policy.example/yinsisyido-idoreplaceicon";
                break;
            // This name and the next contain upper-case letters, which must match getPackageName
            // exactly.
            case "com.vallelia.oneclick.screenshotHelper":
                url = "http://policy.example/隐私声明-47";
                break;
            case "com.vallelia.oneclick.screenCutImg":
                url = "http://policy.example/隐私声明-52";
                break;
            case "com.vallelia.ruler":
                url = "http://policy.example/隐私声明-41";
                break;
            case "com.one.click.ido.screenshot":
                url = "http://policy.example/隐私声明-20";
                break;
            case "com.diantai.youer":
                url = "http://policy.example/yinsidiantai-yourer";
                break;
            case "com.welrerel.picture":
                url = "http://policy.example/yinsi-kantushiwu";
                break;
            case "com.rongyao.clock":
                url = "http://policy.example/隐私声明-51";
                break;
            case "com.syido.rhythm":
                url = "http://policy.example/隐私声明-114";
                break;
            case "com.syido.fmod":
                url = "http://policy.example/隐私声明-25";
                break;
            case "com.syido.metaphysics":
                // This path has no numeric suffix, unlike its numbered neighbours.
                url = "http://policy.example/隐私声明";
                break;
            case "com.welrerel.babyw":
                url = "http://policy.example/隐私声明-122";
                break;
            case "com.welrerel.chengyu":
                url = "http://policy.example/隐私声明-121";
                break;
            case "com.syido.extractword":
                url = "http://policy.example/隐私声明-128";
                break;
            case "com.welrerel.shici":
                url = "http://policy.example/隐私声明-124";
                break;
            case "com.idotools.rings":
                url = "http://policy.example/隐私声明-18";
                break;
            case "com.welrerel.enword":
                url = "http://policy.example/yinsibbword";
                break;
            case "com.welrerel.enstory":
                url = "http://policy.example/yinsiyingwen";
                break;
            case "com.vallelia.barrage":
                url = "http://policy.example/隐私声明-6";
                break;
            case "com.idoconstellation":
                url = "http://policy.example/隐私声明-34";
                break;
            case "com.syido.changeicon":
                url = "http://policy.example/yinsi-tubiao";
                break;
            // Like the others, this URL string is passed to loadUrl as written, non-ASCII path
            // included.
            case "com.ac.pbook":
                url = "http://policy.example/儿童绘本故事机隐私声明";
                break;
            case "com.syido.weightpad":
                url = "http://policy.example/yinsi-tizhongdaka";
                break;
            case "com.oeiskd.easysoftkey":
                url = "http://policy.example/隐私声明-36";
                break;
            // The default branch is also needed to compile. url has no initializer, so Java
            // requires it to be assigned on every path before loadUrl reads it.
            default:
                url = "";
                break;
        }
        // Runs once per onCreate. A listed package gets its mapped page; any other package passes
        // the string assigned in default.
        privacy_webview.loadUrl(url);
    }
}
