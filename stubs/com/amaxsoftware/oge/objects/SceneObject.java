// Plain stand-in: a scene object.
package com.amaxsoftware.oge.objects;

import android.opengl.Matrix;
import android.os.SystemClock;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.resources.models.Model;

public class SceneObject
{
	private final String name;
	private final OGEContext scene;
	private final Model model = new Model();
	private final float[] modelMatrix = new float[16];
	private final long created = SystemClock.uptimeMillis();
	private IDrawer modelDrawer;
	private boolean enabled = true;

	public SceneObject(String name, OGEContext scene)
	{
		this.name = name;
		this.scene = scene;
		Matrix.setIdentityM(modelMatrix, 0);
	}

	public String getName()
	{
		return name;
	}

	public OGEContext getScene()
	{
		return scene;
	}

	public Model getModel()
	{
		return model;
	}

	public float[] getModelMatrix()
	{
		return modelMatrix;
	}

	public long getLifeTime()
	{
		return SystemClock.uptimeMillis() - created;
	}

	public IDrawer getModelDrawer()
	{
		return modelDrawer;
	}

	public void setModelDrawer(IDrawer modelDrawer)
	{
		this.modelDrawer = modelDrawer;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
