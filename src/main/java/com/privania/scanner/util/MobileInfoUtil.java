package com.privania.scanner.util;

import android.provider.Settings;

import com.privania.scanner.base.SuperApplication;

import java.util.UUID;

public class MobileInfoUtil {

    /**
     * The device id, made once (the Android id, or a random one where there is none) and kept
     * under "device_id", where callers also read it.
     */
    public static String getDeviceId() {
        String deviceId = MainUtil.getInstance().getString("device_id");
        if (StringUtil.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(SuperApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // Without an Android id, a random UUID without its dashes: 32 hex characters.
            if (StringUtil.isEmpty(deviceId)) deviceId = UUID.randomUUID().toString().replace("-", "");
            // Stored, so even the random id stays the same on every later call.
            MainUtil.getInstance().putString("device_id", deviceId);
        }
        return deviceId;
    }
}
