// Types the app already holds as committed classes (src/main/java/.../thrift). bloodpress.thrift
// includes this file and the compiler runs without -r, so these are not generated again.
namespace java com.belvetia.bloodpressure.old.thrift

enum Platform {
	IPHONE = 1,
	ANDROID = 2
}

struct BloodPressInfo {
	1: string time,
	2: string high_press,
	3: string low_press,
	4: string heart_rate,
	5: string mood,
	6: string remark,
	7: i8 level,
	8: i32 memberId,
	9: i32 id,
	10: i64 time_n,
	11: string device_no,
	12: i32 user_id
}
