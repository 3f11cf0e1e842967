/*
 * Opens the default camera lazily and shares it app-wide; a failed open leaves it null, so the
 * next call tries again.
 */
package com.sylatra.torch;

import android.app.Application;
import android.hardware.Camera;

public class Global extends Application {

	private Camera mCamera;

	/**
	 * @return the app's camera, opened the first time it is asked for; null when it can't be opened.
	 */
	public Camera getCamera() {
		if (mCamera == null) {
			try {
				mCamera = Camera.open();
			} catch (Exception e) {
				System.out.println("Exception while getting camera in global");
			}
		}
		return mCamera;
	}
}
