package Class;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

/**
 * Entry MIDlet. It reads the JAD properties, decides whether ads are enabled, and creates the menu
 * and game canvases.
 */
public class GameMidlet extends MIDlet implements FullScreenAdsObserver {

	public GameCanvas gameCanvas;
	public static Display display;

	public static MenuCanvas menuCanvas;
	public static String isRFWP = "";
	public static String pasString = "Yes";

	public static GameMidlet midlet;
	private String checkAddKey = "CheckADD";

	private boolean serverApproved = false;

	private String defaultUrl = "http://moreapps.example/moreApp/smfa.html";

	private GetFullScreenAdd fullScreenAd;

	public GameMidlet() {

		display = Display.getDisplay(this);
		new WorldInfo();
		new LoadLavel(this);

		GameCanvas.Midlet = this;
		LoadLavel.midlet = this;

		// Read the application properties
		try {

			ConfigValue.AppVer = "Version "
					+ getAppProperty("MIDlet-Version");
			ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
			ConfigValue.SmId = getAppProperty("SMID");
			ConfigValue.OnOffPath = getAppProperty("STATS");
			ConfigValue.isOFi = getAppProperty("IOF");
			ConfigValue.Zid = getAppProperty("ZID");
			ConfigValue.innerID = getAppProperty("IA-X-appID");
			ConfigValue.WwwPath = getAppProperty("WWWD");
			// If any property is missing or SMID is not numeric, the exception is swallowed.
			// Fields already assigned keep their values and the rest stay at their defaults.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
		} catch (Exception e) {
		}
		System.out.println("loding Canvas0");
		GameMidlet.midlet = this;

		String status = "";
		try {

			// If the IOF property is "No", the ads flag is saved as "Yes" straight away and the
			// server check is skipped. A missing IOF asks the server, as any other value does.
			if ("No".equalsIgnoreCase(ConfigValue.isOFi)) {
				// setting On/Off Flag
				isRFWP = pasString;
				Configuration.Set(checkAddKey, pasString);
			}
			isRFWP = Configuration.Get(checkAddKey);
			if (isRFWP.equalsIgnoreCase(pasString)) {
				createCanvases();
				showStartAd();
			} else {
				// show loading canvas
				LoadingCanvas loadingCanvas = new LoadingCanvas(this, false);
				display.setCurrent(loadingCanvas);
				System.out.println("loding Canvas1");
				// making service call
				try {
					// Any failure or null reply is treated as an empty status, which counts as not
					// approved.
					status = HTTPPost.instanse().HttpByPost();
				} catch (Exception e) {
					status = "";
				}

				if (status == null) {
					status = "";
				}

				// getting status from server
				if (status.equalsIgnoreCase(pasString)) {
					serverApproved = true;
					isRFWP = pasString;
					Configuration.Set(checkAddKey, pasString);
					createCanvases();
					showStartAd();
				} else {
					// When not approved, the canvases are still created, but the loading canvas is
					// flagged instead of showing the start ad.
					createCanvases();
					loadingCanvas.flag = true;

				}
			}
		} catch (Exception e) {
		}

	}

	public void callMainCanvas() {
		display.setCurrent(menuCanvas);
	}

	public void startApp() {

	}

	// callBack for openUrl
	public void iOpenUrl(String url) {
		System.out.println("iOpenUrl " + url);
		// Any URL that is empty or does not start with "http" is replaced by the default page.
		if ((url.length() == 0)
				|| (!(url.startsWith("http")))) {
			url = defaultUrl;
		}
		try {
			System.out.println("iOpenUrl " + url);
			platformRequest(url);
		} catch (Exception ex) {
		}

	}

	// shows the full screen ad at start
	private void showStartAd() {
		fullScreenAd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
				ConfigValue.OnOffPath, this);
		fullScreenAd.showAtStart();
	}

	// method for create object of canvases
	private void createCanvases() {

		menuCanvas = new MenuCanvas(this);
		gameCanvas = new GameCanvas();

	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		this.notifyDestroyed();
	}

	// Start Main App
	public void startMainApp() {

		if (isRFWP.equalsIgnoreCase(pasString) && !serverApproved) {
			LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
			display.setCurrent(loadingCanvas);
		} else {
			LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
			display.setCurrent(loadingCanvas);
		}
	}

	// exits the app
	public void ExisMainApp() {
		destroyApp(serverApproved);
	}

	// exits directly, or shows the full screen ad at end
	public void midpStop() {
		// Without the ads flag the app exits at once. Otherwise the end ad is shown first.
		if (!isRFWP.equalsIgnoreCase(pasString)) {

			destroyApp(true);
		} else {
			fullScreenAd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
					ConfigValue.OnOffPath, this);
			fullScreenAd.showAtEnd();

		}
	}

}
