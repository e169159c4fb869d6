// Plain stand-in of the ad service: logs the ad units, no network.
package com.amaxsoftware.lwpsengine.ads;

import android.app.Activity;
import android.util.Log;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager
{
	private final String[] units;

	public GPSAdsManager(String bannerUnit, String interstitialUnit)
	{
		units = new String[] { bannerUnit, interstitialUnit };
	}

	@Override
	public void showAds(Activity activity)
	{
		for (String unit : units)
		{
			if (unit != null)
				Log.i("GPSAdsManager", activity.getLocalClassName() + " would show " + unit);
		}
	}
}
