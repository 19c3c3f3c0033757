package Class;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

/** Starts the game on MicroEmulator's headless phone and waits on what it does. */
class Phone {

	/** Starts GameMidlet with the shipped JAD, IOF (left out when null) and STATS replaced. */
	static void start(String iof, String stats) throws Exception {
		// Regex replacement: with iof null the IOF line is removed, and STATS is replaced up to
		// the end of its line.
		String jad = new String(Files.readAllBytes(Paths.get("src/main/jad/airjump.jad")))
				.replaceAll("IOF: .*\n", iof == null ? "" : "IOF: " + iof + "\n")
				.replaceAll("STATS: .*", "STATS: " + stats);
		File file = File.createTempFile("airjump", ".jad");
		file.deleteOnExit();
		try (FileWriter out = new FileWriter(file)) {
			out.write(jad);
		}
		// The system class loader makes the midlet's classes, and so its statics, the same ones
		// the tests read.
		org.microemu.app.Headless.main(new String[] { "--appclassloader", "system",
				"--resizableDevice", "240", "320", "--propertiesjad", file.getPath(),
				"Class.GameMidlet" });
	}

	static void startToMenu() throws Exception {
		// Nothing is expected to listen on port 9, so the server check gets no reply.
		start("No", "http://localhost:9/stats");
		waitForMenuWorld();
	}

	/** Waits until the menu is shown with its world of six bubbles loaded. */
	static void waitForMenuWorld() throws InterruptedException {
		waitFor("the menu", () -> GameMidlet.display.getCurrent() == GameMidlet.menuCanvas
				&& WorldInfo.BodyCount == 6);
	}

	static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		// 100 tries at 50 ms each give about 5 seconds before failing.
		for (int i = 0; i < 100; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		fail("no " + what);
	}

	/** Runs the action on the phone's event thread, as its keys and touches are, and waits. */
	static void onPhone(Runnable action) throws InterruptedException {
		// An array, so that the lambda can write to it.
		final boolean[] done = { false };
		// callSerially runs the action on the event thread after any pending events.
		GameMidlet.display.callSerially(() -> {
			action.run();
			done[0] = true;
		});
		waitFor("the phone", () -> done[0]);
	}

	/** The first body of the shape id in the world in play. */
	static Body body(int shapeId) {
		for (int i = 0; i < WorldInfo.BodyCount; i++) {
			if (WorldInfo.body[i].shape().getId() == shapeId) {
				return WorldInfo.body[i];
			}
		}
		return null;
	}

	/** Puts the player where the body is. */
	static void moveTo(Body target) {
		FXVector at = Player.playerBody.positionFX(), to = target.positionFX();
		// Moves the player's centre onto the target's centre in fixed point, with timestep 0.
		Player.playerBody.translate(new FXVector(to.xFX - at.xFX, to.yFX - at.yFX), 0);
	}

	/** Hides the screen behind another one and shows it again, three times, as calls do. */
	static void hideAndShow(Displayable screen) throws InterruptedException {
		for (int i = 0; i < 3; i++) {
			onPhone(() -> GameMidlet.display.setCurrent(new Form("call")));
			onPhone(() -> GameMidlet.display.setCurrent(screen));
		}
	}

	/** How many threads run the loop of the canvas class. */
	static long loops(Class<?> canvas) {
		// Counts the threads whose stack has a run frame of that canvas class, one per loop.
		return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
				.anyMatch(frame -> frame.getClassName().equals(canvas.getName())
						&& frame.getMethodName().equals("run"))).count();
	}
}
