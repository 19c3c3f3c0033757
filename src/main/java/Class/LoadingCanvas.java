package Class;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Loading screen at start. Once flag is set and the screen is shown, it loads the menu world and
 * shows the menu. A newer loading screen takes over from an older one.
 */
public class LoadingCanvas extends Canvas implements Runnable {

	public static boolean isTouchSupport = false;
	/**
	 * The constructor sets this before starting the thread. An older screen's loop sees itself
	 * replaced and ends without loading.
	 */
	private static LoadingCanvas latest;
	/**
	 * Set from another thread; volatile lets the run loop see the change.
	 */
	public volatile boolean flag;

	public LoadingCanvas(GameMidlet midlet, boolean flag) {
		setFullScreenMode(true);
		this.flag = flag;
		isTouchSupport = hasPointerEvents();
		try {
			GameCanvas.TuchImage = Image.createImage("/res/game/touch.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		latest = this;
		new Thread(this).start();
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2,
				Graphics.TOP | Graphics.HCENTER);
	}

	public void run() {
		while (latest == this) {
			// Loading waits until this screen is visible, polling every 100 ms.
			if (flag && isShown()) {
				LoadLavel.loadLevel("/Lavel/menu.phy");
				LoadLavel.DisplayGameMenuCanva();
				// Returns after one load, so each loading screen loads the menu once.
				return;
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
