/*
 * Robolectric tests that run the app's launcher, settings screen, settings items and live
 * wallpaper engine, then check what each leaves behind. Settings items are found by key through
 * API.getSettings, and the screen's rows through list. The wallpaper comes from startWallpaper,
 * after which frames and touches are driven by calling the engine's callbacks directly. scene
 * turns the loaded objects into one string, so a single assertion covers names, drawers and which
 * objects the last frame drew. forgetSettings runs before every test and empties API's static
 * settings field, so no settings object from one test reaches the next.
 */
package com.fentetra.springstorm;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.objects.SceneObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	// Robolectric keeps statics between tests.
	@Before
	public void forgetSettings() throws Exception
	{
		// getDeclaredField also finds non-public fields, and setAccessible lets the write go
		// through whatever the field's access modifier.
		Field settings = API.class.getDeclaredField("settings");
		settings.setAccessible(true);
		// For a static field the first argument, the instance, is ignored; the second is the value
		// written.
		settings.set(null, null);
	}

	@Test
	public void launcherOpensSettings()
	{
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		// getNextStartedActivity gives the intent the launcher passed to startActivity, so this
		// passes only if the launcher started Settings.
		assertEquals(Settings.class.getName(), Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void settingsScreenChangesAndKeepsSettings() throws Exception
	{
		Settings screen = Robolectric.buildActivity(Settings.class).setup().get();
		// The quick list's title and five options, then the five check boxes.
		assertEquals(11, list(screen).getChildCount());
		// Children 0 to 5 are the title and options, and 6 to 10 are the boxes in states() order.
		// Child 8 is therefore the rain box and child 3 the rain option, so clicking the box must
		// untick the option too.
		list(screen).getChildAt(8).performClick();
		assertFalse(((CheckBox) list(screen).getChildAt(3)).isChecked());
		// Empties the settings field again, so the states() that follows goes through
		// API.getSettings afresh; rain reading false there shows the change was kept.
		forgetSettings();
		assertEquals("true true false true true ", states());
	}

	@Test
	public void quickListWritesAndShowsCheckBoxes()
	{
		API.FastConfig quick = (API.FastConfig) API.getSettings(RuntimeEnvironment.getApplication()).getSettingsItemByKey("fastConfig");
		// Option 1 is fog; once saved, the fog box, second in states() order, must read false.
		quick.getOptions().get(1).setChecked(false);
		quick.save();
		assertEquals("true false true true true ", states());
		assertTrue(quick.optsListContainsKey(Arrays.asList("Fog"), "fog"));
		// The other way round: a box changed in code must show in the list, where option 2 is
		// rain.
		box("rain").updateState(false);
		assertFalse(quick.getOptions().get(2).isChecked());
	}

	@Test
	public void wallpaperLoadsScene()
	{
		// No frame has run yet, so no entry carries the drawn mark; the order is that of
		// getObjects().values().
		assertEquals("background WaterDrawer, clouds CloudsDrawer, fog SpriteWithAlphaMapDrawer, rain CloudsDrawer, dropsOnGlass CloudsDrawer, lightnings LightingDrawer, ", scene(startWallpaper()));
	}

	@Test
	public void frameLeavesDisabledEffectUndrawn()
	{
		OGEWallpaper.OGEEngine engine = startWallpaper();
		box("rain").updateState(false);
		engine.onSurfaceRedrawNeeded(null);
		// Six objects less the unticked rain leaves five drawn; rain's entry stays in the scene,
		// only without the drawn mark.
		assertEquals(5, engine.renderer.drawn.size());
		assertTrue(scene(engine).contains(" rain CloudsDrawer, "));
	}

	@Test
	public void touchWipesFogThatComesBack()
	{
		OGEWallpaper.OGEEngine engine = startWallpaper();
		// Column 16, row 8 of the 32 by 32 map on a 320 by 470 screen.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 117.5f, 0));
		float[] map = Renderer.foggedGlassBehaviour.alphaMap;
		// Cells are indexed as row * 32 + column. The touched cell (column 16, row 8) and the cell
		// three rows below it (row 11) must both read 0.
		assertEquals(0, map[8 * 32 + 16] + map[11 * 32 + 16], 0);
		// Column 20 of row 8 (four cells right of the touch) and column 16 of row 16 must each
		// keep full alpha 1, giving a sum of 2.
		assertEquals(2, map[8 * 32 + 20] + map[16 * 32 + 16], 0);
		engine.onSurfaceRedrawNeeded(null);
		// One frame later the wiped cell has started to come back but is still under 0.1.
		assertTrue(map[8 * 32 + 16] > 0 && map[8 * 32 + 16] < 0.1f);
	}

	static OGEWallpaper.OGEEngine startWallpaper()
	{
		// Wallpaper is started as a Robolectric service; the cast holds only if its engine is an
		// OGEEngine.
		OGEWallpaper.OGEEngine engine = (OGEWallpaper.OGEEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
		// The holder passed is null. Tests read engine.renderer and the loaded scene only after
		// this call.
		engine.onSurfaceCreated(null);
		return engine;
	}

	// Each object: its name, its drawer, and whether the last frame drew it.
	static String scene(OGEWallpaper.OGEEngine engine)
	{
		String scene = "";
		for (SceneObject object : engine.renderer.getOgeContext().getObjects().values())
			scene += object.getName() + " " + object.getModelDrawer().getClass().getSimpleName() + (engine.renderer.drawn.contains(object) ? " drawn, " : ", ");
		return scene;
	}

	static ViewGroup list(Activity screen)
	{
		// android.R.id.content holds the view given to setContentView, and the rows sit in that
		// view's first child, so this expects one container around the row list.
		return (ViewGroup) ((ViewGroup) screen.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getChildAt(0);
	}

	private static CheckBoxItem box(String effect)
	{
		// Keys are the effect's name plus ".enabled", for example "rain.enabled".
		return (CheckBoxItem) API.getSettings(RuntimeEnvironment.getApplication()).getSettingsItemByKey(effect + ".enabled");
	}

	// The check boxes' states, in the order of settings.xml.
	private static String states()
	{
		String states = "";
		for (String effect : new String[] { "dropsOnGlass", "fog", "rain", "lightnings", "clouds" })
			states += box(effect).getState() + " ";
		return states;
	}
}
