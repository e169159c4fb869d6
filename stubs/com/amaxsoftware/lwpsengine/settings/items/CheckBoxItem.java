// Working replacement: "X.enabled" shows object X.
package com.amaxsoftware.lwpsengine.settings.items;

import android.content.SharedPreferences;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("CheckBox")
public class CheckBoxItem extends SettingsItem
{
	@XStreamAsAttribute
	protected boolean state;

	public boolean getState()
	{
		return state;
	}

	public void updateState(boolean state)
	{
		this.state = state;
	}

	@Override
	public void load(SharedPreferences preferences)
	{
		state = preferences.getBoolean(key, state);
	}

	@Override
	public void store(SharedPreferences.Editor editor)
	{
		editor.putBoolean(key, state);
	}

	@Override
	public void apply(OGEContext ogeContext)
	{
		SceneObject object = ogeContext.getObjects().get(key.replace(".enabled", ""));
		if (object != null)
			object.setEnabled(state);
	}
}
