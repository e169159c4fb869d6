// Working replacement: the settings screen, built in code.
package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.SettingsItem;

import java.util.function.Consumer;

public abstract class SettingsActivity extends Activity
{
	private LinearLayout list;

	public abstract SettingsManager getSettingsManager();

	protected abstract IActivityAdsManager createAdsManager();

	protected abstract boolean displayAds();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (displayAds())
			createAdsManager().showAds(this);
		build();
	}

	// Built anew after each tick.
	private void build()
	{
		SettingsManager manager = getSettingsManager();
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		for (SettingsItem item : manager.getItems())
		{
			if (item instanceof OptionsListItem)
			{
				OptionsListItem optionsList = (OptionsListItem) item;
				TextView title = new TextView(this);
				title.setText(item.getTitle());
				list.addView(title);
				for (SettingsListOption option : optionsList.getOptions())
				{
					addBox(option.getTitle(), option.isChecked(), checked ->
					{
						option.setChecked(checked);
						optionsList.save();
					});
				}
			}
			else if (item instanceof CheckBoxItem)
			{
				CheckBoxItem box = (CheckBoxItem) item;
				addBox(item.getTitle(), box.getState(), checked ->
				{
					box.updateState(checked);
					manager.requestUpdate();
				});
			}
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}

	private void addBox(String title, boolean checked, Consumer<Boolean> onChange)
	{
		CheckBox box = new CheckBox(this);
		box.setText(title);
		box.setChecked(checked);
		box.setOnCheckedChangeListener((view, isChecked) ->
		{
			onChange.accept(isChecked);
			build();
		});
		list.addView(box);
	}
}
