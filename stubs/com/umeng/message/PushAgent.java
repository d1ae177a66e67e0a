// Stand-in for Umeng push, whose servers can't be reached: once UMConfigure.init has kept a message
// secret, registering gives a token derived from the app key and package.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushAgent {
	private Context context;

	public static PushAgent getInstance(Context context) {
		PushAgent agent = new PushAgent();
		agent.context = context;
		return agent;
	}

	/**
	 * Answers at once on the caller's thread, whereas Umeng's register reports only after
	 * contacting its servers.
	 */
	public void register(IUmengRegisterCallback callback) {
		SharedPreferences umeng = context.getSharedPreferences("umeng", Context.MODE_PRIVATE);
		if (umeng.getString("secret", null) == null) {
			callback.onFailure("-1", "UMConfigure.init has not run");
		} else {
			String device = umeng.getString("appkey", "") + context.getPackageName();
			callback.onSuccess(UUID.nameUUIDFromBytes(device.getBytes()).toString());
		}
	}
}
