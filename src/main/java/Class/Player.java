/*
 * Draws and moves the player, whose physics body is the one in WorldInfo with shape id 0.
 * setPlayer caches that body and its id in static fields, which the static force methods and
 * setDifrence then use, so it must run before them. Each frame, draw picks one of three looks from
 * shared flags: the normal sprite (blinking after a thorn hit), the shield animation while
 * Plyer_With_Shild_Power holds, or a destroy animation that ends by setting GameCanvas.screen to
 * 3. Most state is static, so every Player instance shares it.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Player {
	public static int playerID;
	public static Body playerBody;
	public static boolean is_tuch_wiht_Thorn = false;
	private int radius;

	private int frame = 0;
	private int shieldFrame = 0;
	private int destroyFrame = 0;
	public static Image image;
	public static Image shieldImage;
	public static Image destroyImage;

	public static Sprite sprite;
	public static Sprite shieldSprite;
	public static Sprite destroySprite;
	public static int PalyerUpForceCanter = 0;
	public static boolean isNeed_PalyerUpForce = false;
	public static boolean isPalyerBobyNull = false;
	public static boolean Plyer_With_Shild_Power = false;
	public static int PlyerWithShildPowerConter = 0;
	public static int Diff = 0;
	public static int prev = 0;
	/**
	 * Blink counter; it rests at 2 so the even test in draw paints the sprite when no thorn hit is
	 * active.
	 */
	public static int conter = 2;
	public static boolean is_Plyer_destoy = false;

	private int destroyCounter = 0;

	public Player() {
		setPlayer();
		try {
			image = Image.createImage("/res/game/jumping-Player1.png");
			shieldImage = Image.createImage("/res/game/player-with-shield-power.png");
			destroyImage = Image.createImage("/res/game/player_destroy.png");
			sprite = new Sprite(image, 15, 20);
			shieldSprite = new Sprite(shieldImage, 20, 20);
			destroySprite = new Sprite(destroyImage, 15, 20);

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	public static void setPlayer() {

		// If several bodies have shape id 0 the last one in the array wins; if none does, the
		// previous values stay.
		for (int i = 0; i < WorldInfo.BodyCount; i++) {
			if (WorldInfo.body[i].shape().getId() == 0) {
				Player.playerID = WorldInfo.body[i].getId();
				Player.playerBody = WorldInfo.body[i];
			}
		}
	}

	public void draw(Graphics graphics, Body body) {

		// The shape's bounding radius comes squared, so its root gives a pixel radius; with the
		// sprite's default top-left reference pixel, subtracting it puts the sprite's corner at
		// the body's top-left; example: radius square 100 gives 10, so a body at (50, 40) draws
		// from (40, 30).
		radius = body.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);
		graphics.setColor(0);

		sprite
				.setRefPixelPosition(body.positionFX().xAsInt() - radius, body
						.positionFX().yAsInt()
						- radius);

		if (!EnemmyThorn.iscallisionWihtCoughEnemy && !is_Plyer_destoy) {
			if (!Plyer_With_Shild_Power) {

				// Frame 1 while an upward push is wanted, frame 0 otherwise.
				if (isNeed_PalyerUpForce) {
					frame = 1;
				} else {
					frame = 0;
				}
				sprite.setFrame(frame);

				// After a thorn touch the counter climbs by one per draw and the sprite paints
				// only on even values, so it flickers from 2 up to 26 (12 of 24 draws hidden) and
				// then resets.
				if (is_tuch_wiht_Thorn) {
					conter++;
				}
				if (conter % 2 == 0) {
					sprite.paint(graphics);
				}
				if (conter >= 26) {
					is_tuch_wiht_Thorn = false;
					conter = 2;

				}
			} else if (Plyer_With_Shild_Power) {
				shieldSprite
						.setRefPixelPosition(
								body.positionFX().xAsInt() - radius, body
										.positionFX().yAsInt()
										- radius);
				// Shield frames alternate 0, 1; after 100 shield draws the power ends and the
				// counter resets.
				if (shieldFrame == 2) {
					shieldFrame = 0;
				}
				shieldSprite.setFrame(shieldFrame);
				shieldSprite.paint(graphics);
				shieldFrame++;
				if (++PlyerWithShildPowerConter == 100) {
					Plyer_With_Shild_Power = false;
					PlyerWithShildPowerConter = 0;

				}
			}

			// Displacement is sampled only on frames where the player is drawn normally or with a
			// shield.
			setDifrence();

		} else {
			// While the enemy collision flag is set, nothing is drawn and the destroy flag is
			// cleared; the destroy animation only plays when is_Plyer_destoy is set while that
			// flag is off.
			is_Plyer_destoy = !(EnemmyThorn.iscallisionWihtCoughEnemy);
			if (is_Plyer_destoy) {
				destroySprite.setRefPixelPosition(
						body.positionFX().xAsInt() - radius, body.positionFX()
								.yAsInt()
								- radius);
				destroySprite.setFrame(destroyFrame);
				destroySprite.paint(graphics);
				destroyCounter++;
				// Destroy frames advance 0, 1, 2 and hold on 2; on the tenth draw the state resets
				// and the game canvas switches to screen 3.
				if (destroyFrame < 2) {
					destroyFrame++;
				}
				if (destroyCounter == 10) {
					is_Plyer_destoy = false;
					destroyFrame = 0;
					destroyCounter = 0;
					GameCanvas.screen = 3;
				}
			}

		}

	}

	public static void applyForceUp() {

		// Upward push (negative y) for one world timestep, allowed while a jump is wanted and the
		// body flag is clear, or at any time with the shield.
		if ((!isPalyerBobyNull && isNeed_PalyerUpForce)
				|| Player.Plyer_With_Shild_Power) {
			playerBody.applyAcceleration(FXVector.newVector(0, -1 * 1024),
					WorldInfo.world.getTimestepFX());
		}

	}

	public static void applyForceDown() {

		if (isPalyerBobyNull || !isNeed_PalyerUpForce || Plyer_With_Shild_Power) {

		}
	}

	public static void applyForceLfet() {

		// Sideways pushes are a quarter of the upward push in magnitude.
		if (!isPalyerBobyNull || Plyer_With_Shild_Power) {
			playerBody.applyAcceleration(FXVector.newVector(-256, 0),
					WorldInfo.world.getTimestepFX());

		}
	}

	public static void applyForceRight() {
		if (!isPalyerBobyNull || Plyer_With_Shild_Power) {
			playerBody.applyAcceleration(FXVector.newVector(256, 0),
					WorldInfo.world.getTimestepFX());
		}

	}

	public static void setDifrence() {
		int currentPos = Player.playerBody.positionFX().xFX;
		// prev of 0 means no earlier sample, so the first call records the position with Diff 0,
		// and a body exactly at x 0 is treated the same way; example: prev 5000 and current 5300
		// give Diff 300, in the library's fixed-point units.
		if (prev == 0) {
			prev = currentPos;
			Diff = 0;
		} else {
			Diff = currentPos - prev;
			prev = currentPos;
		}
	}
}
