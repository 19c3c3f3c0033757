/*
 * Stand-in for the physics library's Landscape (the library is not served by any registry):
 * line segments that bodies can't pass. The solid side of a segment is to the right of its
 * direction, so below a segment drawn left to right.
 */
package at.emini.physics2D;

public class Landscape {
	/** The body that contacts with the landscape name: its id and shape id are -1. */
	static final Body BODY = new Body(0, 0, new Shape(0, 0, 0, -1), false);

	private int[][] segments = new int[0][];

	public Landscape() {
	}

	public Landscape(Landscape orig) {
		segments = orig.segments;
	}

	public void addSegment(int x1, int y1, int x2, int y2) {
		int[][] more = new int[segments.length + 1][];
		System.arraycopy(segments, 0, more, 0, segments.length);
		more[segments.length] = new int[] { x1, y1, x2, y2 };
		segments = more;
	}

	public int segmentCount() {
		return segments.length;
	}

	/** Segment i as x1, y1, x2, y2. */
	public int[] segment(int i) {
		return segments[i];
	}

	/** Sorts the segments by their left end. */
	protected void a() {
		int[][] sorted = new int[segments.length][];
		for (int i = 0; i < sorted.length; i++) {
			int j = i;
			for (; j > 0 && left(sorted[j - 1]) > left(segments[i]); j--) {
				sorted[j] = sorted[j - 1];
			}
			sorted[j] = segments[i];
		}
		segments = sorted;
	}

	/** Resets the landscape to no segments. */
	protected void c() {
		segments = new int[0][];
	}

	private static int left(int[] s) {
		return Math.min(s[0], s[2]);
	}

	/**
	 * Pushes the body out of every segment it overlaps, or passed through in the last step of
	 * the given length in seconds, with a contact for each.
	 */
	void collide(Body body, double step) {
		double cx = body.xFX / 4096.0, cy = body.yFX / 4096.0;
		double hw = body.shape.width / 2.0, hh = body.shape.height / 2.0;
		for (int i = 0; i < segments.length; i++) {
			int[] s = segments[i];
			double tx = s[2] - s[0], ty = s[3] - s[1];
			double length = Math.sqrt(tx * tx + ty * ty);
			tx /= length;
			ty /= length;
			// the normal points out of the solid side
			double nx = ty, ny = -tx;
			double r = hw * Math.abs(nx) + hh * Math.abs(ny);
			double depth = r - ((cx - s[0]) * nx + (cy - s[1]) * ny);
			double along = (cx - s[0]) * tx + (cy - s[1]) * ty;
			double reach = hw * Math.abs(tx) + hh * Math.abs(ty);
			double travel = Math.max(0, -(body.vxFX * nx + body.vyFX * ny)) / 4096.0 * step;
			if (depth > 0 && depth < 2 * r + travel && along > -reach
					&& along < length + reach) {
				Contact contact = new Contact(body, BODY);
				body.addContact(contact);
				body.pushOut(depth * nx, depth * ny);
			}
		}
	}
}
