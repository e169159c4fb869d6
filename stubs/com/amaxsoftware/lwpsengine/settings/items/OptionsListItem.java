// Working replacement: an options list.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

public class OptionsListItem extends SettingsItem
{
	@XStreamImplicit
	protected List<SettingsListOption> options = new ArrayList<>();

	public List<SettingsListOption> getOptions()
	{
		return options;
	}

	public void save()
	{
		getManager().requestUpdate();
	}
}
