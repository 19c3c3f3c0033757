/*
 * Runs the main menu on a full-screen canvas: a background, a physics world of menu bodies, a
 * bottom ad banner, and sub-screens for level selection, help, high score and about. The static
 * screen field picks what paint draws (1 menu world, 2 help or high score, 3 full-screen ad,
 * aboutScreen about), and lavelSectionScreen overrides it with the level grid. Choosing help, high
 * score or about first sets screen 3. The ad step then ends in advertisementsCallBack, which moves
 * on to the real sub-screen based on selectedIndex. A thread started in showNotify ticks the world
 * and repaints about every millis ms, and both key and touch input funnel into keyPressed.
 */
package Class;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MenuCanvas extends Canvas implements Runnable,
		AdvertisementsListner {

	private GraphicsWorld world;
	/**
	 * Target frame period of the menu loop in milliseconds; run sleeps for whatever part of it the
	 * tick did not use.
	 */
	public static int millis = 50;
	/**
	 * Which screen paint and input handle: 1 menu, 2 help or high score (chosen by selectedIndex),
	 * 3 full-screen ad, 4 about (aboutScreen); static and public, so it is shared across
	 * instances.
	 */
	public static int screen = 1;
	public static int aboutScreen = 4;

	private int canvasWidth;
	private int canvasHeight;
	/**
	 * Top of the privacy-policy image as last drawn on the about screen; pointerPressed hit-tests
	 * taps against it, so it only holds a real value after the about screen has been painted once.
	 */
	private int policyTextY = 0;

	public static Image[] menuImage = new Image[7];
	public static Image pPolicy;
	public static Image pPolicy_sel;
	public static Image splash;
	public static Image selected;
	public static Image unselected;
	public static Image backButton;
	private volatile Thread gameThread;
	/**
	 * Gates tick inside the loop: while false, the thread keeps looping and sleeping, but the
	 * world neither advances nor repaints.
	 */
	public static boolean runybal = true;

	/**
	 * Menu item in focus, 0 to 5; keys move it, taps on menu bodies set it, and it decides what OK
	 * opens and which sub-screen advertisementsCallBack shows.
	 */
	public static int selectedIndex = 0;
	public static Advertisements advertisements;
	private ScrollableTextFieldExt helpText;
	private boolean policySelected = false;
	private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	/**
	 * Height reported for the ad library's bottom banner, used as an extra vertical inset for the
	 * help text and the grey panels.
	 */
	public static int topaddHight;
	public static GameMidlet midlet;
	public static boolean lavelSectionScreen = false;
	public LevelSelection levelSelection;
	public static int unlockedLavel = 1;
	/**
	 * Must be true for run to loop at all; if it is false when the canvas is shown, the new thread
	 * ends at once.
	 */
	public static boolean runmenu = false;

	public static boolean isSaundActivate = false;

	public MenuCanvas(GameMidlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		canvasWidth = getWidth();
		canvasHeight = getHeight();

		// The canvas passes itself in and implements AdvertisementsListner, so ad callbacks reach
		// advertisementsCallBack.
		advertisements = Advertisements.getInstanse(this.midlet, canvasWidth,
				canvasHeight, this, this, GameMidlet.isRFWP);
		topaddHight = advertisements.getBottomAddHeight();

		helpText = new ScrollableTextFieldExt();
		// Help panel is 70% of the width wide and starts 10% from the left; example: a 240-wide
		// canvas gives a 168-wide panel at x 24, with height 190 (width minus 50).
		helpText.setWidthHeight(
				CommanFunctions.getPercentage(canvasWidth, 70),
				canvasWidth - 50);
		helpText.setXYCordinate(CommanFunctions.getPercentage(canvasWidth, 10),
				50 + topaddHight);
		levelSelection = new LevelSelection(canvasWidth, canvasHeight,
				LoadLavel.Maxlavel, this);
		// All images load in one try block, so an IOException stops at the failing file and every
		// image after it stays null; paint has a separate layout for a null pPolicy.
		try {
			pPolicy = Image.createImage("/res/menu/privacyPolicy.png");
			pPolicy_sel = Image.createImage("/res/menu/privacyPolicy_sel.png");

			splash = Image.createImage("/res/game/bg.png");
			// Background is scaled once to the canvas size, so paint can draw it centred with no
			// further scaling.
			splash = CommanFunctions.scale(splash, getWidth(), getHeight());

			selected = Image.createImage("/res/menu/select.png");
			unselected = Image.createImage("/res/menu/unselect.png");
			backButton = Image.createImage("/res/menu/back.png");

			menuImage[0] = Image.createImage("/res/menu/play.png");
			menuImage[1] = Image.createImage("/res/menu/high_score.png");
			menuImage[2] = Image.createImage("/res/menu/about.png");
			menuImage[3] = Image.createImage("/res/menu/help.png");
			menuImage[4] = Image.createImage("/res/menu/exit.png");
			menuImage[5] = Image.createImage("/res/menu/M3.png");
			menuImage[6] = Image.createImage("/res/menu/soundOn.png");
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

	protected void paint(Graphics g) {
		System.out.println("isSaundActivate" + isSaundActivate);

		// Re-registered on every paint, so ad callbacks return to this canvas whenever it is being
		// drawn.
		advertisements.setAdvertisementsListner(this);

		// Background goes first and everything after paints over it, so the order of the blocks
		// below sets the layering.
		g.drawImage(splash, canvasWidth / 2, canvasHeight / 2,
				Graphics.HCENTER | Graphics.VCENTER);

		if (screen == 2) {

			if (selectedIndex == 3) {
				helpText.paint(g);

			} else if (selectedIndex == 1) {

				g.setColor(0x808080);
				// Grey panel is inset 15 px left and right, and 50 plus the banner height top and
				// bottom; example: height 320 with a 50 px banner gives y 100 and height 320 - 200
				// = 120.
				g.fillRect(15, 50 + topaddHight, canvasWidth - 30, canvasHeight
						- ((50 + topaddHight) << 1));

				int score = 0;
				// Parsing only happens for a non-empty value, which avoids the
				// NumberFormatException that Integer.parseInt throws on an empty string; the drawn
				// text uses the raw string either way.
				String highScore = Configuration.Get("score");
				if (highScore.length() > 0) {
					score = Integer.parseInt(highScore);
				}
				g.setColor(0x000000);
				g.drawString("HighScore=" + highScore, getWidth() / 2,
						getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
			}

		}
		// Bottom banner is drawn on every screen except the full-screen ad; the clip is reset
		// first so a clip set earlier in this paint cannot crop it.
		if (screen != 3) {
			g.setClip(0, 0, canvasWidth, canvasHeight);
			advertisements.setShowFullScreenAdd(false);
			advertisements.setShowBottomAdd(true);
			advertisements.drawAdds(g, 0, canvasHeight);
		}

		// Level selection takes precedence over screen, and the banner is drawn a second time so
		// it stays on top of the level grid.
		if (lavelSectionScreen) {
			levelSelection.paint(g);
			advertisements.drawAdds(g, 0, canvasHeight);
		} else if (screen == 1) {
			// world must have been set through setWorld before the menu screen is painted.
			world.draw(g);
		} else if (screen == 2) {

		} else {
			if (screen == aboutScreen) {
				g.setColor(0x808080);
				g.fillRect(15, 50 + topaddHight, canvasWidth - 30, canvasHeight
						- ((50 + topaddHight) << 1));

				if (pPolicy != null) {
					// Centres the block of text rows plus the policy image, with rows spaced font
					// height + 5; example: height 320, font 14 and image 30 give y = 160 - 58 =
					// 102 and step 19, so name at 102, version 121, Developed By 140, vendor 159
					// and policy image 178.
					int y = canvasHeight / 2
							- ((font.getHeight() << 1) + pPolicy.getHeight());
					// The highlighted variant shows once Up or Down has moved focus onto the
					// policy link.
					if (!policySelected) {
						g.drawImage(pPolicy, canvasWidth / 2, y + 4
								* (font.getHeight() + 5), Graphics.TOP
								| Graphics.HCENTER);
					} else {
						g.drawImage(pPolicy_sel, canvasWidth / 2, y + 4
								* (font.getHeight() + 5), Graphics.TOP
								| Graphics.HCENTER);
					}
					g.setColor(0x000000);
					g.drawString(ConfigValue.AppNAme, canvasWidth / 2, y,
							Graphics.TOP | Graphics.HCENTER);
					g.drawString(ConfigValue.AppVer, canvasWidth / 2, y
							+ (font.getHeight() + 5), Graphics.TOP
							| Graphics.HCENTER);
					g.drawString("Developed By", canvasWidth / 2, y + 2
							* (font.getHeight() + 5), Graphics.TOP
							| Graphics.HCENTER);

					g.drawString(ConfigValue.VenderName, canvasWidth / 2, y
							+ 3 * (font.getHeight() + 5), Graphics.TOP
							| Graphics.HCENTER);
					// Saved for the tap hit-test in pointerPressed; it matches the top edge of the
					// image drawn above.
					policyTextY = y + 4 * (font.getHeight() + 5);
				} else {
					// Without the policy image, only the four rows are centred, so the block
					// starts two font heights above the middle.
					int y = canvasHeight / 2 - (font.getHeight() << 1);
					g.drawString(ConfigValue.AppNAme, canvasWidth / 2, y,
							Graphics.TOP | Graphics.HCENTER);
					g.drawString(ConfigValue.AppVer, canvasWidth / 2, y
							+ (font.getHeight() + 5), Graphics.TOP
							| Graphics.HCENTER);
					g.drawString("Developed By", canvasWidth / 2, y + 2
							* (font.getHeight() + 5), Graphics.TOP
							| Graphics.HCENTER);

					g.drawString(ConfigValue.VenderName, canvasWidth / 2, y
							+ 3 * (font.getHeight() + 5), Graphics.TOP
							| Graphics.HCENTER);
				}
			} else if (screen == 3) {
				advertisements.setShowFullScreenAdd(true);
				// When no full-screen ad can be drawn, the callback is invoked directly with the
				// skip code, so the chosen sub-screen opens on the next repaint.
				if (!advertisements.drawFullScreenAdd(g)) {
					advertisementsCallBack(Advertisements.skipAddCode);

				}
			}
		}

		// Back button sits in the bottom-right corner; on level selection it is drawn only on
		// touch devices, while pointerPressed accepts taps in that corner there either way.
		if (screen == 2 || screen == aboutScreen
				|| (lavelSectionScreen && LoadingCanvas.isTouchSupport)) {
			g.drawImage(backButton, canvasWidth, canvasHeight,
					Graphics.RIGHT | Graphics.BOTTOM);
		}
	}

	public void setWorld(GraphicsWorld world) {
		this.world = world;
	}

	/**
	 * A new thread starts every time the canvas is shown, and an earlier loop ends at its next
	 * turn, so one loop runs. run also exits when world is null or runmenu is false.
	 */
	protected void showNotify() {
		gameThread = new Thread(this);
		gameThread.start();
	}

	protected void hideNotify() {
	}

	public void run() {

		while ((world != null) && (runmenu)
				&& (gameThread == Thread.currentThread())) {

			long start = System.currentTimeMillis();
			// calculate the world
			if (MenuCanvas.runybal) {
				tick();
			}
			try {
				// Sleeps for the rest of the frame and never a negative time; example: with millis
				// 50, a 12 ms tick sleeps 38 ms, and a 70 ms tick sleeps 0 and starts the next
				// frame at once.
				Thread.sleep(Math.max(MenuCanvas.millis
						- (System.currentTimeMillis() - start), 0));
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}
	}

	public void tick() {
		// Advances the shared WorldInfo.world only once a world has been given via setWorld, then
		// always requests a repaint.
		if (world != null) {
			WorldInfo.world.tick();
		}
		repaint();
	}

	public void keyPressed(int key) {
		// Level selection gets the key first, and the switch below still runs, so the Right soft
		// key both reaches LevelSelection and closes the level screen.
		if (lavelSectionScreen) {
			LevelSelection.keyPressed(key);
		}
		switch (key) {
		case Constants.RIGHT_SOFT_KEY:
			// Back: help, high score and about return to the menu, and level selection closes back
			// to screen 1.
			if (screen == 2 || screen == aboutScreen) {
				screen = 1;
			} else if (lavelSectionScreen) {
				lavelSectionScreen = false;
				screen = 1;
			}

			break;
		case Constants.OK_KEY:
			if (screen == 1) {
				// Play opens level selection directly; items 1 to 3 go through the full-screen ad
				// screen first, and advertisementsCallBack later picks the sub-screen from
				// selectedIndex.
				if (selectedIndex == 0) {
					lavelSectionScreen = true;

				} else if (selectedIndex == 1) {
					screen = 3;
				} else if (selectedIndex == 2) {
					screen = 3;

				} else if (selectedIndex == 3) {
					screen = 3;
					// Help text is set only here, before the ad screen, so it is ready when the
					// callback switches to screen 2.
					helpText
							.setText("Boy Air Jump is really a interesting game where you have to achevie the target to reach the Temple.Boy Air Jump! Do you want to help a boy who has lost his way to find temple and he is searching temple for fun? YES ! Fine ,Please help him to find the way of temple. Guide him to reach for fun at temple . !Contro1. ! .Press Up Key/ Touch Up Arrow to jump. ! . Press Left Key/ Touch Left Arrow to Move Left. ! . Press Right Key/ Touch Right Arrow to Move Right. ! Enjoy A very interesting game, you will really enjoy it. Give your valuable feedback \u2026\u2026\u2026\u2026\u2026.Its really FREE  so EnjoY..");
				} else if (selectedIndex == 4) {
					// Item 4 stops the MIDlet; item 5 has no OK action here.
					midlet.midpStop();
				}
			}

			// selection made in about screen
			if (screen == aboutScreen) {
				// On the about screen, OK opens the privacy policy only while the link has focus.
				if (policySelected) {
					GameMidlet.midlet
							.iOpenUrl(Constants.privacy_Policy_URL);
				}
			}

			break;
		case Constants.DOWN_KEY:
			// Index is capped at 5 on the menu screen; the else branch also runs on every other
			// screen, so that ad selection call happens there before the screen-specific handling
			// below.
			if ((selectedIndex < 5) && (screen == 1)) {
				selectedIndex++;
				advertisements.selectAdds(false, false);
			} else {
				advertisements.selectAdds(false, true);
			}
			if (screen == 2) {
				advertisements.selectAdds(true, false);
				advertisements.selectAdds(false, true);
				helpText.scrollDown();
			} else if (screen == aboutScreen) {
				// On about, Up and Down both just toggle focus between the policy link and the
				// ads, as there are only those two targets.
				if (policySelected) {
					policySelected = false;
					advertisements.selectAdds(false, true);
				} else {
					policySelected = true;
					advertisements.selectAdds(false, false);
				}
			}
			break;
		case Constants.UP_KEY:
			if (selectedIndex > 0 && (screen == 1)) {
				selectedIndex--;
				advertisements.selectAdds(false, false);
			} else {
				advertisements.selectAdds(true, false);
			}
			if (screen == 2) {
				helpText.scrollUp();
				advertisements.selectAdds(false, true);
				advertisements.selectAdds(true, false);
			} else if (screen == aboutScreen) {
				if (policySelected) {
					policySelected = false;
					advertisements.selectAdds(true, false);
				} else {
					policySelected = true;
					advertisements.selectAdds(false, false);
				}
			}
			break;
		default:
			break;
		}
		// Every key, handled above or not, is also passed to the ad library before the canvas
		// repaints.
		advertisements.keyPressed(key);
		doRepaint();
	}

	public void startGame(String filename) {
		LoadLavel.loadLevel(filename);
		LoadLavel.DisplayGame();
		// startedFromMenu is set after DisplayGame returns, so code run during DisplayGame still
		// sees its previous value.
		LoadLavel.startedFromMenu = true;
	}

	protected void pointerPressed(int x, int y) {
		if (lavelSectionScreen) {
			LevelSelection.pointerPressed(x, y);
		} else if (screen == 1) {

			// Menu items are physics bodies: a tap inside the square of half-side
			// GraphicsWorld.radius around a body's position, shifted by the draw offsets transx
			// and transy, selects it; example: body at (100, 80), radius 20 and offsets (0, 10)
			// accept x 81 to 119 and y 71 to 109.
			for (int i = 0; i < WorldInfo.BodyCount; i++) {

				if (x > WorldInfo.body[i].positionFX().xAsInt()
						- GraphicsWorld.radius + GraphicsWorld.transx
						&& x < WorldInfo.body[i].positionFX().xAsInt()
								+ GraphicsWorld.radius + GraphicsWorld.transx
						&& y > WorldInfo.body[i].positionFX().yAsInt()
								- GraphicsWorld.radius + GraphicsWorld.transy
						&& y < WorldInfo.body[i].positionFX().yAsInt()
								+ GraphicsWorld.radius + GraphicsWorld.transy) {
					// Shape ids 0 to 5 map one-to-one onto selectedIndex, and a synthetic OK press
					// then reuses the key path; bodies with other ids are ignored.
					if (WorldInfo.body[i].shape().getId() == 0) {
						selectedIndex = 0;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 1) {
						selectedIndex = 1;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 2) {
						selectedIndex = 2;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 3) {
						selectedIndex = 3;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 4) {
						selectedIndex = 4;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 5) {
						selectedIndex = 5;
						keyPressed(Constants.OK_KEY);
					}
				}
			}
		} else {
			if (screen == aboutScreen) {
				if (pPolicy != null) {

					// Hit-test against the policy image as last laid out by paint, centred
					// horizontally with its top at policyTextY.
					if (x > ((getWidth() / 2) - (pPolicy.getWidth() / 2))
							&& x < ((getWidth() / 2) + (pPolicy.getWidth() / 2))
							&& y > policyTextY
							&& y < (policyTextY + pPolicy.getHeight())) {
						try {
							midlet
									.platformRequest("http://vendor.example/privacypolicy.html");
						} catch (ConnectionNotFoundException ex) {
							ex.printStackTrace();
						}

					}
				}
			}
		}
		// A tap in the back button's bottom-right rectangle on a sub-screen acts as the Right soft
		// key, and any other tap goes to the ad library; this check runs after the handling above,
		// so it sees any screen change that handling made for the same tap.
		if ((screen == 2 || screen == aboutScreen || lavelSectionScreen)
				&& x > canvasWidth - backButton.getWidth()
				&& y > canvasHeight - backButton.getHeight() && y < canvasHeight) {
			// give it back event as it is back button touch
			keyPressed(Constants.RIGHT_SOFT_KEY);
		} else {
			{

				// not a back button touch, pass it to the advertisements
				advertisements.pointerPressed(x, y);
				repaint();
			}
		}
	}

	/**
	 * The target depends only on selectedIndex: 2 opens about, and any other value opens screen 2,
	 * where paint shows help for 3 and high score for 1.
	 */
	public void advertisementsCallBack(int command) {
		if (selectedIndex != 2) {
			// goto help or high score screen
			screen = 2;
		} else {
			// goto about screen
			screen = aboutScreen;
		}

		repaint();
	}

	public void doRepaint() {
		repaint();
	}
}
