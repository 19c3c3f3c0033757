/*
 * Loads the thorn and caught-enemy images and draws them at body vertices; DrawCaught also runs
 * the timed move to screen 3 after Collisi sets the shared caught flag.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class EnemmyThorn {
	public Image ThronImage, CougthEenImage1, CougthEenImage2;

	public static int PandulamId;
	public static int gate_Id;
	public static boolean iscallisionWihtCoughEnemy = false;
	private int caughtTimer = 0;

	public EnemmyThorn() {

		try {
			ThronImage = Image.createImage("/res/game/Thron.png");
			CougthEenImage1 = Image.createImage("/res/game/animi_1.png");
			CougthEenImage2 = Image.createImage("/res/game/animi_2.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void DrawThorn(Graphics g, Body body) {

		FXVector[] vs = body.getVertices();
		// The top-left corner takes x from vertex 0 and y from vertex 2.
		g.drawImage(ThronImage, vs[0].xAsInt(), vs[2].yAsInt(), Graphics.TOP
				| Graphics.LEFT);

	}

	/**
	 * While the static flag is set, each call counts up caughtTimer and shows the second image;
	 * after 20 calls the flag and timer reset and GameCanvas.screen becomes 3.
	 */
	public void DrawCaught(Graphics g, Body body) {

		FXVector[] vs = body.getVertices();
		g.setColor(0, 255, 255);
		if (!iscallisionWihtCoughEnemy) {
			g.drawImage(CougthEenImage1, vs[2].xAsInt(), vs[2].yAsInt(), 0);
		} else if (iscallisionWihtCoughEnemy) {
			caughtTimer++;
			g.drawImage(CougthEenImage2, vs[2].xAsInt(), vs[2].yAsInt(), 0);
			if (caughtTimer == 20) {
				caughtTimer = 0;
				iscallisionWihtCoughEnemy = false;
				GameCanvas.screen = 3;
			}

		}

	}

}
