/*
 * Holds the default 240 by 320 canvas size, key codes and fixed text as static fields, with a
 * helper that measures a string in the default font.
 */
package Class;

import javax.microedition.lcdui.Font;

public class Constants {

	/**
	 * These are not final, so other code can reassign them; the _orn pair starts with the same
	 * values.
	 */
	public static int CANVAS_WIDTH = 240;
	public static int CANVAS_HEIGHT = 320;
	public static boolean isTouch = false;

	public static int CANVAS_WIDTH_orn = 240;
	public static int CANVAS_HEIGHT_orn = 320;

	/**
	 * The negative codes are device key codes. The digit keys use the character codes of '0' to
	 * '9', matching MIDP's KEY_NUM0 to KEY_NUM9, and ASTERIC_KEY and HASH_KEY match KEY_STAR and
	 * KEY_POUND.
	 */
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;
	public static final int Q_ZERO_KEY = 109;
	public static final int Q_ONE_KEY = 114;
	public static final int Q_TWO_KEY = 116;
	public static final int Q_THREE_KEY = 121;
	public static final int Q_FOUR_KEY = 102;
	public static final int Q_FIVE_KEY = 103;
	public static final int Q_SIX_KEY = 104;
	public static final int Q_SEVEN_KEY = 118;
	public static final int Q_EIGHT_KEY = 98;
	public static final int Q_NINE_KEY = 110;
	public static final int ASTERIC_KEY = 42;
	public static final int HASH_KEY = 35;
	public static final int CLEAR_KEY = -8;
	public static final String ApplicationName = "Country Flags";


	/**
	 * Measures with the default font, so the width can differ for text drawn with another font set
	 * on a Graphics.
	 */
	public static int getStringWidth(String str) {

		Font ft = Font.getDefaultFont();

		return ft.stringWidth(str);
	}

	public static final int[] CHARACTER_POSITION_ARRAY = { 0, 2, 32, 36, 40,
			44, 48, 52, 57, 61, 66, 69, 74, 76 };

	/**
	 * Starts with a space and '0', then punctuation, then the lowercase letters in groups of three
	 * or four separated by the digits 1 to 9.
	 */
	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
	public static final String help = "Boy Air Jump is really a interesting game where you have to achevie the target to reach the Temple."
		 + "Boy Air Jump! Do you want to help a boy who has lost his way to find temple and he is searching temple for fun? YES !"
		 + " Fine ,Please help him to find the way of temple. Guide him to reach for fun at temple . "
		 + "!Contro1. ! .Press Up Key/ Touch Up Arrow to jump. ! . Press Left Key/ Touch Left Arrow to Move Left. "
		 + "! . Press Right Key/ Touch Right Arrow to Move Right. ! Enjoy A very "
		 + "interesting game, you will really enjoy it. Give your valuable feedback \u2026\u2026\u2026\u2026\u2026.Its really FREE  so EnjoY..";
	public static final String disclamer="Disclaime";
	public static String privacy_Policy_URL="http://policy.example/pp/pp.html";

}
