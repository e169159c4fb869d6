// Working replacement: a touch wipes the fog.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class FoggedGlassTouchesDrawer
{
	public static class FoggedGlassTouchesDrawerOnTouchBehaviour implements BiConsumer<OGEContext, MotionEvent>
	{
		public FoggedGlassTouchesDrawerOnTouchBehaviour(Parameters params)
		{
		}

		@Override
		public void accept(OGEContext ogeContext, MotionEvent event)
		{
			// The fog covers the screen; a wipe's radius is 3 cells.
			DisplayMetrics screen = ogeContext.getContext().getResources().getDisplayMetrics();
			int size = FoggedGlassBehaviour.SIZE, cx = (int) (size * event.getX() / screen.widthPixels), cy = (int) (size * event.getY() / screen.heightPixels);
			for (Consumer<OGEContext> behaviour : ogeContext.getSceneBehaviours())
			{
				if (!(behaviour instanceof FoggedGlassBehaviour))
					continue;
				for (int i = 0; i < size * size; i++)
				{
					if ((i % size - cx) * (i % size - cx) + (i / size - cy) * (i / size - cy) <= 9)
						((FoggedGlassBehaviour) behaviour).alphaMap[i] = 0;
				}
			}
		}
	}
}
