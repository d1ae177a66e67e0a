// Stand-in for Umeng's share SDK (QQ and WeChat sign-in), not served.
package com.umeng.socialize;

public class PlatformConfig {
	public static void setQQZone(String appId, String appKey) {
	}

	public static void setWeixin(String appId, String appSecret) {
	}
}
