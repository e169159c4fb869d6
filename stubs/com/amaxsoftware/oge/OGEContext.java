// Plain stand-in: the scene, its camera, objects and behaviours.
package com.amaxsoftware.oge;

import android.content.Context;
import android.opengl.Matrix;
import android.view.MotionEvent;

import com.amaxsoftware.oge.objects.SceneObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class OGEContext
{
	private final Context context;
	private final float[] projectionMatrix = new float[16], viewMatrix = new float[16];
	private final Map<String, SceneObject> objects = new LinkedHashMap<>();
	private final List<Consumer<OGEContext>> sceneBehaviours = new ArrayList<>();
	private final List<BiConsumer<OGEContext, MotionEvent>> onTouchBehaviours = new ArrayList<>();

	public OGEContext(Context context)
	{
		this.context = context;
		Matrix.setIdentityM(viewMatrix, 0);
	}

	public Context getContext()
	{
		return context;
	}

	public float[] getProjectionMatrix()
	{
		return projectionMatrix;
	}

	public float[] getViewMatrix()
	{
		return viewMatrix;
	}

	public Map<String, SceneObject> getObjects()
	{
		return objects;
	}

	public List<Consumer<OGEContext>> getSceneBehaviours()
	{
		return sceneBehaviours;
	}

	public List<BiConsumer<OGEContext, MotionEvent>> getOnTouchBehaviours()
	{
		return onTouchBehaviours;
	}
}
