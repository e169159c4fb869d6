/*
 * Runs the app once under Robolectric and prints what it shows. First come the rows of the
 * settings screen that the launcher opens, with a tick state after each check box. Then comes the
 * wallpaper's scene after one frame and one touch, one object per line.
 */
package com.fentetra.springstorm;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amaxsoftware.lwpsengine.OGEWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// The start, run by mvn -q test -Dtest=RunApp: Robolectric hosts the app.
@RunWith(RobolectricTestRunner.class)
public class RunApp
{
	@Test
	public void run()
	{
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		// The intent the launcher started is handed to the Settings build, so the screen receives
		// what the launcher sent.
		ViewGroup list = AppTest.list(Robolectric.buildActivity(Settings.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get());
		for (int i = 0; i < list.getChildCount(); i++)
		{
			// CheckBox extends TextView, so both the title row and the box rows pass this cast.
			TextView row = (TextView) list.getChildAt(i);
			System.out.println(row.getText() + (row instanceof CheckBox ? ": " + ((CheckBox) row).isChecked() : ""));
		}
		OGEWallpaper.OGEEngine engine = AppTest.startWallpaper();
		engine.onSurfaceRedrawNeeded(null);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		// Replacing each ", " with a line break puts one object per line; the drawn marks come
		// from the frame run before the touch.
		System.out.println(AppTest.scene(engine).replace(", ", "\n"));
	}
}
