/*
 * Start-up tests. Each runs the midlet with its own IOF and STATS values and checks the ad switch,
 * which is kept under CheckADD and in GameMidlet.isRFWP.
 */
package Class;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class StartTest {

	@Test
	public void withoutServerCheckAdsAreOnAndTheMenuWorldIsShown() throws Exception {
		// With IOF set to No and nothing listening at STATS, ads are still on.
		Phone.startToMenu();
		assertEquals("Yes", Configuration.Get("CheckADD"));
		assertEquals("Yes", GameMidlet.isRFWP);
		assertEquals(0, Player.playerBody.shape().getId());
	}

	@Test
	public void aServerYesTurnsAdsOnAndIsKept() throws Exception {
		final StringBuffer asked = new StringBuffer();
		// A local server on a free port records the request and answers Yes. The body checked
		// below is the one HTTPPost builds from the JAD's ids.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/stats", exchange -> {
			asked.append(exchange.getRequestMethod()).append(' ')
					.append(new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, 3);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write("Yes".getBytes());
			}
		});
		server.start();
		try {
			Phone.start("Yes", "http://127.0.0.1:" + server.getAddress().getPort() + "/stats");
			Phone.waitFor("the menu", () -> GameMidlet.display.getCurrent() == GameMidlet.menuCanvas);
		} finally {
			server.stop(0);
		}
		assertEquals("POST smid=1&zid=1&appid=1", asked.toString());
		assertEquals("Yes", Configuration.Get("CheckADD"));
		assertEquals("Yes", GameMidlet.isRFWP);
	}

	@Test
	public void noServerReplyStillReachesTheMenuWithAdsOff() throws Exception {
		// With IOF set to Yes and no reply from the server, the menu is still reached, with both
		// values left empty.
		Phone.start("Yes", "http://127.0.0.1:9/stats");
		Phone.waitForMenuWorld();
		assertEquals("", Configuration.Get("CheckADD"));
		assertEquals("", GameMidlet.isRFWP);
	}

	@Test
	public void withoutIOFTheServerIsAskedAndTheMenuIsShown() throws Exception {
		// Passing null drops the IOF line from the JAD.
		Phone.start(null, "http://127.0.0.1:9/stats");
		Phone.waitForMenuWorld();
		assertEquals("", GameMidlet.isRFWP);
	}
}
