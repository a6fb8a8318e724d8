package com.belvetia.bloodpressure.old.manager;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Serializable objects (the cached lists and maps) kept across restarts. Each key is one file in
 * the app's files directory holding the serialized object; putObject replaces the whole file.
 */
public class PersistenceManager {

	private static PersistenceManager instance = null;
	private Context mContext;

	private PersistenceManager(Context context) {
		// The application context is kept, so the singleton holds on to no activity.
		mContext = context.getApplicationContext();
	}

	public static synchronized PersistenceManager getInstance(Context context) {
		if (instance == null) {
			// The first caller's context fixes the instance; contexts passed later are ignored.
			instance = new PersistenceManager(context);
		}
		return instance;
	}

	/**
	 * Returns null when nothing is stored under the key or the file cannot be read.
	 */
	public synchronized Object getObject(String key) {
		// The key is used as the file name, so it must be a valid file name.
		File file = new File(mContext.getFilesDir(), key);
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			// The stored object comes back as the type it was written as, and callers cast it. A
			// stored class that no longer matches fails to read, and null is returned.
			return in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public synchronized void putObject(String key, Object object) {
		ObjectOutputStream out = null;
		try {
			// This overwrites any earlier value under the key. Errors are printed and swallowed,
			// so the caller cannot tell that a write failed.
			out = new ObjectOutputStream(new FileOutputStream(new File(
					mContext.getFilesDir(), key)));
			out.writeObject(object);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
