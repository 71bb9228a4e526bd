// Stand-in for the StartApp ad service: init only; nothing is sent anywhere.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	/**
	 * Empty here, unlike the SDK's initialization.
	 */
	public static void init(Context context, String developerId, String appId, SDKAdPreferences preferences) {
	}
}
