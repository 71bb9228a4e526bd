// Stand-in for the StartApp ad service: takes the audience the app describes; no ads use it here.
package com.startapp.android.publish;

public class SDKAdPreferences {

	public enum Gender { MALE, FEMALE }

	/**
	 * Stores nothing in this stub, unlike the SDK.
	 */
	public SDKAdPreferences setAge(int age) {
		return this;
	}

	public SDKAdPreferences setGender(Gender gender) {
		return this;
	}
}
