/*
 * Tests of the main menu and its pages on the emulated phone. Methods run in name order, so
 * zExitEndsTheMidlet, which ends the midlet, comes last. Before each test, the right soft key
 * returns to the main menu and the selection is reset to item 0. As open counts them, the items
 * are 0 play, 1 high score, 2 about, 3 help and 4 exit.
 */
package Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import org.microemu.MIDletBridge;

import at.emini.physics2D.Body;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

	private final MenuCanvas menu = GameMidlet.menuCanvas;

	@BeforeClass
	public static void start() throws Exception {
		Phone.startToMenu();
	}

	@Before
	public void backToTheMenu() throws InterruptedException {
		key(Constants.RIGHT_SOFT_KEY);
		MenuCanvas.selectedIndex = 0;
	}

	private void key(int key) throws InterruptedException {
		Phone.onPhone(() -> menu.keyPressed(key));
	}

	private void touch(int x, int y) throws InterruptedException {
		Phone.onPhone(() -> menu.pointerPressed(x, y));
	}

	/**
	 * Paints the menu into a 240 by 320 image and returns its pixels, so two paints can be
	 * compared.
	 */
	private int[] screen() {
		Image image = Image.createImage(240, 320);
		menu.paint(image.getGraphics());
		int[] argb = new int[240 * 320];
		image.getRGB(argb, 0, 240, 0, 0, 240, 320);
		return argb;
	}

	private void open(int item) throws InterruptedException {
		for (int i = 0; i < item; i++) {
			key(Constants.DOWN_KEY);
		}
		key(Constants.OK_KEY);
		Phone.waitFor("the menu item", () -> MenuCanvas.screen != 3);
	}

	@Test
	public void keysMoveTheSelectionAndATouchOpensTheBubbleUnderIt() throws Exception {
		// Down, down, up leaves item 1. The touch goes where drawMenu centres the about bubble:
		// its body's position plus transx and transy.
		key(Constants.DOWN_KEY);
		key(Constants.DOWN_KEY);
		key(Constants.UP_KEY);
		assertEquals(1, MenuCanvas.selectedIndex);
		Body about = Phone.body(2);
		touch(about.positionFX().xAsInt() + GraphicsWorld.transx,
				about.positionFX().yAsInt() + GraphicsWorld.transy);
		Phone.waitFor("the about page", () -> MenuCanvas.screen == MenuCanvas.aboutScreen);
	}

	@Test
	public void helpScrollsByLinesAndStopsAtTheTop() throws Exception {
		open(3);
		assertEquals(2, MenuCanvas.screen);
		// At the top an up key changes no pixel; down scrolls a line, and up brings back the first
		// view.
		int[] top = screen();
		key(Constants.UP_KEY);
		assertTrue(Arrays.equals(top, screen()));
		key(Constants.DOWN_KEY);
		assertFalse(Arrays.equals(top, screen()));
		key(Constants.UP_KEY);
		assertTrue(Arrays.equals(top, screen()));
		key(Constants.RIGHT_SOFT_KEY);
		assertEquals(1, MenuCanvas.screen);
	}

	@Test
	public void highScoreShowsTheKeptScore() throws Exception {
		open(1);
		int[] none = screen();
		// The page is painted again after a score is stored, and it must differ from the paint
		// taken before.
		Configuration.Set("score", "45");
		assertEquals(2, MenuCanvas.screen);
		assertFalse(Arrays.equals(none, screen()));
	}

	@Test
	public void aboutOpensThePrivacyPolicy() throws Exception {
		open(2);
		assertEquals(MenuCanvas.aboutScreen, MenuCanvas.screen);
		// System.out is swapped for a buffer so the printed URL request can be read, and it is put
		// back even if a key fails.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			key(Constants.DOWN_KEY);
			key(Constants.OK_KEY);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("iOpenUrl " + Constants.privacy_Policy_URL));
	}

	@Test
	public void levelPickerStartsUnlockedLevelsOnly() throws Exception {
		key(Constants.OK_KEY);
		assertTrue(MenuCanvas.lavelSectionScreen);
		// Level 2 is locked at first, so OK on it leaves the menu shown.
		key(Constants.RIGHT_KEY);
		key(Constants.OK_KEY);
		assertSame(menu, GameMidlet.display.getCurrent());
		key(Constants.RIGHT_SOFT_KEY);
		assertFalse(MenuCanvas.lavelSectionScreen);
		key(Constants.OK_KEY);
		touch(100, 160);
		Phone.waitFor("level 1", () -> GameMidlet.display.getCurrent() == GameMidlet.midlet.gameCanvas);
		assertEquals(1, GameCanvas.lavelConter);
		Phone.onPhone(() -> GameMidlet.midlet.gameCanvas.keyPressed(Constants.RIGHT_SOFT_KEY));
		Phone.waitFor("the menu", () -> GameMidlet.display.getCurrent() == menu);
	}

	@Test
	public void hidingAndShowingKeepsOneMenuLoop() throws Exception {
		// Hiding and showing three times must leave exactly one thread in MenuCanvas.run.
		Phone.hideAndShow(menu);
		Phone.waitFor("one menu loop", () -> Phone.loops(MenuCanvas.class) == 1);
	}

	@Test
	public void zExitEndsTheMidlet() throws Exception {
		open(4);
		// Passes once the emulator holds no context for the midlet.
		Phone.waitFor("the end", () -> MIDletBridge.getMIDletContext(GameMidlet.midlet) == null);
	}
}
