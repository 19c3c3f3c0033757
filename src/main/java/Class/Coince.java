/*
 * Draws a body as an animated coin sprite cut into 10 by 10 frames, moving on one frame per draw
 * call.
 */
package Class;

import at.emini.physics2D.Body;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coince {
	private int radius;
	public static int HomeId;
	public Sprite sprite;
	public Image conis;
	private int frame = 0;

	public Coince() {

		try {
			conis = Image.createImage("/res/game/coin_1.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		sprite = new Sprite(conis, 10, 10);

	}

	public void draw(Graphics g, Body body) {

		// The shape gives the squared bounding radius, so its square root puts the sprite's
		// top-left corner one radius above and left of the body's centre.
		radius = body.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);

		sprite.setRefPixelPosition(body.positionFX().xAsInt() - radius,
				body.positionFX().yAsInt() - radius);
		// Wraps after frame 7, so the image must hold at least eight frames.
		if (frame == 8) {
			frame = 0;
		}
		sprite.setFrame(frame);
		sprite.paint(g);
		frame++;

	}

}
