/*
 * Draws the level picker and turns keys and touches into a level start. Its state is static, so
 * the constructor must run before the static handlers, and a later constructor replaces the sizes
 * and canvas for every caller. Boxes are SIZE pixels wide, set side by side and centred. The
 * unlocked count is read from the settings store on each paint and each start.
 */
package Class;

import javax.microedition.lcdui.Graphics;

/**
 * The level picker shown after Play: the levels in a row, locked ones marked with an X. Left and
 * right move the cursor, select or a touch starts an unlocked level.
 */
public class LevelSelection {

	private static final String unlockedKey = "unlockedLavel";
	private static final int SIZE = 40;

	private static int width, height, levels;
	private static int cursor = 1;
	private static MenuCanvas canvas;

	public LevelSelection(int width, int height, int levels, MenuCanvas canvas) {
		LevelSelection.width = width;
		LevelSelection.height = height;
		LevelSelection.levels = levels;
		LevelSelection.canvas = canvas;
	}

	private static int left(int level) {
		// Example: width 240 and two levels give a row starting at 80, so level 1 spans 80 to 119
		// and level 2 spans 120 to 159.
		return (width - levels * SIZE) / 2 + (level - 1) * SIZE;
	}

	private static int top() {
		return (height - SIZE) / 2;
	}

	public void paint(Graphics g) {
		int unlocked = getUnlockedLevel();
		for (int level = 1; level <= levels; level++) {
			g.setColor(level <= unlocked ? 0x008000 : 0x606060);
			g.fillRect(left(level) + 2, top() + 2, SIZE - 4, SIZE - 4);
			g.setColor(level == cursor ? 0xffff00 : 0x000000);
			g.drawRect(left(level) + 1, top() + 1, SIZE - 3, SIZE - 3);
			g.setColor(0xffffff);
			g.drawString(level <= unlocked ? "" + level : "X", left(level) + SIZE
					/ 2, top() + SIZE / 4, Graphics.TOP | Graphics.HCENTER);
		}
	}

	public static void keyPressed(int key) {
		if (key == Constants.LEFT_KEY && cursor > 1) {
			cursor--;
		} else if (key == Constants.RIGHT_KEY && cursor < levels) {
			cursor++;
		} else if (key == Constants.OK_KEY) {
			start(cursor);
		}
	}

	public static void pointerPressed(int x, int y) {
		if (x >= left(1) && y >= top() && y < top() + SIZE) {
			// Example with that row: on a 320-high screen the row's y runs from 140 to 179. A
			// touch at (100, 160) gives (100 - 80) / 40 + 1 = 1. An x left of the row is ignored,
			// and a level past the last is dropped by the check below.
			int level = (x - left(1)) / SIZE + 1;
			if (level <= levels) {
				start(level);
			}
		}
	}

	/** Starts the level on its help screen, unless it is locked. */
	private static void start(int level) {
		if (level <= getUnlockedLevel()) {
			GameCanvas.lavelConter = level;
			MenuCanvas.lavelSectionScreen = false;
			canvas.startGame("/Lavel/" + level + ".phy");
		}
	}

	public static int getUnlockedLevel() {
		String level = Configuration.Get(unlockedKey);
		// A stored value wins; until one is stored, MenuCanvas.unlockedLavel is used.
		return level.length() > 0 ? Integer.parseInt(level)
				: MenuCanvas.unlockedLavel;
	}

	public static void setUnlockedLevel(int level) {
		Configuration.Set(unlockedKey, "" + level);
	}
}
