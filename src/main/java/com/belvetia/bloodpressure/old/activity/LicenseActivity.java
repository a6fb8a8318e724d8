package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belvetia.bloodpressure.old.R;

/**
 * Static text page: the licence agreement.
 */
public class LicenseActivity extends BaseActivity {

	private Button backBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_license);
		backBtn = (Button) findViewById(R.id.license_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
