/*
 * Reads the URL from the intent and sets up the WebView before anything loads. The page is loaded
 * only when the URL is non-empty, and the back button just closes the screen.
 */
package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.belvetia.bloodpressure.old.R;

/**
 * Shows the web page named by the "health" intent extra in a WebView, with zoom and JavaScript
 * turned on.
 */
public class ReportDetailsActivity extends BaseActivity{

	private String healthUrl;
	private WebView wvHealth;
	private WebSettings webSettings;
	private Button backBtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_details);
		healthUrl = getIntent().getStringExtra("health"); 	
		wvHealth = (WebView) findViewById(R.id.wv_health_content);
		// The settings object is fetched once and changed in place before loadUrl, so the page
		// loads with zoom and JavaScript already on.
		webSettings = wvHealth.getSettings();
		webSettings.setBuiltInZoomControls(true); 
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setJavaScriptEnabled(true);//设置可以运行js脚本 
		// A missing or empty extra leaves the WebView blank rather than loading an empty address.
		if (!TextUtils.isEmpty(healthUrl)) {
			wvHealth.loadUrl(healthUrl);
		}
		backBtn = (Button)findViewById(R.id.report_details_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReportDetailsActivity.this.finish();
			}
		});
	}

}
