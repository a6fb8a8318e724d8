/*
 * Tests GlobalValueManager's stored values. Readings are kept in a flat list and indexed by year,
 * month and day; the index must be rebuilt after the singletons are recreated. A chat list is
 * stored under a key, trimmed to the last twenty entries, and the last update text comes back with
 * a prefix.
 */
package com.belvetia.bloodpressure.old.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.model.BloodPressureModel;
import com.belvetia.bloodpressure.old.thrift.ChatInfo;

import java.util.List;

import org.junit.Test;

public class GlobalValueManagerTest extends AppTestBase {

	/**
	 * Sets only the date parts and the systolic value, which are all the index and these
	 * assertions look at.
	 */
	private static BloodPressureModel model(int year, int month, int day, int high) {
		BloodPressureModel model = new BloodPressureModel();
		model.mYear = year;
		model.mMonth = month;
		model.mDay = day;
		model.mHighPressure = high;
		return model;
	}

	@Test
	public void yearMonthDayIndexIsRebuiltAfterRestart() throws Exception {
		GlobalValueManager manager = GlobalValueManager.getInstance(context);
		manager.setBloodPressureModel(context, model(2014, 11, 1, 121));
		manager.setBloodPressureModel(context, model(2014, 0, 31, 110));
		manager.setBloodPressureModel(context, model(2015, 0, 1, 130));
		manager.setBloodPressureModel(context, model(2014, 11, 1, 122));

		// a new process (the singletons anew): the index comes back from the persisted flat list
		setUpApp();
		manager = GlobalValueManager.getInstance(context);

		assertEquals(4, manager.getBloodPressureModelList().size());
		List<BloodPressureModel> year = manager.getBloodPressureModelList(2014);
		assertEquals(3, year.size());
		// Within 2014 the 31 January reading comes first, then the two readings for month 11 day 1
		// in the order they were added.
		assertEquals(110, year.get(0).mHighPressure);
		assertEquals(121, year.get(1).mHighPressure);
		assertEquals(122, year.get(2).mHighPressure);
		assertEquals(2, manager.getBloodPressureModelList(2014, 11).size());
		assertEquals(2, manager.getBloodPressureModelList(2014, 11, 1).size());
		assertTrue(manager.getBloodPressureModelList(2014, 5, 5).isEmpty());
	}

	/** ChatInfo declares no fields; a number tells the messages apart. */
	static class NumberedChat extends ChatInfo {
		/**
		 * The number is the only field that tells the stored chat entries apart when they are read
		 * back.
		 */
		final int number;

		NumberedChat(int number) {
			this.number = number;
		}
	}

	@Test
	public void chatIsSavedTrimmedToTheLast20() {
		GlobalValueManager manager = GlobalValueManager.getInstance(context);
		// The returned list is filled in place; setChatInfoList takes only the key, and the 25
		// that follow show that the in-memory list is left untrimmed.
		List<ChatInfo> chat = manager.getChatInfoList(context, "doctor_7");
		for (int i = 0; i < 25; i++) {
			chat.add(new NumberedChat(i));
		}
		manager.setChatInfoList(context, "doctor_7");
		assertEquals(25, chat.size());

		List<ChatInfo> saved = manager.getChatInfoList(context, "doctor_7");
		// The stored copy keeps the last 20 of 25, so it runs from number 5 to number 24.
		assertEquals(20, saved.size());
		assertEquals(5, ((NumberedChat) saved.get(0)).number);
		assertEquals(24, ((NumberedChat) saved.get(19)).number);
	}

	@Test
	public void lastUpdateText() {
		GlobalValueManager manager = GlobalValueManager.getInstance(context);
		String key = GlobalValueManager.KEY_HISTORY_LAST_UPDATE;
		// Nothing has been stored yet, so the text is empty; after a set, the stored text comes
		// back with the "上次更新时间" prefix in front of it.
		assertEquals("", manager.getLastUpdate(context, key));
		manager.setLastUpdate(context, key, "2014-03-02 09:05");
		assertEquals("上次更新时间2014-03-02 09:05", manager.getLastUpdate(context, key));
	}
}
