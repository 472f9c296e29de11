/*
 * Only inflates activity_main; the tests take its arrival in front as the sign that the splash has
 * finished.
 */
package com.dorletec.wyw;

import android.app.Activity;
import android.os.Bundle;

/**
 * 主页面：开屏页之后打开。
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
