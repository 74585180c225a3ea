/*
 * Shows a fixed "application submitted" text as its whole content and reads nothing from the
 * intent that started it.
 */
package com.android.xiaowei.app.SecondActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ApplyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("申请已提交");
        setContentView(textView);
    }
}
