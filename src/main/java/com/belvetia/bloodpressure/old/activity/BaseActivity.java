package com.belvetia.bloodpressure.old.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.belvetia.bloodpressure.old.R;

/**
 * Base of the app's screens: offers the login screen when a request needs a logged-in user.
 */
public class BaseActivity extends Activity {

	/**
	 * Asks the user to log in; yes opens LoginActivity.
	 */
	public void showLoginDialog() {
		// Yes opens the login screen on top of this one; this screen stays open underneath it.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				startActivity(new Intent(BaseActivity.this, LoginActivity.class));
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.dialog_title_hint));
		builder.setMessage(getString(R.string.dialog_need_login));
		builder.setPositiveButton(getString(R.string.dialog_yes), listener);
		// No has no listener, so it only closes the dialog.
		builder.setNegativeButton(getString(R.string.dialog_no), null);
		builder.show();
	}

	/**
	 * Makes the view with this id close the screen when clicked (the back buttons).
	 */
	protected void finishOnClick(int id) {
		// Call after setContentView, with an id the layout contains: findViewById gives null
		// otherwise and this line throws.
		findViewById(id).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
