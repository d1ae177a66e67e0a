// Stand-in for the Pangle ad SDK, not served: shows no ads, says which app id it got.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
	public static void init(Context context, TTAdConfig config) {
		System.out.println("TTAdSdk init: " + config.appId);
	}
}
