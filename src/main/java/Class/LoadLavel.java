package Class;

import java.io.IOException;

import at.emini.physics2D.util.PhysicsFileReader;

/**
 * Loads the menu and the levels from their world files, and switches between the menu and the
 * game.
 */
public class LoadLavel {

	public static GameMidlet midlet;
	/** Whether play is running: not paused, over or on the help screen. */
	public static boolean running = false;
	/** Set while a level started from the menu is on. */
	public static boolean startedFromMenu = false;
	/** The number of level files, /Lavel/1.phy and on. */
	public static int Maxlavel = 2;

	public LoadLavel(GameMidlet midlet) {
		LoadLavel.midlet = midlet;
	}

	/** Loads the world file and hands the world to both canvases. */
	public static void loadLevel(String path) {
		// Only a path ending in "/menu.phy" makes a menu world; any other path is a level.
		GraphicsWorld world = new GraphicsWorld(path.endsWith("/menu.phy"));
		try {
			// A failed read is only printed; the world is still set up and shown.
			new PhysicsFileReader(path).load(world);
		} catch (IOException e) {
			e.printStackTrace();
		}
		MyLandScap landscape = new MyLandScap(world.getLandscape());
		landscape.sort();
		// The sorted copy replaces the landscape before anything reads the world.
		world.setLandscape(landscape);

		// WorldInfo.world must be set before resetworld reads its bodies and before the set-ups
		// that follow.
		WorldInfo.world = world;
		WorldInfo.resetworld();
		Player.setPlayer();
		Bote.setBote();
		Power.setbotid();
		GameMidlet.menuCanvas.setWorld(world);
		midlet.gameCanvas.setWorld(world);
	}

	public static void DisplayGame() {
		// The menu flag is cleared before the game flag is set and the game is shown.
		// DisplayGameMenuCanva does the reverse.
		MenuCanvas.runmenu = false;
		GameCanvas.rungame = true;
		GameMidlet.display.setCurrent(midlet.gameCanvas);
	}

	public static void DisplayGameMenuCanva() {
		GameCanvas.rungame = false;
		MenuCanvas.runmenu = true;
		GameMidlet.display.setCurrent(GameMidlet.menuCanvas);
	}

	public static void StartGame() {
		running = true;
	}

	public static void pauseGame() {
		running = false;
	}

	public static boolean IsRunning() {
		return running;
	}
}
