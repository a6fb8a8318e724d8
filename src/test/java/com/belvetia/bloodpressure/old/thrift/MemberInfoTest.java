/*
 * Checks that clear() on a MemberInfo unsets the fields that were set, leaving an object equal to
 * a newly constructed one.
 */
package com.belvetia.bloodpressure.old.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class MemberInfoTest {

	@Test
	public void aClearedMemberIsAFreshOne() {
		MemberInfo member = new MemberInfo().setId(7).setBorn_time(1400000000000L);
		member.clear();
		assertFalse(member.isSetId());
		assertFalse(member.isSetBorn_time());
		assertEquals(new MemberInfo(), member);
	}
}
