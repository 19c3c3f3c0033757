/*
 * Stand-in for the physics library's PhysicsFileReader (the library is not served by any
 * registry). It reads a world from a resource in this plain text format, whole units, y down,
 * '#' to the end of a line being a comment:
 *
 *   gravity G            downward acceleration per second squared
 *   shape W H E          a box W by H; E: percent of the speed kept in a bounce.
 *                        Shapes take the ids 0, 1, 2, ... in the order they come.
 *   body S X Y D I       a body of shape id S centred at X, Y; D 1: moved by gravity and
 *                        pushes, 0: stays; I 1: takes part in contacts, 0: does not
 *   land X1 Y1 X2 Y2     a landscape segment, solid below when drawn left to right
 */
package at.emini.physics2D.util;

import at.emini.physics2D.Body;
import at.emini.physics2D.Shape;
import at.emini.physics2D.World;

import java.io.IOException;
import java.io.InputStream;

public class PhysicsFileReader {
	private final String text;
	private int pos;

	public PhysicsFileReader(String resource) throws IOException {
		InputStream in = PhysicsFileReader.class.getResourceAsStream(resource);
		if (in == null) {
			throw new IOException("no world file " + resource);
		}
		StringBuffer sb = new StringBuffer();
		for (int c; (c = in.read()) != -1;) {
			sb.append((char) c);
		}
		in.close();
		text = sb.toString();
	}

	/** Adds the file's gravity, bodies and landscape to the world. */
	public void load(World world) {
		Shape[] shapes = new Shape[0];
		for (String word; (word = next()) != null;) {
			if (word.equals("gravity")) {
				world.setGravity(nextInt());
			} else if (word.equals("shape")) {
				Shape[] more = new Shape[shapes.length + 1];
				System.arraycopy(shapes, 0, more, 0, shapes.length);
				more[shapes.length] = new Shape(nextInt(), nextInt(), nextInt(),
						shapes.length);
				shapes = more;
			} else if (word.equals("body")) {
				Shape shape = shapes[nextInt()];
				Body body = new Body(nextInt(), nextInt(), shape, nextInt() == 1);
				body.setInteracting(nextInt() == 1);
				world.addBody(body);
			} else if (word.equals("land")) {
				world.getLandscape().addSegment(nextInt(), nextInt(), nextInt(),
						nextInt());
			} else {
				throw new IllegalArgumentException("unknown word " + word);
			}
		}
	}

	private int nextInt() {
		return Integer.parseInt(next());
	}

	private String next() {
		while (pos < text.length()) {
			char c = text.charAt(pos);
			if (c == '#') {
				while (pos < text.length() && text.charAt(pos) != '\n') {
					pos++;
				}
			} else if (c <= ' ') {
				pos++;
			} else {
				int start = pos;
				while (pos < text.length() && text.charAt(pos) > ' ') {
					pos++;
				}
				return text.substring(start, pos);
			}
		}
		return null;
	}
}
