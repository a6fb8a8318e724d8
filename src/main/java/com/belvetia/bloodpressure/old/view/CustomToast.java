package com.belvetia.bloodpressure.old.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;

/**
 * A Toast showing its text in the app's own layout (newtoast) instead of the system one.
 */
public class CustomToast {

	public static Toast makeText(Context context, CharSequence text, int duration) {
		// The view is inflated without a parent, because a Toast takes a detached view.
		View view = LayoutInflater.from(context).inflate(R.layout.newtoast, null);
		TextView toastTv = (TextView) view.findViewById(R.id.toast_tv);
		toastTv.setText(text);
		Toast toast = new Toast(context);
		toast.setView(view);
		// duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
		toast.setDuration(duration);
		// The toast is not shown yet; the caller calls show().
		return toast;
	}

	public static Toast makeText(Context context, int resId, int duration) {
		return makeText(context, context.getResources().getText(resId), duration);
	}
}
