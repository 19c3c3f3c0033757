/*
 * Runs and draws one level of a physics game. A loop thread started in showNotify calls tick at a
 * roughly fixed rate; tick steps the shared world and asks for a repaint. paint scrolls the view
 * to the player, draws the background and world, then draws the HUD and an overlay picked by the
 * static screen code. Key presses and touches both end up in keyPressed, which moves the player,
 * switches screens and loads levels through LoadLavel. paint also changes state: it moves to game
 * over when life reaches zero and bumps the level counter on level complete.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class GameCanvas extends Canvas implements Runnable, PlayerListener,
		AdvertisementsListner {

	public GraphicsWorld world;
	/**
	 * Target frame period in milliseconds. run sleeps whatever is left of it after a tick, so a 12
	 * ms tick is followed by a 38 ms sleep.
	 */
	public static int millis = 50;

	public Collisi collisi;

	/**
	 * Volatile so the running loop sees the new thread that showNotify stores and stops at its
	 * next check.
	 */
	private volatile Thread thread;

	public static int screenH, screenW;
	public static int score = 0;

	public static Advertisements advertisements;

	public static MIDlet Midlet;

	/**
	 * Screen codes as paint uses them: 0 help, gameScreen (1) play, 2 full-screen ad, 3 game over,
	 * 4 level complete, 5 congratulations, 6 player sprite centred.
	 */
	public static byte screen = 0;

	/**
	 * Level number used to build the path "/Lavel/N.phy". The level-complete screen increments it
	 * once, and the right soft key sets it to 0.
	 */
	public static int lavelConter = 1;

	public static Image bg;
	public static Image Game_Over;
	public static Image level_comp;
	public static Image Congrats;
	public static Image coin_1;
	public static Image pause;
	public static Image tryAgain;
	public static Image nextLevel;
	public static Image ok;
	public static Image TuchImage;
	public static Image left, Right,background_transparent;

	/**
	 * Starts at 3 and is reset to 3 on retry or menu. When it reaches 0, paint switches to the
	 * game-over screen.
	 */
	public static int life = 3;
	public static Sprite sprite;

	public static byte gameScreen = 1;
	public static boolean rungame = false;
	private ScrollableTextFieldExt helpText;
	public static int scoreIncreser = 5;
	public static int lifescore;

	public GameCanvas() {
		setFullScreenMode(true);
		screenH = getHeight();
		screenW = getWidth();
		collisi = new Collisi();

		try {

			bg = Image.createImage("/res/game/bg.png");
			Game_Over = Image.createImage("/res/game/Game-Over.png");
			Congrats = Image.createImage("/res/game/Congrats.png");
			level_comp = Image.createImage("/res/game/level-comp.png");
			pause = Image.createImage("/res/menu/pause.png");
			nextLevel = Image.createImage("/res/game/nextLevel.png");
			tryAgain = Image.createImage("/res/game/tryAgain.png");
			ok = Image.createImage("/res/game/ok.png");
			String s = "Boy Air Jump is really a interesting game where you have to achevie the target to reach the Temple."
					+ "Boy Air Jump! Do you want to help a boy who has lost his way to find temple and he is searching temple for fun? YES ! "
					+ "Fine ,Please help him to find the way of temple. Guide him to reach for fun at temple . !"
					+ "Contro1. "
					+ "! .Press Up Key/ Touch Up Arrow to jump. ! . Press Left Key/ Touch Left Arrow to Move Left. ! . Press Right Key/ Touch Right Arrow to Move Right."
					+ " ! Enjoy A very interesting game, you will really enjoy it. Give your valuable feedback \u2026\u2026\u2026\u2026\u2026.Its really FREE "
					+ " so EnjoY..";
			// On screens at least 320 tall, the help box starts right under the top ad with no
			// extra offset, and its width argument rises from 70 to 90.
			int extraHight = 70;
			int extraWidth = 70;
			if (screenH >= 320) {
				extraHight = 0;
				extraWidth = 90;
			}

			helpText = new ScrollableTextFieldExt();
			helpText.setWidthHeight(CommanFunctions.getPercentage(screenW,
					extraWidth), screenW - 50);
			helpText.setXYCordinate(
					CommanFunctions.getPercentage(screenW, 10),
					MenuCanvas.topaddHight + extraHight);

			helpText.setText(s);
			// Must be created before the message box is scaled, because the box height depends on
			// the top ad height. For example, screenH 320 and a 50-pixel ad give 320 - (100 + 10)
			// = 210.
			advertisements = Advertisements.getInstanse(MenuCanvas.midlet,
					screenW, screenH, this, this, GameMidlet.isRFWP);

			background_transparent=Image.createImage("/res/game/messageBox1.png");
			background_transparent =CommanFunctions.scale(background_transparent, screenW-20,
					screenH - ((advertisements.getTopAddHeight() << 1) + 10));

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void playerUpdate(javax.microedition.media.Player player, String event, Object eventData) {
	}

	public void traslet(Graphics g) {

		// Offset that puts the player at the centre of the clip. With player y 400 and clip height
		// 320 this gives -400 + 160 = -240, which the clamp below raises to -(480 - 320) = -160.
		int transalate_Y = -WorldInfo.world.findBodyById(Player.playerID)
				.positionFX().yAsInt() + g.getClipHeight() / 2;
		int transalate_X = -WorldInfo.world.findBodyById(Player.playerID)
				.positionFX().xAsInt() + g.getClipWidth() / 2;

		// A positive offset would show space above or left of the origin, so the view stops at
		// zero.
		if (transalate_Y > 0) {
			transalate_Y = 0;
		}

		if (transalate_Y < -(480 - (g.getClipHeight()))) {
			transalate_Y = -(480 - (g.getClipHeight()));
		}

		if (transalate_X > 0) {
			transalate_X = 0;
		}
		g.translate(transalate_X, transalate_Y);
		// Only bodies within 400 pixels either side of the view's left edge are simulated, which
		// keeps the per-tick cost bounded.
		world.setSimulationArea(-transalate_X - 400, -transalate_X + 400);
	}
	
	/**
	 * Recomputes the same offset as traslet and applies its negation, undoing the camera shift so
	 * the HUD draws in screen coordinates. paint is synchronized with tick, so the player has not
	 * moved in between and the two offsets match.
	 */
	public void traslet1(Graphics g) {

		int transalate_Y = -WorldInfo.world.findBodyById(Player.playerID)
				.positionFX().yAsInt() + g.getClipHeight() / 2;
		int transalate_X = -WorldInfo.world.findBodyById(Player.playerID)
				.positionFX().xAsInt() + g.getClipWidth() / 2;

		if (transalate_Y > 0) {
			transalate_Y = 0;
		}

		if (transalate_Y < -(480 - (g.getClipHeight()))) {
			transalate_Y = -(480 - (g.getClipHeight()));
		}

		if (transalate_X > 0) {
			transalate_X = 0;
		}
		g.translate(-transalate_X, -transalate_Y);
	}


	protected synchronized void paint(Graphics g) {

		advertisements.setAdvertisementsListner(this);
		traslet(g);
		int w = 0;
		// Tiles the background from -2 times its width in 400-pixel steps, drawing 11 copies for w
		// from 0 to 4000.
		while (w <= 4000) {
			g.drawImage(bg, -(bg.getWidth() << 1) + w, 0, 0);
			w += 400;
		}

		// The world is drawn only during play while the player body exists, or behind the help
		// text.
		if ((screen == GameCanvas.gameScreen && !Player.isPalyerBobyNull)
				|| screen == 0) {

			collisi.playerCwLandScap();
			world.draw(g);

			// When lifescore equals 100, one life is added and the counter restarts at zero.
			if (lifescore == 100) {
				life++;
				lifescore = 0;
			}
			// Switching here means the game-over block further down runs in this same frame.
			if (life == 0) {
				screen = 3;
			}
		}

		traslet1(g);
		if (screen == gameScreen) {

			g.setColor(0x00000000);

			g.drawString("score:" + score, screenW - 100,
					advertisements.getTopAddHeight(), 0);
			g.drawString("life:" + life, screenW - 100,
					advertisements.getTopAddHeight() + 15, 0);

			// The best score is kept in Configuration under "score". An empty value means no
			// record yet and counts as 0. The check runs on every repaint during play.
			String s = Configuration.Get("score");

			int highest = 0;
			if (s.length() > 0) {
				highest = Integer.parseInt(s);
			}
			if (highest < score) {
				Configuration.Set("score", score + "");
			}

		}

		if (screen == 0) {
			g.setColor(255, 255, 255);
			helpText.paint(g);

		}
		advertisements.drawAdds(g, 0, screenH);

		if (screen == 0) {
			g.drawImage(ok, 0, screenH, Graphics.BOTTOM | Graphics.LEFT);
		}
		// Runs on every repaint while game over is shown. It stops the level, marks the body gone,
		// and makes it non-bouncing and static so it stops moving.
		if (screen == 3) { // game over
			score = 0;
			LoadLavel.running = false;
			Player.isPalyerBobyNull = true;

			Player.playerBody.shape().setElasticity(0);

			Player.playerBody.setDynamic(false);
			g.drawImage(Game_Over, screenW / 2, screenH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
			g.drawImage(tryAgain, 0, screenH, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(MenuCanvas.backButton, screenW, screenH,
					Graphics.RIGHT | Graphics.BOTTOM);
		}

		if (screen == GameCanvas.gameScreen) {
			// The bottom-left button matches what the left soft key will do: pause while running,
			// start again while stopped.
			if (LoadLavel.running) {

				g.drawImage(pause, 0, screenH, Graphics.BOTTOM
						| Graphics.LEFT);
			} else if (!LoadLavel.running) {

				g.drawImage(tryAgain, 0, screenH, Graphics.BOTTOM
						| Graphics.LEFT);
				g.drawImage(MenuCanvas.backButton, screenW, screenH,
						Graphics.RIGHT | Graphics.BOTTOM);
			}
		}

		if (screen == 4) { // level complete
			// Counts the level once, on the first repaint of the screen, before the player is
			// marked gone.
			if (!Player.isPalyerBobyNull) {
				lavelConter++;
			}
			LoadLavel.running = false;
			Player.isPalyerBobyNull = true;

			g.drawImage(level_comp, screenW / 2, screenH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
			g.drawImage(nextLevel, 0, screenH, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(MenuCanvas.backButton, screenW, screenH,
					Graphics.RIGHT | Graphics.BOTTOM);
		}
		if (screen == 5) {
			g.drawImage(Congrats, screenW / 2, screenH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
			g.drawImage(MenuCanvas.backButton, screenW, screenH,
					Graphics.RIGHT | Graphics.BOTTOM);
			LoadLavel.running = false;

		}
		if (screen == 6) {

			Player.sprite.setRefPixelPosition(screenW / 2, screenH / 2);
			Player.sprite.setFrame(1);
			Player.sprite.paint(g);
		}

		// If the full-screen ad cannot be drawn, the skip callback runs at once and moves on to
		// level complete or congratulations.
		if ((screen == 2)) {
			
			advertisements.setShowFullScreenAdd(true);
			if (!advertisements.drawFullScreenAdd(g)) {
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}
	}

	public void setWorld(GraphicsWorld world) {
		this.world = world;
	}

	/**
	 * Each time the canvas becomes visible a new loop thread starts, and an earlier loop ends at its
	 * next turn. The loop also ends once world is null or rungame is false.
	 */
	protected void showNotify() {
		thread = new Thread(this);
		thread.start();
	}

	protected void hideNotify() {
	}

	public void run() {
		// The loop ends when the world is unset, rungame is cleared, or a newer loop thread
		// replaces this one.
		while (world != null && rungame && thread == Thread.currentThread()) {
			final long start = System.currentTimeMillis();

			// While no level is running, the loop only sleeps, so nothing repaints on its own.
			if (LoadLavel.IsRunning()) {
				tick();
			}
			final long deltaT = System.currentTimeMillis() - start;
			final long sleep = Math.max(GameCanvas.millis - deltaT, 0);
			try {
				Thread.sleep(sleep);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	// Synchronized with paint, so the world stands still while a frame is drawn.
	public synchronized void tick() {
		if (world != null) {
			WorldInfo.world.tick();
		}
		repaint();
	}

	protected void keyPressed(int key) {
		// Every key reaches the ad layer first, and each call ends with a repaint.
		advertisements.keyPressed(key);

		switch (key) {

		// Right soft key: resets all player and level state and returns to the menu level.
		// During play on the help screen it does nothing.
		case Constants.RIGHT_SOFT_KEY: {
			// On the full-screen ad screen this key does nothing.
			if (screen == 2) {

			} else {
				if (LoadLavel.running) {
					if (screen == 0) {
						return;
					}

				}
				Player.isPalyerBobyNull = false;
				Player.is_Plyer_destoy = false;
				Player.Plyer_With_Shild_Power = false;
				Player.is_tuch_wiht_Thorn = false;
				Player.conter = 2;

				Bote.boteInrective = false;

				EnemmyThorn.iscallisionWihtCoughEnemy = false;
				Player.prev = 0;
				Player.Diff = 0;
				score = 0;
				life = 3;
				screen = 0;
				lavelConter = 0;
				MenuCanvas.runybal = true;
				LoadLavel.startedFromMenu = false;
				LoadLavel.running = false;
				MenuCanvas.lavelSectionScreen = false;
				MenuCanvas.screen = 1;
				LoadLavel.loadLevel("/Lavel/menu.phy");
				LoadLavel.DisplayGameMenuCanva();
			}
			break;
		}

		// Left soft key depends on the screen. On help it starts the game. During play it
		// toggles pause. After game over or level complete it unlocks lavelConter and loads that
		// level.
		case Constants.LEFT_SOFT_KEY: {
			if (screen == 0) {
				screen = gameScreen;
				LoadLavel.StartGame();
			} else if (screen == gameScreen && LoadLavel.running) {
				LoadLavel.pauseGame();
			} else if (screen == gameScreen && !LoadLavel.running) {
				LoadLavel.StartGame();
			} else if (screen == 3 || screen == 4) {
				// After level complete, lavelConter already points to the next level, so that
				// level gets unlocked. After game over it points to the current level, and the
				// unlocked level only rises, never falls.
				if (LevelSelection.getUnlockedLevel() < lavelConter) {
					LevelSelection.setUnlockedLevel(lavelConter);
				}
				life = 3;
				scoreIncreser = 5;
				Player.isPalyerBobyNull = false;
				Player.is_Plyer_destoy = false;
				Player.is_tuch_wiht_Thorn = false;
				Player.conter = 2;

				Player.Plyer_With_Shild_Power = false;
				Bote.boteInrective = false;
				EnemmyThorn.iscallisionWihtCoughEnemy = false;
				Player.prev = 0;
				Player.Diff = 0;

				screen = gameScreen;

				// With lavelConter 3 this loads "/Lavel/3.phy" and shows the game straight away in
				// running state.
				LoadLavel.loadLevel("/Lavel/" + lavelConter + ".phy");
				LoadLavel.running = true;

				LoadLavel.DisplayGame();

			}

			break;
		}

		case Constants.RIGHT_KEY: {
			if (LoadLavel.running) {
				Player.applyForceRight();

			}
			break;
		}

		case Constants.LEFT_KEY: {
			if (LoadLavel.running) {
				Player.applyForceLfet();

			}

			break;
		}
		case Constants.DOWN_KEY: {
			// Up and down also move the ad selection, even during play.
			advertisements.selectAdds(false, true);

			if (LoadLavel.running) {
				Player.applyForceDown();

			}

			break;
		}
		case Constants.UP_KEY: {

			advertisements.selectAdds(true, false);
			if (LoadLavel.running) {
				Player.applyForceUp();

			}

		}

		default: {

			break;

		}

		}
		repaint();
	}

	/**
	 * The callback code is ignored. Reaching LoadLavel.Maxlavel shows congratulations (5);
	 * otherwise it shows level complete (4).
	 */
	public void advertisementsCallBack(int advertisementsCallBackCode) {
		if (lavelConter == LoadLavel.Maxlavel) {
			screen = 5;
		} else {
			screen = 4;
		}
		repaint();
	}

	public void doRepaint() {
	}

	/**
	 * The bottom-right corner acts as the right soft key and the bottom-left corner as the left
	 * soft key. During play the left and right quarters act as left and right, and the
	 * bottom-centre strip as up (jump). Other touches go to the ad layer.
	 */
	protected void pointerPressed(int x, int y) {

		// The corner zones take the back button image's size. With screenW 240 and a 40-pixel
		// button, the right zone is x 201 to 239. Only the right corner is blocked on the ad
		// screen.
		if (screen != 2
				&& x > (screenW - MenuCanvas.backButton.getWidth())
				&& x < screenW
				&& y > (screenH - MenuCanvas.backButton.getHeight())
				&& y < screenH && screen != 2) {
			keyPressed(Constants.RIGHT_SOFT_KEY);

		} else if (x < MenuCanvas.backButton.getWidth()
				&& y > (screenH - MenuCanvas.backButton.getHeight())
				&& y < screenH) {
			keyPressed(Constants.LEFT_SOFT_KEY);
		} else {

			if (screen == gameScreen) {

				// With screenW 240, left covers x 1 to 59 and right covers 181 to 239, both
				// between the top and bottom ad bands. Jump covers x 61 to 179 in a strip as tall
				// as TuchImage, sitting above the bottom band.
				if (x > 0 && x < (screenW / 4)
						&& y > MenuCanvas.topaddHight
						&& y < screenH - MenuCanvas.topaddHight) {
					keyPressed(Constants.LEFT_KEY);
				} else if (x > (screenW - (screenW / 4))
						&& x < screenW
						&& y > MenuCanvas.topaddHight
						&& y < screenH - MenuCanvas.topaddHight) {

					keyPressed(Constants.RIGHT_KEY);
				} else if (x > (screenW / 4)
						&& x < (screenW - (screenW / 4))
						&& y > (screenH - (MenuCanvas.topaddHight + TuchImage
								.getHeight()))
						&& y < (screenH - MenuCanvas.topaddHight)) {

					keyPressed(Constants.UP_KEY);
				}

			} else {
				advertisements.pointerPressed(x, y);
			}
		}
	}
}
