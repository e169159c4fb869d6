// Plain stand-in: shows ads.
package com.amaxsoftware.common.ads;

import android.app.Activity;

public interface IActivityAdsManager
{
	void showAds(Activity activity);
}
