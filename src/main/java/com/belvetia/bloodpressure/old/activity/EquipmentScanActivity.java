package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.belvetia.bloodpressure.old.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * Scans a device's code: camera preview frames are decoded with zxing until one holds a code,
 * whose text goes back to the caller as RESULT_OK with the extra "result".
 */
public class EquipmentScanActivity extends BaseActivity implements SurfaceHolder.Callback,
		Camera.PreviewCallback {

	private SurfaceView previewView;
	private Camera camera;
	private boolean hasSurface;
	private final MultiFormatReader reader = new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_equipment_scan);
		previewView = (SurfaceView) findViewById(R.id.preview_view);
		finishOnClick(R.id.scanning_back_btn);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder holder = previewView.getHolder();
		// The camera starts once the preview surface exists.
		if (hasSurface) {
			openCamera(holder);
		} else {
			// Until the surface exists, surfaceCreated opens the camera. A surface that outlived
			// the pause gets no new surfaceCreated, so hasSurface makes onResume open the camera
			// itself.
			holder.addCallback(this);
			// Newer Android versions set this type themselves and ignore it. Older ones need it
			// for a camera preview.
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
	}

	@Override
	protected void onPause() {
		// The camera is released on every pause so that it is free while this screen is away.
		// onResume opens it again.
		closeCamera();
		super.onPause();
	}

	private void openCamera(SurfaceHolder holder) {
		try {
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(this);
			camera.startPreview();
		} catch (IOException e) {
			// A preview that cannot be attached to the surface leaves no open camera behind.
			closeCamera();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// The callback is cleared first, so no frame is delivered for a camera that is being
			// released.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The size is read from the camera that sent the frame, so the luminance source matches
		// this buffer.
		Camera.Size size = camera.getParameters().getPreviewSize();
		// The Y plane that leads a preview frame is the grey image zxing reads.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width,
				size.height, 0, 0, size.width, size.height, false);
		try {
			Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			// The first code found ends the scan; stopping the camera keeps later frames from
			// producing a second result.
			closeCamera();
			Intent intent = new Intent();
			intent.putExtra("result", result.getText());
			setResult(RESULT_OK, intent);
			finish();
		} catch (ReaderException e) {
			// no code in this frame: wait for the next one
		} finally {
			// The reader is reset after every frame, whether it held a code or not.
			reader.reset();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Recorded so that a later onResume can open the camera without waiting for this callback.
		hasSurface = true;
		openCamera(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}
}
