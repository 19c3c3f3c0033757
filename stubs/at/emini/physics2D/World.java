/*
 * Stand-in for the physics library's World (the library is not served by any registry):
 * bodies, a landscape and gravity. A tick moves the dynamic bodies inside the simulation area,
 * records the contacts of interacting bodies and pushes dynamic bodies out of static bodies and
 * the landscape. Two dynamic bodies only touch.
 */
package at.emini.physics2D;

import at.emini.physics2D.util.FXUtil;

public class World {
	/** One tick is an eighth of a second. */
	private static final int TIMESTEP_FX = 1 << (FXUtil.FRACTION_BITS - 3);

	protected Body[] bodies = new Body[0];
	protected Landscape landscape = new Landscape();
	private int added;
	private int gravityFX;
	private int areaStart = Integer.MIN_VALUE, areaEnd = Integer.MAX_VALUE;

	/** Adds the body; its id is the number of bodies added before it. */
	public synchronized void addBody(Body body) {
		Body[] more = new Body[bodies.length + 1];
		System.arraycopy(bodies, 0, more, 0, bodies.length);
		body.id = added++;
		more[bodies.length] = body;
		bodies = more;
	}

	/** Takes the body out of the world, and out of the contacts of the others. */
	public synchronized void removeBody(Body body) {
		for (int i = 0; i < bodies.length; i++) {
			Contact[] contacts = bodies[i].contacts;
			for (int j = 0; contacts != null && j < contacts.length; j++) {
				if (contacts[j] != null
						&& (contacts[j].body1() == body || contacts[j].body2() == body)) {
					contacts[j] = null;
				}
			}
			if (bodies[i] == body) {
				Body[] fewer = new Body[bodies.length - 1];
				System.arraycopy(bodies, 0, fewer, 0, i);
				System.arraycopy(bodies, i + 1, fewer, i, fewer.length - i);
				bodies = fewer;
				i--;
			}
		}
	}

	public Body[] getBodies() {
		return bodies;
	}

	public Body findBodyById(int id) {
		Body[] all = bodies;
		for (int i = 0; i < all.length; i++) {
			if (all[i].id == id) {
				return all[i];
			}
		}
		return null;
	}

	public Landscape getLandscape() {
		return landscape;
	}

	public void setLandscape(Landscape landscape) {
		this.landscape = landscape;
	}

	/** Downward acceleration in whole units per second squared. */
	public void setGravity(int gravity) {
		gravityFX = gravity << FXUtil.FRACTION_BITS;
	}

	public int getTimestepFX() {
		return TIMESTEP_FX;
	}

	/** Only bodies whose x lies between start and end (whole units) move. */
	public void setSimulationArea(int start, int end) {
		areaStart = start << FXUtil.FRACTION_BITS;
		areaEnd = end << FXUtil.FRACTION_BITS;
	}

	private boolean moving(Body body) {
		return body.dynamic && body.xFX >= areaStart && body.xFX <= areaEnd;
	}

	public synchronized void tick() {
		for (int i = 0; i < bodies.length; i++) {
			Body b = bodies[i];
			b.contacts = null;
			if (moving(b)) {
				b.vyFX += FXUtil.multFX(gravityFX, TIMESTEP_FX);
				b.xFX += FXUtil.multFX(b.vxFX, TIMESTEP_FX);
				b.yFX += FXUtil.multFX(b.vyFX, TIMESTEP_FX);
			}
		}
		for (int i = 0; i < bodies.length; i++) {
			Body a = bodies[i];
			if (!a.interacting) {
				continue;
			}
			for (int j = i + 1; j < bodies.length; j++) {
				Body b = bodies[j];
				if (b.interacting && (moving(a) || moving(b))) {
					collide(a, b);
				}
			}
			if (moving(a)) {
				landscape.collide(a, TIMESTEP_FX / 4096.0);
			}
		}
	}

	private static void collide(Body a, Body b) {
		int dx = b.xFX - a.xFX, dy = b.yFX - a.yFX;
		int overlapX = ((a.shape.width + b.shape.width) << FXUtil.FRACTION_BITS) / 2
				- Math.abs(dx);
		int overlapY = ((a.shape.height + b.shape.height) << FXUtil.FRACTION_BITS) / 2
				- Math.abs(dy);
		if (overlapX <= 0 || overlapY <= 0) {
			return;
		}
		Contact contact = new Contact(a, b);
		a.addContact(contact);
		b.addContact(contact);
		if (a.dynamic != b.dynamic) {
			Body moved = a.dynamic ? a : b;
			int sign = moved == a ? -1 : 1;
			// out along the shallower overlap, back the way it came
			if (overlapX < overlapY) {
				moved.pushOut(away(moved.vxFX, sign * dx) * overlapX / 4096.0, 0);
			} else {
				// to the side it came from, even when a fast fall took it past the middle
				moved.pushOut(0, (away(moved.vyFX, sign * dy) * (overlapY + Math.abs(dy))
						- sign * dy) / 4096.0);
			}
		}
	}

	/** The way out: against the speed, or else away from the other body. */
	private static int away(int speed, int offset) {
		return speed != 0 ? (speed > 0 ? -1 : 1) : (offset < 0 ? -1 : 1);
	}
}
