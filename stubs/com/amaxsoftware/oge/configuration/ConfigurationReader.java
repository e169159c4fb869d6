// Working replacement: reads the scene files.
package com.amaxsoftware.oge.configuration;

import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Xml;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.utils.Parameters;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ConfigurationReader
{
	private final OGEContext ogeContext;
	private final Map<String, Integer> textures = new HashMap<>();

	public ConfigurationReader(OGEContext ogeContext)
	{
		this.ogeContext = ogeContext;
	}

	public void readContextConfigurationFromAssets(String file)
	{
		read("", file);
	}

	public void readResourcesConfigurationFromAssets(String file)
	{
		read("", file);
	}

	public void readSceneConfigurationFromAssets(String file)
	{
		read("", file);
	}

	public void readResourcesSceneDir(String dir)
	{
		read(dir + "/", "resources.xml");
		read(dir + "/", "scene.xml");
	}

	// A texture's file lies in dir.
	private void read(String dir, String file)
	{
		try (InputStream in = ogeContext.getContext().getAssets().open(dir + file))
		{
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			while (parser.next() != XmlPullParser.END_DOCUMENT)
			{
				Parameters params = new Parameters();
				for (int i = 0; i < parser.getAttributeCount(); i++)
					params.put(parser.getAttributeName(i), parser.getAttributeValue(i));
				if ("camera".equals(parser.getName()))
				{
					// Orthographic: it sees width by height.
					float w = params.getFloat("width") / 2, h = params.getFloat("height") / 2;
					Matrix.orthoM(ogeContext.getProjectionMatrix(), 0, -w, w, -h, h, -10, 10);
				}
				else if ("texture".equals(parser.getName()))
				{
					int[] id = new int[1];
					GLES20.glGenTextures(1, id, 0);
					GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id[0]);
					try (InputStream image = ogeContext.getContext().getAssets().open(dir + params.get("file")))
					{
						GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, BitmapFactory.decodeStream(image), 0);
					}
					textures.put(params.get("name"), id[0]);
				}
				else if ("sprite".equals(parser.getName()))
				{
					Sprite sprite = new Sprite(params.get("name"), ogeContext, textures.get(params.get("texture")));
					Matrix.translateM(sprite.getModelMatrix(), 0, params.getFloat("x"), params.getFloat("y"), params.getFloat("z"));
					Matrix.scaleM(sprite.getModelMatrix(), 0, params.getFloat("width"), params.getFloat("height"), 1);
					if (params.containsKey("drawer"))
					{
						IDrawer drawer = (IDrawer) Class.forName(params.get("drawer")).getConstructor().newInstance();
						drawer.init(ogeContext.getContext(), ogeContext, params);
						sprite.setModelDrawer(drawer);
					}
					ogeContext.getObjects().put(sprite.getName(), sprite);
				}
			}
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException(dir + file, e);
		}
	}
}
