/*
 * Runs a timer that, every 250 ms on its own thread, checks MainActivity.isInternetConnected;
 * while the check passes it moves frame to the next entry of MainActivity.image_loader and reposts
 * the ongoing notification with that image. On the first failed check it sends message 0 to
 * MainActivity.timer_handler and cancels its task. onCreate sets the static timer and
 * noti_anim_man, and onDestroy uses them, so onCreate must run first.
 */
package com.jaltato.internetbooster;

import java.util.Timer;
import java.util.TimerTask;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

/**
 * Keeps the animated boost notification (999) up while the boost is on; when the connection
 * drops, it tells MainActivity.timer_handler, which switches the boost off.
 */
public class Timer_Service extends Service {

	static Timer timer;
	static NotificationManager noti_anim_man;
	/**
	 * Index into MainActivity.image_loader, wrapped by modulo: with 4 entries, 3 becomes 0.
	 */
	int frame = 0;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can be started but not bound.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		noti_anim_man = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Shows frame 0 at once, 250 ms before the first tick.
		showNotification();

		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				if (MainActivity.isInternetConnected(Timer_Service.this)) {
					frame = (frame + 1) % MainActivity.image_loader.length;
					showNotification();
				} else {
					MainActivity.timer_handler.sendEmptyMessage(0);
					// Cancels only this task; the Timer thread lives until onDestroy cancels it.
					cancel();
				}
			}
		}, 250, 250);
	}

	// Posts notification 999 showing the current frame of the animation.
	void showNotification() {
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.customnotification);
		views.setImageViewResource(R.id.imagenotileft, MainActivity.image_loader[frame]);

		noti_anim_man.notify(999, new NotificationCompat.Builder(this)
				.setOngoing(true)
				.setSmallIcon(R.drawable.notification)
				.setTicker(getString(R.string.customnotificationticker))
				.setContent(views)
				.getNotification());
	}

	@Override
	public void onDestroy() {
		timer.cancel();
		noti_anim_man.cancel(999);
		super.onDestroy();
	}
}
