// Working replacement: reads settings with XStream.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.IOException;
import java.io.InputStream;

public class SettingsReader
{
	private Class[] additionalClasses = {};

	public void setAdditionalClassesWithAnnonations(Class[] classes)
	{
		additionalClasses = classes;
	}

	public SettingsManager getConfiguredSM(Context context, String assetName) throws IOException
	{
		// Constructors run, so that field initialisers hold their data.
		XStream xstream = new XStream(new PureJavaReflectionProvider());
		for (Class[] types : new Class[][] { { SettingsManager.class, CheckBoxItem.class, OptionsListItem.class, SettingsListOption.class }, additionalClasses })
		{
			xstream.processAnnotations(types);
			xstream.allowTypes(types);
		}
		try (InputStream in = context.getAssets().open(assetName))
		{
			SettingsManager manager = (SettingsManager) xstream.fromXML(in);
			manager.context = context;
			return manager;
		}
	}
}
