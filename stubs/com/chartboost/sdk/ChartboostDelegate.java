// Stand-in for the Chartboost ad SDK's delegate (the SDK is served by no registry here):
// only the callback that MainActivity overrides.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {

	/** Called when a rewarded video has been watched to its end. */
	public void didCompleteRewardedVideo(String location, int reward) {
	}
}
