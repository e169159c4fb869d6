// Plain stand-in: a textured object.
package com.amaxsoftware.oge.objects.sprite;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;

public class Sprite extends SceneObject
{
	private final int texture;

	public Sprite(String name, OGEContext scene, int texture)
	{
		super(name, scene);
		this.texture = texture;
	}

	public int getTexture()
	{
		return texture;
	}
}
