// Stand-in for Umeng's common SDK (its served build fails under Robolectric): logs nothing; keeps the
// app key and (init only) message secret in the app's preferences, for PushAgent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
	public static final int DEVICE_TYPE_PHONE = 1;

	public static void preInit(Context context, String appkey, String channel) {
		init(context, appkey, channel, DEVICE_TYPE_PHONE, null);
	}

	public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
		context.getSharedPreferences("umeng", Context.MODE_PRIVATE).edit().putString("appkey", appkey)
				.putString("secret", pushSecret).commit();
	}

	public static void setLogEnabled(boolean enabled) {
	}
}
