/*
 * Loads eight decoration images once and draws one of them at a body's position, with one method
 * per image, each anchored at vertex 2 of the body.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;


public class Decorator {
	public Image i0, i1, i2, i3, i4, i5;
	public Image i6, i7;

	public Decorator() {
		// All loads share one try, so a failure leaves that image and every later one null, and
		// drawing a null image throws NullPointerException.
		try {
			i0 = Image.createImage("/res/game/0.png");
			i1 = Image.createImage("/res/game/1.png");
			i2 = Image.createImage("/res/game/2.png");
			i3 = Image.createImage("/res/game/3.png");
			i4 = Image.createImage("/res/game/4.png");
			i5 = Image.createImage("/res/game/5.png");
			// cloud.png goes to i7 and cloud_3.png to i6, so D7 draws the first and D6 the second.
			i7 = Image.createImage("/res/game/cloud.png");
			i6 = Image.createImage("/res/game/cloud_3.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * MIDP treats anchor 0 as top-left, so vertex 2 becomes the image's top-left corner; the
	 * vertex array must have at least three entries.
	 */
	public void D0(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i0, x, y, 0);

	}

	public void D1(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i1, x, y, 0);

	}

	public void D2(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i2, x, y, 0);

	}

	public void D3(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i3, x, y, 0);

	}

	public void D4(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i4, x, y, 0);

	}

	public void D5(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i5, x, y, 0);

	}

	public void D6(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i6, x, y, 0);

	}

	public void D7(Graphics g, Body body) {
		FXVector[] vs = body.getVertices();
		int x = vs[2].xAsInt();
		int y = vs[2].yAsInt();
		g.drawImage(i7, x, y, 0);

	}

}
