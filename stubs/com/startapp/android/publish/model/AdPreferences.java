// Stand-in for the StartApp ad service: takes the location the app gives; no ads use it here.
package com.startapp.android.publish.model;

public class AdPreferences {

	/**
	 * Stores nothing in this stub, unlike the SDK.
	 */
	public void setLatitude(double latitude) {
	}

	public void setLongitude(double longitude) {
	}
}
