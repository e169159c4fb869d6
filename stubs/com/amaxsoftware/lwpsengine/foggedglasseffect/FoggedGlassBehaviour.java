// Working replacement: the fog's alpha map, which slowly comes back.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Arrays;
import java.util.function.Consumer;

public class FoggedGlassBehaviour implements Consumer<OGEContext>
{
	public static String OBJECT_WITH_ALHPA_MAP;
	// Cells a side of the alpha map, row 0 at the top.
	public static final int SIZE = 32;

	public final float[] alphaMap = new float[SIZE * SIZE];
	SceneObject object;

	public FoggedGlassBehaviour(Parameters params)
	{
		Arrays.fill(alphaMap, 1);
	}

	public void init(Context context, OGEContext ogeContext)
	{
		object = ogeContext.getObjects().get(OBJECT_WITH_ALHPA_MAP);
	}

	@Override
	public void accept(OGEContext ogeContext)
	{
		for (int i = 0; i < alphaMap.length; i++)
			alphaMap[i] = Math.min(1, alphaMap[i] + 0.002f);
	}

	@XStreamAlias("FoggedGlassEffect")
	public static class FoggedGlassEffect extends CheckBoxItem
	{
	}
}
