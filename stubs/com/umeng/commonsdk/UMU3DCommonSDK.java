// Stand-in for Umeng's Unity entry, not served: hands on to UMConfigure.init.
package com.umeng.commonsdk;

import android.content.Context;

public class UMU3DCommonSDK {
	public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
		UMConfigure.init(context, appkey, channel, deviceType, pushSecret);
	}
}
