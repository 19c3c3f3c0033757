/*
 * Stand-in for the smapps ad library (not served by any registry): what the ads call back in
 * a canvas.
 */
package smapps;

public interface AdvertisementsListner {
	void advertisementsCallBack(int advertisementsCallBackCode);

	void doRepaint();
}
