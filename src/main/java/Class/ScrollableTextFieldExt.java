/*
 * Breaks a string into lines that fit the set width and paints those that fit the set height,
 * starting at a line that the scroll calls move. Set the width before setText, because the
 * wrapping uses it at that point.
 */
package Class;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text box that wraps its text to its width in the default font and scrolls by whole lines. A
 * '!' in the text ends a line.
 */
public class ScrollableTextFieldExt {

	private int x, y, width, height;
	private int firstLine = 0;
	private Vector lines = new Vector();
	private Font font = Font.getDefaultFont();

	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setXYCordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setText(String text) {
		lines.removeAllElements();
		firstLine = 0;
		String line = "";
		String word = "";
		// Runs one step past the end with a '!' in its place, so the last word and line are kept.
		// The text "ab cd ef!gh", with room for "ab cd" only, gives "ab cd", "ef", "gh". A word
		// wider than the box still gets a line of its own.
		for (int i = 0; i <= text.length(); i++) {
			char c = i < text.length() ? text.charAt(i) : '!';
			if (c != ' ' && c != '!') {
				word += c;
				continue;
			}
			if (word.length() > 0) {
				String longer = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && font.stringWidth(longer) > width) {
					lines.addElement(line);
					line = word;
				} else {
					line = longer;
				}
				word = "";
			}
			if (c == '!') {
				lines.addElement(line);
				line = "";
			}
		}
	}

	private int visibleLines() {
		// Counts whole lines only: height 100 with a 16-pixel font shows 6.
		return height / font.getHeight();
	}

	public void paint(Graphics g) {
		g.setFont(font);
		for (int i = 0; i < visibleLines() && firstLine + i < lines.size(); i++) {
			g.drawString((String) lines.elementAt(firstLine + i), x, y + i
					* font.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}

	public void scrollUp() {
		if (firstLine > 0) {
			firstLine--;
		}
	}

	public void scrollDown() {
		// Stops once the last line is on screen, so a text shorter than the box never scrolls.
		if (firstLine + visibleLines() < lines.size()) {
			firstLine++;
		}
	}
}
