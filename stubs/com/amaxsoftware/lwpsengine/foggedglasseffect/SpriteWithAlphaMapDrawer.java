// Plain stand-in renderer of the fog sprite; with no GL here, its alpha map is not blended in.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;
import android.opengl.GLES20;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.utils.Parameters;

public class SpriteWithAlphaMapDrawer implements IDrawer
{
	@Override
	public void init(Context context, OGEContext ogeContext, Parameters params)
	{
	}

	@Override
	public void draw(SceneObject object)
	{
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) object).getTexture());
		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, object.getModel().getTrianglesCount() * 3);
	}
}
