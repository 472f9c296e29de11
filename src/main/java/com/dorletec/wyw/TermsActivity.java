/*
 * Static screen showing activity_terms; ConsentTest opens it through the privacy dialog's first
 * key.
 */
package com.dorletec.wyw;

import android.app.Activity;
import android.os.Bundle;

/**
 * 用户协议
 */
public class TermsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
    }
}
