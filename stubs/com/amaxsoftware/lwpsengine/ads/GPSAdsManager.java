// Plain stand-in of the ad service: logs the ad units, no network.
package com.amaxsoftware.lwpsengine.ads;

import android.app.Activity;
import android.util.Log;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager
{
	private final String units;

	public GPSAdsManager(String bannerUnit, String interstitialUnit)
	{
		units = interstitialUnit == null ? bannerUnit : bannerUnit + " and " + interstitialUnit;
	}

	@Override
	public void showAds(Activity activity)
	{
		Log.i("GPSAdsManager", activity.getLocalClassName() + " would show " + units);
	}
}
