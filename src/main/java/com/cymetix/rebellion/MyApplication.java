/*
 * Sets up analytics, crash reporting, ads and push notifications when the app process starts. Full
 * analytics, social-login and push setup waits for a consent flag stored in the private "data"
 * preferences file. onCreate runs that setup at once if the flag is already stored; otherwise a
 * later SetUserAgree call stores the flag and runs it. Crash reporting and the ad SDK start in
 * onCreate whether or not consent was given. The channel is read from manifest meta-data through
 * getMetaString.
 */
package com.cymetix.rebellion;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.UMU3DCommonSDK;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends Application {
	public void Test() {
		System.out.println("hello");
	}
	@Override
    public void onCreate() {
        super.onCreate();
        // preInit only prepares the SDK; the full setup happens in UMRealInit, here once the user
        // has agreed, else from SetUserAgree.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", getMetaString("UMENG_CHANNEL"));

        // The "data" file and "useragree" key must match GetUserAgree and
        // SetUserAgree.
        SharedPreferences userdata = getSharedPreferences("data", MODE_PRIVATE);
        if (userdata.getBoolean("useragree", false))
			UMRealInit();
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		
		TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName("无序之路")
                        .titleBarTheme(1) //落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4,3) //允许直接下载的网络状态集合
                        .supportMultiProcess(true) //是否支持多进程
                        .build());
    }

    public boolean GetUserAgree()
	{
		SharedPreferences userdata = getSharedPreferences("data", MODE_PRIVATE);
		// A missing key reads as false, so a fresh install counts as not agreed.
		boolean binit = userdata.getBoolean("useragree", false);
		return binit;
	}

	public void SetUserAgree()
	{
		SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("useragree",true);
		// commit writes synchronously, so the flag is on disk before UMRealInit starts.
		editor.commit();
		UMRealInit();
	}

	/**
	 * Uses the same app key and channel that preInit received in onCreate, then registers the
	 * social platform keys and starts push registration last.
	 */
	public void UMRealInit(){
		UMU3DCommonSDK.init(this, "YOUR_UMENG_APPKEY", getMetaString("UMENG_CHANNEL"),
				UMConfigure.DEVICE_TYPE_PHONE,  "YOUR_UMENG_MESSAGE_SECRET");
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
		UMConfigure.setLogEnabled(true);
		initUpush();
	}

	void initUpush()
	{
		PushAgent mPushAgent = PushAgent.getInstance(this);
		// Registration completes asynchronously; the callbacks only print the device token or the
		// failure details.
		mPushAgent.register(new IUmengRegisterCallback() {

			@Override
			public void onSuccess(String deviceToken) {
				System.out.println("注册推送服务成功,deviceToken:"+deviceToken);
			}

			@Override
			public void onFailure(String s, String s1) {
				System.out.println("注册推送服务失败,deviceToken:"+s+","+s1);
			}
		});
	}

    public String getMetaString(String keyStr){
        // The empty string is returned only when the package lookup throws; a missing meta-data
        // key makes getString return null instead.
        String channel="";
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString(keyStr);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
		System.out.println("getMetaString channel:"+channel);
        return channel;
    }

}
