// Stand-in for the StartApp ad service: a plain local class with only the members the app calls.
// It fetches and shows no ads.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.model.AdPreferences;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/**
	 * Empty here, unlike the SDK, which shows a splash ad.
	 */
	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public static void showSlider(Activity activity) {
	}

	public void loadAd(AdPreferences adPreferences) {
	}

	public void onResume() {
	}

	public void onBackPressed() {
	}
}
