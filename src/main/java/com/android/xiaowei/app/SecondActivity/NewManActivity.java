/*
 * Shows a guide text resource under a title taken from the "title" intent extra; subclasses change
 * only which resource is shown.
 */
package com.android.xiaowei.app.SecondActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yq408266b.yongqianba.R;

public class NewManActivity extends Activity {
    /**
     * Subclasses overwrite this in their constructor, which runs before onCreate reads it. Any
     * change must therefore happen before the activity is created to have effect.
     */
    protected int guideText = R.string.guide_new_man;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        TextView textView = new TextView(this);
        textView.setText(guideText);
        setContentView(textView);
    }
}
