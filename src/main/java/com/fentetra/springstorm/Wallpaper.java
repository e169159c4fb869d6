/*
 * Wallpaper service entry that hands each new renderer this service as its context.
 */
package com.fentetra.springstorm;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper
{
	@Override
	public WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper)
	{
		return new Renderer(this, wallpaper);
	}
}
