/*
 * Uses the PrivacyThemeDialog style; the tests read tv_privacy_tips, btn_enter and btn_exit from
 * its dialog_privacy layout.
 */
package com.dorletec.wyw;

import android.app.Dialog;
import android.content.Context;

/**
 * 隐私协议弹窗。布局在构造时设置，SplashActivity 在 show() 之前查找其中的控件。
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_privacy);
        // 只能通过“同意”或“退出”关闭
        setCancelable(false);
    }
}
