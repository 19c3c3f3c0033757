/*
 * Draws tray bodies with images owned by SaticTery, anchored top-left at each body's vertex 2, and
 * counts every draw in the shared cont.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class RightLaftMovingTrey {

	public static Image image;
	public static int cont = 0;
	public RightLaftMovingTrey() {

		try {
			image = Image.createImage("/res/game/Tray_1.png");

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	/**
	 * A static method rather than a constructor despite the class name, since it has a return
	 * type; it draws SaticTery.FallinfStone, so a SaticTery must be constructed first.
	 */
	public static void RightLaftMovingTrey(Graphics g, Body body) {

		g.setColor(0xffffff);

		FXVector[] vertices = body.getVertices();
		g.drawImage(SaticTery.FallinfStone, vertices[2].xAsInt(), vertices[2]
				.yAsInt(), 0);

		cont++;

	}

	public static void UpDonneMovingtreyDraw(Graphics g, Body body) {

		g.setColor(0xffffff);

		FXVector[] vertices = body.getVertices();
		g.drawImage(SaticTery.StaticStone, vertices[2].xAsInt(), vertices[2]
				.yAsInt(), 0);

		cont++;

	}

}
