/*
 * Draws a textured sprite with a moving ripple: the shader shifts each pixel's texture row and
 * brightness by two cosine waves driven by the object's lifetime. Buffer, matrix and texture
 * binding follow the same steps as the other sprite drawers.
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

public class WaterDrawer implements IDrawer
{
	private final int mAPosition = 0;
	private final int mATextureCoords = 1;

	/**
	 * The ripple amount modY is a pair of cosines of at most 0.0019 and 0.002, times (uv.y - 0.41)
	 * * 8. The row at 0.41 therefore stays still and the effect grows away from it: at uv.y = 1
	 * the factor is 4.72, giving up to about 0.018 of row shift and, through 1.0 + modY * 30, up
	 * to about 55% brightness change.
	 */
	private final String vertexShaderCode = "precision highp float;" +
			"attribute vec4 a_position;" +
			"attribute vec2 a_textureCoord;" +
			"uniform mat4 u_MVP_Matrix;" +
			"varying vec2 v_textureCoord;" +
			"varying vec4 v_pos;" +
			"void main() {" +
			"  v_textureCoord=a_textureCoord;" +
			"  v_pos=a_position;" +
			"  gl_Position = u_MVP_Matrix * a_position;" +
			"}",
			fragmentShaderCode = "precision highp float;" +
					"uniform sampler2D texture;" +
					"uniform float lifeTime;" +
					"varying vec2 v_textureCoord;" +
					"varying vec4 v_pos;" +
					"void main() {" +
					"\tvec2 uv = v_textureCoord;" +
					"\tfloat modY = ((cos((uv.y*2.0 + (lifeTime * 0.12)) * 45.0) * 0.0019) + (cos((uv.y*2.0 + (lifeTime * 0.3)) * 10.0) * 0.002)) * (uv.y-0.41)*8.0;" +
					"\tuv.y +=  modY* 1.0;" +
					"\tvec4 texColor = texture2D(texture,uv) * (1.0 + modY*30.0);" +
					"\tgl_FragColor = texColor;" +
					"}";

	private int mProgram, mMVPMatrixHandle, mTextureHandle, mLifeTime;

	public WaterDrawer()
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
		// Stride 8 is two floats per texture coordinate; positions above use 12, three floats.
		GLES20.glVertexAttribPointer(mATextureCoords, 2, GLES20.GL_FLOAT, false, 8, model.getTextureCoordsBuffer());

		GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) object).getTexture());
		GLES20.glUniform1i(mTextureHandle, 0);

		// Maps the lifetime into [0, 50): 123,456 becomes 23,456 and then 23.456. The wave phase
		// restarts each time the remainder wraps.
		GLES20.glUniform1f(mLifeTime, object.getLifeTime() % 50000 / 1000.0f);

		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.getTrianglesCount() * 3);

		GLES20.glDisableVertexAttribArray(mAPosition);
		GLES20.glDisableVertexAttribArray(mATextureCoords);
	}

	@Override
	public void init(Context context, OGEContext ogeContext, Parameters params)
	{

	}
}
