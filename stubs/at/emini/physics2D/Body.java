/*
 * Stand-in for the physics library's Body (the library is not served by any registry):
 * a box of its shape at a position, with a velocity and the contacts of the last tick.
 */
package at.emini.physics2D;

import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

public class Body {
	int id = -1;
	Shape shape;
	int xFX, yFX;
	int vxFX, vyFX;
	boolean dynamic;
	boolean interacting = true;
	Contact[] contacts;

	public Body(int x, int y, Shape shape, boolean dynamic) {
		xFX = x << FXUtil.FRACTION_BITS;
		yFX = y << FXUtil.FRACTION_BITS;
		this.shape = shape;
		this.dynamic = dynamic;
	}

	public int getId() {
		return id;
	}

	public Shape shape() {
		return shape;
	}

	public FXVector positionFX() {
		return new FXVector(xFX, yFX);
	}

	/** The box's corners: bottom right, bottom left, top left, top right. */
	public FXVector[] getVertices() {
		int w = (shape.width << FXUtil.FRACTION_BITS) / 2;
		int h = (shape.height << FXUtil.FRACTION_BITS) / 2;
		return new FXVector[] { new FXVector(xFX + w, yFX + h),
				new FXVector(xFX - w, yFX + h), new FXVector(xFX - w, yFX - h),
				new FXVector(xFX + w, yFX - h) };
	}

	/** Boxes here never turn. */
	public int rotation2FX() {
		// Always 0 in this stub, unlike the physics library, whose bodies turn.
		return 0;
	}

	/** The contacts of the last tick; null or with null entries where there are none. */
	public Contact[] getContacts() {
		return contacts;
	}

	/** A body that is not dynamic stays where it is. */
	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
		vxFX = vyFX = 0;
	}

	public void setInteracting(boolean interacting) {
		this.interacting = interacting;
	}

	/** Moves the body by the vector at once, whatever the timestep. */
	public void translate(FXVector by, int timestepFX) {
		xFX += by.xFX;
		yFX += by.yFX;
	}

	/** Adds the acceleration over one timestep to the velocity. */
	public void applyAcceleration(FXVector acceleration, int timestepFX) {
		vxFX += FXUtil.multFX(acceleration.xFX, timestepFX);
		vyFX += FXUtil.multFX(acceleration.yFX, timestepFX);
	}

	void addContact(Contact contact) {
		if (contacts == null) {
			contacts = new Contact[4];
		}
		for (int i = 0; i < contacts.length; i++) {
			if (contacts[i] == null) {
				contacts[i] = contact;
				return;
			}
		}
		Contact[] more = new Contact[contacts.length << 1];
		System.arraycopy(contacts, 0, more, 0, contacts.length);
		more[contacts.length] = contact;
		contacts = more;
	}

	/**
	 * Pushes the body by (dx, dy), turns back its speed along that push by its elasticity and
	 * halves its speed across it (friction).
	 */
	void pushOut(double dx, double dy) {
		double length = Math.sqrt(dx * dx + dy * dy);
		xFX += (int) (dx * (1 << FXUtil.FRACTION_BITS));
		yFX += (int) (dy * (1 << FXUtil.FRACTION_BITS));
		double nx = dx / length, ny = dy / length;
		double along = vxFX * nx + vyFX * ny;
		double across = (vyFX * nx - vxFX * ny) / 2;
		if (along < 0) {
			along *= -shape.elasticity / 100.0;
		}
		vxFX = (int) (along * nx - across * ny);
		vyFX = (int) (along * ny + across * nx);
	}
}
