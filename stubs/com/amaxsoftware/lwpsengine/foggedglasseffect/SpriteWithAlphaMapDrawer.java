// Plain stand-in renderer: the fog sprite, its alpha map a second texture.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;
import android.opengl.GLES20;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.utils.Parameters;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public class SpriteWithAlphaMapDrawer implements IDrawer
{
	private final ByteBuffer alpha = ByteBuffer.allocateDirect(FoggedGlassBehaviour.SIZE * FoggedGlassBehaviour.SIZE);
	private OGEContext ogeContext;

	@Override
	public void init(Context context, OGEContext ogeContext, Parameters params)
	{
		this.ogeContext = ogeContext;
	}

	@Override
	public void draw(SceneObject object)
	{
		int size = FoggedGlassBehaviour.SIZE;
		for (Consumer<OGEContext> behaviour : ogeContext.getSceneBehaviours())
		{
			if (behaviour instanceof FoggedGlassBehaviour && ((FoggedGlassBehaviour) behaviour).object == object)
			{
				alpha.clear();
				for (float a : ((FoggedGlassBehaviour) behaviour).alphaMap)
					alpha.put((byte) (a * 255));
				GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
				GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, size, size, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, alpha.position(0));
				GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			}
		}
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) object).getTexture());
		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, object.getModel().getTrianglesCount() * 3);
	}
}
