// The backend of the blood-pressure app: the types and calls the app's files use.
include "model.thrift"

namespace java com.belvetia.bloodpressure.old.thrift

enum MessageType {
	SYSTEM = 1,
	NEWS = 2,
	ANSWER = 3,
	FRIEND_REQUEST = 6,
	NOTICE = 7
}

enum TipsFlag {
	RECOMMEND = 1
}

struct PhoneInfo {
	1: string appName,
	2: string version,
	3: string channel,
	4: string imei,
	5: string imsi,
	6: string mac_address,
	7: model.Platform platform,
	8: double latitude,
	9: double longitude
}

struct Weather {
	1: string city,
	2: string temp,
	3: string weather,
	4: string fx,
	5: string w1,
	6: string w2,
	7: string w3,
	8: string w4,
	9: string w5,
	10: string w6,
	11: string w7,
	12: string image_big
}

struct Update {
	1: bool hasNewVersion,
	2: string downloadUrl
}

struct Tips {
	1: i32 id,
	2: string title,
	3: string summary,
	4: string content,
	5: string image_big
}

struct Message {
	1: i32 messageId,
	2: MessageType cate,
	3: string title,
	4: string summary,
	5: i64 time_n,
	6: string content,
	7: string image_small,
	8: string image_big,
	9: string url,
	10: i32 question_id
}

struct Report {
	1: string type,
	2: string summary,
	3: i64 time_n,
	4: string url
}

struct UserInfo {
	1: string sex,
	2: string height,
	3: string weight,
	4: string history,
	5: i64 born_time
}

// Named by the app only as types (a field, list elements), with no member called.
struct Device {
}

struct Advertisement {
}

struct ChatInfo {
}

struct ChatListInfo {
}

struct DoctorInfo {
}

struct MedicineName {
}

struct MyAnswer {
}

struct Question {
}

struct WriteBack {
}

exception AException {
	1: string message
}

exception SessionExpiredException {
}

exception UserNotLoginException {
}

exception DuplicateUsernameException {
}

exception WrongUsernameOrPasswordException {
}

exception InvalidIdentifyingCodeException {
}

service UserService {
	string getSession(1: PhoneInfo phoneInfo),

	string login(1: string session, 2: string username, 3: string password, 4: i32 type)
		throws (1: SessionExpiredException se, 2: WrongUsernameOrPasswordException we),

	string login2(1: string session, 2: string username, 3: string password, 4: i32 type)
		throws (1: SessionExpiredException se, 2: WrongUsernameOrPasswordException we),

	void logout(1: string session)
		throws (1: SessionExpiredException se),

	void getIdentifyingCode(1: string session, 2: string phoneNumber, 3: i8 type)
		throws (1: SessionExpiredException se, 2: DuplicateUsernameException de, 3: AException ae),

	void registByPhoneNumber(1: string session, 2: string phoneNumber, 3: string password, 4: string identifyingCode)
		throws (1: SessionExpiredException se, 2: DuplicateUsernameException de, 3: InvalidIdentifyingCodeException ie),

	void changePasswordByPhoneNumber(1: string session, 2: string password, 3: string phoneNumber, 4: string identifyingCode)
		throws (1: SessionExpiredException se, 2: InvalidIdentifyingCodeException ie, 3: AException ae),

	void changeUserPhoneNumber(1: string session, 2: string phoneNumber, 3: string imei, 4: string identifyingCode)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue, 3: InvalidIdentifyingCodeException ie, 4: DuplicateUsernameException de),

	void getPassword(1: string session, 2: string email)
		throws (1: SessionExpiredException se, 2: AException ae),

	UserInfo getUserInfo(1: string session)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue),

	void setUserInfo(1: string session, 2: UserInfo userInfo)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue),

	void sendInfoFromParent(1: string session, 2: string phoneNumber)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue, 3: AException ae),

	void agreeAddFriendship(1: string session, 2: i32 friendId)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue, 3: AException ae),

	list<Message> getMessage(1: string session)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue),

	void feedback(1: string session, 2: string content)
		throws (1: SessionExpiredException se, 2: AException ae)
}

service BloodPressService extends UserService {
	i32 uploadBloodPress(1: string session, 2: model.BloodPressInfo bloodPressInfo)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue, 3: AException ae),

	list<model.BloodPressInfo> getBloodPress(1: string session, 2: i32 minId, 3: i32 maxId, 4: i32 userId)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue),

	void deleteBloodPress(1: string session, 2: list<i32> ids)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue),

	Weather getWeather(1: string session, 2: string city)
		throws (1: SessionExpiredException se, 2: AException ae),

	Update checkUpdate(1: string versionName, 2: string session)
		throws (1: SessionExpiredException se),

	list<Tips> getTipsList(1: string session, 2: i32 page, 3: i32 count, 4: TipsFlag flag)
		throws (1: SessionExpiredException se),

	Tips getTipsById(1: string session, 2: i32 id)
		throws (1: SessionExpiredException se, 2: AException ae),

	void collectTips(1: string session, 2: i32 id)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue, 3: AException ae),

	void cancelCollectTips(1: string session, 2: i32 id)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue, 3: AException ae),

	list<Tips> getMyCollectedTips(1: string session, 2: i32 page, 3: i32 count)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue),

	list<Report> getMyReport(1: string session)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue),

	void bindDeviceOldMan(1: string session, 2: string deviceId)
		throws (1: SessionExpiredException se, 2: UserNotLoginException ue, 3: AException ae)
}
