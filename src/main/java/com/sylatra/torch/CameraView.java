package com.sylatra.torch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.ToggleButton;

import java.io.IOException;

public class CameraView extends Activity {
	
	ToggleButton LED_OnOff;
	SeekBar seekBar;
	private Camera mCamera;
	private SurfaceView surface_view;
	SurfaceHolder.Callback sh_ob = null;
	SurfaceHolder surface_holder = null;
	
	SurfaceHolder.Callback sh_callback = null;
	Camera.Parameters params;
	
	int currentZoomLevel = 0, maxZoomLevel = 0;

	LayoutInflater controlInflater = null;
	Global global;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		global = (Global) getApplicationContext();
		mCamera = global.getCamera();
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.camera_view);

		getWindow().setFormat(PixelFormat.TRANSPARENT);

		try {
			// This replaces the camera taken from Global. If open throws, mCamera keeps that value
			// and params stays null, which hides the zoom seek bar further down.
			mCamera = Camera.open();  //opening the camera using camera API
			params = mCamera.getParameters();
		} catch (Exception e) {
			System.out.println("Exception while getting camera in camera view");
		}

		surface_view = new SurfaceView(getApplicationContext());
		//Adding the surface view as content view
		addContentView(surface_view, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		if (surface_holder == null) {
			surface_holder = surface_view.getHolder();
		}

		sh_callback = my_callback();
		surface_holder.addCallback(sh_callback);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			surface_holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
								//setType is deprecated but still needed below API 11
		}

		controlInflater = LayoutInflater.from(getBaseContext());
		View viewControl = controlInflater.inflate(R.layout.camera_view_overlay,
				null);
		LayoutParams layoutParamsControl = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.addContentView(viewControl, layoutParamsControl);
			
			/* 
			 * Code to setup the toggle button in the overlay.
			 * Setting the initial value of the toggle button.
			 * Inside the listener, performs the on click action.
			 */
		LED_OnOff = findViewById(R.id.overlayLEDToggel);
		// Checked means the LED is on, because surfaceCreated turns the torch on.
		LED_OnOff.setChecked(true);
		LED_OnOff.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("Button text is "
						+ LED_OnOff.getTextOff() + LED_OnOff.getTextOn());
				if (LED_OnOff.getText() == LED_OnOff.getTextOff()) {
					System.out.println("Turn off LED");
					try {
						params = mCamera.getParameters();
						params.setFlashMode(Parameters.FLASH_MODE_OFF);
						mCamera.setParameters(params);
					} catch (Exception e) {
						System.err
								.println("Exception occured while turn off LED light");
					}
				}
				if (LED_OnOff.getText() == LED_OnOff.getTextOn()) {
					System.out.println("Turn on LED");
					try {
						params = mCamera.getParameters();
						params.setFlashMode(Parameters.FLASH_MODE_TORCH);
						mCamera.setParameters(params);
						mCamera.startPreview();
					} catch (Exception e) {
						System.out.println("Exception occured while turn on flash");
					}
				}
			}
		});
		/*
		 * Code to setup the seek bar. Performs the zoom action
		 * based on the level of the seek bar.
		 */
		seekBar = findViewById(R.id.seekBar1);
		// Zoom is offered only above API 11 and only when the camera parameters could be read.
		// Otherwise the seek bar is removed from the layout.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
				// To check if the zoom feature is available
			if (params != null && params.isZoomSupported()) {
				System.out.println("Yippy zoom is supported");
				maxZoomLevel = params.getMaxZoom();
				System.out.println("Yippy zoom is supported");
				// The seek bar runs from 0 to getMaxZoom(), so its progress can be passed straight
				// to setZoom. With a maximum of 30 there are 31 positions.
				seekBar.setMax(maxZoomLevel);//Setting the seekbar maximum value based on the maximum zoom level of the camera
				seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// When dragging ends, auto focus is used if supported, then the display is
						// attached again and the preview restarted.
						if (mCamera == null) {
							return;
						}
						Camera.Parameters parameters = mCamera.getParameters();
			            if (parameters.getSupportedFocusModes().contains(
			                    Camera.Parameters.FOCUS_MODE_AUTO)) {
			                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			            }
			            try {
							mCamera.setParameters(parameters);
							mCamera.setPreviewDisplay(surface_holder);
						} catch (IOException e) {
							e.printStackTrace();
						}
			            mCamera.startPreview();
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						try {
							// progress never exceeds getMaxZoom() because the bar's maximum was
							// set to it.
							params = mCamera.getParameters();
							params.setZoom(progress);
							mCamera.setParameters(params);
							mCamera.startSmoothZoom(progress);
						} catch (Exception e) {
							System.out.println("Execption occured during zoom process");
						}
					}
				});
			} else {//else making the seekbar not visible
				seekBar.setVisibility(View.GONE);
			}
		} else {//else making the seekbar not visible
			seekBar.setVisibility(View.GONE);
		}
	}
	/**
	 * @return returns an implementation of SurfaceHolder.callback interface.
	 */
	SurfaceHolder.Callback my_callback() {
		
		return new SurfaceHolder.Callback() {

			@Override
			public void surfaceDestroyed(SurfaceHolder holder)
					throws NullPointerException {
				try {
					// Setting mCamera to null after release lets surfaceCreated open the camera again,
					// and the other handlers and onBackPressed skip a camera that has been released.
					if (mCamera != null) {
						// stopping the preview of the camera view and releasing
						// the resources.
						mCamera.stopPreview();
						mCamera.release();
						mCamera = null;
					}
				} catch (NullPointerException e) {
					System.out
							.println("caught null exception while destroying surface");
				}

			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// Turning on the LED when the preview of the camera in camera
				// view is started.
				try {
					// The torch goes on as soon as the surface exists, which matches the toggle
					// starting out checked. A camera released with the last surface is opened again.
					if (mCamera == null) {
						mCamera = Camera.open();
					}
					params = mCamera.getParameters();
					params.setFlashMode(Parameters.FLASH_MODE_TORCH);
					mCamera.setParameters(params);
					mCamera.setPreviewDisplay(holder);
				} catch (IOException e) {
					// After release, mCamera is null, so surfaceChanged only logs "Camera null".
					mCamera.release();
					mCamera = null;
				} catch (RuntimeException e) {
					System.err.println("not able to get camera while creating surface");
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {
				// With no surface there is nothing to attach the preview to.
				if (holder.getSurface() == null) {
					Log.d(CameraView.class.getName(), "SurfaceHolder is null");
					return;
				} else if (mCamera != null) {
					Camera.Parameters parameters = mCamera.getParameters();
					Camera.Size size = getBestPreviewSize(width, height,
							parameters);
					// A null size means no supported size fits the surface, so the parameters are
					// left unchanged and the preview is not started here.
					if (size != null) {
						parameters.setPreviewSize(size.width, size.height);
						try {
							mCamera.setParameters(parameters);
							mCamera.setPreviewDisplay(holder);
							mCamera.startPreview();
						} catch (Exception e) {
							Log.d(CameraView.class.getName(),
									"SurfaceChanged: " + e.getMessage());
						}
					}
				} else {
					Log.d(CameraView.class.getName(), "Camera null");
				}
			}
		};
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
		finish();
	}
	
	// Picks the largest supported preview size that fits within the given dimensions.
	private Camera.Size getBestPreviewSize(int width, int height,
			Camera.Parameters parameters) {
		Camera.Size result = null;

		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			if (size.width <= width && size.height <= height) {
				if (result == null) {
					result = size;
				} else {
					int resultArea = result.width * result.height;
					int newArea = size.width * size.height;

					// A strict comparison keeps the earlier listed size when two areas tie.
					if (newArea > resultArea)
						result = size;
				}
			}
		}
		return result;
	}
}
