/*
 * Stand-in for the physics library's FXVector (the library is not served by any registry):
 * a 2D vector in fixed point with 12 fraction bits.
 */
package at.emini.physics2D.util;

public class FXVector {
	public int xFX;
	public int yFX;

	public FXVector(int xFX, int yFX) {
		this.xFX = xFX;
		this.yFX = yFX;
	}

	/** A vector of whole units. */
	public static FXVector newVector(int x, int y) {
		return new FXVector(x << FXUtil.FRACTION_BITS, y << FXUtil.FRACTION_BITS);
	}

	public int xAsInt() {
		return xFX >> FXUtil.FRACTION_BITS;
	}

	public int yAsInt() {
		return yFX >> FXUtil.FRACTION_BITS;
	}
}
