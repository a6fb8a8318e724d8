/*
 * Stand-in for the app's backend (the server behind SessionTask.HOST_URL): the BloodPressService
 * and UserService calls the app's tasks make, kept in memory. Weather, the latest app version,
 * tips and the messages every user gets come from backend-data.properties beside this file.
 * Verification codes go to no SMS gateway: they are kept here and logged.
 */
package com.belvetia.bloodpressure.old.server;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.InvalidIdentifyingCodeException;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.thrift.MessageType;
import com.belvetia.bloodpressure.old.thrift.PhoneInfo;
import com.belvetia.bloodpressure.old.thrift.Report;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.thrift.TipsFlag;
import com.belvetia.bloodpressure.old.thrift.Update;
import com.belvetia.bloodpressure.old.thrift.UserInfo;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.Weather;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;
import com.belvetia.bloodpressure.old.util.AESUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

public class Backend implements BloodPressService.Iface {

	public static final File DEFAULT_DATA = new File(
			"stubs/server/com/belvetia/bloodpressure/old/server/backend-data.properties");

	private static final int CODE_REQUESTS_PER_DAY = 3;
	private static final int REPORT_MIN_READINGS = 3;
	private static final String NO_REPORT = "暂无健康报告";

	private static class User {
		int id;
		String phone;
		String passwordMd5;
		UserInfo info;
		String deviceId;
		Set<Integer> collectedTips = new LinkedHashSet<Integer>();
		List<Message> messages = new ArrayList<Message>();
		// user ids of parents whose bind request this user has not yet accepted
		Set<Integer> pendingParents = new LinkedHashSet<Integer>();
	}

	private static class Session {
		User user;
	}

	private final Properties data = new Properties();
	private final String reportBaseUrl;
	private final SecureRandom random = new SecureRandom();

	private final Map<String, Session> sessions = new HashMap<String, Session>();
	private final Map<String, User> usersByPhone = new HashMap<String, User>();
	private final Map<Integer, User> usersById = new HashMap<Integer, User>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, Integer> codeRequests = new HashMap<String, Integer>();
	private final Map<Integer, BloodPressInfo> readings = new TreeMap<Integer, BloodPressInfo>();
	private final Map<String, Integer> deviceOwners = new HashMap<String, Integer>();
	private final List<String> feedbacks = new ArrayList<String>();
	private int nextUserId = 1001;
	private int nextReadingId = 1;
	private int nextMessageId = 1001;

	/**
	 * @param reportBaseUrl where BackendServer serves the report pages; a report's url is this
	 *                      plus "?user=<id>&month=<yyyy-MM>"
	 */
	public Backend(File dataFile, String reportBaseUrl) throws IOException {
		this.reportBaseUrl = reportBaseUrl;
		Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8);
		try {
			data.load(reader);
		} finally {
			reader.close();
		}
	}

	// ---- what the SMS gateway, the mail box and the operators would see ----

	/** The last verification code sent to a phone (null when none is outstanding). */
	public synchronized String codeFor(String phone) {
		return codes.get(phone);
	}

	/** Forgets every session, as a server restart does; clients then get SessionExpiredException. */
	public synchronized void forgetSessions() {
		sessions.clear();
	}

	public synchronized List<String> feedbacks() {
		return new ArrayList<String>(feedbacks);
	}

	/** Changes a value of the data file, e.g. update.latest_version. */
	public synchronized void setData(String key, String value) {
		data.setProperty(key, value);
	}

	// ---- sessions and accounts ----

	@Override
	public synchronized String getSession(PhoneInfo phoneInfo) {
		Session session = new Session();
		String key = UUID.randomUUID().toString().replace("-", "");
		sessions.put(key, session);
		return key;
	}

	private Session session(String key) throws SessionExpiredException {
		Session session = sessions.get(key);
		if (session == null) {
			throw new SessionExpiredException();
		}
		return session;
	}

	private User loggedIn(String key) throws SessionExpiredException, UserNotLoginException {
		User user = session(key).user;
		if (user == null) {
			throw new UserNotLoginException();
		}
		return user;
	}

	@Override
	public synchronized String login(String session, String username, String password, int type)
			throws SessionExpiredException, WrongUsernameOrPasswordException {
		Session s = session(session);
		User user = usersByPhone.get(username);
		// the client encrypts the session with the key made of the username and its password hash
		if (user == null || password == null
				|| !password.equals(new AESUtil().encryptHex(session, username, user.passwordMd5))) {
			throw new WrongUsernameOrPasswordException();
		}
		s.user = user;
		return String.valueOf(user.id);
	}

	@Override
	public String login2(String session, String username, String password, int type)
			throws SessionExpiredException, WrongUsernameOrPasswordException {
		return login(session, username, password, type);
	}

	@Override
	public synchronized void logout(String session) throws SessionExpiredException {
		session(session).user = null;
	}

	@Override
	public synchronized void getIdentifyingCode(String session, String phoneNumber, byte type)
			throws SessionExpiredException, DuplicateUsernameException, AException {
		session(session);
		// type 1: a code to register a new phone; 2: a code for a change on an account
		if (type == 1 && usersByPhone.containsKey(phoneNumber)) {
			throw new DuplicateUsernameException();
		}
		sendCode(phoneNumber);
	}

	private void sendCode(String phone) throws AException {
		String day = phone + "@" + LocalDate.now();
		int count = codeRequests.containsKey(day) ? codeRequests.get(day) : 0;
		if (count >= CODE_REQUESTS_PER_DAY) {
			throw new AException("今日验证码获取已超过三次，请于明日再试");
		}
		codeRequests.put(day, count + 1);
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(phone, code);
		System.out.println("[stub backend] verification code for " + phone + ": " + code);
	}

	private void useCode(String phone, String code) throws InvalidIdentifyingCodeException {
		if (code == null || !code.equals(codes.get(phone))) {
			throw new InvalidIdentifyingCodeException();
		}
		codes.remove(phone);
	}

	@Override
	public synchronized void registByPhoneNumber(String session, String phoneNumber, String password,
			String identifyingCode)
			throws SessionExpiredException, DuplicateUsernameException, InvalidIdentifyingCodeException {
		session(session);
		if (usersByPhone.containsKey(phoneNumber)) {
			throw new DuplicateUsernameException();
		}
		useCode(phoneNumber, identifyingCode);
		User user = new User();
		user.id = nextUserId++;
		user.phone = phoneNumber;
		// the password hash comes encrypted with the key made of the phone and the session
		user.passwordMd5 = decryptHex(password, phoneNumber, session);
		user.info = new UserInfo("", "", "", "", 0);
		// the data file's messages, as the user's own copies under fresh ids
		int count = Integer.parseInt(data.getProperty("messages.count", "0"));
		for (int i = 1; i <= count; i++) {
			String[] f = data.getProperty("messages." + i).split("\\|", -1);
			user.messages.add(new Message(nextMessageId++, MessageType.findByValue(Integer.parseInt(f[0])),
					f[1], f[2], AESUtil.getStringToDates(f[3]), f[4], "", "", f[5], 0));
		}
		usersByPhone.put(phoneNumber, user);
		usersById.put(user.id, user);
	}

	@Override
	public synchronized void changePasswordByPhoneNumber(String session, String password,
			String phoneNumber, String identifyingCode)
			throws SessionExpiredException, InvalidIdentifyingCodeException, AException {
		session(session);
		User user = usersByPhone.get(phoneNumber);
		if (user == null) {
			throw new AException("该手机号尚未注册");
		}
		useCode(phoneNumber, identifyingCode);
		user.passwordMd5 = decryptHex(password, phoneNumber, session);
	}

	@Override
	public synchronized void changeUserPhoneNumber(String session, String phoneNumber, String imei,
			String identifyingCode) throws SessionExpiredException, UserNotLoginException,
			InvalidIdentifyingCodeException, DuplicateUsernameException {
		User user = loggedIn(session);
		if (usersByPhone.containsKey(phoneNumber)) {
			throw new DuplicateUsernameException();
		}
		useCode(phoneNumber, identifyingCode);
		usersByPhone.remove(user.phone);
		user.phone = phoneNumber;
		usersByPhone.put(phoneNumber, user);
	}

	/** Sends a code to the account's phone; with it changePasswordByPhoneNumber sets a new password. */
	@Override
	public synchronized void getPassword(String session, String email)
			throws SessionExpiredException, AException {
		session(session);
		if (!usersByPhone.containsKey(email)) {
			throw new AException("该账号不存在");
		}
		sendCode(email);
	}

	@Override
	public synchronized UserInfo getUserInfo(String session)
			throws SessionExpiredException, UserNotLoginException {
		return new UserInfo(loggedIn(session).info);
	}

	@Override
	public synchronized void setUserInfo(String session, UserInfo userInfo)
			throws SessionExpiredException, UserNotLoginException {
		User user = loggedIn(session);
		UserInfo info = new UserInfo(userInfo);
		// fields the client left unset stay as they were
		if (!info.isSetSex()) {
			info.setSex(user.info.getSex());
		}
		if (!info.isSetHeight()) {
			info.setHeight(user.info.getHeight());
		}
		if (!info.isSetWeight()) {
			info.setWeight(user.info.getWeight());
		}
		if (!info.isSetHistory()) {
			info.setHistory(user.info.getHistory());
		}
		if (!info.isSetBorn_time()) {
			info.setBorn_time(user.info.getBorn_time());
		}
		user.info = info;
	}

	// ---- family and messages ----

	@Override
	public synchronized void sendInfoFromParent(String session, String phoneNumber)
			throws SessionExpiredException, UserNotLoginException, AException {
		User parent = loggedIn(session);
		User child = usersByPhone.get(phoneNumber);
		if (child == null) {
			throw new AException("该手机号尚未注册");
		}
		child.pendingParents.add(parent.id);
		// the friend id the child accepts with travels in question_id
		addMessage(child, MessageType.FRIEND_REQUEST, "绑定请求",
				parent.phone + " 请求与您绑定为家人，是否同意？", "", parent.id);
	}

	@Override
	public synchronized void agreeAddFriendship(String session, int friendId)
			throws SessionExpiredException, UserNotLoginException, AException {
		User child = loggedIn(session);
		if (!child.pendingParents.remove(friendId)) {
			throw new AException("没有该好友请求");
		}
		addMessage(usersById.get(friendId), MessageType.NOTICE, "绑定成功",
				child.phone + " 已同意与您绑定", "", 0);
	}

	private void addMessage(User user, MessageType type, String title, String summary, String url,
			int questionId) {
		user.messages.add(new Message(nextMessageId++, type, title, summary,
				System.currentTimeMillis(), summary, "", "", url, questionId));
	}

	@Override
	public synchronized List<Message> getMessage(String session)
			throws SessionExpiredException, UserNotLoginException {
		User user = loggedIn(session);
		// the call takes no cursor and the app deletes messages only locally: each message is
		// handed out once, then it counts as delivered
		List<Message> list = new ArrayList<Message>(user.messages);
		user.messages.clear();
		return list;
	}

	@Override
	public synchronized void feedback(String session, String content) throws SessionExpiredException {
		Session s = session(session);
		String from = s.user == null ? "guest" : s.user.phone;
		feedbacks.add(content);
		System.out.println("[stub backend] feedback from " + from + ": " + content);
	}

	// ---- readings and reports ----

	@Override
	public synchronized int uploadBloodPress(String session, BloodPressInfo bloodPressInfo)
			throws SessionExpiredException, UserNotLoginException {
		User user = loggedIn(session);
		BloodPressInfo info = new BloodPressInfo(bloodPressInfo);
		info.setId(nextReadingId++);
		info.setUser_id(user.id);
		readings.put(info.getId(), info);
		return info.getId();
	}

	/** The readings of the user whose ids lie outside [minId, maxId], the ones the client lacks. */
	@Override
	public synchronized List<BloodPressInfo> getBloodPress(String session, int minId, int maxId,
			int userId) throws SessionExpiredException, UserNotLoginException {
		loggedIn(session);
		List<BloodPressInfo> list = new ArrayList<BloodPressInfo>();
		for (BloodPressInfo info : readings.values()) {
			if (info.getUser_id() == userId && (info.getId() < minId || info.getId() > maxId)) {
				list.add(new BloodPressInfo(info));
			}
		}
		return list;
	}

	@Override
	public synchronized void deleteBloodPress(String session, List<Integer> ids)
			throws SessionExpiredException, UserNotLoginException {
		User user = loggedIn(session);
		for (Integer id : ids) {
			BloodPressInfo info = readings.get(id);
			if (info != null && info.getUser_id() == user.id) {
				readings.remove(id);
			}
		}
	}

	/** One report per month with at least REPORT_MIN_READINGS readings, newest month first. */
	@Override
	public synchronized List<Report> getMyReport(String session)
			throws SessionExpiredException, UserNotLoginException {
		User user = loggedIn(session);
		List<Report> list = new ArrayList<Report>();
		TreeMap<String, List<BloodPressInfo>> months = readingsByMonth(user.id);
		for (String month : months.descendingKeySet()) {
			List<BloodPressInfo> monthReadings = months.get(month);
			if (monthReadings.size() < REPORT_MIN_READINGS) {
				continue;
			}
			Report report = new Report();
			report.setType(month.replace("-", "年") + "月健康报告");
			report.setSummary(summary(monthReadings));
			report.setTime_n(monthReadings.get(monthReadings.size() - 1).getTime_n());
			report.setUrl(reportBaseUrl + "?user=" + user.id + "&month=" + month);
			list.add(report);
		}
		if (list.isEmpty()) {
			list.add(new Report(NO_REPORT, "每月测量" + REPORT_MIN_READINGS + "次以上才能生成健康报告",
					System.currentTimeMillis(), ""));
		}
		return list;
	}

	/** The page a report's url points at. */
	public synchronized String reportPage(int userId, String month) {
		List<BloodPressInfo> monthReadings = readingsByMonth(userId).get(month);
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
		html.append("<h3>").append(month).append(" 健康报告</h3>");
		if (monthReadings == null) {
			html.append("<p>").append(NO_REPORT).append("</p>");
		} else {
			html.append("<p>").append(summary(monthReadings)).append("</p><table>");
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
			for (BloodPressInfo info : monthReadings) {
				html.append("<tr><td>").append(format.format(new Date(info.getTime_n())))
						.append("</td><td>").append(info.getHigh_press()).append("/")
						.append(info.getLow_press()).append("</td><td>")
						.append(info.getHeart_rate()).append("</td><td>")
						.append(isAbnormal(info) ? "异常" : "正常").append("</td></tr>");
			}
			html.append("</table>");
		}
		return html.append("</body></html>").toString();
	}

	private TreeMap<String, List<BloodPressInfo>> readingsByMonth(int userId) {
		TreeMap<String, List<BloodPressInfo>> months = new TreeMap<String, List<BloodPressInfo>>();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
		List<BloodPressInfo> sorted = new ArrayList<BloodPressInfo>();
		for (BloodPressInfo info : readings.values()) {
			if (info.getUser_id() == userId) {
				sorted.add(info);
			}
		}
		sorted.sort((a, b) -> Long.compare(a.getTime_n(), b.getTime_n()));
		for (BloodPressInfo info : sorted) {
			String month = format.format(new Date(info.getTime_n()));
			if (!months.containsKey(month)) {
				months.put(month, new ArrayList<BloodPressInfo>());
			}
			months.get(month).add(info);
		}
		return months;
	}

	private static String summary(List<BloodPressInfo> list) {
		int high = 0;
		int low = 0;
		int rate = 0;
		int abnormal = 0;
		for (BloodPressInfo info : list) {
			high += Integer.parseInt(info.getHigh_press());
			low += Integer.parseInt(info.getLow_press());
			rate += Integer.parseInt(info.getHeart_rate());
			if (isAbnormal(info)) {
				abnormal++;
			}
		}
		int n = list.size();
		return "共测量" + n + "次，平均血压" + Math.round((float) high / n) + "/"
				+ Math.round((float) low / n) + "mmHg，平均心率" + Math.round((float) rate / n)
				+ "次/分，异常" + abnormal + "次";
	}

	/** Outside 90..139 systolic or 60..89 diastolic. */
	private static boolean isAbnormal(BloodPressInfo info) {
		int high = Integer.parseInt(info.getHigh_press());
		int low = Integer.parseInt(info.getLow_press());
		return high >= 140 || low >= 90 || high < 90 || low < 60;
	}

	// ---- device ----

	@Override
	public synchronized void bindDeviceOldMan(String session, String deviceId)
			throws SessionExpiredException, UserNotLoginException, AException {
		User user = loggedIn(session);
		Integer owner = deviceOwners.get(deviceId);
		if (owner != null && owner != user.id) {
			throw new AException("该设备已被其他用户绑定");
		}
		if (user.deviceId != null) {
			deviceOwners.remove(user.deviceId);
		}
		user.deviceId = deviceId;
		deviceOwners.put(deviceId, user.id);
	}

	// ---- content from the data file ----

	@Override
	public synchronized Weather getWeather(String session, String city)
			throws SessionExpiredException, AException {
		session(session);
		String line = data.getProperty("weather." + city);
		if (line == null) {
			throw new AException("暂无" + city + "的天气信息");
		}
		String[] f = line.split("\\|", -1);
		return new Weather(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11]);
	}

	@Override
	public synchronized Update checkUpdate(String versionName, String session)
			throws SessionExpiredException {
		session(session);
		String latest = data.getProperty("update.latest_version");
		Update update = new Update();
		update.setHasNewVersion(compareVersions(latest, versionName) > 0);
		update.setDownloadUrl(data.getProperty("update.download_url"));
		return update;
	}

	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int va = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
			int vb = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
			if (va != vb) {
				return va < vb ? -1 : 1;
			}
		}
		return 0;
	}

	/** Pages count from 1. */
	@Override
	public synchronized List<Tips> getTipsList(String session, int page, int count, TipsFlag flag)
			throws SessionExpiredException {
		session(session);
		List<Integer> ids = new ArrayList<Integer>();
		int total = Integer.parseInt(data.getProperty("tips.count", "0"));
		for (int i = 1; i <= total; i++) {
			ids.add(i);
		}
		return tipsPage(ids, page, count);
	}

	private List<Tips> tipsPage(List<Integer> ids, int page, int count) {
		List<Tips> list = new ArrayList<Tips>();
		int from = Math.max(page - 1, 0) * count;
		for (int i = from; i < ids.size() && i < from + count; i++) {
			list.add(tip(ids.get(i)));
		}
		return list;
	}

	private Tips tip(int id) {
		String line = data.getProperty("tips." + id);
		if (line == null) {
			return null;
		}
		String[] f = line.split("\\|", -1);
		return new Tips(Integer.parseInt(f[0]), f[1], f[2], f[3], "");
	}

	@Override
	public synchronized Tips getTipsById(String session, int id)
			throws SessionExpiredException, AException {
		session(session);
		Tips tips = tip(id);
		if (tips == null) {
			throw new AException("该小贴士不存在");
		}
		return tips;
	}

	@Override
	public synchronized void collectTips(String session, int id)
			throws SessionExpiredException, UserNotLoginException, AException {
		loggedIn(session).collectedTips.add(id);
	}

	@Override
	public synchronized void cancelCollectTips(String session, int id)
			throws SessionExpiredException, UserNotLoginException, AException {
		loggedIn(session).collectedTips.remove(id);
	}

	@Override
	public synchronized List<Tips> getMyCollectedTips(String session, int page, int count)
			throws SessionExpiredException, UserNotLoginException {
		User user = loggedIn(session);
		return tipsPage(new ArrayList<Integer>(user.collectedTips), page, count);
	}

	// ---- helpers ----

	/** The reverse of the app's AESUtil.encryptHex: AES/ECB/PKCS5Padding, key MD5(first + second). */
	private static String decryptHex(String hex, String first, String second) {
		try {
			byte[] key = MessageDigest.getInstance("MD5").digest((first + second).getBytes("UTF-8"));
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
			return new String(cipher.doFinal(Hex.decodeHex(hex.toCharArray())), "UTF-8");
		} catch (Exception e) {
			throw new IllegalArgumentException("password not encrypted for this session", e);
		}
	}
}
