/*
 * Static screen showing activity_privacy_policy; ConsentTest reaches it through the second
 * tappable key in the privacy dialog's tips.
 */
package com.dorletec.wyw;

import android.app.Activity;
import android.os.Bundle;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
