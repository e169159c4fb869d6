// Plain stand-in: the engine drives the renderer directly.
package com.amaxsoftware.lwpsengine;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class OGEWallpaper extends WallpaperService
{
	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper);

	@Override
	public Engine onCreateEngine()
	{
		return new OGEEngine();
	}

	public class OGEEngine extends Engine
	{
		public WallpaperRenderer renderer;

		@Override
		public void onSurfaceCreated(SurfaceHolder holder)
		{
			renderer = getNewRenderer(OGEWallpaper.this);
			renderer.onSurfaceCreated();
		}

		@Override
		public void onSurfaceRedrawNeeded(SurfaceHolder holder)
		{
			renderer.onDrawFrame();
		}

		@Override
		public void onTouchEvent(MotionEvent event)
		{
			renderer.onTouchEvent(event);
		}
	}
}
