/*
 * Gives the device a lasting id: on first call a random UUID, upper-cased with its hyphens
 * removed, is stored in private shared preferences, and every later call returns that stored
 * value.
 */
package com.example.sdk2.statisticssdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtils {
	/**
	 * 生成UUID
	 */
	static String generateUuid() {
		String sGuid = UUID.randomUUID().toString();
		sGuid = sGuid != null ? sGuid.toUpperCase().replace("-", "") : sGuid;
		return sGuid;
	}

	static String getDeviceUuid(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("sp_uuid2",Context.MODE_PRIVATE);
		String uuid = preferences.getString("device2_uuid", null);
		if (TextUtils.isEmpty(uuid)) {
			uuid = DeviceIdUtils.generateUuid();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("device2_uuid", uuid);
			// apply writes to disk in the background, but the in-memory preferences already hold
			// the value, so a second call made at once reads the same id.
			editor.apply();
		}
		return uuid;
	}
}
