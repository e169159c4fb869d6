// Plain stand-in: a unit quad.
package com.amaxsoftware.oge.resources.models;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class Model
{
	private final FloatBuffer vertices = buffer(-.5f, -.5f, 0, .5f, -.5f, 0, .5f, .5f, 0, -.5f, -.5f, 0, .5f, .5f, 0, -.5f, .5f, 0);
	private final FloatBuffer textureCoords = buffer(0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0);

	public FloatBuffer getVertexBuffer()
	{
		return vertices;
	}

	public FloatBuffer getTextureCoordsBuffer()
	{
		return textureCoords;
	}

	public int getTrianglesCount()
	{
		return 2;
	}

	private static FloatBuffer buffer(float... values)
	{
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}
}
