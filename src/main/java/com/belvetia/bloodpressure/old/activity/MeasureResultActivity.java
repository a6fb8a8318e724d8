/*
 * Shows the result of one blood-pressure reading and lets the user save it to the server. onCreate
 * builds a BloodPressureModel from one of two sources: three numeric string extras, or a
 * serialized BloodPressInfo. It classifies the reading, registers the model with
 * GlobalValueManager, and initViews then fills the labels and stamps the model with the current
 * time. Pressing save copies the model into a new BloodPressInfo and runs an
 * UploadBloodPressureTask, which reports back through onSuccess or onFail. On success the returned
 * id is put on that same info object, the reading is written to the local database and the screen
 * closes with result code 2.
 */
package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.model.BloodPressureModel;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.task.UploadBloodPressureTask;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.belvetia.bloodpressure.old.view.CustomToast;

public class MeasureResultActivity extends BaseActivity implements
        SessionTask.Callback {
    private Intent intent = null;
    private Button backBtn;
    /**
     * 血压结果
     */
    private TextView bpResultTv;
    /**
     * 心率结果
     */
    private TextView heartRateResultTv;
    /**
     * 高压textView
     */
    private TextView hbpTv;
    /**
     * 低压
     */
    private TextView lbpTv;
    /**
     * 脉压差
     */
    private TextView hlbpTv;
    /**
     * 测量日期
     */
    private TextView dateTv;
    /**
     * 心率TextView
     */
    private TextView heartRateTv;
    /**
     * 高压
     */
    private int highPressure;
    /**
     * 低压
     */
    private int lowPressure;
    /**
     * 心率(脉率)
     */
    private int heartRate;
    /**
     * 保存按钮
     */
    private Button saveBtn;
    /**
     * 血压Model对象,记录每次测量的血压
     */
    private BloodPressureModel mBloodPressureModel;
    /**
     * 用户id
     */
    private int userId;

    /**
     * 当前时间
     */
    private String dateTime;
    /**
     * Starting values only: setTime, called from initViews during onCreate, overwrites all five
     * before the save button can be pressed.
     */
    private int mYear = 2014;
    private int mMonth = 1;
    private int mDay = 1;
    private int mHour = 0;
    private int mMinute = 0;

    /**
     * Kept so upload can see whether a previous upload is still running and onSuccess can read the
     * id it returned.
     */
    private UploadBloodPressureTask mUploadBloodPressureTask;
    /**
     * 当前上传的血压
     */
    private BloodPressInfo mCurrentUploadingInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_result);
        intent = getIntent();

        if (intent != null) {
            // 测量
            if (intent.getIntExtra("flag", 1) == 1) {
                mBloodPressureModel = new BloodPressureModel();
                // Integer.parseInt throws NumberFormatException if the extra is absent or not a
                // plain integer: "120" parses, "120.5" does not.
                highPressure = Integer.parseInt(intent.getStringExtra("hbp"));
                lowPressure = Integer.parseInt(intent.getStringExtra("lbp"));
                heartRate = Integer.parseInt(intent.getStringExtra("heartRate"));
                mBloodPressureModel.mHighPressure = highPressure;
                mBloodPressureModel.mLowPressure = lowPressure;
                mBloodPressureModel.mHeartRate = heartRate;
                // Runs only after all three values are assigned and before initViews, which reads
                // mState for the result label.
                mBloodPressureModel.checkBloodPressureState();
            } else { // 传过来的血压信息
                mBloodPressureModel = new BloodPressureModel();
                // Any flag other than 1 means a passed-in reading under the "info" extra, whose
                // string fields are parsed the same way.
                BloodPressInfo bpi = (BloodPressInfo) intent
                        .getSerializableExtra("info");
                highPressure = Integer.parseInt(bpi.getHigh_press());
                lowPressure = Integer.parseInt(bpi.getLow_press());
                heartRate = Integer.parseInt(bpi.getHeart_rate());
                mBloodPressureModel.mHighPressure = highPressure;
                mBloodPressureModel.mLowPressure = lowPressure;
                mBloodPressureModel.mHeartRate = heartRate;
                mBloodPressureModel.checkBloodPressureState();
            }

            // Registered before initViews runs, so setTime has not yet filled the model's date
            // fields at this point.
            GlobalValueManager.getInstance(this).setBloodPressureModel(this,
                    mBloodPressureModel);
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so an id stored while this screen was in the background is used
        // by the next upload; 0 when none is stored.
        userId = PreferenceManager.getInstance(this)
                .getInt("key_user_id", 0);
    }

    private void initViews() {
        backBtn = (Button) findViewById(R.id.measure_result_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dateTv = (TextView) findViewById(R.id.measure_result_date_tv);
        bpResultTv = (TextView) findViewById(R.id.measure_result_bp_tv);
        hbpTv = (TextView) findViewById(R.id.measure_result_hp_tv);
        lbpTv = (TextView) findViewById(R.id.measure_result_lp_tv);
        hlbpTv = (TextView) findViewById(R.id.measure_result_hl_tv);
        heartRateTv = (TextView) findViewById(R.id.heart_rate_tv);
        heartRateResultTv = (TextView) findViewById(R.id.measure_result_heart_rate_tv);

        bpResultTv
                .setText(mBloodPressureModel.mState.getStateRes());
        hbpTv.setText("高压:" + (highPressure));
        lbpTv.setText("低压:" + (lowPressure));
        // Pulse pressure is the plain difference, e.g. 130 high and 85 low shows 45.
        hlbpTv.setText("脉压差:" + (highPressure - lowPressure));

        setTime();
        // Below 60 is slow and above 100 is fast; 60 and 100 themselves count as normal.
        if (heartRate < 60) {
            heartRateResultTv.setText("心率过缓");
        } else if (heartRate > 100) {
            heartRateResultTv.setText("心率过速");
        } else {
            heartRateResultTv.setText("心率正常");
        }
        heartRateTv.setText("心率:" + (heartRate));
        saveBtn = (Button) findViewById(R.id.measure_result_save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                upload();
            }
        });

    }

    private void setTime() {
        // The pattern gives fixed-width text such as "2014-03-07 09:05", and the fixed offsets
        // below depend on that width.
        dateTime = DateFormat.format("yyyy-MM-dd kk:mm",
                System.currentTimeMillis()).toString();
        dateTv.setText(dateTime);
        // Slicing that example gives 0-4 "2014", 5-7 "03", 8-10 "07", 11-13 "09" and 14-16 "05".
        mYear = Integer.parseInt(dateTime.substring(0, 4));
        mMonth = Integer.parseInt(dateTime.substring(5, 7));
        mDay = Integer.parseInt(dateTime.substring(8, 10));
        mHour = Integer.parseInt(dateTime.substring(11, 13));
        mMinute = Integer.parseInt(dateTime.substring(14, 16));
        // The stored time is when this screen opened, not when the reading was taken, for both
        // fresh and passed-in readings. The model's month is 0-based, the text's 1-based.
        mBloodPressureModel.mYear = mYear;
        mBloodPressureModel.mMonth = mMonth - 1;
        mBloodPressureModel.mDay = mDay;
        mBloodPressureModel.mHour = mHour;
        mBloodPressureModel.mMinute = mMinute;
    }

    private void upload() {
        // A new upload starts only when there is no task yet or the last one is no longer RUNNING,
        // so taps during an upload are ignored.
        if (mUploadBloodPressureTask == null
                || mUploadBloodPressureTask.getStatus() != AsyncTask.Status.RUNNING) {
            // A fresh info object is built for each attempt and kept in the field, so onSuccess
            // can attach the returned id to the object that was sent.
            mCurrentUploadingInfo = setBloodPressureInfo(mBloodPressureModel);
            if (mCurrentUploadingInfo != null) {
                mUploadBloodPressureTask = new UploadBloodPressureTask(this, mCurrentUploadingInfo);
                mUploadBloodPressureTask.setCallback(this);
                mUploadBloodPressureTask.setShowProgressDialog(true);
                mUploadBloodPressureTask.execute();
            }
        }
    }

    /**
     * Copies the model into the transfer object. Numbers become decimal strings (130 becomes
     * "130"), the state's priority becomes the byte level, and userId is the value last read in
     * onResume.
     */
    private BloodPressInfo setBloodPressureInfo(BloodPressureModel model) {
        BloodPressInfo bloodPressureInfo = new BloodPressInfo();
        bloodPressureInfo.setHigh_press("" + model.mHighPressure);
        bloodPressureInfo.setLow_press("" + model.mLowPressure);
        bloodPressureInfo.setHeart_rate("" + model.mHeartRate);
        // Byte.parseByte throws NumberFormatException for a priority outside -128..127.
        bloodPressureInfo.setLevel(Byte.parseByte("" + model.mState.getPriority()));
        bloodPressureInfo.setTime_n(AESUtil.getStringToDates(model.getTime4Upload()));
        bloodPressureInfo.setUser_id(userId);
        return bloodPressureInfo;
    }

    @Override
    public void onSuccess(SessionTask task) {
        if (task instanceof UploadBloodPressureTask) {
            // The task's id is copied onto the sent info before it is stored, so the local row
            // carries the id the upload returned.
            mCurrentUploadingInfo.setId(mUploadBloodPressureTask.getBpId());
            CustomToast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            // 将上传后的数据"同步"到本地
            DataBaseManager.getInstance(this).addUploadBloodPress(mCurrentUploadingInfo);
            // Result code 2 lets the launching screen tell a save apart from the back button,
            // which finishes without setting a result.
            setResult(2);
            finish();
        }
    }

    @Override
    public void onFail(SessionTask task, Exception e) {
        if (task instanceof UploadBloodPressureTask) {
            // An AException shows its own message, a UserNotLoginException opens the login prompt,
            // and anything else shows a generic message; the screen stays open, so save can be
            // tried again.
            if (e instanceof AException) {
                CustomToast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            } else if (e instanceof UserNotLoginException) {
                showLoginDialog();
            } else {
                CustomToast.makeText(this, "保存失败~", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
