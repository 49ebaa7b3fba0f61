// Stand-in for the Chartboost ad SDK (served by no registry here): no network and no ads on
// screen. Caching a rewarded video for a location makes it ready at once; showing a ready one
// uses it up. Interstitials are never shown, so nothing keeps track of them.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

	private static final Set<String> rewardedVideos = new HashSet<String>();
	private static ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setDelegate(ChartboostDelegate newDelegate) {
		delegate = newDelegate;
	}

	public static void cacheInterstitial(String location) {
	}

	public static void showInterstitial(String location) {
	}

	public static void cacheRewardedVideo(String location) {
		rewardedVideos.add(location);
	}

	public static boolean hasRewardedVideo(String location) {
		return rewardedVideos.contains(location);
	}

	/** A ready video is used up and reported as watched to the end, with a reward of 1. */
	public static void showRewardedVideo(String location) {
		if (rewardedVideos.remove(location) && delegate != null)
			delegate.didCompleteRewardedVideo(location, 1);
	}

	/** No ad is ever on screen, so the back key is never taken. */
	public static boolean onBackPressed() {
		return false;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
