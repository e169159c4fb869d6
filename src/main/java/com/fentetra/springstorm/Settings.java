/*
 * Settings screen that edits the same shared manager the renderer applies, using the application
 * context, and always shows ads through a GPSAdsManager given two unit ids.
 */
package com.fentetra.springstorm;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public class Settings extends SettingsActivity
{
	@Override
	public SettingsManager getSettingsManager()
	{
		return API.getSettings(getApplicationContext());
	}

	@Override
	protected IActivityAdsManager createAdsManager()
	{
		return new GPSAdsManager("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/1111111111");
	}

	@Override
	protected boolean displayAds()
	{
		return true;
	}

}
