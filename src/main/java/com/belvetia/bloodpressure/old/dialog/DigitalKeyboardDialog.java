/*
 * Shows a full-screen numeric keypad that builds a digit string, mirrors it in an EditText and
 * passes it to a listener when OK is pressed. Each digit press appends the digit. When sound tips
 * are on, it also loads that digit's voice clip into a SoundPool. The load-complete callback posts
 * the sample id to a Handler, which plays it. Delete removes the last digit, and Cancel closes
 * without sending. The pool is released when the dialog stops.
 */
package com.belvetia.bloodpressure.old.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;

public class DigitalKeyboardDialog extends Dialog implements
		View.OnClickListener, SoundPool.OnLoadCompleteListener {
	private View customView;
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;
	private Button btn9;
	private Button btn0;
	private EditText digital_et;
	/**
	 * Only digit presses and Delete change this string; neither OK nor Cancel clears it.
	 */
	private String str = "";
	private Button btnOk;
	private Button btnCancle;
	private Button btnDelete;
	private Context context;
	private OnDigitalKeyboardListener listener;

	private SoundPool sndPool;
	/**
	 * Message code for a sample whose load has finished; arg1 carries the sample id.
	 */
	private static final int SOUND_LOAD_OK = 1;

	// 0~9的声音
	int rid[] = {R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four,
			R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine };
	// ** UI Handler */
	private final Handler mHandler = new Handler() {
		// Plays at 0.8 volume on both channels, with priority 16, no loop (0) and normal rate (1).
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SOUND_LOAD_OK:
				sndPool.play(msg.arg1, 0.8F, 0.8F, 16, 0, 1);
				break;
			}
		}
	};
	
	/**  
	* @param context
	*/ 
	public DigitalKeyboardDialog(Context context) {
		super(context, R.style.FullScreenDialog);
		this.context = context;
		// Holds at most 6 streams at once on the music stream.
		sndPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
		// The listener is registered before any load, so every clip loaded by a press reaches
		// onLoadComplete.
		sndPool.setOnLoadCompleteListener(this);

		// The content is inflated and wired here; onCreate only attaches this view.
		customView = LayoutInflater.from(context).inflate(
				R.layout.digital_keyboard_dialog, null);
		
		btn1 = (Button) customView.findViewById(R.id.digital_keyboard_btn_one);
		btn2 = (Button) customView.findViewById(R.id.digital_keyboard_btn_two);
		btn3 = (Button) customView
				.findViewById(R.id.digital_keyboard_btn_three);
		btn4 = (Button) customView.findViewById(R.id.digital_keyboard_btn_four);
		btn5 = (Button) customView.findViewById(R.id.digital_keyboard_btn_five);
		btn6 = (Button) customView.findViewById(R.id.digital_keyboard_btn_six);
		btn7 = (Button) customView.findViewById(R.id.digital_keyboard_btn_seven);
		btn8 = (Button) customView
				.findViewById(R.id.digital_keyboard_btn_eight);
		btn9 = (Button) customView.findViewById(R.id.digital_keyboard_btn_nine);
		btn0 = (Button) customView.findViewById(R.id.digital_keyboard_btn_zero);
		digital_et = (EditText) customView
				.findViewById(R.id.digital_keyboard_et);

		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn6.setOnClickListener(this);
		btn7.setOnClickListener(this);
		btn8.setOnClickListener(this);
		btn9.setOnClickListener(this);
		btn0.setOnClickListener(this);
		btnOk = (Button) customView.findViewById(R.id.digital_keyboard_btn_ok);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Requires a listener set through setOnDigitalKeyboardListener before OK is
				// pressed. The string passed on may be empty.
				listener.sendDigitalMessage(str);
				cancel();
				
			}
		});

		btnCancle = (Button) customView
				.findViewById(R.id.digital_keyboard_btn_cancle);
		btnCancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel();
			}
		});

		btnDelete = (Button) customView
				.findViewById(R.id.digital_keyboard_btn_delete);
		btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The guard keeps Delete on an empty string harmless. For example, "120" becomes
				// "12".
				if(str.length()>0){
				str = str.substring(0, str.length()-1);
				etShow();
				}
			}
		});

		
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(customView);
		
	}

	@Override
	public void onClick(View v) {
		// The sound setting is read on every press, so a change takes effect without reopening the
		// dialog.
		boolean isMakeSound = GlobalValueManager.getInstance(context)
				.getSoundTips(
						context,
						GlobalValueManager.KEY_SOUND_CLOSE_OR_OPEN_ID);
		switch (v.getId()) {
		case R.id.digital_keyboard_btn_one:
			if (sndPool != null && isMakeSound){
				// The rid index equals the digit. Each press loads the clip again, so it plays
				// only after that load completes, not at once.
				sndPool.load(context, rid[1], 1);				
			}
			str = str + "1";
			break;
		case R.id.digital_keyboard_btn_two:
			if (sndPool != null && isMakeSound) {				
				sndPool.load(context, rid[2], 1);			
			}
			str = str + "2";
			break;
		case R.id.digital_keyboard_btn_three:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[3], 1);				
			}
			str = str + "3";
			break;
		case R.id.digital_keyboard_btn_four:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[4], 1);			
			}
			str = str + "4";
			break;
		case R.id.digital_keyboard_btn_five:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[5], 1);				
			}
			str = str + "5";
			break;
		case R.id.digital_keyboard_btn_six:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[6], 1);				
			}
			str = str + "6";
			break;
		case R.id.digital_keyboard_btn_seven:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[7], 1);				
			}
			str = str + "7";
			break;
		case R.id.digital_keyboard_btn_eight:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[8], 1);				
			}
			str = str + "8";
			break;
		case R.id.digital_keyboard_btn_nine:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[9], 1);				
			}
			str = str + "9";
			break;
		case R.id.digital_keyboard_btn_zero:
			if (sndPool != null && isMakeSound) {
				sndPool.load(context, rid[0], 1);				
			}
			str = str + "0";
			break;
		// Any other view just refreshes the field below.
		default:
			break;
		}
		// Keeps the field in step with str after each press.
		etShow();
	}

	private void etShow() {
		digital_et.setText(str);

	}

	public void setOnDigitalKeyboardListener(OnDigitalKeyboardListener listener) {
		// A null argument is ignored and any earlier listener stays in place.
		if (listener != null) {
			this.listener = listener;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Releases the pool so the dialog holds no sound resources after it stops.
		sndPool.release();
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// 声音加载完成后交给 Handler 播放
		Message msg = mHandler.obtainMessage(SOUND_LOAD_OK);
        msg.arg1 = sampleId;
        mHandler.sendMessage(msg);
	}
	

	/**
	 * Receives the typed digits when OK is pressed.
	 */
	public interface OnDigitalKeyboardListener {
		void sendDigitalMessage(String str);
	}

}
