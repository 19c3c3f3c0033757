/*
 * Loads the power-up and home images and draws the bodies they belong to. Each power sprite is a
 * two-frame animation whose frame advances on every draw call, so its blink speed follows the draw
 * rate, while the home image is placed with its top-left at a body vertex. setbotid stores in
 * BoteID the id of the last body in WorldInfo whose shape id is 0.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Power {
	public Image Dudel;
	public Image Bote;
	public Image Shild;
	public Image Home;
	public Sprite spriteD;
	public Sprite spriteB;
	public Sprite spriteS;
	private int radius;
	private int dudelFrame = 0;
	private int boteFrame = 0;
	private int shildFrame = 0;
	public static int BoteID;

	public Power() {

		try {
			Dudel = Image.createImage("/res/game/multiplayer-power.png");
			Bote = Image.createImage("/res/game/Bote-power.png");
			Shild = Image.createImage("/res/game/shield.png");
			Home = Image.createImage("/res/game/home.png");

		} catch (IOException e) {
			e.printStackTrace();
		}
		// Frame sizes decide how the strips are split into 20, 15 and 10 px squares; each strip
		// needs at least two frames, since frames 0 and 1 are used.
		spriteD = new Sprite(Dudel, 20, 20);
		spriteB = new Sprite(Bote, 15, 15);
		spriteS = new Sprite(Shild, 10, 10);
	}

	public static void setbotid() {

		for (int i = 0; i < WorldInfo.BodyCount; i++) {
			if (WorldInfo.body[i].shape().getId() == 0) {
				Power.BoteID = WorldInfo.body[i].getId();
			}
		}
	}

	public void DrawdubelPower(Graphics graphics, Body body) {
		// Same placement as the player: the root of the squared bounding radius is subtracted from
		// the position, so the sprite's top-left reference pixel sits at the body's top-left.
		radius = body.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);
		graphics.setColor(0);
		spriteD
				.setRefPixelPosition(body.positionFX().xAsInt() - radius, body
						.positionFX().yAsInt()
						- radius);
		// The reset comes before setFrame, so frames run 0, 1, 0, 1.
		if (dudelFrame == 2) {
			dudelFrame = 0;
		}
		spriteD.setFrame(dudelFrame);
		spriteD.paint(graphics);
		dudelFrame++;

	}

	public void DrawBotePower(Graphics graphics, Body body) {
		radius = body.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);
		graphics.setColor(0);
		spriteB
				.setRefPixelPosition(body.positionFX().xAsInt() - radius, body
						.positionFX().yAsInt()
						- radius);
		if (boteFrame == 2) {
			boteFrame = 0;
		}
		spriteB.setFrame(boteFrame);
		spriteB.paint(graphics);
		boteFrame++;

	}

	public void DrawShildPower(Graphics graphics, Body body) {
		radius = body.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);
		spriteS
				.setRefPixelPosition(body.positionFX().xAsInt() - radius, body
						.positionFX().yAsInt()
						- radius);
		if (shildFrame == 2) {
			shildFrame = 0;
		}
		spriteS.setFrame(shildFrame);
		spriteS.paint(graphics);
		shildFrame++;
	}

	public void DrawHome(Graphics graphics, Body body) {
		FXVector[] vertices = body.getVertices();
		// Anchor 0 means top-left, so the image's corner sits on vertex 2 of the body's polygon.
		graphics.drawImage(Home, vertices[2].xAsInt(), vertices[2].yAsInt(), 0);

	}

}
