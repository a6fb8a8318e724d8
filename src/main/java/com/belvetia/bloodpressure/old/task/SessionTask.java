/*
 * Runs one remote call to the blood-pressure Thrift service off the main thread and reports the
 * outcome to a Callback. onPreExecute checks connectivity and shows a cancellable progress dialog.
 * doInBackground opens an HTTP transport and takes the cached session from ProfileManager, or
 * requests one with device details. It then hands the client and session to the subclass's process
 * method through myProcess. myProcess recovers once from an expired session by fetching a new one,
 * and once from a missing login by logging in with stored credentials. Any failure is kept in
 * mCurrentException and delivered through onFail from onPostExecute or onCancelled.
 */
package com.belvetia.bloodpressure.old.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.manager.ProfileManager;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.InvalidIdentifyingCodeException;
import com.belvetia.bloodpressure.old.thrift.PhoneInfo;
import com.belvetia.bloodpressure.old.thrift.Platform;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.belvetia.bloodpressure.old.util.InternetConnDetector;
import com.belvetia.bloodpressure.old.util.NetUtil;
import com.belvetia.bloodpressure.old.util.PackageUtil;
import com.belvetia.bloodpressure.old.util.TelephonyUtil;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

import org.apache.commons.codec.binary.Hex;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class SessionTask extends AsyncTask<Void, Void, Integer> {
	
	protected static final String HOST_URL = "https://api-server.example/bloodPressForOldMan";
	
	/**
	 * Callbacks are invoked from onPostExecute or onCancelled, so they run on the main thread and
	 * may touch views.
	 */
	public static interface Callback {
		
		public void onSuccess(SessionTask task);
		
		public void onFail(SessionTask task, Exception exception);
		
	}
	private static final String META_DATA_UMENG = "UMENG_CHANNEL";
	
	/**
	 * Login type values passed to the server; a stored type equal to TYPE_GUEST makes setLogin
	 * skip the login call.
	 */
	public static final int TYPE_PHONE = 0;
	public static final int TYPE_GUEST = 4;
	public static final int TYPE_DEVICE_ID = 5;
	
	/**
	 * Result codes returned by doInBackground; onPostExecute treats anything other than
	 * STATUS_SUCCESS as failure.
	 */
	private static final int STATUS_SUCCESS = 1;
	private static final int STATUS_FAIL = 0;
	
	/**
	 * Preference key holding the device id sent as IMEI, so the same value is reused across
	 * sessions.
	 */
	private static final String KEY_FAKE_IMEI = "key_fake_imei";
	// default number of items per page
	private static final int COUNT_PER_PAGE = 10;
	
	protected Context mContext;
	/**
	 * Page size open to subclasses; it starts at COUNT_PER_PAGE (10) and can be changed with
	 * setCountPerPage before execution.
	 */
	protected int mCountPerPage;
	
	private Callback mCallback;
	private ProgressDialog mProgressDialog;
	private boolean isShowProgressDialog;
	/**
	 * Cancelling the progress dialog cancels the whole task with interruption, so a blocked
	 * network call can be abandoned; no fail callback follows, because mCurrentException is not a
	 * TimeoutException in that case.
	 */
	private DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
		
		@Override
		public void onCancel(DialogInterface dialog) {
			SessionTask.this.cancel(true);
		}
	};
	/**
	 * Last failure seen, written on the background thread and passed to onFail; it stays null if a
	 * failure path sets none.
	 */
	private Exception mCurrentException;
	
	public SessionTask(Context context) {
		this.mContext = context;
		this.isShowProgressDialog = true;
		this.mCountPerPage = COUNT_PER_PAGE;
	}
	
	public void setShowProgressDialog(boolean isShow) {
		this.isShowProgressDialog = isShow;
	}
	
	public void setCallback(Callback callback) {
		this.mCallback = callback;
	}
	
	public void setCountPerPage(int countPerPage) {
		mCountPerPage = countPerPage;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// A state of 0 means no connection: the task is cancelled before any network work, and the
		// TimeoutException marks the cancellation so onCancelled reports it as a failure.
		int netState = InternetConnDetector.getInstance(mContext).isConnectingToInternet();
		if (netState == 0) {
			Toast.makeText(mContext, "当前没有网络连接~", Toast.LENGTH_LONG).show();
			cancel(true);
			mCurrentException = new TimeoutException("no work net!");
		} else {
			if (isShowProgressDialog) {
				String message = mContext.getString(R.string.dialog_net_progress);
				mProgressDialog = new ProgressDialog(mContext);
				mProgressDialog.setMessage(message);
				mProgressDialog.setOnCancelListener(mOnCancelListener);
				mProgressDialog.show();
			}
		}
	}
	@Override
	protected void onCancelled() {
		super.onCancelled();
		// A task cancelled for want of a network fails; one that the user cancelled says nothing.
		if (mCurrentException instanceof TimeoutException) {
			notifyFail(mCurrentException);
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// The Integer is unboxed here; onPostExecute is not called for a cancelled task, so this
		// only sees results from doInBackground.
		if (result == STATUS_SUCCESS) {
			notifySuccess();
		} else {
			notifyFail(mCurrentException);
		}
		try {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected abstract void process(TServiceClient client, String session) throws TException,
									AException, SessionExpiredException, UserNotLoginException, 
									DuplicateUsernameException,WrongUsernameOrPasswordException, 
									InvalidIdentifyingCodeException;
	
	@Override
	protected Integer doInBackground(Void... params) {
		int result = STATUS_FAIL;

		TTransport transport = null;
		try {
			// The system property "bloodpress.host.url" overrides HOST_URL when set.
			transport = new THttpClient(System.getProperty("bloodpress.host.url", HOST_URL));
			transport.open();
			TProtocol protocol = new TBinaryProtocol(transport);
			BloodPressService.Client client = new BloodPressService.Client(protocol);
			String session = ProfileManager.getInstance().getSession(mContext);
			// An empty cached session means none has been obtained yet, so one is requested and
			// stored before the first call.
			if (TextUtils.isEmpty(session)) {
				session = getSession(mContext, client);
				ProfileManager.getInstance().setSession(mContext, session);
			}
			// Any exception thrown before this call leaves result as STATUS_FAIL, and the finally
			// block closes the transport either way.
			result = myProcess(session, client, true);
		} catch (TTransportException e) {
			e.printStackTrace();
			mCurrentException = e;
		}  catch (TException e) {
			e.printStackTrace();
			mCurrentException = e;
		} finally {
			if (transport != null) {
				transport.close();
			}
		}

		return result;
	}

	/**
	 * Returns STATUS_SUCCESS only when process finishes without throwing. tryAgain allows a single
	 * recovery: the recursive calls pass false, so at most two process calls happen.
	 */
	private int myProcess(String session, BloodPressService.Client client, boolean tryAgain) {
		int result = STATUS_SUCCESS;
		try {
			process(client, session);
		}  catch (AException e) {
			e.printStackTrace();
			mCurrentException = e;
			result = STATUS_FAIL;
		} catch (SessionExpiredException e) {
// When the session expired, fetch a new one and try again only once.
			if (tryAgain) {
				try {
					session = getSession(mContext, client);
					ProfileManager.getInstance().setSession(mContext, session);
					result = myProcess(session, client, false);
				} catch (TException ex) {
					ex.printStackTrace();
					mCurrentException = ex;
					result = STATUS_FAIL;
				}
			} else {
				mCurrentException = e;
				result = STATUS_FAIL;
			}
		} catch (UserNotLoginException e) {
		// When the user is not logged in, log in first and try again only once.
			System.out.println("User is not login hahaha");
			if (tryAgain) {
				// Login failures inside setLogin are only printed, so the second process call
				// decides the outcome.
				setLogin(mContext, client, true);
				result = myProcess(session, client, false);
			} else {
				mCurrentException = e;
				result = STATUS_FAIL;
			}
		} catch (DuplicateUsernameException e) {
			e.printStackTrace();
			mCurrentException = e;
			result = STATUS_FAIL;
		} catch (WrongUsernameOrPasswordException e) {
			e.printStackTrace();
			mCurrentException = e;
			result = STATUS_FAIL;
		} catch (InvalidIdentifyingCodeException e) {
			e.printStackTrace();
			mCurrentException = e;
			result = STATUS_FAIL;
		} catch (TException e) {
			e.printStackTrace();
			mCurrentException = e;
			result = STATUS_FAIL;
		}
		return result;
	}
	
	private String getSession(Context context, BloodPressService.Client client) throws TException {
		PhoneInfo phoneInfo = getPhoneInfo(context);
		return client.getSession(phoneInfo);
	}
	
	/**
	 * Builds the device description sent with getSession. Coordinates are set only when the stored
	 * location contains the "lontitude" marker.
	 */
	private PhoneInfo getPhoneInfo(Context context) {
		PhoneInfo phoneInfo = new PhoneInfo();
		phoneInfo.setAppName(context.getPackageName());
		phoneInfo.setVersion(PackageUtil.getVersionName(context));
		phoneInfo.setChannel(PackageUtil.getMetaData(context, META_DATA_UMENG));
		phoneInfo.setImei(getMyIMEI(context));
		phoneInfo.setImsi(TelephonyUtil.getIMSI(context));
		phoneInfo.setMac_address(NetUtil.getMacAddress(context));
		phoneInfo.setPlatform(Platform.ANDROID);
		String curlocation = GlobalValueManager.getInstance(context).getString(context, GlobalValueManager.KEY_LOCATION);
		// Latitude is the text from index 8 up to the marker. Longitude starts 9 characters after
		// the marker's index, which is the marker's length, and ends at "city" or at the end of
		// the string when "city" is absent.
		if (curlocation.indexOf("city") != -1) {
			phoneInfo.setLatitude(Double.valueOf(curlocation.substring(8, curlocation.indexOf("lontitude"))));
			phoneInfo.setLongitude(Double.valueOf(curlocation.substring(curlocation.indexOf("lontitude")+9, curlocation.indexOf("city"))));
		} else if (curlocation.indexOf("lontitude") != -1) {
			phoneInfo.setLatitude(Double.valueOf(curlocation.substring(8, curlocation.indexOf("lontitude"))));
			phoneInfo.setLongitude(Double.valueOf(curlocation.substring(curlocation.indexOf("lontitude")+9)));
		}
		
		return phoneInfo;
	}
	
	/**
	 * Logs in with credentials kept in ProfileManager. The stored password is MD5-hashed, then
	 * encrypted with the current session and username. tryAgain allows one retry after an expired
	 * session; the retry re-reads the fresh session from ProfileManager and encrypts the password
	 * again.
	 */
	private void setLogin(Context context, BloodPressService.Client client, boolean tryAgain) {
		String session = ProfileManager.getInstance().getSession(context);
		String username = ProfileManager.getInstance().getUsername(context);
		String rawPassword = ProfileManager.getInstance().getPassword(context);
		int type = ProfileManager.getInstance().getType(context);
		
		String firstMd5Value = md5Hex(rawPassword);
		AESUtil aesUtil = new AESUtil();
		String enPassword = aesUtil.encryptHex(session, username, firstMd5Value);
		// Guest accounts and profiles without a username make no login call.
		if (type != SessionTask.TYPE_GUEST && !TextUtils.isEmpty(username)) {
			try {
				client.login(session, username, enPassword, type);
			} catch (SessionExpiredException e) {
				if (tryAgain) {
					try {
						session = getSession(mContext, client);
						ProfileManager.getInstance().setSession(mContext, session);
						setLogin(context, client, false);
					} catch (TException ex) {
						ex.printStackTrace();
					}
				}
			} catch (WrongUsernameOrPasswordException e) {
				e.printStackTrace();
			} catch (TException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the lowercase hex MD5 of the UTF-8 bytes of in, 32 characters long. Any exception,
	 * including a null input, yields null.
	 */
	protected String md5Hex(String in) {
		MessageDigest digest = null;
		byte[] buffer = null;
		try {
			digest = MessageDigest.getInstance("MD5");
			buffer = digest.digest(in.getBytes("UTF-8"));
			return new String(Hex.encodeHex(buffer));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Prefers the real IMEI and stores it under KEY_FAKE_IMEI. When none is available, it reuses
	 * the stored value or generates one once and stores it.
	 */
	private String getMyIMEI(Context context) {
		String imei = TelephonyUtil.getIMEI(context);
		if (TextUtils.isEmpty(imei)) {
			imei = PreferenceManager.getInstance(context).getString(KEY_FAKE_IMEI, "");
			if (TextUtils.isEmpty(imei)) {
				SimpleDateFormat formatter=new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
				String time = formatter.format(new Date());
				int r1 = (int) (Math.random() * 99999);
				int r2 = (int) (Math.random() * 99999);
				// The result is "~", a 14-digit timestamp and two zero-padded 5-digit numbers from
				// 0 to 99998, 25 characters in all; for example, r1 = 42 becomes "00042".
				imei = String.format("~%s%05d%05d", time, r1, r2);
				PreferenceManager.getInstance(context).putString(KEY_FAKE_IMEI, imei);
			}
		} else {
			PreferenceManager.getInstance(context).putString(KEY_FAKE_IMEI, imei);
		}
		return imei;
	}
	
	private void notifySuccess() {
		if (mCallback != null) {
			mCallback.onSuccess(this);
		}
	}
	
	private void notifyFail(Exception e) {
		if (mCallback != null) {
			mCallback.onFail(this, e);
		}
	}

}
