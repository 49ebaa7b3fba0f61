package com.calmetec.blockpuzzlekings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command, not a test: Robolectric plays Android's part, launching MainActivity on a
 * 1080 x 1920 portrait screen, letting its looper run for two seconds, then writing what the
 * screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	@Test
	public void start() throws Exception {
		ShadowView.setUseRealDrawTraversals(true);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

		View screen = activity.getWindow().getDecorView();
		Bitmap image = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(image));
		File file = new File("target/screen.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen image: " + file);
	}
}
