// Plain stand-in: no GL thread; runs a frame when asked.
package com.amaxsoftware.lwpsengine;

import android.content.Context;
import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class WallpaperRenderer
{
	// What the last frame drew.
	public final List<SceneObject> drawn = new ArrayList<>();
	private final Context context;
	private OGEContext ogeContext;

	public WallpaperRenderer(Context context, OGEWallpaper wallpaper)
	{
		this.context = context;
	}

	public abstract void initialize(OGEContext ogeContext);

	public abstract void update();

	public Context getContext()
	{
		return context;
	}

	public OGEContext getOgeContext()
	{
		return ogeContext;
	}

	void onSurfaceCreated()
	{
		ogeContext = new OGEContext(context);
		initialize(ogeContext);
	}

	void onDrawFrame()
	{
		update();
		for (Consumer<OGEContext> behaviour : ogeContext.getSceneBehaviours())
			behaviour.accept(ogeContext);
		drawn.clear();
		for (SceneObject object : ogeContext.getObjects().values())
		{
			if (object.isEnabled())
			{
				object.getModelDrawer().draw(object);
				drawn.add(object);
			}
		}
	}

	void onTouchEvent(MotionEvent event)
	{
		for (BiConsumer<OGEContext, MotionEvent> behaviour : ogeContext.getOnTouchBehaviours())
			behaviour.accept(ogeContext, event);
	}
}
