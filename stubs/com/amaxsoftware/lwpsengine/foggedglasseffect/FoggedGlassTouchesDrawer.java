// Working replacement: a touch wipes the fog.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Matrices;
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
			DisplayMetrics screen = ogeContext.getContext().getResources().getDisplayMetrics();
			float x = 2 * event.getX() / screen.widthPixels - 1, y = 1 - 2 * event.getY() / screen.heightPixels;
			for (Consumer<OGEContext> behaviour : ogeContext.getSceneBehaviours())
			{
				if (!(behaviour instanceof FoggedGlassBehaviour))
					continue;
				FoggedGlassBehaviour fog = (FoggedGlassBehaviour) behaviour;
				// The fog's top left corner and size on the screen; the camera is orthographic. A wipe's radius is 3 cells.
				float[] mvp = Matrices.getModelViewProjectionMatrix(fog.object.getModelMatrix(), ogeContext.getViewMatrix(), ogeContext.getProjectionMatrix());
				float left = mvp[12] - mvp[0] / 2, top = mvp[13] + mvp[5] / 2;
				int size = FoggedGlassBehaviour.SIZE, cx = (int) (size * (x - left) / mvp[0]), cy = (int) (size * (top - y) / mvp[5]);
				for (int i = 0; i < size * size; i++)
				{
					if ((i % size - cx) * (i % size - cx) + (i / size - cy) * (i / size - cy) <= 9)
						fog.alphaMap[i] = 0;
				}
			}
		}
	}
}
