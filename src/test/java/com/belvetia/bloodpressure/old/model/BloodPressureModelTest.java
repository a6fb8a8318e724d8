package com.belvetia.bloodpressure.old.model;

import static org.junit.Assert.assertEquals;

import com.belvetia.bloodpressure.old.model.BloodPressureModel.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureModelTest {

	/**
	 * Sets both pressures directly and runs the check; the result is read back from mState.
	 */
	private static State classify(int low, int high) {
		BloodPressureModel model = new BloodPressureModel();
		model.mLowPressure = low;
		model.mHighPressure = high;
		model.checkBloodPressureState();
		return model.mState;
	}

	@Test
	public void bandsAndTheirEdges() {
		// a low pressure under 60 is low up to a high of 139
		assertEquals(State.LOW_PRESSURE, classify(59, 139));
		// A high of 140 lifts a low under 60 to grade 1, so the low band ends at a high of 139.
		assertEquals(State.HIGH_PRESSURE_1, classify(59, 140));
		// from a low of 60 the high pressure decides: <90 low, <125 normal, <140 normal high
		assertEquals(State.LOW_PRESSURE, classify(60, 89));
		assertEquals(State.NORMAL, classify(60, 90));
		assertEquals(State.NORMAL, classify(89, 124));
		assertEquals(State.NORMAL_HIGH, classify(89, 125));
		assertEquals(State.NORMAL_HIGH, classify(60, 139));
		assertEquals(State.HIGH_PRESSURE_2, classify(60, 160));
		assertEquals(State.HIGH_PRESSURE_3, classify(60, 180));
		// the low pressure alone: 90 grade 1, 100 grade 2, 110 grade 3
		assertEquals(State.HIGH_PRESSURE_1, classify(90, 100));
		assertEquals(State.HIGH_PRESSURE_2, classify(100, 100));
		assertEquals(State.HIGH_PRESSURE_3, classify(110, 110));
	}

	@Test
	public void pairsOutsideTheTableAreNormal() {
		// the table ends at band 55 (pressures up to 304) and starts at band 1 (from 26)
		assertEquals(State.HIGH_PRESSURE_3, classify(300, 304));
		assertEquals(State.NORMAL, classify(300, 305));
		assertEquals(State.LOW_PRESSURE, classify(26, 100));
		assertEquals(State.NORMAL, classify(25, 100));
		// a low pressure above the high one, and unset pressures
		assertEquals(State.NORMAL, classify(130, 120));
		assertEquals(State.NORMAL, classify(0, 0));
	}

	@Test
	public void displayAndUploadTimeFormats() {
		BloodPressureModel model = new BloodPressureModel();
		model.mYear = 2014;
		model.mMonth = 2;
		model.mDay = 2;
		model.mHour = 9;
		model.mMinute = 5;
		// mMonth counts from 0, so 2 is March. The display form pads neither month nor day and
		// leaves three spaces before the time. The upload form pads both to two digits.
		assertEquals("2014-3-2   09:05", model.getTime());
		assertEquals("2014-03-02 09:05", model.getTime4Upload());
		model.mMonth = 11;
		model.mDay = 25;
		model.mHour = 23;
		model.mMinute = 59;
		assertEquals("2014-12-25   23:59", model.getTime());
		assertEquals("2014-12-25 23:59", model.getTime4Upload());
	}
}
