package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.belvetia.bloodpressure.old.R;

/**
 * Shows the page of a system message, whose URL comes in the "message" extra, in a WebView.
 */
public class SystemActivity extends BaseActivity {

	private WebView wvContent;
	private Button backBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system);
		wvContent = (WebView) findViewById(R.id.wv_content);
		wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
		wvContent.loadUrl(getIntent().getStringExtra("message"));
		backBtn = (Button) findViewById(R.id.system_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
