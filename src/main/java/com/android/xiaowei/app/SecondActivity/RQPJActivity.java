/*
 * Same guide page as NewManActivity, but shows guide_fraud by replacing guideText at construction.
 */
package com.android.xiaowei.app.SecondActivity;

import com.yq408266b.yongqianba.R;

public class RQPJActivity extends NewManActivity {
    public RQPJActivity() {
        guideText = R.string.guide_fraud;
    }
}
