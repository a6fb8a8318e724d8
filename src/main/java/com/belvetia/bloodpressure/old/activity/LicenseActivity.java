/*
 * Shows the licence layout; its only behaviour is the back button, which closes the screen.
 */
package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;

import com.belvetia.bloodpressure.old.R;

/**
 * Static text page: the licence agreement.
 */
public class LicenseActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_license);
		// This must follow setContentView, since finishOnClick finds the button in the inflated
		// layout.
		finishOnClick(R.id.license_back_btn);
	}
}
