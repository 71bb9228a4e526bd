/*
 * Robolectric tests press MainActivity's start/stop button and run Timer_Service under a faked
 * network, then check the button text, the recorded service starts and stops, toasts and
 * notification 999. Before each test, setUp clears the static boost_on and sets WiFi as the active
 * network, then builds a fresh activity. Tests that need a timer tick poll with short sleeps,
 * because the service's Timer runs on its own thread.
 */
package com.jaltato.internetbooster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	Context app = RuntimeEnvironment.getApplication();
	NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	ActivityController<MainActivity> controller;
	MainActivity activity;
	Button button;

	/**
	 * Null clears the active network; any other value installs a connected NetworkInfo of that
	 * type.
	 */
	void network(Integer type) {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
						NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	@Before
	public void setUp() {
		// The field is static, so without this reset a boost from one test would carry into the
		// next.
		MainActivity.boost_on = false;
		network(ConnectivityManager.TYPE_WIFI);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		button = activity.findViewById(R.id.click);
	}

	/**
	 * Inflates the notification's RemoteViews and returns the resource id its image was created
	 * from, so it can be compared with R.drawable ids.
	 */
	int frame(Notification n) {
		ImageView image = n.contentView.apply(app, null).findViewById(R.id.imagenotileft);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startBoost() {
		button.performClick();
		assertEquals("Stop", button.getText().toString());
		assertEquals(Timer_Service.class.getName(),
				shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void stopBoost() {
		button.performClick();
		// The click only records a start request, so the service is built here to run its onCreate
		// and, later, onDestroy.
		ServiceController<Timer_Service> service = Robolectric.buildService(Timer_Service.class).create();
		button.performClick();
		assertEquals("Start", button.getText().toString());
		assertNotNull(shadowOf(activity).getNextStoppedService());
		service.destroy();
		assertNull(shadowOf(nm).getNotification(999));
	}

	@Test
	public void noConnection() {
		network(null);
		button.performClick();
		assertEquals(app.getString(R.string.conection_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedService());
		assertEquals("Start", button.getText().toString());
	}

	@Test
	public void boostNotification() throws Exception {
		ServiceController<Timer_Service> service = Robolectric.buildService(Timer_Service.class).create();
		Notification n = shadowOf(nm).getNotification(999);
		TextView title = n.contentView.apply(app, null).findViewById(R.id.title);
		assertEquals(app.getString(R.string.customnotificationtitle), title.getText().toString());
		assertEquals(R.drawable.img1, frame(n));
		// Waits up to 40 × 50 ms = 2 s and stops early once the timer has posted a new
		// notification object.
		for (int i = 0; i < 40 && shadowOf(nm).getNotification(999) == n; i++)
			Thread.sleep(50);
		assertNotEquals(R.drawable.img1, frame(shadowOf(nm).getNotification(999)));
		service.destroy();
	}

	@Test
	public void connectionLost() throws Exception {
		button.performClick();
		ServiceController<Timer_Service> service = Robolectric.buildService(Timer_Service.class).create();
		network(null);
		// Waits up to 2 s; the timer thread queues the message, but the handler runs only when the
		// main looper is idled, so each pass sleeps and then drains it.
		for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(app.getString(R.string.conection_error_boost_off), ShadowToast.getTextOfLatestToast());
		assertEquals("Start", button.getText().toString());
		assertNotNull(shadowOf(activity).getNextStoppedService());
		service.destroy();
	}

	@Test
	public void backAndReturn() {
		button.performClick();
		activity.onBackPressed();
		// Back while boosting must not finish the activity; a new instance is then expected to
		// show Stop.
		assertFalse(activity.isFinishing());
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Stop", ((Button) again.findViewById(R.id.click)).getText().toString());
	}

	@Test
	public void destroyedWhileBoosting() {
		button.performClick();
		Robolectric.buildService(Timer_Service.class).create();
		// Destroying the activity while boosting is expected to remove notification 999 and stop
		// the service.
		controller.destroy();
		assertNull(shadowOf(nm).getNotification(999));
		assertNotNull(shadowOf(activity).getNextStoppedService());
	}

	@Test
	public void isInternetConnected() {
		assertTrue(MainActivity.isInternetConnected(app));
		network(ConnectivityManager.TYPE_MOBILE);
		assertTrue(MainActivity.isInternetConnected(app));
		network(ConnectivityManager.TYPE_ETHERNET);
		// Per these asserts, only WiFi and mobile networks count as connected; Ethernet does not.
		assertFalse(MainActivity.isInternetConnected(app));
		network(null);
		assertFalse(MainActivity.isInternetConnected(app));
	}
}
