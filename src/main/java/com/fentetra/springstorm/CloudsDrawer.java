/*
 * Draws a textured sprite with one shader program whose fragment colour is scaled by a shared
 * transparency factor. The constructor compiles the program and looks up its uniforms, so it needs
 * a current GL context. draw then binds the object's vertex and texture coordinate buffers, its
 * matrix, texture and factor, and issues the triangles.
 */
package com.fentetra.springstorm;

import android.content.Context;
import android.opengl.GLES20;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.utils.GLESUitls;
import com.amaxsoftware.oge.utils.Matrices;
import com.amaxsoftware.oge.utils.Parameters;

public class CloudsDrawer implements IDrawer
{
	/**
	 * Public and mutable; each draw reads it anew, so a change shows on the next frame.
	 */
	public static float TRANSPARENCY = 0.75f;

	/**
	 * Attribute indices 0 and 1 line up with the order of the names given to makeProgram in the
	 * constructor.
	 */
	private final int mAPosition = 0;
	private final int mATextureCoords = 1;

	private final String vertexShaderCode = "precision highp float;" +
			"attribute vec4 a_position;" +
			"attribute vec2 a_textureCoord;" +
			"uniform mat4 u_MVP_Matrix;" +
			"varying vec2 v_textureCoord;" +
			"void main() {" +
			"  v_textureCoord=a_textureCoord;" +
			"  gl_Position = u_MVP_Matrix * a_position;" +
			"}",
			fragmentShaderCode = "precision highp float;" +
					"uniform sampler2D texture;" +
					"uniform float u_transparency;" +
					"varying vec2 v_textureCoord;" +
					"void main() {" +
					"  vec4 color = texture2D(texture, v_textureCoord);" +
					"  color *= u_transparency;" +
					"  gl_FragColor =  color;" +
					"}";

	private int mProgram, mMVPMatrixHandle, mTextureHandle, mTransparency;

	public CloudsDrawer()
	{
		mProgram = GLESUitls.makeProgram(vertexShaderCode, fragmentShaderCode, new String[] { "a_position", "a_textureCoord" });
		mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "u_MVP_Matrix");
		mTextureHandle = GLES20.glGetUniformLocation(mProgram, "texture");
		mTransparency = GLES20.glGetUniformLocation(mProgram, "u_transparency");
	}

	@Override
	public void draw(SceneObject object)
	{
		Model model = object.getModel();
		float[] mMMatrix = object.getModelMatrix(), mPMatrix = object.getScene().getProjectionMatrix();
		float[] mMVPMatrix = Matrices.getModelViewProjectionMatrix(mMMatrix, object.getScene().getViewMatrix(), mPMatrix);

		GLES20.glUseProgram(mProgram);

		GLES20.glEnableVertexAttribArray(mAPosition);
		// Stride 12 is three floats of four bytes per vertex; the texture coordinates below use 8,
		// two floats.
		GLES20.glVertexAttribPointer(mAPosition, 3, GLES20.GL_FLOAT, false, 12, model.getVertexBuffer());

		GLES20.glEnableVertexAttribArray(mATextureCoords);
		GLES20.glVertexAttribPointer(mATextureCoords, 2, GLES20.GL_FLOAT, false, 8, model.getTextureCoordsBuffer());

		GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) object).getTexture());
		// Sampler unit 0 matches the GL_TEXTURE0 unit activated above.
		GLES20.glUniform1i(mTextureHandle, 0);

		// Multiplies all four channels, alpha too: a texel (1, 1, 1, 1) becomes (0.75, 0.75, 0.75,
		// 0.75).
		GLES20.glUniform1f(mTransparency, TRANSPARENCY);

		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.getTrianglesCount() * 3);

		// Turning the arrays off leaves no attribute enabled for the next drawer.
		GLES20.glDisableVertexAttribArray(mAPosition);
		GLES20.glDisableVertexAttribArray(mATextureCoords);
	}

	@Override
	public void init(Context context, OGEContext ogeContext, Parameters params)
	{

	}
}
