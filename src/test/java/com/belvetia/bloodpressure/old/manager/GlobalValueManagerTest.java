package com.belvetia.bloodpressure.old.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.model.BloodPressureModel;
import com.belvetia.bloodpressure.old.thrift.ChatInfo;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GlobalValueManagerTest extends AppTestBase {

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
	}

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

		// a new process: the index comes back from the persisted flat list
		Field instance = GlobalValueManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		manager = GlobalValueManager.getInstance(context);

		assertEquals(4, manager.getBloodPressureModelList().size());
		List<BloodPressureModel> year = manager.getBloodPressureModelList(2014);
		assertEquals(3, year.size());
		assertEquals(110, year.get(0).mHighPressure);
		assertEquals(121, year.get(1).mHighPressure);
		assertEquals(122, year.get(2).mHighPressure);
		assertEquals(2, manager.getBloodPressureModelList(2014, 11).size());
		List<BloodPressureModel> day = manager.getBloodPressureModelList(2014, 11, 1);
		assertSame(day, manager.getBloodPressureModelList(2014, 11, 1));
		assertTrue(manager.getBloodPressureModelList(2014, 5, 5).isEmpty());
	}

	/** ChatInfo declares no fields; a number tells the messages apart. */
	static class NumberedChat extends ChatInfo {
		final int number;

		NumberedChat(int number) {
			this.number = number;
		}
	}

	@Test
	public void chatIsSavedTrimmedToTheLast20() {
		GlobalValueManager manager = GlobalValueManager.getInstance(context);
		List<ChatInfo> chat = manager.getChatInfoList(context, "doctor_7");
		for (int i = 0; i < 25; i++) {
			chat.add(new NumberedChat(i));
		}
		manager.setChatInfoList(context, "doctor_7");
		assertEquals(25, chat.size());

		List<ChatInfo> saved = manager.getChatInfoList(context, "doctor_7");
		assertEquals(20, saved.size());
		assertEquals(5, ((NumberedChat) saved.get(0)).number);
		assertEquals(24, ((NumberedChat) saved.get(19)).number);
	}

	@Test
	public void lastUpdateTextAndSoundDefault() {
		GlobalValueManager manager = GlobalValueManager.getInstance(context);
		String key = GlobalValueManager.KEY_HISTORY_LAST_UPDATE;
		assertEquals("", manager.getLastUpdate(context, key));
		manager.setLastUpdate(context, key, "2014-03-02 09:05");
		assertEquals("上次更新时间2014-03-02 09:05", manager.getLastUpdate(context, key));

		String sound = GlobalValueManager.KEY_SOUND_CLOSE_OR_OPEN_ID;
		assertTrue(manager.getSoundTips(context, sound));
		manager.setSoundTips(context, sound, false);
		assertFalse(manager.getSoundTips(context, sound));
	}
}
