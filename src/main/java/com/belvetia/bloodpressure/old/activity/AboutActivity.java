package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belvetia.bloodpressure.old.R;

/**
 * Static text page about the app.
 */
public class AboutActivity extends BaseActivity {

	private Button backBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		backBtn = (Button) findViewById(R.id.about_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
