/*
 * Keeps one shared settings manager for the app and defines FastConfig, a list setting whose
 * options mirror five check box settings. getSettings builds the manager from settings.xml on
 * first use, telling the reader about FastConfig and the fogged-glass effect so it can map their
 * annotated XML. FastConfig.getOptions copies each check box state into its option, and save
 * copies the checked options back and asks the manager for an update.
 */
package com.fentetra.springstorm;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API
{
	static private SettingsManager settings = null;

	/**
	 * Builds the manager lazily on first call and returns the same instance afterwards;
	 * synchronized, so first calls from two threads share one.
	 */
	static synchronized public SettingsManager getSettings(Context c)
	{
		if (settings == null)
		{
			try
			{
				SettingsReader reader = new SettingsReader();
				reader.setAdditionalClassesWithAnnonations(new Class[]
						{
								FoggedGlassBehaviour.FoggedGlassEffect.class, FastConfig.class
						});
				settings = reader.getConfiguredSM(c, "settings.xml");
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

			settings.setWorkType(EWorkType.PRO);
			settings.init();
		}
		return settings;
	}

	/**
	 * The alias is the element name settings.xml uses for this class.
	 */
	@XStreamAlias("FastConfig")
	static public class FastConfig extends OptionsListItem
	{
		// Pairs of { option id, check box settings key }
		protected String[][] items = new String[][] {
				{ "dropsOnGlass", "dropsOnGlass.enabled" }, { "fog", "fog.enabled" }, { "rain", "rain.enabled" }, { "lightnings", "lightnings.enabled" }, { "clouds", "clouds.enabled" } };

		@Override
		public void save()
		{
			List<String> checkedIds = new ArrayList<String>();
			for (SettingsListOption opt : options)
			{
				if (opt.isChecked())
					checkedIds.add(opt.getId());
			}

			for (String[] pair : items)
			{
				// Every listed pair is written, so an option that is unchecked or absent switches
				// its box off: with only fog checked, fog.enabled becomes true and the other four
				// false.
				getCBItem(pair[1]).updateState(optsListContainsKey(checkedIds, pair[0]));
			}

			getManager().requestUpdate();
		}

		protected boolean optsListContainsKey(List<String> l, String key)
		{
			for (String v : l)
			{
				if (key.equalsIgnoreCase(v))
				{
					return true;
				}
			}

			return false;
		}

		protected CheckBoxItem getCBItem(String item)
		{
			// Reads the static field, so getSettings must already have built the manager before
			// this runs.
			return (CheckBoxItem) settings.getSettingsItemByKey(item);
		}

		protected boolean isItemChecked(String optionId)
		{
			for (String[] pair : items)
			{
				// Ids match ignoring case; an id found in no pair reads as unchecked.
				if (pair[0].equalsIgnoreCase(optionId))
				{
					return getCBItem(pair[1]).getState();
				}
			}
			return false;
		}

		@Override
		public List<SettingsListOption> getOptions()
		{
			for (SettingsListOption opt : super.getOptions())
			{
				opt.setChecked(isItemChecked(opt.getId()));
			}
			return options;
		}
	}
}
