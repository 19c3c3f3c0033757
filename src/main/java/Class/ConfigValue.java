package Class;

/**
 * Values of the application read from the JAD by GameMidlet; the about page shows its name,
 * version and vendor.
 */
public class ConfigValue {

	/**
	 * The JAD reads into these static fields, so they are null until GameMidlet sets them.
	 */
	public static String AppVer;
	public static String VenderName;
	public static String AppNAme;
	public static String SmId;
	public static int SmIdint;
	/** Address of the on/off server that says whether ads are shown. */
	public static String OnOffPath;
	public static String isOFi;
	public static String Zid;
	public static String innerID;
	public static String WwwPath;
}
