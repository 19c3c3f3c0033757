/*
 * Holds three shared tray images, loaded by the constructor, and draws bodies with them.
 * staticStone and fallStone put an image's top-left at the body's vertex 2, while MovingTrey
 * rotates its image to the body's angle and centres it between vertices 0 and 2. The static images
 * are null until a SaticTery has been constructed.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SaticTery {
	public static Image StaticStone;
	public static Image FallinfStone;
	public static Image MovingStone;

	public SaticTery() {

		// If one load fails, the images after it stay null.
		try {
			MovingStone = Image.createImage("/res/RImage/1.png");

			StaticStone = Image.createImage("/res/game/Tray_1.png");
			FallinfStone = Image.createImage("/res/game/FallTrey.png");
		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	public static void staticStone(Graphics g, Body body) {
		FXVector[] vertices = body.getVertices();
		g.drawImage(StaticStone, vertices[2].xAsInt(), vertices[2].yAsInt(), 0);
	}

	public static void fallStone(Graphics g, Body body) {
		FXVector[] vertices = body.getVertices();
		g.drawImage(FallinfStone, vertices[2].xAsInt(), vertices[2].yAsInt(), 0);

	}

	public void MovingTrey(Graphics g, Body body) {

		int ref_x;
		int ref_y;
		FXVector[] vertices = body.getVertices();
		int x0 = vertices[0].xAsInt();
		int x1 = vertices[2].xAsInt();

		// Centre is the midpoint of vertices 0 and 2; example: x 10 and 70 give 40.
		ref_x = (x0 + x1) / 2;
		int y0 = vertices[0].yAsInt();
		int y1 = vertices[2].yAsInt();
		ref_y = (y0 + y1) / 2;

		// Body rotation is in the library's fixed-point form and is converted to degrees before
		// CommanFunctions.rotateImage receives it.
		int thetaFX = body.rotation2FX();
		int theta = FXUtil.angleInDegrees2FX(thetaFX);
		g.drawImage(CommanFunctions.rotateImage(MovingStone, theta), ref_x,
				ref_y, Graphics.HCENTER | Graphics.VCENTER);

	}

}
