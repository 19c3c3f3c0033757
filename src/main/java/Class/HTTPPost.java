package Class;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Asks the on/off server (the JAD's STATS) whether ads are on; it answers "Yes" when they are.
 */
public class HTTPPost {

	private static HTTPPost instance;

	/**
	 * Created on the first call and shared after that.
	 */
	public static HTTPPost instanse() {
		if (instance == null) {
			instance = new HTTPPost();
		}
		return instance;
	}

	/** Posts the application's ids to the on/off server and returns its reply. */
	public String HttpByPost() throws IOException {
		HttpConnection connection = (HttpConnection) Connector
				.open(ConfigValue.OnOffPath);
		try {
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			// StartTest expects exactly "smid=1&zid=1&appid=1" for its JAD values.
			byte[] body = ("smid=" + ConfigValue.SmId + "&zid=" + ConfigValue.Zid
					+ "&appid=" + ConfigValue.innerID).getBytes();
			OutputStream out = connection.openOutputStream();
			out.write(body);
			out.close();
			InputStream in = connection.openInputStream();
			StringBuffer reply = new StringBuffer();
			// Each byte becomes one char. Reading goes on until the server closes the stream.
			for (int c; (c = in.read()) != -1;) {
				reply.append((char) c);
			}
			in.close();
			// Trimmed, so a reply of "Yes" followed by a newline still compares as "Yes".
			return reply.toString().trim();
		} finally {
			// Runs even when the write or read throws; the IOException still reaches the caller.
			connection.close();
		}
	}
}
