/*
 * Stand-in for the physics library's FXUtil (the library is not served by any registry):
 * fixed-point helpers.
 */
package at.emini.physics2D.util;

public class FXUtil {
	public static final int FRACTION_BITS = 12;

	/** a times b, both fixed point. */
	public static int multFX(int a, int b) {
		return (int) (((long) a * b) >> FRACTION_BITS);
	}

	/** Whole degrees of an angle given in radians with 24 fraction bits (the 2FX format). */
	public static int angleInDegrees2FX(int angle2FX) {
		return (int) (angle2FX * 180.0 / Math.PI / (1 << (FRACTION_BITS << 1)));
	}
}
