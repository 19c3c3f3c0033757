/*
 * Stand-in for the smapps ad library (not served by any registry): there is no ad to show, so
 * the start and the end go straight on to the MIDlet.
 */
package smapps;

import javax.microedition.midlet.MIDlet;

public class GetFullScreenAdd {
	private final FullScreenAdsObserver observer;

	public GetFullScreenAdd(MIDlet midlet, int smId, String path,
			FullScreenAdsObserver observer) {
		this.observer = observer;
	}

	public void showAtStart() {
		observer.startMainApp();
	}

	public void showAtEnd() {
		observer.ExisMainApp();
	}
}
