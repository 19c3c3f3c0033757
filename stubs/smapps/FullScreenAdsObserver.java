/*
 * Stand-in for the smapps ad library (not served by any registry): what the full-screen ad
 * calls back in the MIDlet.
 */
package smapps;

public interface FullScreenAdsObserver {
	void startMainApp();

	void ExisMainApp();

	void iOpenUrl(String url);
}
