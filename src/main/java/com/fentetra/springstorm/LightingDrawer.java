/*
 * Draws a textured sprite that flashes: the shader scales its colour by a sine of the object's
 * lifetime. Set-up and the per-draw binding of buffers, matrix and texture follow the same steps
 * as the other sprite drawers, with lifeTime as the only extra uniform.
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

public class LightingDrawer implements IDrawer
{
	private final int mAPosition = 0;
	private final int mATextureCoords = 1;

	/**
	 * The fragment factor is 1.2 * sin(3.14 * lifeTime / 750): about 0 at 0, 1.2 at 375, back near
	 * 0 at 750, and negative from there to about 1500, where output clamping turns the colour
	 * black.
	 */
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
					"uniform float lifeTime;" +
					"varying vec2 v_textureCoord;" +
					"void main() {" +
					"  vec4 baseColor = texture2D(texture, v_textureCoord);" +
					"  gl_FragColor = baseColor * 1.2 * sin(3.14 * lifeTime/750.0);" +
					"}";

	private int mProgram, mMVPMatrixHandle, mTextureHandle, mLifeTime;

	public LightingDrawer()
	{
		mProgram = GLESUitls.makeProgram(vertexShaderCode, fragmentShaderCode, new String[] { "a_position", "a_textureCoord" });
		mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "u_MVP_Matrix");
		mTextureHandle = GLES20.glGetUniformLocation(mProgram, "texture");
		mLifeTime = GLES20.glGetUniformLocation(mProgram, "lifeTime");
	}

	@Override
	public void draw(SceneObject object)
	{
		Model model = object.getModel();
		float[] mMMatrix = object.getModelMatrix(), mPMatrix = object.getScene().getProjectionMatrix();
		float[] mMVPMatrix = Matrices.getModelViewProjectionMatrix(mMMatrix, object.getScene().getViewMatrix(), mPMatrix);

		GLES20.glUseProgram(mProgram);

		GLES20.glEnableVertexAttribArray(mAPosition);
		GLES20.glVertexAttribPointer(mAPosition, 3, GLES20.GL_FLOAT, false, 12, model.getVertexBuffer());

		GLES20.glEnableVertexAttribArray(mATextureCoords);
		GLES20.glVertexAttribPointer(mATextureCoords, 2, GLES20.GL_FLOAT, false, 8, model.getTextureCoordsBuffer());

		GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) object).getTexture());
		GLES20.glUniform1i(mTextureHandle, 0);

		// Wraps the lifetime at 86,400,000 (24 * 60 * 60 * 1000) so the uniform stays bounded; the
		// sine itself repeats every 1500 units, lit for the first 750 of each.
		GLES20.glUniform1f(mLifeTime, object.getLifeTime() % (24f * 60 * 60 * 1000));

		// Each triangle takes three vertices, so n triangles draw 3n array entries.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.getTrianglesCount() * 3);

		GLES20.glDisableVertexAttribArray(mAPosition);
		GLES20.glDisableVertexAttribArray(mATextureCoords);
	}

	@Override
	public void init(Context context, OGEContext ogeContext, Parameters params)
	{

	}
}
