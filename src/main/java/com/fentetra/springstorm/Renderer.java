/*
 * Sets up the wallpaper scene and keeps it in step with the settings. initialize reads context,
 * resources and scene XML from assets plus three resource folders. It then wires the fogged-glass
 * effect to the object named fog, adds a touch behaviour, and gives fog an alpha-map drawer.
 * update applies the shared settings manager to the scene.
 */
package com.fentetra.springstorm;

import android.content.Context;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassTouchesDrawer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.SpriteWithAlphaMapDrawer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.objects.IDrawer;

public class Renderer extends WallpaperRenderer
{
	/**
	 * Public static, so the renderer that initialises last owns the shared behaviour.
	 */
	public static FoggedGlassBehaviour foggedGlassBehaviour;

	public static boolean WATER_EFFECT_ONLY_ON_TAP = true;
	long minTouchPeriod = 25;
	long lastTouchTime = 0;


	public Renderer(Context context, OGEWallpaper wallpaper)
	{
		super(context, wallpaper);
	}

	@Override
	public void initialize(OGEContext ogeContext)
	{
		ConfigurationReader cr = new ConfigurationReader(ogeContext);
		cr.readContextConfigurationFromAssets("context.xml");
		cr.readResourcesConfigurationFromAssets("resources.xml");
		cr.readSceneConfigurationFromAssets("scene.xml");

		cr.readResourcesSceneDir("rain");
		cr.readResourcesSceneDir("dropsOnGlass");
		cr.readResourcesSceneDir("lightning");

		foggedGlassBehaviour = new FoggedGlassBehaviour(null);
		FoggedGlassBehaviour.OBJECT_WITH_ALHPA_MAP = "fog";
		foggedGlassBehaviour.init(ogeContext.getContext(), ogeContext);
		ogeContext.getOnTouchBehaviours().add(new FoggedGlassTouchesDrawer.FoggedGlassTouchesDrawerOnTouchBehaviour(null));

		IDrawer modelDrawer = new SpriteWithAlphaMapDrawer();
		modelDrawer.init(ogeContext.getContext(), ogeContext, null);
		// Relies on the scene XML read above defining an object under the key fog.
		ogeContext.getObjects().get("fog").setModelDrawer(modelDrawer);

		ogeContext.getSceneBehaviours().add(foggedGlassBehaviour);
	}

	@Override
	public void update()
	{
		// Uses the same manager the Settings screen edits, so changes saved there reach the scene
		// here.
		API.getSettings(getContext()).apply(getOgeContext());
	}
}
