/*
 * Runs the app's single screen, where a Start/Stop button starts or stops Timer_Service if a Wi-Fi
 * or mobile network is active, while ad SDK calls follow the activity lifecycle. The on/off state
 * lives in static fields (boost_on, intent, timer_handler), so a new activity instance can still
 * see it, and onResume redraws the button from boost_on. Any message posted to timer_handler turns
 * the boost off without a click, and onDestroy cancels the service's timer and notifications
 * before stopping the service.
 */
package com.jaltato.internetbooster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.startapp.android.publish.SDKAdPreferences;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;

public class MainActivity extends Activity {

	Button button;
	/**
	 * Static so a later activity instance can still stop a service started by an earlier one; null
	 * until the first Start click.
	 */
	static Intent intent;
	static Handler timer_handler;
	NotificationCompat.Builder builder;
	/**
	 * Static so the on/off state is shared with a new activity instance; onResume uses it to redraw
	 * the button, and onDestroy clears it as it stops the boost.
	 */
	static boolean boost_on = false;

	/**
	 * Twenty-five drawable ids in numeric order: index 0 holds img1 and index 24 holds img25.
	 */
	public static int image_loader[] = { R.drawable.img1, R.drawable.img2,
			R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6,
			R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10,
			R.drawable.img11, R.drawable.img12, R.drawable.img13,
			R.drawable.img14, R.drawable.img15, R.drawable.img16,
			R.drawable.img17, R.drawable.img18, R.drawable.img19,
			R.drawable.img20, R.drawable.img21, R.drawable.img22,
			R.drawable.img23, R.drawable.img24, R.drawable.img25 };

	//StartApp
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", new SDKAdPreferences().setAge(28).setGender(SDKAdPreferences.Gender.MALE));
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.activity_main);
		StartAppAd.showSlider(this);
		
		// Must follow setContentView, or the lookup finds no button and the listener setup below
		// fails; each onCreate also replaces the static timer_handler, so it works on the newest
		// instance's button.
		button = findViewById(R.id.click);

		// ******** Handler that switches the boost off ******************

		timer_handler = new Handler() {
			// Runs when a message is posted to timer_handler; resets the UI to "Start" and stops
			// the service, clearing boost_on to match.
			public void handleMessage(Message msg) {

				Toast.makeText(
						MainActivity.this,
						getString(R.string.conection_error_boost_off),
						Toast.LENGTH_LONG).show();

				button.setBackgroundResource(R.drawable.start_btn);
				button.setText("Start");
				try {
					if (intent != null)
						stopService(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				boost_on = false;
			};
		};

		// ****** Button on Click Listener ******************

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				System.out.println("===btn===" + button.getText().toString());
				if(isInternetConnected(MainActivity.this)){
					// The label, not boost_on, picks the branch, so a click toggles whatever the
					// screen currently shows.
					if (button.getText().toString().equalsIgnoreCase("Start")) {

						intent = new Intent(MainActivity.this,
						Timer_Service.class);
						startService(intent);

						button.setBackgroundResource(R.drawable.stop_btn);
						button.setText("Stop");

						boost_on = true;
					} 
					else 
					{
						button.setBackgroundResource(R.drawable.start_btn);
						button.setText("Start");
						boost_on = false;
						// If stopService throws, the catch cancels the service's timer and
						// notification 999 directly so the boost still ends.
						try {
							stopService(intent);		
						} catch (Exception e) {
							e.printStackTrace();
							if(Timer_Service.timer != null)
								Timer_Service.timer.cancel();
							if(Timer_Service.noti_anim_man != null){
								Timer_Service.noti_anim_man.cancel(999);
								Timer_Service.noti_anim_man.cancelAll();
							}
						}
					}
				}
				else{
					Toast.makeText(
							MainActivity.this, 
							getString(R.string.conection_error), Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	@Override
	public void onResume() {
		// Redraws from the static flag, since a new instance's button does not carry the previous
		// instance's state.
		if(!boost_on){
			button.setBackgroundResource(R.drawable.start_btn);
			button.setText("Start");
		}
		else{
			button.setBackgroundResource(R.drawable.stop_btn);
			button.setText("Stop");
		}
		super.onResume();
		// A fresh ad is requested with fixed location preferences on every resume.
		AdPreferences adPreferences = new AdPreferences();
		adPreferences.setLatitude(31.776719);
		adPreferences.setLongitude(35.234508);
		startAppAd.loadAd(adPreferences);
		
		startAppAd.onResume();
	}
	
	
	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		// super.onBackPressed is not called, so the activity goes to the background instead of
		// finishing, and onDestroy's teardown does not run.
		moveTaskToBack(true);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each teardown step has its own try, so one failure does not skip the rest and boost_on
		// is still cleared.
		try {
			if (Timer_Service.timer != null)
				Timer_Service.timer.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (Timer_Service.noti_anim_man != null) {
				Timer_Service.noti_anim_man.cancel(999);
				Timer_Service.noti_anim_man.cancelAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			stopService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		boost_on = false;
	}
	
	

	public static boolean isInternetConnected(Context ctx) {

		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		try {
			ConnectivityManager cm = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo returns null when no network is active; the exception from
			// ni.getType is caught and gives false.
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni.getType() == ConnectivityManager.TYPE_WIFI)
				haveConnectedWifi = true;
			else if (ni.getType() == ConnectivityManager.TYPE_MOBILE)
				haveConnectedMobile = true;
		} catch (Exception e) {
			return false;
		}
		// Only Wi-Fi or mobile types count, so any other active type, such as Ethernet, yields
		// false.
		return haveConnectedWifi || haveConnectedMobile;
	}
}
