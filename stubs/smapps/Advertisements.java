/*
 * Stand-in for the smapps ad library (not served by any registry): no banners and no
 * full-screen ads, so it takes no room, draws nothing and ignores keys and touches.
 */
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {
	public static int skipAddCode = 0;
	private static Advertisements instance;

	public static Advertisements getInstanse(MIDlet midlet, int width,
			int height, Canvas canvas, AdvertisementsListner listener,
			String enabled) {
		if (instance == null) {
			instance = new Advertisements();
		}
		return instance;
	}

	public void setAdvertisementsListner(AdvertisementsListner listener) {
	}

	public int getTopAddHeight() {
		return 0;
	}

	public int getBottomAddHeight() {
		return 0;
	}

	public void drawAdds(Graphics g, int x, int y) {
	}

	/** There is no full-screen ad to draw. */
	public boolean drawFullScreenAdd(Graphics g) {
		return false;
	}

	public void setShowFullScreenAdd(boolean show) {
	}

	public void setShowBottomAdd(boolean show) {
	}

	public void keyPressed(int key) {
	}

	public void selectAdds(boolean up, boolean down) {
	}

	public void pointerPressed(int x, int y) {
	}
}
