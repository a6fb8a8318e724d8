/*
 * Exercises the DataBaseManager singleton's blood pressure table: duplicate ids are ignored on
 * insert, rows not yet uploaded get negative local ids counted upward from -3000, and queries can
 * be made by user and by inclusive time range. setUp fetches the singleton for each test and
 * tearDown closes its database.
 */
package com.belvetia.bloodpressure.old.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DataBaseManagerTest extends AppTestBase {

	private DataBaseManager db;

	@Before
	public void setUp() {
		db = DataBaseManager.getInstance(context);
	}

	@After
	public void tearDown() {
		db.closeDB();
	}

	/**
	 * Only the id, time, systolic value and user vary; the other fields stay fixed.
	 */
	private static BloodPressInfo info(int id, long time, String high, int userId) {
		return new BloodPressInfo().setId(id).setTime_n(time).setHigh_press(high)
				.setLow_press("80").setHeart_rate("70").setLevel((byte) 2).setUser_id(userId);
	}

	@Test
	public void insertOrIgnoreKeepsTheFirstRowOfAnId() {
		// The second insert of id 5 and the upload of id 9 are both ignored, so the first values
		// stay; with true the list puts the later time first, so id 9 at 2000 comes before id 5 at
		// 1000.
		db.addBloodPress(Arrays.asList(info(5, 1000L, "120", 1), info(9, 2000L, "130", 1)));
		db.addBloodPress(Arrays.asList(info(5, 3000L, "180", 1)));
		db.addUploadBloodPress(info(9, 4000L, "190", 1));

		List<BloodPressInfo> list = db.getBloodPressList(1, true);
		assertEquals(2, list.size());
		assertEquals(9, list.get(0).getId());
		assertEquals("130", list.get(0).getHigh_press());
		assertEquals("120", list.get(1).getHigh_press());
	}

	@Test
	public void serverIdsAndNegativeIdsOfRowsNotUploaded() {
		// An empty table gives 0 for both ends.
		assertArrayEquals(new int[] { 0, 0 }, db.getMinAndMaxId());

		db.addUnUploadBloodPress(info(0, 500L, "110", 1));
		db.addBloodPress(Arrays.asList(info(7, 1000L, "120", 1), info(3, 2000L, "120", 1),
				info(12, 3000L, "120", 1)));
		db.addUnUploadBloodPress(info(0, 4000L, "140", 1));

		// server ids only; the local rows count from -3000 upwards
		assertArrayEquals(new int[] { 3, 12 }, db.getMinAndMaxId());
		// The rows not uploaded took -3000 and then -2999 in insertion order, so the largest
		// negative id is -2999 and the first such row fetched is the one at -3000.
		assertEquals(-2999, db.getNegativeMaxId());
		BloodPressInfo first = db.getUnUploadBloodPress();
		assertEquals(-3000, first.getId());
		assertEquals("110", first.getHigh_press());

		// Deleting the rows not uploaded leaves only the three server rows for user 1.
		db.deleteUnUploadBloodPress();
		assertNull(db.getUnUploadBloodPress());
		assertEquals(3, db.getBloodPressList(1, false).size());
	}

	@Test
	public void dateRangeIsInclusiveOldestFirstAndPerUser() {
		db.addBloodPress(Arrays.asList(info(1, 3000L, "130", 1), info(2, 1000L, "110", 1),
				info(3, 2000L, "120", 1), info(4, 4000L, "140", 1), info(5, 2000L, "150", 2)));

		// The bounds are passed as strings and are inclusive; the 4000 row falls outside and user
		// 2's row at 2000 is excluded, leaving 1000, 2000 and 3000 in ascending order.
		List<BloodPressInfo> list = db.getBloodPressList("1000", "3000", 1);
		assertEquals(3, list.size());
		assertEquals(1000L, list.get(0).getTime_n());
		assertEquals(2000L, list.get(1).getTime_n());
		assertEquals(3000L, list.get(2).getTime_n());
	}
}
