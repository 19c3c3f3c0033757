/*
 * Stand-in for the physics library's Shape (the library is not served by any registry):
 * an axis-aligned box. Its id is its index in the world file; -1 for any other shape.
 */
package at.emini.physics2D;

public class Shape {
	private final int id;
	int width;
	int height;
	/** Percent of the speed along a push that a body of this shape keeps, turned back. */
	int elasticity;

	public Shape(int width, int height, int elasticity, int id) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.elasticity = elasticity;
	}

	public int getId() {
		return id;
	}

	/** The square of half the box's diagonal, in whole units. */
	public int getBoundingRadiusSquare() {
		return (width * width + height * height) / 4;
	}

	public void setElasticity(int elasticity) {
		this.elasticity = elasticity;
	}
}
