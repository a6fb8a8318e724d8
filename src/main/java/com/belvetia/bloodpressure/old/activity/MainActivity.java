/*
 * Runs the home screen. On creation it fills the weather panel from the locally cached weather
 * map, picks a city and starts a GetWeatherTask, and starts a CheckUpdateTask. Both tasks report
 * back through onSuccess, which either refreshes and re-caches the weather or offers a download
 * dialog. Six tiles open the other screens; when sound tips are on, each tap loads a tile-specific
 * clip into a SoundPool, and its load-complete callback is relayed through mHandler to play the
 * clip. The SoundPool is created in onCreate and released in onDestroy.
 */
package com.belvetia.bloodpressure.old.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.task.CheckUpdateTask;
import com.belvetia.bloodpressure.old.task.GetWeatherTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.Update;
import com.belvetia.bloodpressure.old.thrift.Weather;
import com.belvetia.bloodpressure.old.util.PackageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * App的主页。包含显示天气状况、进入其余页面的按钮
 */
@SuppressLint("HandlerLeak")
public class MainActivity extends BaseActivity implements View.OnClickListener,
		SessionTask.Callback, SoundPool.OnLoadCompleteListener {

	// 上半部分“天气信息”
	private TextView weatherTemperatureTv, weatherConditionTv, locationTv;
	private ImageView weatherBkgIv;
	// 用于查询天气的城市
	private String location;
	/**
	 * Latest result of GetWeatherTask; set in onSuccess and read again from the task in
	 * setWeather.
	 */
	private Weather weather;
	// 保存在本地的Weather信息
	private Map<String, String> mWeather;

	/**
	 * Kept so getWeatherInfo can see whether an earlier request is still running.
	 */
	private GetWeatherTask mGetWeatherTask;

	// 下半部分“六个大按钮”
	private RelativeLayout bPInputLayout, bPSeeLayout, healthReportLayout,
			smallTipsLayout, messageLayout, userCenterLayout;

	// 声音控制相关
	private SoundPool sndPool;
	// 音效资源id
	int rid[] = new int[] { R.raw.bp_measure, R.raw.bp_see, R.raw.health_report,
			R.raw.tips, R.raw.message, R.raw.user_center };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// 初始化各控件
		initViews();

		// 先显示本地缓存的天气信息
		mWeather = GlobalValueManager.getInstance(this).getWeather();
		// The cached map uses the keys that setWeather writes (city, temp, weather, fx,
		// image_big); when it is empty the views keep their layout defaults until the task
		// returns.
		if (!mWeather.isEmpty()) {
			locationTv.setText(mWeather.get("city"));
			weatherTemperatureTv.setText(mWeather.get("temp"));
			weatherConditionTv
					.setText(mWeather.get("weather") + "  " + mWeather.get("fx"));
			// Same image options as setWeather: cache in memory and on disc, and show
			// gj_weather_bg until the image at image_big arrives.
			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
			builder.cacheInMemory(true);
			builder.cacheOnDisc(true);
			builder.showStubImage(R.drawable.gj_weather_bg);
			ImageLoader.getInstance().displayImage(
					mWeather.get("image_big"), weatherBkgIv,
					builder.build());
		}

		// 从GlobalValueManager中获取定位信息，取"city"之后的部分作为城市
		String locationCity = GlobalValueManager.getInstance(this).getString(
				this, GlobalValueManager.KEY_LOCATION);
		// The stored location string holds the city after the marker "city". For example,
		// "provinceZhejiangcityHangzhou" finds the marker at index 16, plus 4 gives 20, so the
		// substring is "Hangzhou".
		if (locationCity.indexOf("city") != -1) {
			location = locationCity.substring(locationCity.indexOf("city") + 4);
			locationTv.setText(location);
			getWeatherInfo();
		} else {
			// 没有定位信息时默认使用北京
			location = "北京";
			// 根据城市获取天气情况
			getWeatherInfo();
		}

		// 初始化SoundPool
		sndPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
		// Clips are loaded only when a tile is tapped, so playback can start only from
		// onLoadComplete.
		sndPool.setOnLoadCompleteListener(this);
	}

	/**
	 * Binds the six tiles and the weather views, then starts the update check with this activity
	 * as callback and no progress dialog; the answer arrives in onSuccess.
	 */
	private void initViews() {
		bPInputLayout = (RelativeLayout) findViewById(R.id.blood_pressure_input_layout);
		bPSeeLayout = (RelativeLayout) findViewById(R.id.blood_pressure_see_layout);
		healthReportLayout = (RelativeLayout) findViewById(R.id.health_report_layout);
		smallTipsLayout = (RelativeLayout) findViewById(R.id.small_tips_layout);
		messageLayout = (RelativeLayout) findViewById(R.id.message_layout);
		userCenterLayout = (RelativeLayout) findViewById(R.id.user_center_layout);

		bPInputLayout.setOnClickListener(this);
		bPSeeLayout.setOnClickListener(this);
		healthReportLayout.setOnClickListener(this);
		smallTipsLayout.setOnClickListener(this);
		messageLayout.setOnClickListener(this);
		userCenterLayout.setOnClickListener(this);

		weatherTemperatureTv = (TextView) findViewById(R.id.weather_temperature_tv);
		locationTv = (TextView) findViewById(R.id.weather_location_tv);
		weatherConditionTv = (TextView) findViewById(R.id.weather_condition_tv);
		weatherBkgIv = (ImageView) findViewById(R.id.gj_rel_weather_bkg);

		CheckUpdateTask mTask = new CheckUpdateTask(this,
				PackageUtil.getVersionName(this));
		mTask.setCallback(this);
		mTask.setShowProgressDialog(false);
		mTask.execute();
	}

	@Override
	public void onClick(View v) {
		// Read on every tap, so a change to the sound setting takes effect without reopening this
		// screen.
		boolean isMakeSound = GlobalValueManager.getInstance(this)
				.getSoundTips(this, GlobalValueManager.KEY_SOUND_CLOSE_OR_OPEN_ID);
		Intent intent = new Intent();
		// Each case loads the rid entry at the tile's index (0 measure, 1 view, 2 report, 3 tips,
		// 4 message, 5 user center) before opening its screen; the clip plays later, when loading
		// completes.
		switch (v.getId()) {
		case R.id.blood_pressure_input_layout:
			if (sndPool != null && isMakeSound) {
				sndPool.load(this, rid[0], 1);
			}
			intent.setClass(this, MeasureBloodPressureActivity.class);
			startActivity(intent);
			break;
		case R.id.health_report_layout:
			if (sndPool != null && isMakeSound) {
				sndPool.load(this, rid[2], 1);
			}
			intent.setClass(this, HealthReportActivity.class);
			startActivity(intent);
			break;
		case R.id.message_layout:
			if (sndPool != null && isMakeSound) {
				sndPool.load(this, rid[4], 1);
			}
			intent.setClass(this, MessageActivity.class);
			startActivity(intent);
			break;
		case R.id.blood_pressure_see_layout:
			if (sndPool != null && isMakeSound) {
				sndPool.load(this, rid[1], 1);
			}
			intent.setClass(this, SeeBloodPressureActivity.class);
			startActivity(intent);
			break;
		case R.id.small_tips_layout:
			if (sndPool != null && isMakeSound) {
				sndPool.load(this, rid[3], 1);
			}
			intent.setClass(this, SmallTipsActivity.class);
			startActivity(intent);
			break;
		case R.id.user_center_layout:
			if (sndPool != null && isMakeSound) {
				sndPool.load(this, rid[5], 1);
			}
			intent.setClass(this, UserCenterActivity.class);
			startActivity(intent);
			break;
		}

	}

	// 根据城市获取天气情况
	private void getWeatherInfo() {
		// Starts a request only when a city is set and no earlier GetWeatherTask is still RUNNING,
		// so repeated calls do not start a second request while one is running.
		if (!TextUtils.isEmpty(location)
				&& (mGetWeatherTask == null || mGetWeatherTask.getStatus() != AsyncTask.Status.RUNNING)) {
			mGetWeatherTask = new GetWeatherTask(this, location);
			mGetWeatherTask.setCallback(this);
			mGetWeatherTask.setShowProgressDialog(false);
			mGetWeatherTask.execute();
		}
	}

	/**
	 * Shared callback for both task kinds; the concrete type of the task decides whether the
	 * result is weather data or an update check.
	 */
	@Override
	public void onSuccess(SessionTask task) {
		if (task instanceof GetWeatherTask) {
			weather = ((GetWeatherTask) task).getWeather();
			setWeather();
		} else if (task instanceof CheckUpdateTask) {
			Update update = ((CheckUpdateTask) task).getUpdate();
			// The dialog appears only when the task reports a newer version; its single button
			// hands the download URL to whichever app handles ACTION_VIEW.
			if (update.isHasNewVersion()) {
				final String downloadUrl = update.getDownloadUrl();
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(downloadUrl)));
					}

				};
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.dialog_title_hint));
				builder.setMessage(getString(R.string.dialog_check_update));
				builder.setPositiveButton(getString(R.string.yes), listener);
				builder.show();
			}
		}

	}

	@Override
	public void onFail(SessionTask task, Exception e) {
	}

	/**
	 * Copies each field of the result into the views and into mWeather under the keys onCreate
	 * reads back, adds today's date as "time" in MM/dd/yyyy form, then calls
	 * GlobalValueManager.setWeather to store the cache.
	 */
	private void setWeather() {
		// 取出天气任务的结果，显示并保存到本地
		weather = mGetWeatherTask.getWeather();
		locationTv.setText(weather.getCity());
		weatherTemperatureTv.setText(weather.getTemp());
		weatherConditionTv.setText(weather.getWeather() + "  "
				+ weather.getFx());
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.cacheInMemory(true);
		builder.cacheOnDisc(true);
		builder.showStubImage(R.drawable.gj_weather_bg);
		ImageLoader.getInstance().displayImage(weather.getImage_big(),
				weatherBkgIv, builder.build());
		mWeather.put("time", (new SimpleDateFormat("MM/dd/yyyy", Locale
				.getDefault())).format(new Date()));
		mWeather.put("city", weather.getCity());
		mWeather.put("temp", weather.getTemp());
		mWeather.put("weather", weather.getWeather());
		mWeather.put("fx", weather.getFx());
		mWeather.put("cy", weather.getW1());
		mWeather.put("uv", weather.getW2());
		mWeather.put("ag", weather.getW3());
		mWeather.put("tr", weather.getW4());
		mWeather.put("co", weather.getW5());
		mWeather.put("cl", weather.getW6());
		mWeather.put("ls", weather.getW7());
		mWeather.put("image_big", weather.getImage_big());
		GlobalValueManager.getInstance(this).setWeather(this);
	}

	private static final int SOUND_LOAD_OK = 1;
	/**
	 * Plays the sample whose id arrives in arg1 at 0.8 volume on both channels, priority 16, no
	 * looping and normal rate.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SOUND_LOAD_OK:
				sndPool.play(msg.arg1, 0.8f, 0.8f, 16, 0, 1);
				break;
			default:
				break;
			}
		}

	};

	/**
	 * Called by the SoundPool when a load finishes; the sample id is forwarded as arg1 of a
	 * SOUND_LOAD_OK message, so play runs from mHandler.
	 */
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		Message msg = mHandler.obtainMessage(SOUND_LOAD_OK);
		msg.arg1 = sampleId;
		mHandler.sendMessage(msg);
	}

	@Override
	public void onDestroy() {
		// Frees the pool and its loaded samples before the activity is torn down; onCreate creates
		// the pool unconditionally, so it exists here.
		sndPool.release();
		super.onDestroy();
	}
}
