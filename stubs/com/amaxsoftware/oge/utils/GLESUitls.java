// Plain stand-in: GL helpers.
package com.amaxsoftware.oge.utils;

import android.opengl.GLES20;

public class GLESUitls
{
	public static int makeProgram(String vertexShaderCode, String fragmentShaderCode, String[] attributes)
	{
		int program = GLES20.glCreateProgram();
		String[] codes = { vertexShaderCode, fragmentShaderCode };
		for (int i = 0; i < 2; i++)
		{
			int shader = GLES20.glCreateShader(i == 0 ? GLES20.GL_VERTEX_SHADER : GLES20.GL_FRAGMENT_SHADER);
			GLES20.glShaderSource(shader, codes[i]);
			GLES20.glCompileShader(shader);
			GLES20.glAttachShader(program, shader);
		}
		for (int i = 0; i < attributes.length; i++)
			GLES20.glBindAttribLocation(program, i, attributes[i]);
		GLES20.glLinkProgram(program);
		return program;
	}
}
