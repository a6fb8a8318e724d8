/*
 * Shows one tip and lets the user collect it or cancel its collection. The tip either arrives
 * serialized in the intent or, when that extra is absent, is fetched by its "tipid" extra; once it
 * arrives, onSuccess calls showTip. The "collect" extra decides which of the two buttons is
 * visible. Each network action runs as its own SessionTask with this activity as its callback, and
 * onSuccess and onFail tell them apart by type. A successful cancel sets result 102 and closes the
 * screen.
 */
package com.belvetia.bloodpressure.old.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.task.GetTipByIdTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.task.TipCollectCancleTask;
import com.belvetia.bloodpressure.old.task.TipCollectTask;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.util.DisplayUtil;
import com.belvetia.bloodpressure.old.view.CustomToast;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class TipsDetailsActivity extends BaseActivity implements View.OnClickListener,SessionTask.Callback{

	private Button backBtn;
	private Button collectBtn;
	private ImageButton cancleCollectBtn;
	private TextView tvTitle;
	private TextView tvContent;
	private ImageView ivContent;
	private Tips mTips;
	/**
	 * True only when the caller passes the string "yes"; null or any other value leaves the
	 * collect button showing.
	 */
	private boolean collect = false;
	private TipCollectTask myTipCollectTask;
	private TipCollectCancleTask myTipCollectCancleTask;
	/**
	 * Set only when no tip came in the intent; a missing extra gives 0.
	 */
	private int tipId;
	private GetTipByIdTask mGetTipByIdTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tips_details);
		mTips = (Tips)getIntent().getSerializableExtra("tips");
		this.collect = "yes".equals(getIntent().getStringExtra("collect"));
		if(mTips == null){
			tipId = getIntent().getIntExtra("tipid", 0);
			// The fetch starts before the views are looked up, and the tip is drawn later through
			// onSuccess.
			getTipById(tipId);
		}
		initViews();
	}
	private void initViews(){
		backBtn = (Button)findViewById(R.id.tips_details_back_btn);
		backBtn.setOnClickListener(this);
		collectBtn = (Button)findViewById(R.id.tips_details_collect_btn);
		collectBtn.setOnClickListener(this);
		cancleCollectBtn = (ImageButton)findViewById(R.id.tips_details_cancle_collect_btn);
		cancleCollectBtn.setOnClickListener(this);
		tvTitle = (TextView)findViewById(R.id.tips_details_title_tv);
		tvContent = (TextView)findViewById(R.id.tips_details_content_tv);
		ivContent = (ImageView)findViewById(R.id.tips_details_iv);
		if(this.collect){
			collectBtn.setVisibility(View.GONE);
			cancleCollectBtn.setVisibility(View.VISIBLE);
		}else {
			collectBtn.setVisibility(View.VISIBLE);
			cancleCollectBtn.setVisibility(View.GONE);
		}
		// While the tip is still being fetched, the title, content and image stay empty until
		// onSuccess.
		if(mTips != null){
			showTip();
		}
	}
	private void showTip(){
		tvTitle.setText(mTips.getTitle());
		tvContent.setText(mTips.getContent());
		String imageUrl = mTips.getImage_big();
		// Without a large image URL, the image view is removed from the layout rather than showing
		// the stub.
		if(TextUtils.isEmpty(imageUrl)){
			ivContent.setVisibility(View.GONE);
		}else{
			ivContent.setVisibility(View.VISIBLE);
			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
			// Images are cached in memory, and bkg_image_loading is shown in the view until the
			// download completes.
			builder.cacheInMemory(true);
			//设置下载的图片是否缓存在SD卡中   
			builder.cacheOnDisc(true);
			builder.showStubImage(R.drawable.bkg_image_loading);
			ImageLoader.getInstance().displayImage(imageUrl, ivContent, builder.build(),new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {
					
				}
				
				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					int width = DisplayUtil.getScreenWidth(TipsDetailsActivity.this);
					float desity = DisplayUtil.getDensity(TipsDetailsActivity.this);
					// Width is the screen width minus 8dp on each side, and height keeps the
					// image's aspect ratio. On a 1080px screen at density 3, padding is 24 and
					// width is 1032, so a 500x250 image gets height 250*1032/500 = 516.
					int padding = (int)(8*desity);
					width = width - padding*2;
					// Multiplying first means integer division truncates only once; 250*(1032/500)
					// would give 500.
					int height = loadedImage.getHeight()*width/loadedImage.getWidth();
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
					view.setLayoutParams(params);
				}
				
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					
				}
			});
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tips_details_back_btn:
			this.finish();
			break;
		case R.id.tips_details_collect_btn:
			// mTips is null until the fetch by id succeeds; until then the id from the intent is used.
			tipCollect(mTips == null ? tipId : mTips.getId());
			break;
		case R.id.tips_details_cancle_collect_btn:
			tipCollectCancle(mTips.getId());
			break;
		default:
			break;
		}
	}
	private void tipCollect(int id){
		// A tap while the same request is still running is ignored; otherwise a new task object is
		// made for each request.
		if(myTipCollectTask == null ||myTipCollectTask.getStatus() != AsyncTask.Status.RUNNING)
		{
			myTipCollectTask = new TipCollectTask(this,id);
			myTipCollectTask.setCallback(this);
			myTipCollectTask.execute();
		}
	}
	private void getTipById(int tipid){
		if(mGetTipByIdTask == null ||mGetTipByIdTask.getStatus() != AsyncTask.Status.RUNNING)
		{
			mGetTipByIdTask = new GetTipByIdTask(this,tipid);
			mGetTipByIdTask.setCallback(this);
			mGetTipByIdTask.execute();
		}
	}
	private void tipCollectCancle(int id){
		if(myTipCollectCancleTask == null ||myTipCollectCancleTask.getStatus() != AsyncTask.Status.RUNNING)
		{
			myTipCollectCancleTask = new TipCollectCancleTask(this,id);
			myTipCollectCancleTask.setCallback(this);
			myTipCollectCancleTask.execute();
		}
	}
	@Override
	public void onSuccess(SessionTask task) {
		if(task instanceof GetTipByIdTask){
			// The fetched tip replaces the null field, so later collect and cancel taps use the
			// tip's own id.
			mTips = mGetTipByIdTask.getmTip();
			showTip();
		}else if(task instanceof TipCollectTask){
			CustomToast.makeText(TipsDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
			
		}else if(task instanceof TipCollectCancleTask){
			CustomToast.makeText(TipsDetailsActivity.this, "收藏取消", Toast.LENGTH_SHORT).show();
			// Result code 102 is set before finishing, and only after a successful cancel.
			setResult(102);
			this.finish();
		}
	}
	@Override
	public void onFail(SessionTask task, Exception e) {
		if(task instanceof TipCollectTask){
			// AException messages are shown as they are; other failures fall back to a fixed text.
			if(e instanceof AException){
				CustomToast.makeText(TipsDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
			}else if(e instanceof UserNotLoginException){
				showLoginDialog();
			}else{
				CustomToast.makeText(TipsDetailsActivity.this, "收藏失败~", Toast.LENGTH_SHORT).show();
			}
		}else if(task instanceof GetTipByIdTask){
			if(e instanceof AException){
				CustomToast.makeText(TipsDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
			}else{
				CustomToast.makeText(TipsDetailsActivity.this, "获取失败，请检查网络", Toast.LENGTH_SHORT).show();
			}
		}else if(task instanceof TipCollectCancleTask){
			// For a failed cancel, only an AException produces a message; other exceptions are not
			// reported.
			if(e instanceof AException){
				CustomToast.makeText(TipsDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

}
