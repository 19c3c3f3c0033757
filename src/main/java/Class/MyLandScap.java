/*
 * Extends the physics library's Landscape to copy another landscape and expose two inherited
 * methods publicly.
 */
package Class;

import at.emini.physics2D.Landscape;

public class MyLandScap extends Landscape {

	public MyLandScap(Landscape orig) {
		super(orig);
	}

	public void sort() {
		super.a();
	}

	public void reset() {
		super.c();
	}
}
