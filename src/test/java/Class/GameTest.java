/*
 * End-to-end tests of play in level 1 on the emulated phone. Each test reaches level 1's help
 * screen through the menu and the picker, then sends keys and touches on the phone's event thread.
 * It moves the player by putting its body onto the first body of a shape id, then polls the static
 * game state for the result. The ids are those GraphicsWorld draws: 7 thorn, 8 coin, 9 caught, 10
 * double, 11 boat power, 12 shield, 13 boat, 24 home.
 */
package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

public class GameTest {

	/**
	 * JUnit builds a new instance for each test after start has brought the midlet up, so the
	 * canvas already exists when this runs.
	 */
	private final GameCanvas game = GameMidlet.midlet.gameCanvas;

	@BeforeClass
	public static void start() throws Exception {
		Phone.startToMenu();
	}

	private void key(int key) throws InterruptedException {
		Phone.onPhone(() -> game.keyPressed(key));
	}

	private void touch(int x, int y) throws InterruptedException {
		Phone.onPhone(() -> game.pointerPressed(x, y));
	}

	private static int x() {
		return Player.playerBody.positionFX().xAsInt();
	}

	private static int y() {
		return Player.playerBody.positionFX().yAsInt();
	}

	/** Back to the menu, then level 1 from the level picker, on its help screen. */
	@Before
	public void openLevel1() throws InterruptedException {
		// A test that ended inside the game leaves it with the right soft key first.
		if (GameMidlet.display.getCurrent() == game) {
			key(Constants.RIGHT_SOFT_KEY);
		}
		Phone.waitFor("the menu", () -> GameMidlet.display.getCurrent() == GameMidlet.menuCanvas);
		MenuCanvas.selectedIndex = 0;
		// Play (item 0) opens the picker, and a touch at (100, 160) lands in level 1's box.
		Phone.onPhone(() -> GameMidlet.menuCanvas.keyPressed(Constants.OK_KEY));
		Phone.onPhone(() -> GameMidlet.menuCanvas.pointerPressed(100, 160));
		Phone.waitFor("level 1", () -> GameMidlet.display.getCurrent() == game);
	}

	private void play() throws InterruptedException {
		key(Constants.LEFT_SOFT_KEY);
		// Screen 0 is the help page, and the left soft key turns it into play, screen 1.
		assertEquals(1, GameCanvas.screen);
		Phone.waitFor("the boy on his tray", () -> Player.isNeed_PalyerUpForce
				&& Player.playerBody.getContacts() != null);
	}

	@Test
	public void helpThenTouchesStartMoveAndJumpFromATray() throws Exception {
		assertEquals(0, GameCanvas.screen);
		// Nothing moves on the help page, so the height is the same 200 ms later. A smaller y is
		// higher up, so the jump must lift him more than 10 pixels.
		int y = y();
		Thread.sleep(200);
		assertEquals(y, y());
		touch(10, 310);
		assertTrue(LoadLavel.IsRunning());
		Phone.waitFor("the boy on his tray", () -> Player.isNeed_PalyerUpForce && y() > y);
		int x = x();
		touch(230, 160);
		Phone.waitFor("a move right", () -> x() > x);
		int standing = y();
		touch(120, 300);
		Phone.waitFor("a jump", () -> y() < standing - 10);
	}

	@Test
	public void hidingAndShowingKeepsOneGameLoop() throws Exception {
		play();
		Phone.hideAndShow(game);
		// Hiding and showing must not leave an extra thread in the canvas's run method.
		Phone.waitFor("one game loop", () -> Phone.loops(GameCanvas.class) == 1);
	}

	@Test
	public void leftSoftKeyPausesAndResumes() throws Exception {
		play();
		// While paused, a right key moves nothing; a second left soft key resumes play, and the
		// same key then moves him.
		key(Constants.LEFT_SOFT_KEY);
		assertFalse(LoadLavel.IsRunning());
		key(Constants.RIGHT_KEY);
		int x = x();
		Thread.sleep(200);
		assertEquals(x, x());
		key(Constants.LEFT_SOFT_KEY);
		key(Constants.RIGHT_KEY);
		Phone.waitFor("a move right", () -> x() > x);
	}

	@Test
	public void coinsScoreDoubledAfterThePowerUpAndTheBestIsKept() throws Exception {
		play();
		int score = GameCanvas.score;
		Phone.moveTo(Phone.body(8));
		// A coin adds scoreIncreser, and the best score is then written under "score". After the
		// power-up scoreIncreser is 10, and either +15 or +20 is accepted as the total after the
		// second coin.
		Phone.waitFor("a coin", () -> GameCanvas.score == score + GameCanvas.scoreIncreser);
		Phone.waitFor("the best score", () -> Configuration.Get("score").equals("" + GameCanvas.score));
		Phone.moveTo(Phone.body(10));
		Phone.waitFor("double score", () -> GameCanvas.scoreIncreser == 10);
		Phone.moveTo(Phone.body(8));
		Phone.waitFor("a double coin", () -> GameCanvas.score == score + 15
				|| GameCanvas.score == score + 20);
	}

	@Test
	public void aLifeEachHundredPoints() throws Exception {
		play();
		// One coin short of 100: that coin gives a fourth life and sets lifescore back to 0.
		GameCanvas.lifescore = 100 - GameCanvas.scoreIncreser;
		Phone.moveTo(Phone.body(8));
		Phone.waitFor("a new life", () -> GameCanvas.life == 4);
		assertEquals(0, GameCanvas.lifescore);
	}

	@Test
	public void aThornTakesALifeUnlessTheShieldIsOn() throws Exception {
		play();
		Phone.moveTo(Phone.body(7));
		// Without the shield, the thorn costs a life and is removed. The level is then opened
		// again so a thorn is back for the shielded run, where life stays at 3.
		Phone.waitFor("a lost life", () -> GameCanvas.life == 2);
		assertNull(Phone.body(7));

		openLevel1();
		play();
		Phone.moveTo(Phone.body(12));
		Phone.waitFor("the shield", () -> Player.Plyer_With_Shild_Power);
		Phone.moveTo(Phone.body(7));
		Phone.waitFor("the thorn gone", () -> Phone.body(7) == null);
		assertEquals(3, GameCanvas.life);
	}

	@Test
	public void theBoatComesWithItsPowerUpAndGoesAfterALanding() throws Exception {
		play();
		Phone.moveTo(Phone.body(11));
		Phone.waitFor("the boat", () -> Bote.boteInrective);
		Body boat = Phone.body(13);
		// Places the player 30 << 12 above the boat in yFX, so he falls onto it.
		Player.playerBody.translate(new FXVector(0, boat.positionFX().yFX
				- (30 << 12) - Player.playerBody.positionFX().yFX), 0);
		Phone.waitFor("a landing on the boat", () -> !Bote.boteInrective);
		assertEquals(1, GameCanvas.screen);
	}

	@Test
	public void theEnemyCatchesAndTryAgainReloadsTheLevel() throws Exception {
		play();
		Phone.moveTo(Phone.body(9));
		Phone.waitFor("game over", () -> GameCanvas.screen == 3);
		// Kept to check that try again loads a new world instead of the one he was caught in.
		Object caught = WorldInfo.world;
		key(Constants.LEFT_SOFT_KEY);
		assertEquals(1, GameCanvas.screen);
		assertEquals(3, GameCanvas.life);
		assertNotSame(caught, WorldInfo.world);
		assertTrue(LoadLavel.IsRunning());
	}

	@Test
	public void fallingOntoTheGroundEndsTheGameAndBackGoesToTheMenu() throws Exception {
		play();
		Player.playerBody.translate(new FXVector(-(40 << 12), 100 << 12), 0);
		Phone.waitFor("game over", () -> GameCanvas.screen == 3);
		key(Constants.RIGHT_SOFT_KEY);
		Phone.waitFor("the menu", () -> GameMidlet.display.getCurrent() == GameMidlet.menuCanvas);
		assertEquals(1, MenuCanvas.screen);
	}

	@Test
	public void homeCompletesALevelTheNextUnlocksAndTheLastCongratulates() throws Exception {
		play();
		Phone.moveTo(Phone.body(24));
		Phone.waitFor("level complete", () -> GameCanvas.screen == 4 && GameCanvas.lavelConter == 2);
		// The level-complete screen already counts level 2. The right key and then the left soft
		// key start it, and level 2's home at x 140 shows that the new world is loaded.
		key(Constants.RIGHT_KEY);
		key(Constants.LEFT_SOFT_KEY);
		assertEquals(2, LevelSelection.getUnlockedLevel());
		assertEquals(140, Phone.body(24).positionFX().xAsInt());
		Phone.waitFor("the boy on his tray", () -> Player.playerBody.getContacts() != null);
		Phone.moveTo(Phone.body(24));
		Phone.waitFor("congratulations", () -> GameCanvas.screen == 5);
		key(Constants.RIGHT_SOFT_KEY);
		assertSame(GameMidlet.menuCanvas, GameMidlet.display.getCurrent());
	}
}
