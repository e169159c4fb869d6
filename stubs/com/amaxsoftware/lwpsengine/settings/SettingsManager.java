// Working replacement: items kept in SharedPreferences.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.SettingsItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("settings")
public class SettingsManager
{
	@XStreamImplicit
	private List<SettingsItem> items = new ArrayList<>();
	transient Context context;

	public List<SettingsItem> getItems()
	{
		return items;
	}

	public SettingsItem getSettingsItemByKey(String key)
	{
		for (SettingsItem item : items)
		{
			if (key.equals(item.getKey()))
				return item;
		}
		return null;
	}

	// Both editions work alike here.
	public void setWorkType(EWorkType type)
	{
	}

	// Gives each item this manager and its saved state.
	public void init()
	{
		for (SettingsItem item : items)
		{
			item.setManager(this);
			item.load(context.getSharedPreferences("settings", 0));
		}
	}

	public void requestUpdate()
	{
		SharedPreferences.Editor editor = context.getSharedPreferences("settings", 0).edit();
		for (SettingsItem item : items)
			item.store(editor);
		editor.apply();
	}

	public void apply(OGEContext ogeContext)
	{
		for (SettingsItem item : items)
			item.apply(ogeContext);
	}
}
