package Class;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Settings kept across runs in a record store, one "key=value" record each. A key that was never
 * set reads as "".
 */
public class Configuration {

	private static final String STORE = "Configuration";

	public static synchronized String Get(String key) {
		try {
			// Opening with create set to true means the first read also creates the store.
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				int id = find(store, key);
				// RMS record ids start at 1, so 0 can mean that no record was found.
				if (id > 0) {
					// Skips the key and its '='.
					return new String(store.getRecord(id)).substring(key.length() + 1);
				}
			} finally {
				store.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		// A store error also reads as "", the same as a key that was never set.
		return "";
	}

	public static synchronized void Set(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				byte[] record = (key + "=" + value).getBytes();
				int id = find(store, key);
				if (id > 0) {
					// The record is replaced in place, so Set keeps at most one record per key.
					store.setRecord(id, record, 0, record.length);
				} else {
					store.addRecord(record, 0, record.length);
				}
			} finally {
				store.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	/** The record id of the key, or 0 when it has none. */
	private static int find(RecordStore store, String key)
			throws RecordStoreException {
		RecordEnumeration records = store.enumerateRecords(null, null, false);
		while (records.hasNextElement()) {
			int id = records.nextRecordId();
			// The first record starting with "key=" wins.
			if (new String(store.getRecord(id)).startsWith(key + "=")) {
				return id;
			}
		}
		return 0;
	}
}
