/*
 * Finds the physics body with shape id 13 and keeps it, with its id and a boat image, in static
 * fields shared with the collision code. Collisi switches the boat on and starts BoteSettleConter,
 * and each draw call then moves the boat and advances that counter.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Bote {
	public static int BoteID;
	public static Body BoteBody;
	public static Image image;
	 public static   boolean boteInrective = false;
	 public static  int BoteSettleConter = 0;

	public Bote() {
		setBote();
		try {
			image = Image.createImage("/res/game/boat.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Scans every body and keeps the last match; with no match the static fields keep their
	 * previous values.
	 */
	public static void setBote() {

		for (int i = 0; i < WorldInfo.BodyCount; i++) {
			if (WorldInfo.body[i].shape().getId() == 13) {
				BoteID = WorldInfo.body[i].getId();
				BoteBody = WorldInfo.body[i];
			}
		}

	}

	public void DrawBoteAferTakePawer(Graphics g, Body body) {

		BoteBody.translate(new FXVector(Player.Diff, 0), WorldInfo.world
				.getTimestepFX());

		FXVector[] vs = body.getVertices();


		if (boteInrective) {

			g.drawImage(image, vs[2].xAsInt(), vs[2].yAsInt(), 0);
				// Counts only after Collisi has set it to 1, so it goes from 1 to 5 in four draw
				// calls.
				if (BoteSettleConter > 0) {
					BoteSettleConter++;
				}
		}

		// the boat stops interacting a few frames after the player lands on it
		if (BoteSettleConter == 5) {
			BoteBody.setInteracting(false);
			boteInrective = false;
			BoteSettleConter = 0;
		}

	}

}
