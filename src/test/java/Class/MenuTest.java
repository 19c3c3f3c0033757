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
	public void backToTheMenu() {
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		MenuCanvas.selectedIndex = 0;
	}

	private int[] screen() {
		Image image = Image.createImage(240, 320);
		menu.paint(image.getGraphics());
		int[] argb = new int[240 * 320];
		image.getRGB(argb, 0, 240, 0, 0, 240, 320);
		return argb;
	}

	private void open(int item) throws InterruptedException {
		for (int i = 0; i < item; i++) {
			menu.keyPressed(Constants.DOWN_KEY);
		}
		menu.keyPressed(Constants.OK_KEY);
		Phone.waitFor("the menu item", () -> MenuCanvas.screen != 3);
	}

	@Test
	public void keysMoveTheSelectionAndATouchOpensTheBubbleUnderIt() throws Exception {
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(1, MenuCanvas.selectedIndex);
		Body about = Phone.body(2);
		menu.pointerPressed(about.positionFX().xAsInt() + GraphicsWorld.transx,
				about.positionFX().yAsInt() + GraphicsWorld.transy);
		Phone.waitFor("the about page", () -> MenuCanvas.screen == MenuCanvas.aboutScreen);
	}

	@Test
	public void helpScrollsByLinesAndStopsAtTheTop() throws Exception {
		open(3);
		assertEquals(2, MenuCanvas.screen);
		int[] top = screen();
		menu.keyPressed(Constants.UP_KEY);
		assertTrue(Arrays.equals(top, screen()));
		menu.keyPressed(Constants.DOWN_KEY);
		assertFalse(Arrays.equals(top, screen()));
		menu.keyPressed(Constants.UP_KEY);
		assertTrue(Arrays.equals(top, screen()));
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(1, MenuCanvas.screen);
	}

	@Test
	public void highScoreShowsTheKeptScore() throws Exception {
		open(1);
		int[] none = screen();
		Configuration.Set("score", "45");
		assertEquals(2, MenuCanvas.screen);
		assertFalse(Arrays.equals(none, screen()));
	}

	@Test
	public void aboutOpensThePrivacyPolicy() throws Exception {
		open(2);
		assertEquals(MenuCanvas.aboutScreen, MenuCanvas.screen);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			menu.keyPressed(Constants.DOWN_KEY);
			menu.keyPressed(Constants.OK_KEY);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("iOpenUrl " + Constants.privacy_Policy_URL));
	}

	@Test
	public void levelPickerStartsUnlockedLevelsOnly() throws Exception {
		menu.keyPressed(Constants.OK_KEY);
		assertTrue(MenuCanvas.lavelSectionScreen);
		menu.keyPressed(Constants.RIGHT_KEY);
		menu.keyPressed(Constants.OK_KEY);
		assertSame(menu, GameMidlet.display.getCurrent());
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertFalse(MenuCanvas.lavelSectionScreen);
		menu.keyPressed(Constants.OK_KEY);
		menu.pointerPressed(100, 160);
		Phone.waitFor("level 1", () -> GameMidlet.display.getCurrent() == GameMidlet.midlet.gameCanvas);
		assertEquals(1, GameCanvas.lavelConter);
		Phone.onPhone(() -> GameMidlet.midlet.gameCanvas.keyPressed(Constants.RIGHT_SOFT_KEY));
		Phone.waitFor("the menu", () -> GameMidlet.display.getCurrent() == menu);
	}

	@Test
	public void hidingAndShowingKeepsOneMenuLoop() throws Exception {
		Phone.hideAndShow(menu);
		Phone.waitFor("one menu loop", () -> Phone.loops(MenuCanvas.class) == 1);
	}

	@Test
	public void zExitEndsTheMidlet() throws Exception {
		open(4);
		Phone.waitFor("the end", () -> MIDletBridge.getMIDletContext(GameMidlet.midlet) == null);
	}
}
