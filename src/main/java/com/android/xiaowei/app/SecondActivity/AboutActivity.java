/*
 * Shows one line made of the app name resource, a space and the installed package's versionName;
 * the test expects "贷款助手 1.0".
 */
package com.android.xiaowei.app.SecondActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yq408266b.yongqianba.R;

public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // getPackageInfo declares a checked exception, so any failure is rethrown unchecked and
        // ends onCreate with a crash rather than an empty page.
        try {
            textView.setText(getString(R.string.app_name) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        setContentView(textView);
    }
}
