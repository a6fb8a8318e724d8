/*
 * Shows the about layout; its only behaviour is the back button, which closes the screen.
 */
package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;

import com.belvetia.bloodpressure.old.R;

/**
 * Static text page about the app.
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// This comes after setContentView, because finishOnClick looks the button up in the layout
		// just set.
		finishOnClick(R.id.about_back_btn);
	}
}
