package Class;

import at.emini.physics2D.Body;

/**
 * The world in play, and its bodies as they were at the last reset.
 */
public class WorldInfo {

	public static GraphicsWorld world;
	/**
	 * Empty until the first load, so loops over BodyCount run zero times.
	 */
	public static Body[] body = new Body[0];
	public static int BodyCount = 0;

	/** Takes the bodies again from the world, after one was removed. */
	public static void resetworld() {
		// Both fields are replaced together, keeping BodyCount equal to body.length.
		body = world.getBodies();
		BodyCount = body.length;
	}
}
