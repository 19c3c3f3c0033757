package Class;

import javax.microedition.lcdui.Image;

/**
 * Helpers for layout and for resizing and turning images.
 */
public class CommanFunctions {

	/** percent percent of value. */
	public static int getPercentage(int value, int percent) {
		// Integer division truncates, so getPercentage(250, 30) is 7500 / 100 = 75 and
		// getPercentage(5, 15) is 0.
		return value * percent / 100;
	}

	private static int[] pixels(Image image) {
		int[] argb = new int[image.getWidth() * image.getHeight()];
		image.getRGB(argb, 0, image.getWidth(), 0, 0, image.getWidth(), image
				.getHeight());
		return argb;
	}

	/** The image resized to width by height, each pixel taken from the nearest one. */
	public static Image scale(Image image, int width, int height) {
		int w = image.getWidth(), h = image.getHeight();
		int[] from = pixels(image);
		int[] to = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Source row and column are floored, so shrinking 100 pixels to 50 takes x = 10
				// from column 10 * 100 / 50 = 20.
				to[y * width + x] = from[(y * h / height) * w + x * w / width];
			}
		}
		// With alpha processing on, transparent pixels stay transparent. A width or height of 0
		// makes MIDP throw IllegalArgumentException.
		return Image.createRGBImage(to, width, height, true);
	}

	/** The image turned clockwise by degrees about its centre, on a clear box that holds it. */
	public static Image rotateImage(Image image, int degrees) {
		int w = image.getWidth(), h = image.getHeight();
		int[] from = pixels(image);
		double angle = Math.toRadians(degrees);
		double cos = Math.cos(angle), sin = Math.sin(angle);
		// This is the bounding box of the turned image. For 10 by 10 at 45 degrees: 7.07 + 7.07 =
		// 14.14, which rounds up to 15.
		int width = (int) Math.ceil(Math.abs(w * cos) + Math.abs(h * sin));
		int height = (int) Math.ceil(Math.abs(w * sin) + Math.abs(h * cos));
		int[] to = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Each target pixel centre is mapped back into the source, so the result has no
				// holes.
				double dx = x + 0.5 - width / 2.0, dy = y + 0.5 - height / 2.0;
				int fromX = (int) Math.floor(dx * cos + dy * sin + w / 2.0);
				int fromY = (int) Math.floor(dy * cos - dx * sin + h / 2.0);
				// Target pixels that fall outside the source keep 0, which is fully transparent.
				if (fromX >= 0 && fromX < w && fromY >= 0 && fromY < h) {
					to[y * width + x] = from[fromY * w + fromX];
				}
			}
		}
		return Image.createRGBImage(to, width, height, true);
	}
}
