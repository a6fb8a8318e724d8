/*
 * Sets up process-wide services and runs a one-shot location lookup followed by an optional silent
 * re-login. onCreate configures the image loader's memory and disk caches and sends push SDK logs
 * to standard output. It also creates one shared message handler and registers for push only in
 * the main process. startLocation requests AMap updates and posts this object as a 12-second
 * timeout. Each fix stores a location string in GlobalValueManager, stops updates once the city is
 * known, and calls autoLogin if the last login was recorded as successful. The login callbacks
 * keep the key_is_login_success preference in step, and that flag decides whether later fixes log
 * in again.
 */
package com.belvetia.bloodpressure.old.application;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.receiver.MessageReceiver;
import com.belvetia.bloodpressure.old.task.LoginTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;
import com.belvetia.bloodpressure.old.view.CustomToast;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class MainApplication extends Application implements AMapLocationListener, Runnable, SessionTask.Callback{

    /**
     * Null whenever no lookup is running; stopLocation resets it to null.
     */
    public LocationManagerProxy aMapLocManager = null;
    
    public Handler locationHandler = new Handler();
    /**
     * Set by the first non-null fix; run() checks it at the timeout to see whether any fix
     * arrived.
     */
    private AMapLocation aMapLocation;// 用于判断定位超时
    
    /**
     * Disk cache limit of 4 * 1024 * 1024 = 4,194,304 bytes; the memory cache below gets half of
     * that.
     */
    private final static int MAX_CACHE_SIZE = 4 * 1024 * 1024;

    /** 内存最大缓存大小 */

    private final static int MAX_MEMORY_CACHE_SIZE = 2 * 1024 * 1024;
	
	private LoginTask mLoginTask;
	
	public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
	public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
	
	private String phoneNum;
	private String pwd;
	
	/**
	 * Static so one handler is shared for the whole process and reachable through getHandler()
	 * without an Application reference.
	 */
	private static MessageReceiver.MessageHandler handler = null;
    public void onCreate() {
        super.onCreate();
        DisplayImageOptions options = new DisplayImageOptions.Builder()

                .cacheInMemory(true)

                .cacheOnDisc(true)

                .build();

        ImageLoaderConfiguration imageConfig = new ImageLoaderConfiguration.Builder(

                getApplicationContext())

                .defaultDisplayImageOptions(options)

                .memoryCacheSize(MAX_MEMORY_CACHE_SIZE)

                .discCacheSize(MAX_CACHE_SIZE)

                .build();

        ImageLoader.getInstance().init(imageConfig);
        
        LoggerInterface newLogger = new LoggerInterface() {
			
			@Override
			public void setTag(String tag) {
				// ignore
			}
			
			@Override
			public void log(String content, Throwable t) {
				System.out.println(content);
			}
			
			@Override
			public void log(String content) {
				System.out.println(content);
			}
		};
		Logger.setLogger(this, newLogger);
		
		// The null check keeps a single handler instance per process.
		if (handler == null) {
			handler = new MessageReceiver.MessageHandler(getApplicationContext());
		}
		
		// 注册push服务，只在主进程中注册
		if (shouldInit()) {
			MiPushClient.registerPush(this, APP_ID, APP_KEY);
		}
        
    }
    /**
     * Returns true only when some running process has both this process's pid and a name equal to
     * the package name. The second condition is what makes it false in other processes of the same
     * app.
     */
    private boolean shouldInit() {
    	ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
    	List<RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
    	String mainProcessName = getPackageName();
    	int myPid = Process.myPid();
    	for (RunningAppProcessInfo info : processInfos) {
    		if (info.pid == myPid && mainProcessName.equals(info.processName)) {
    			return true;
    		}
    	}
    	return false;
    }	
    public static MessageReceiver.MessageHandler getHandler() {
		return handler;
	}	
    /**
     * 启动定位
     */
    public void startLocation() {
        // Updates are requested from the "lbs" provider at least 2000 ms and 10 m apart.
        aMapLocManager = LocationManagerProxy.getInstance(this);
        aMapLocManager.setGpsEnable(true);
        aMapLocManager.requestLocationUpdates(
                "lbs", 2000, 10, this);
        // This application is itself the Runnable, so run() fires 12000 ms later as the timeout.
        locationHandler.postDelayed(this, 12000);// 设置超过12秒还没有定位到就停止定位
    }

    @Override
    public void onLocationChanged(Location loc) {
    
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        if (aLocation != null) {
            aMapLocation = aLocation;
            Double geoLat = aLocation.getLatitude();
            Double geoLng = aLocation.getLongitude();
            StringBuffer sb = new StringBuffer(256);
            sb.append("latitude");
            sb.append(geoLat);
            sb.append("lontitude");
            sb.append(geoLng);
            sb.append("city");
            // Keeps the city name up to its first "市" character. For example, latitude 30.2,
            // longitude 120.1 and city "杭州市" produce "latitude30.2lontitude120.1city杭州".
            sb.append(aLocation.getCity().split("市")[0]);
          
            String location = sb.toString();
            if(sb.toString().length()>0){
            	// Stored under KEY_LOCATION, so each new fix replaces the previous string.
            	GlobalValueManager.getInstance(getApplicationContext()).setString(getApplicationContext(), GlobalValueManager.KEY_LOCATION, sb.toString());
            }
            // The "city" marker is always present in the string, so the real test is a non-empty
            // city. A fix without a city keeps updates running until the timeout.
            if (location.indexOf("city") != -1 && aLocation.getCity().length() > 0) {
                stopLocation();// 销毁掉定位
            }
            
            // Each fix that reaches this point starts another login, but only while the last
            // recorded login succeeded.
            if(PreferenceManager.getInstance(getApplicationContext()).getBoolean("key_is_login_success", false)){
            	autoLogin();
            }
            
        }
    }

    /**
     * 销毁定位
     */
    private void stopLocation() {
        // Both the timeout and a fix can call this method. After the first call the manager is
        // null, so a later call does nothing but set it to null again.
        if (aMapLocManager != null) {
            aMapLocManager.removeUpdates(this);
            aMapLocManager.destory();
        }
        aMapLocManager = null;
    }
    @Override
    public void onProviderDisabled(String provider) {
    
    }

    @Override
    public void onProviderEnabled(String provider) {
    
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

	}
    @Override
    public void run() {
        // Stops the lookup only if no fix ever arrived. If a fix came without a city, updates keep
        // running.
        if (aMapLocation == null) {
            stopLocation();
        }

    }
    

	/**
	 * Reads the saved phone number and password. The "" defaults mean that, on a device with no
	 * saved account, nothing is started.
	 */
	public void autoLogin() {
		// 登录
		 String phoneNum = PreferenceManager.getInstance(
				 getApplicationContext()).getString(
				"key_user_phone_num_id", "");
		
		 String pwd = PreferenceManager.getInstance(
				 getApplicationContext()).getString(
				"key_user_pwd_id", "");

		// Both values must be non-empty before a task is created.
		if (phoneNum != null && phoneNum.length() > 0 && pwd != null
				&& pwd.length() > 0) {
			mLoginTask = new LoginTask(this,
					phoneNum, pwd, SessionTask.TYPE_PHONE);

			// All options are set before execute(). The task reports back through onSuccess or
			// onFail on this object and shows no progress dialog.
			mLoginTask.setPasswordHashed(true);
			mLoginTask.setCallback(this);
			mLoginTask.setShowProgressDialog(false);
			mLoginTask.execute();

		}

	}
	
	@Override
	public void onSuccess(SessionTask task) {
		// Recording success lets later location fixes call autoLogin again.
		PreferenceManager.getInstance(getApplicationContext())
				.putBoolean("key_is_login_success", true);
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		// Only LoginTask failures clear the flag. Wrong credentials also show a toast, while other
		// errors clear it silently. Once cleared, fixes no longer trigger autoLogin.
		if (task instanceof LoginTask) {
			if (e instanceof WrongUsernameOrPasswordException) {
				String errorMessage = MainApplication.this
						.getString(R.string.account_login_error);
				CustomToast.makeText(
						getApplicationContext(),
						errorMessage,
						Toast.LENGTH_SHORT).show();
			}
			PreferenceManager.getInstance(getApplicationContext())
					.putBoolean("key_is_login_success", false);
		}

	}
}
