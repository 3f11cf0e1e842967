package com.sylatra.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.util.ReflectionHelpers;

/** Runs CameraView as the launcher starts it; the tests call its surface callbacks as the display would. */
@RunWith(RobolectricTestRunner.class)
public class CameraViewTest {

	/** A holder with a real Surface, as the display hands over once the surface exists. */
	static class SurfaceHolderWithSurface extends FakeSurfaceHolder {
		private final Surface surface = new Surface(new SurfaceTexture(0));

		@Override
		public Surface getSurface() {
			return surface;
		}
	}

	/** A device whose camera opens once: a second open fails, as a camera in use does. */
	@Implements(Camera.class)
	public static class ShadowCameraOpensOnce extends ShadowCamera {
		static int opens;

		@Implementation
		protected static Camera open() {
			if (opens++ > 0) {
				throw new RuntimeException("Fail to connect to camera service");
			}
			return ShadowCamera.open();
		}
	}

	private CameraView launch() throws Exception {
		Global global = (Global) RuntimeEnvironment.getApplication();
		Intent launch = global.getPackageManager().getLaunchIntentForPackage("com.sylatra.torch");
		Class<? extends CameraView> activity = Class.forName(launch.getComponent().getClassName())
				.asSubclass(CameraView.class);
		return Robolectric.buildActivity(activity, launch).setup().get();
	}

	private static Camera camera(CameraView view) {
		return ReflectionHelpers.getField(view, "mCamera");
	}

	private static void allowZoom(int max) {
		// The device's part: camera 0 shares these parameters across opens.
		Parameters device = Camera.open().getParameters();
		device.set("zoom-supported", "true");
		device.set("max-zoom", max);
	}

	@Test
	public void start_showsOverlayOverPreviewWithOwnCamera() throws Exception {
		CameraView view = launch();

		ToggleButton toggle = view.findViewById(R.id.overlayLEDToggel);
		assertTrue(toggle.isChecked());
		ViewGroup content = view.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(1) instanceof SurfaceView);
		assertEquals(View.GONE, view.<SeekBar>findViewById(R.id.seekBar1).getVisibility());
		assertNotNull(camera(view));
		assertNotSame(((Global) view.getApplication()).getCamera(), camera(view));
	}

	@Test
	@Config(shadows = ShadowCameraOpensOnce.class)
	public void start_keepsGlobalCameraAndHidesZoomWhenOwnOpenFails() throws Exception {
		allowZoom(30);
		ShadowCameraOpensOnce.opens = 0;
		CameraView view = launch();

		assertSame(((Global) view.getApplication()).getCamera(), camera(view));
		assertEquals(View.GONE, view.<SeekBar>findViewById(R.id.seekBar1).getVisibility());
	}

	@Test
	public void torch_onWithSurfaceAndFollowsToggle() throws Exception {
		CameraView view = launch();
		Camera camera = camera(view);
		ToggleButton toggle = view.findViewById(R.id.overlayLEDToggel);

		view.sh_callback.surfaceCreated(view.surface_holder);
		assertEquals(Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertSame(view.surface_holder, shadowOf(camera).getPreviewDisplay());

		toggle.performClick();
		assertFalse(toggle.isChecked());
		assertEquals(Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

		toggle.performClick();
		assertTrue(toggle.isChecked());
		assertEquals(Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());
	}

	@Test
	public void zoom_seekBarRunsToMaxZoomAndSetsIt() throws Exception {
		allowZoom(30);
		CameraView view = launch();
		ShadowCamera camera = shadowOf(camera(view));
		SeekBar seekBar = view.findViewById(R.id.seekBar1);

		assertEquals(View.VISIBLE, seekBar.getVisibility());
		assertEquals(30, seekBar.getMax());
		seekBar.setProgress(30);
		assertEquals(30, camera(view).getParameters().getZoom());

		camera(view).getParameters().setFocusMode(Parameters.FOCUS_MODE_INFINITY);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals(Parameters.FOCUS_MODE_AUTO, camera(view).getParameters().getFocusMode());
		assertSame(view.surface_holder, camera.getPreviewDisplay());
		assertTrue(camera.isPreviewing());
	}

	@Test
	public void previewSize_largestThatFitsIsSetAndPreviewStarts() throws Exception {
		CameraView view = launch();
		Camera camera = camera(view);
		camera.getParameters().setPreviewSize(320, 240);

		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 1080, 1920);
		assertEquals(640, camera.getParameters().getPreviewSize().width);
		assertEquals(480, camera.getParameters().getPreviewSize().height);
		assertTrue(shadowOf(camera).isPreviewing());
	}

	@Test
	public void previewSize_unchangedWhenNoSizeFitsOrNoSurface() throws Exception {
		CameraView view = launch();
		Camera camera = camera(view);
		camera.getParameters().setPreviewSize(320, 240);

		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 200, 200);
		view.sh_callback.surfaceChanged(view.surface_holder, 0, 1080, 1920);
		assertEquals(320, camera.getParameters().getPreviewSize().width);
		assertFalse(shadowOf(camera).isPreviewing());
		assertNull(shadowOf(camera).getPreviewDisplay());
	}

	@Test
	public void release_onSurfaceDestroyedStopsPreviewAndReleases() throws Exception {
		CameraView view = launch();
		ShadowCamera camera = shadowOf(camera(view));
		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 1080, 1920);

		view.sh_callback.surfaceDestroyed(view.surface_holder);
		assertFalse(camera.isPreviewing());
		assertTrue(camera.isReleased());
		assertNull(camera(view));
		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 1080, 1920);
		assertFalse(camera.isPreviewing());
	}

	@Test
	public void release_onBackReleasesAndFinishes() throws Exception {
		CameraView view = launch();
		ShadowCamera camera = shadowOf(camera(view));

		view.onBackPressed();
		assertTrue(camera.isReleased());
		assertTrue(view.isFinishing());
	}
}
