/*
 * Startup screen that asks for privacy consent, fetches a remote configuration and stores it in
 * preferences, then either shows a splash ad or opens MainActivity. onCreate either shows the
 * consent dialog or starts the loadinfo worker thread right away; the dialog's accept button
 * starts the same thread. The worker posts 200, 404 or 405 to mHandler, and each of these ends in
 * message 0. Message 0 decides between loadSplashAd and a delayed 555, which opens MainActivity
 * and finishes this screen. The ad-close callback and the lifecycle methods share
 * canJumpImmediately, so a user who leaves through an ad click still reaches MainActivity on
 * return.
 */
package com.dorletec.wyw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends Activity{
    /**
     * Static because the static nested SplashDownloadListener also logs with it.
     */
    private static final String TAG = "SplashActivity";
    //开屏广告加载超时时间(ms)
    private static final int AD_TIME_OUT = 5000;
    private boolean mForceGoMain;

    TextView txt_version;
    /**
     * Stays empty until onCreate or the consent button sets it from Utils.getAppVersion; loadinfo
     * appends it to the request query.
     */
    String version = "";
    /**
     * Written on the worker thread and read by mHandler after the worker posts its message; it
     * keeps "" if the request throws.
     */
    String jsoninfo="";
    /**
     * Starts as "1", so ads are considered on when the fetch fails (404) or returns "[]" (405);
     * only case 200 overwrites it, from the stored issplash value.
     */
    String isTOUTIAOAD = "1";
    /**
     * "0" means consent has not been stored yet, which makes onCreate show the privacy dialog.
     */
    String ischecked="0";

    /**
     * The rendered ad view is attached to this container in onSplashRenderSuccess.
     */
    FrameLayout splash_container;
    ImageView splash_holder;

    /**
     * 穿山甲SDK 封装类
     */
    private TTAdNative mTTAdNative;
    /**
     * 穿山甲开屏广告
     */
    private CSJSplashAd mSplashAd;//开屏广告

    /**
     * Runs on a worker thread. version must be set before it starts because it is sent as the
     * version parameter.
     */
    Runnable loadinfo = new Runnable() {
        @Override
        public void run() {
            try {
                String api = "https://wyw-api.example/nfc/wyw/getwywinfo.php?version=" + version;
                System.out.println("api=" + api);
                // If doGet throws, jsoninfo keeps its previous value, which is "" on the first run
                // and leads to message 404.
                jsoninfo= HttpUtils.doGet(api);

            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("jsoninfo==" + jsoninfo);
            // Maps the response to a code: empty gives 404, the literal "[]" gives 405, and
            // anything else gives 200, even text that is not JSON, because case 200 catches the
            // parse error.
            if (!TextUtils.isEmpty(jsoninfo)) {
                if (jsoninfo.equals("[]")) {
                    mHandler.sendEmptyMessage(405);
                } else {
                    mHandler.sendEmptyMessage(200);
                }
            } else {
                mHandler.sendEmptyMessage(404);
            }
        }
    };

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, the main thread, so messages sent from the loadinfo thread are handled here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    //把服务器下发的配置保存到本地
                    try {
                        // Only the first array element is read. A missing key is stored as ""
                        // through optString, and a missing servercount as 0 through optInt. If
                        // parsing fails partway, the keys saved before the failure stay stored.
                        JSONArray jsonArray = new JSONArray(jsoninfo);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        String title = jsonObject.optString("title");
                        PreUtils.putString(SplashActivity.this, "title", title);
                        String content = jsonObject.optString("content");
                        PreUtils.putString(SplashActivity.this, "content", content);
                        String downurl = jsonObject.optString("downurl");
                        PreUtils.putString(SplashActivity.this, "downurl", downurl);
                        String isup = jsonObject.optString("isup");
                        PreUtils.putString(SplashActivity.this, "isup", isup);
                        String rectitle = jsonObject.optString("rectitle");
                        PreUtils.putString(SplashActivity.this, "rectitle", rectitle);
                        String recontent = jsonObject.optString("recontent");
                        PreUtils.putString(SplashActivity.this, "recontent", recontent);
                        String redownurl = jsonObject.optString("redownurl");
                        PreUtils.putString(SplashActivity.this, "redownurl", redownurl);
                        String reisup = jsonObject.optString("reisup");
                        PreUtils.putString(SplashActivity.this, "reisup", reisup);
                        String issplash = jsonObject.optString("issplash");//开屏广告开关
                        PreUtils.putString(SplashActivity.this, "issplash", issplash);
                        String gonggaotitle = jsonObject.optString("gonggaotitle");
                        PreUtils.putString(SplashActivity.this, "gonggaotitle", gonggaotitle);
                        String gonggao = jsonObject.optString("gonggao");
                        PreUtils.putString(SplashActivity.this, "gonggao", gonggao);
                        String isgonggao = jsonObject.optString("isgonggao");
                        PreUtils.putString(SplashActivity.this, "isgonggao", isgonggao);
                        String qqgroup = jsonObject.optString("qqgroup");
                        PreUtils.putString(SplashActivity.this, "qqgroup", qqgroup);
                        String authorization = jsonObject.optString("authorization");
                        PreUtils.putString(SplashActivity.this, "authorization", authorization);
                        String taokouling = jsonObject.optString("taokouling");
                        PreUtils.putString(SplashActivity.this, "taokouling", taokouling);
                        String iskouling = jsonObject.optString("iskouling");
                        PreUtils.putString(SplashActivity.this, "iskouling", iskouling);
                        String repkg = jsonObject.optString("repkg");
                        PreUtils.putString(SplashActivity.this, "repkg", repkg);
                        String isbanner = jsonObject.optString("isbanner");
                        PreUtils.putString(SplashActivity.this, "isbanner", isbanner);
                        String ishotpot = jsonObject.optString("ishotpot");
                        PreUtils.putString(SplashActivity.this, "ishotpot", ishotpot);
                        String ispinjia = jsonObject.optString("ispinjia");
                        PreUtils.putString(SplashActivity.this, "ispinjia", ispinjia);
                        String isrewardad = jsonObject.optString("isrewardad");
                        PreUtils.putString(SplashActivity.this, "isrewardad", isrewardad);
                        String money = jsonObject.optString("money");
                        PreUtils.putString(SplashActivity.this, "money", money);
                        String moneyforever = jsonObject.optString("moneyforever");
                        PreUtils.putString(SplashActivity.this, "moneyforever", moneyforever);
                        String wx = jsonObject.optString("wx");
                        PreUtils.putString(SplashActivity.this, "wx", wx);
                        String money1 = jsonObject.optString("money1");
                        PreUtils.putString(SplashActivity.this, "money1", money1);
                        String money12 = jsonObject.optString("money12");
                        PreUtils.putString(SplashActivity.this, "money12", money12);
                        String money99 = jsonObject.optString("money99");
                        PreUtils.putString(SplashActivity.this, "money99", money99);
                        String islunbo = jsonObject.optString("islunbo");
                        PreUtils.putString(SplashActivity.this, "islunbo", islunbo);
                        String lunboapks = jsonObject.optString("lunboapks");
                        PreUtils.putString(SplashActivity.this, "lunboapks", lunboapks);
                        String contactus = jsonObject.optString("contactus");
                        PreUtils.putString(SplashActivity.this, "contactus", contactus);
                        String ishwkaipin = jsonObject.optString("ishwkaipin");
                        PreUtils.putString(SplashActivity.this, "ishwkaipin", ishwkaipin);
                        String hwchannel = jsonObject.optString("hwchannel");
                        PreUtils.putString(SplashActivity.this, "hwchannel", hwchannel);
                        // A stored 0 makes the later check i > servercount always true, so the
                        // brand-gated ad loads on every launch.
                        int servercount = jsonObject.optInt("servercount");
                        PreUtils.putInt(SplashActivity.this, "servercount", servercount);

                    } catch (Exception e) {
                        System.out.println("error==" + e.toString());
                    }
                    // Reads the switch back from preferences, so a value saved on an earlier
                    // launch applies even when this parse failed before reaching issplash. The
                    // default is "1" when the switch was never stored.
                    isTOUTIAOAD = PreUtils.getString(SplashActivity.this, "issplash", "1");
                    mHandler.sendEmptyMessage(0);
                    break;
                // A failed fetch leaves isTOUTIAOAD unchanged and goes on to the same decision as
                // a successful one.
                case 404:
                    mHandler.sendEmptyMessage(0);
                    break;
                case 405:
                    mHandler.sendEmptyMessage(0);
                    break;

                // Every non-ad path exits through this code after a 1000 ms delay; the ad path
                // exits through jumpWhenCanClick instead.
                case 555: {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
                // An ad is attempted only when the switch is "1" and AppMarketUtils.isNotExpired
                // returns false for the stored expire value; every other case waits one second and
                // opens MainActivity.
                case 0:
                    if (isTOUTIAOAD.equals("1")) {
                        String expire = PreUtils.getString(SplashActivity.this, "expire", "");
                        boolean s = AppMarketUtils.isNotExpired(expire);
                        if (!s) {
                            String brand = Build.BRAND;
                            System.out.println("brand==" + brand);
                            String manufacture = Build.MANUFACTURER;
                            System.out.println("manufacture==" + manufacture);
                            // Case-insensitive substring match on the brand. Only these four
                            // brands go through the extra ishwkaipin switch and the launch
                            // counter.
                            if (brand.toLowerCase().contains("huawei") || brand.toLowerCase().contains("honor") ||
                                    brand.toLowerCase().contains("oppo") || brand.toLowerCase().contains("vivo")) {
                                System.out.println("brand=" + brand);
                                String ishwkaipin = PreUtils.getString(SplashActivity.this, "ishwkaipin", "1");
                                if (ishwkaipin.equals("1")) {
                                    int servercount = PreUtils.getInt(SplashActivity.this, "servercount", 1);
                                    System.out.println("servercount=" + servercount);
                                    // Counts launches that reach this branch. Example: with the
                                    // default stored adcount of 1 and servercount 3, launches give
                                    // i = 2 and 3 with no ad, and i = 4 loads one. This class
                                    // never resets the counter, so later launches keep loading
                                    // ads.
                                    int adcount = PreUtils.getInt(SplashActivity.this, "adcount", 1);
                                    int i = adcount + 1;
                                    System.out.println("adcount=" + i);
                                    PreUtils.putInt(SplashActivity.this, "adcount", i);
                                    if (i > servercount) {
                                        loadSplashAd();
                                    } else {
                                        mHandler.sendEmptyMessageDelayed(555, 1000);
                                    }
                                } else {
                                    mHandler.sendEmptyMessageDelayed(555, 1000);
                                }
                            } else {
                                // Other brands skip the ishwkaipin switch and the counter and
                                // request the ad directly.
                                loadSplashAd();
                            }
                        } else {
                            mHandler.sendEmptyMessageDelayed(555, 1000);
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(555, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * 控制开屏页是否可以直接跳转到MainActivity：点击广告打开新页面后再返回时，保证仍会进入MainActivity
     */
    public boolean canJumpImmediately = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题栏
        setContentView(R.layout.splash);//设置开屏view
        // A non-root instance started by a launcher MAIN intent means the app's task already
        // exists, so this copy finishes instead of stacking a second splash screen on top.
        if (!this.isTaskRoot()) { //判断该Activity是不是任务空间的源Activity,“非”也就是说是被系统重新实例化出来
            Intent intent = getIntent();//获取启动Intent
            if (intent!=null){
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();//finish()结束当前的activity
                    return;
                }
            }
        }
        //初始化view控件
        splash_container = findViewById(R.id.splash_container);
        splash_holder = findViewById(R.id.splash_holder);
        txt_version = findViewById(R.id.txt_version);
        // The config fetch, and therefore any ad, starts only after consent is stored; the first
        // run waits for the dialog's accept button.
        ischecked = PreUtils.getString(SplashActivity.this,"ischecked","0");
        if(ischecked.equals("0")){
            showPrivacy();
        }else{
            // version must be set before the thread starts, because loadinfo reads it when it
            // builds the request.
            version = Utils.getAppVersion(this);
            txt_version.setText("V" + version + " 备案号:湘ICP备00000000号-0");
            new Thread(loadinfo).start();//线程加载信息
        }
    }

    /**
     * Initialises and starts the ad SDK on each call, then requests a splash ad sized to the
     * screen width and to the height minus 100 px, with AD_TIME_OUT (5000 ms) passed as the load
     * timeout. Load or render failure falls back to message 555 after one second. A rendered ad
     * replaces the placeholder, and its close callback leads to MainActivity.
     */
    private void loadSplashAd() {
        //初始化sdk
        TTAdManagerHolder.init(this);
        TTAdManagerHolder.start(this);

        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(SplashActivity.this), UIUtils.getScreenHeightInPx(SplashActivity.this) - 100)
                .build();
        //请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                System.out.println("error=" + csjAdError.getMsg());
                mHandler.sendEmptyMessageDelayed(555, 1000);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The reference is kept so the download and state listeners can be attached after
                // the ad is shown.
                mSplashAd = csjSplashAd;
                mSplashAd.showSplashView(splash_container);
                splash_holder.setVisibility(View.GONE);//隐藏占位图

                //下载类广告设置下载监听
                if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }

                //添加开屏广告状态监听
                mSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // Closing goes through jumpWhenCanClick instead of starting MainActivity
                        // directly, so the jump waits for onResume when an ad click has put
                        // another page in front.
                        jumpWhenCanClick();
                    }

                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                mHandler.sendEmptyMessageDelayed(555, 1000);
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void jumpWhenCanClick() {
        // Two-step jump: if the flag is already true, open MainActivity and finish; otherwise set
        // it so the next call jumps. Example: the user clicks the ad, onPause clears the flag, the
        // close callback only sets it to true, and onResume on return sees true and jumps.
        Log.d("BeiZisDemo", "jumpWhenCanClick canJumpImmediately== " + canJumpImmediately);
        if (canJumpImmediately) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            canJumpImmediately = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("BeiZisDemo", "onResume canJumpImmediately== " + canJumpImmediately);
        // On the first resume the flag is still false, so no jump happens; it is then set to true
        // so that an ad closing while this screen is visible jumps at once.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("BeiZisDemo", "onPause canJumpImmediately== " + canJumpImmediately);
        // Cleared whenever another page covers this one, so an ad close during that time only arms
        // the jump for the next onResume.
        canJumpImmediately = false;
    }


    @Override
    protected void onStop() {
        super.onStop();
        canJumpImmediately = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages such as a delayed 555, so a destroyed activity does not start
        // MainActivity or run the ad decision afterwards.
        if (mHandler != null) {
            //清除所有消息
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the consent dialog and makes two phrases of the tips text into links. The tips string
     * must contain both key strings, because every span range comes from their indexOf positions.
     * Exit closes the screen without storing anything, and accept stores consent and starts the
     * config fetch.
     */
    private void showPrivacy() {

        PrivacyDialog privacyDialog = new PrivacyDialog(SplashActivity.this);
        TextView tv_privacy_tips = privacyDialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = privacyDialog.findViewById(R.id.btn_exit);
        TextView btn_enter = privacyDialog.findViewById(R.id.btn_enter);
        privacyDialog.show();

        String tips = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);

        int index1 = tips.indexOf(key1);
        int index2 = tips.indexOf(key2);
        SpannableString spannableString = new SpannableString(tips);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_green)),index1,index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_green)),index2,index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true flag makes 18 a dip size, not pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The first key phrase opens TermsActivity and the second opens PrivacyPolicyActivity; the
        // dialog stays open behind them.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, TermsActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default underline so the link shows only through the colour and size
                // spans.
                ds.setUnderlineText(false);
            }
        }, index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the background flash that LinkMovementMethod draws on a
        // tapped link.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        // ClickableSpan receives taps only when the TextView uses a movement method such as
        // LinkMovementMethod.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannableString);

        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = privacyDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The dialog width is 80% of the display width, so a display 1080 px wide gives an 864 px
        // dialog.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        privacyDialog.getWindow().setAttributes(p); // 设置生效
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacyDialog.dismiss();
                // Consent is not stored on exit, so the dialog appears again on the next launch.
                finish();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacyDialog.dismiss();
                // Storing "1" makes later launches take onCreate's else branch and skip this
                // dialog. The following steps repeat that branch, apart from the version label
                // text.
                PreUtils.putString(SplashActivity.this, "ischecked", "1");
                version = Utils.getAppVersion(SplashActivity.this);
                txt_version.setText("V" + version);
                new Thread(loadinfo).start();
            }
        });
    }

    /**
     * 下载监听
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        /**
         * Makes "downloading" log once per listener instance, although onDownloadActive fires on
         * every progress update.
         */
        private boolean hasShow = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");

        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");

        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");

        }
    }


}
