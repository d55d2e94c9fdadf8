/*
 * Shows the splash layout, then after about two seconds opens SubList_Activity and finishes
 * itself. A background thread does the waiting so the main thread stays free.
 */
package com.bellalia.maindishsaladsrecipes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashActivity extends Activity 
{

	protected boolean active = true;
	protected int splashTime = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		Thread splashThread = new Thread() {

			@Override
			public void run() {
				try {
					int waited = 0;
					// Waits in 100 ms sleeps, 20 of them for 2000 ms. The loop ends early if
					// active turns false, and the finally block starts the next screen either way,
					// even after an interruption.
					while (active && (waited < splashTime)) {
						sleep(100);
						if (active) {
							waited += 100;
						}
					}
				} catch (Exception e) {
					e.toString();
				} finally {
					Intent intent = new Intent(getApplicationContext(),
							SubList_Activity.class);
					startActivity(intent);
					finish();
				}
			}
		};
		splashThread.start();

	}
}
