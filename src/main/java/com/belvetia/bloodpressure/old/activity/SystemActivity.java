package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.belvetia.bloodpressure.old.R;

/**
 * Shows the page of a system message, whose URL comes in the "message" extra, in a WebView.
 */
public class SystemActivity extends BaseActivity {

	private WebView wvContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system);
		wvContent = (WebView) findViewById(R.id.wv_content);
		// Pages that declare no charset of their own are read as UTF-8.
		wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
		// The extra is loaded as a URL, exactly as the caller gave it.
		wvContent.loadUrl(getIntent().getStringExtra("message"));
		finishOnClick(R.id.system_back_btn);
	}
}
