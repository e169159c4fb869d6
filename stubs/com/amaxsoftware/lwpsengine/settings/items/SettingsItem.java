// Working replacement: a settings item.
package com.amaxsoftware.lwpsengine.settings.items;

import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public abstract class SettingsItem
{
	@XStreamAsAttribute
	protected String key, title;
	private transient SettingsManager manager;

	public String getKey()
	{
		return key;
	}

	public String getTitle()
	{
		return title;
	}

	public SettingsManager getManager()
	{
		return manager;
	}

	public void setManager(SettingsManager manager)
	{
		this.manager = manager;
	}

	public void load(SharedPreferences preferences)
	{
	}

	public void store(SharedPreferences.Editor editor)
	{
	}

	public void apply(OGEContext ogeContext)
	{
	}
}
