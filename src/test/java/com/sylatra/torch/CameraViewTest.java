/*
 * Robolectric tests that drive CameraView through its surface-holder callbacks by hand. The tests
 * read the view's private camera field by reflection and inspect it through ShadowCamera. They
 * also set up the device: allowZoom writes zoom parameters that later opens see, and
 * ShadowCameraOpensLimited makes opens beyond a set count fail. Each test launches the activity
 * first, then calls surfaceCreated, surfaceChanged and surfaceDestroyed in the order a display
 * would.
 */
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
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Runs CameraView as the launcher starts it; the tests call its surface callbacks as the display would. */
@RunWith(RobolectricTestRunner.class)
public class CameraViewTest {

	/** A holder with a real Surface, as the display hands over once the surface exists. */
	static class SurfaceHolderWithSurface extends FakeSurfaceHolder {
		/**
		 * getSurface always returns this one non-null Surface. Passing view.surface_holder instead
		 * leaves the preview off, so this holder is what lets surfaceChanged start a preview.
		 */
		private final Surface surface = new Surface(new SurfaceTexture(0));

		@Override
		public Surface getSurface() {
			return surface;
		}
	}

	/** A device whose camera opens a set number of times: a further open fails, as a camera in use does. */
	@Implements(Camera.class)
	public static class ShadowCameraOpensLimited extends ShadowCamera {
		static int opensLeft;

		@Implementation
		protected static Camera open() {
			// The post-decrement checks the old count. With opensLeft = 2 the first open leaves 1
			// and the second leaves 0. The third sees 0, throws, and leaves -1.
			if (opensLeft-- <= 0) {
				throw new RuntimeException("Fail to connect to camera service");
			}
			// Opens within the allowance fall through to the plain shadow, so those cameras behave
			// like any other ShadowCamera.
			return ShadowCamera.open();
		}
	}

	/**
	 * Starts whichever activity the manifest marks as the launcher and casts it to CameraView.
	 * setup() takes it through create, start and resume before the tests touch it.
	 */
	private CameraView launch() throws Exception {
		Global global = (Global) RuntimeEnvironment.getApplication();
		Intent launch = global.getPackageManager().getLaunchIntentForPackage("com.sylatra.torch");
		Class<? extends CameraView> activity = Class.forName(launch.getComponent().getClassName())
				.asSubclass(CameraView.class);
		return Robolectric.buildActivity(activity, launch).setup().get();
	}

	private static Camera camera(CameraView view) {
		// Reads CameraView's private camera field, which becomes null once the camera is released.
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
		// The SurfaceView is the content frame's second child, after the layout.
		assertTrue(content.getChildAt(1) instanceof SurfaceView);
		assertEquals(View.GONE, view.<SeekBar>findViewById(R.id.seekBar1).getVisibility());
		assertNotNull(camera(view));
		// CameraView opens its own camera rather than reusing the application's.
		assertNotSame(((Global) view.getApplication()).getCamera(), camera(view));
	}

	@Test
	@Config(shadows = ShadowCameraOpensLimited.class)
	public void start_keepsGlobalCameraAndHidesZoomWhenOwnOpenFails() throws Exception {
		// CameraView's own open would be the third, so it throws. The view then falls back to
		// Global's camera, and zoom stays hidden even though the parameters allow it.
		ShadowCameraOpensLimited.opensLeft = 2; // allowZoom's and Global's
		allowZoom(30);
		CameraView view = launch();

		assertSame(((Global) view.getApplication()).getCamera(), camera(view));
		assertEquals(View.GONE, view.<SeekBar>findViewById(R.id.seekBar1).getVisibility());
	}

	@Test
	public void torch_onWithSurfaceAndFollowsToggle() throws Exception {
		CameraView view = launch();
		Camera camera = camera(view);
		ToggleButton toggle = view.findViewById(R.id.overlayLEDToggel);

		// Called directly, as the display would once the surface exists.
		view.sh_callback.surfaceCreated(view.surface_holder);
		assertEquals(Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertSame(view.surface_holder, shadowOf(camera).getPreviewDisplay());

		// Each click flips the flash between off and torch, and turning it back on leaves the
		// preview running.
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
		// The seek bar's range is taken from max-zoom.
		assertEquals(30, seekBar.getMax());
		// A phone hands out a copy on each read: the set CameraView read at start is now stale.
		camera(view).getParameters().setPreviewSize(320, 240);
		// Parameters has no public constructor, so a new set bound to this camera is built by
		// reflection. It is filled from the current values and written back, so the camera no
		// longer returns the object CameraView read at start.
		Parameters copy = ReflectionHelpers.callConstructor(Parameters.class,
				ClassParameter.from(Camera.class, camera(view)));
		copy.unflatten(camera(view).getParameters().flatten());
		camera(view).setParameters(copy);
		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 1080, 1920);
		// Both the 640 preview size set by surfaceChanged and the new zoom must survive. A zoom
		// write based on the stale start-up set would fail this.
		seekBar.setProgress(30);
		assertEquals(30, camera(view).getParameters().getZoom());
		assertEquals(640, camera(view).getParameters().getPreviewSize().width);

		camera(view).getParameters().setFocusMode(Parameters.FOCUS_MODE_INFINITY);
		// Ending a drag sets focus to auto, overriding the infinity set just above, and keeps the
		// preview on the view's holder.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals(Parameters.FOCUS_MODE_AUTO, camera(view).getParameters().getFocusMode());
		assertSame(view.surface_holder, camera.getPreviewDisplay());
		assertTrue(camera.isPreviewing());
	}

	@Test
	public void previewSize_largestThatFitsIsSetAndPreviewStarts() throws Exception {
		CameraView view = launch();
		Camera camera = camera(view);
		// Starting from a smaller size makes the change visible.
		camera.getParameters().setPreviewSize(320, 240);

		// For a 1080 by 1920 surface, the largest of the device's sizes that fits is 640 by 480.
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

		// Neither 320x240 nor 640x480 fits a 200 by 200 surface, so the size stays as it was.
		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 200, 200);
		// This holder has no Surface, so nothing is set and no preview starts.
		view.sh_callback.surfaceChanged(view.surface_holder, 0, 1080, 1920);
		assertEquals(320, camera.getParameters().getPreviewSize().width);
		assertFalse(shadowOf(camera).isPreviewing());
		assertNull(shadowOf(camera).getPreviewDisplay());
	}

	@Test
	public void release_onSurfaceDestroyedStopsPreviewAndReleases() throws Exception {
		CameraView view = launch();
		ShadowCamera camera = shadowOf(camera(view));
		// A preview is started first so that there is something for surfaceDestroyed to stop.
		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 1080, 1920);

		view.sh_callback.surfaceDestroyed(view.surface_holder);
		assertFalse(camera.isPreviewing());
		assertTrue(camera.isReleased());
		assertNull(camera(view));
		// With the field null, a later surfaceChanged leaves the released camera untouched.
		view.sh_callback.surfaceChanged(new SurfaceHolderWithSurface(), 0, 1080, 1920);
		assertFalse(camera.isPreviewing());

		// Returning to the surface opens a fresh camera, then turns the torch on and attaches the
		// preview again.
		view.sh_callback.surfaceCreated(view.surface_holder);
		assertFalse(shadowOf(camera(view)).isReleased());
		assertEquals(Parameters.FLASH_MODE_TORCH, camera(view).getParameters().getFlashMode());
		assertSame(view.surface_holder, shadowOf(camera(view)).getPreviewDisplay());
	}

	@Test
	@Config(shadows = ShadowCameraOpensLimited.class)
	public void release_thenNoCameraOnReturnToggleAndZoomDoNotCrash() throws Exception {
		// The reopen in surfaceCreated would be the fourth open, so it fails and the field stays
		// null.
		ShadowCameraOpensLimited.opensLeft = 3; // allowZoom's, Global's and CameraView's
		allowZoom(30);
		CameraView view = launch();
		ToggleButton toggle = view.findViewById(R.id.overlayLEDToggel);
		SeekBar seekBar = view.findViewById(R.id.seekBar1);

		view.sh_callback.surfaceDestroyed(view.surface_holder);
		view.sh_callback.surfaceCreated(view.surface_holder);
		assertNull(camera(view));
		// Two clicks bring the toggle back to checked; neither one may fail without a camera.
		toggle.performClick();
		toggle.performClick();
		assertTrue(toggle.isChecked());
		// Zoom input with no camera must also be ignored without an error.
		seekBar.setProgress(10);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals(10, seekBar.getProgress());
	}

	@Test
	public void release_onBackReleasesAndFinishes() throws Exception {
		CameraView view = launch();
		ShadowCamera camera = shadowOf(camera(view));

		// Going back releases the camera and ends the activity.
		view.onBackPressed();
		assertTrue(camera.isReleased());
		assertTrue(view.isFinishing());
	}
}
