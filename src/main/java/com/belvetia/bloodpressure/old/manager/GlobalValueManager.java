/*
 * Keeps one process-wide in-memory copy of the app's cached data collections and a calendar
 * selection, and saves them through PersistenceManager objects and PreferenceManager key/value
 * pairs. The first getInstance call reads every collection under its key, replaces any missing one
 * with an empty collection, and indexes blood pressure readings by year, month and day. Getters
 * hand out the live collections. Callers change them and then call the matching set method, which
 * writes the whole collection back under the same key. Chat messages are loaded and saved per
 * doctor id on demand, so getChatInfoList must run before setChatInfoList.
 */
package com.belvetia.bloodpressure.old.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.belvetia.bloodpressure.old.model.BloodPressureModel;
import com.belvetia.bloodpressure.old.thrift.Advertisement;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.ChatInfo;
import com.belvetia.bloodpressure.old.thrift.ChatListInfo;
import com.belvetia.bloodpressure.old.thrift.DoctorInfo;
import com.belvetia.bloodpressure.old.thrift.Medicine;
import com.belvetia.bloodpressure.old.thrift.MedicineName;
import com.belvetia.bloodpressure.old.thrift.MedicineRemind;
import com.belvetia.bloodpressure.old.thrift.MemberInfo;
import com.belvetia.bloodpressure.old.thrift.MyAnswer;
import com.belvetia.bloodpressure.old.thrift.Question;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.thrift.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only getInstance is synchronized; the lists and maps it hands out are plain collections with no
 * locking, and every caller shares the same objects.
 */
public class GlobalValueManager {

    /**
     * PersistenceManager keys, one per stored collection; load and the matching set method use the
     * same key, so changing one without the other means saved data is not found on the next start.
     */
    private static final String KEY_BLOOD_PRESSURE_MODEL = "key_blood_pressure_model";
    private static final String KEY_MEMBER_INFO = "key_member_info";
    private static final String KEY_TIPS = "key_tips";
    private static final String KEY_TIPS_COLLECT = "key_tips_collect";
    private static final String KEY_DOCTOR = "key_doctor";
    private static final String KEY_MY_DOCTOR = "key_my_doctor";
    private static final String KEY_CHATLIST_INFO = "key_chatlist_info";
    private static final String KEY_DRUG = "key_drug";
    private static final String KEY_DRUG_NAME = "key_drug_name";
    private static final String KEY_DRUG_REMAIN = "key_drug_remain";
    private static final String KEY_FAMILY_DRUG_BOX = "key_family_drug_box";
    private static final String KEY_ADVERTISEMENT = "key_advertisement";
    private static final String KEY_WEATHER = "key_weather";
    private static final String KEY_QUESTION_NEWEST = "key_question_newest";
    private static final String KEY_QUESTION_HOTTEST = "key_question_hottest";
    private static final String KEY_QUESTION_REWARD = "key_question_reward";
    private static final String KEY_QUESTION_MY = "key_question_my";
    private static final String KEY_ANSWER_MY = "key_answer_my";
    public static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_BLOOD_PRESSURE_DEVICE_ID = "key_blood_pressure_device_id";

    /**
     * Preference keys meant for setLastUpdate and getLastUpdate, one per kind of data; each holds
     * a raw date string that getLastUpdate prefixes for display.
     */
    public static final String KEY_HISTORY_LAST_UPDATE = "key_history_last_update";
    public static final String KEY_MY_DOCTOR_LAST_UPDATE = "key_my_doctor_last_update";
    public static final String KEY_CHATINFO_LAST_UPDATE = "key_chatinfo_last_update";
    public static final String KEY_DOCTOR_LAST_UPDATE = "key_doctor_last_update";
    public static final String KEY_TIPS_LAST_UPDATE = "key_tips_last_update";
    public static final String KEY_DRUGS_LAST_UPDATE = "key_drugs_last_update";
    public static final String KEY_DRUG_LAST_UPDATE = "key_drug_last_update";
    public static final String KEY_DRUGREMIND_LAST_UPDATE = "key_drugremind_last_update";
    public static final String KEY_DRUG_NAME_LAST_UPDATE = "key_drug_name_last_update";
    public static final String KEY_Q2A_LAST_UPDATE = "key_q2a_last_update";
    public static final String KEY_Q2A_DETAIL_LAST_UPDATE = "key_q2a_detail_last_update";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String KEY_SOUND_CLOSE_OR_OPEN_ID = "key_sound_close_or_open_id";
    public static final String KEY_LOCATION = "key_location";
    /**
     * Created lazily by getInstance and never reset, so load runs once per process.
     */
    private static GlobalValueManager instance = null;
    /**
     * 血压数据
     */
    private List<BloodPressureModel> mBloodPressureModelList;
    /**
     * Index over the same BloodPressureModel objects as mBloodPressureModelList, keyed by year,
     * then month, then day, each leaf holding that day's readings in insertion order. It is never
     * persisted: load rebuilds it from the list, and only setBloodPressureModel2Map adds to it.
     */
    private SparseArray<SparseArray<SparseArray<List<BloodPressureModel>>>> mBloodPressureModelMap;
    /**
     * 成员信息
     */
    private List<MemberInfo> mMemberList;
    /**
     * 小贴士
     */
    private List<Tips> mTipsList;
    /**
     *小贴士收藏的数据
     */
    private List<Tips> mTipsCollectList;
    /**
     * 医生列表
     */
    private List<DoctorInfo> mDoctorList;
    /**
     * 我的医生列表
     */
    private List<DoctorInfo> myDoctorList;
    /**
     * 我的聊天粗略信息
     */
    private List<ChatListInfo> myChatListInfo;
    /**
     * 聊天具体信息
     */
    private List<ChatInfo> mChatInfoList;
    /**
     * 用药提醒
     */
    private List<Medicine> mDrugList;
    /**
     * 药品名列表
     */
    private List<MedicineName> mDrugNameList;
    /**
     * 药品服用提醒
     */
    private List<MedicineRemind> mDrugRemainList;
    /**
     * 家庭药箱
     */
    private List<Medicine> mFamilyDrugBox;
    /**
     * 广告列表
     */
    private List<Advertisement> mAdvertisementList;

    /**
     * 首页天气和地址信息
     */
    private Map<String, String> mWeather;

    /***
     *问答回答信息
     */
    private List<MyAnswer> mAnswer;

    /**
     * 提问的问题（我的）
     */
    private List<Question> mQuestion;

    /**
     * 提问的问题（最热）
     */
    private List<Question> mQuestionHottest;

    /**
     * 提问的问题（悬赏）
     */
    private List<Question> mQuestionReward;

    /**
     * 提问的问题（最新）
     */
    private List<Question> mQuestionNewest;

    /**
     * 用户信息
     */
    private List<UserInfo> mUserInfo;
    /**
     * 日历上选中的日期
     */
    private int mSelectedYear;
    private int mSelectedMonth;
    private int mSelectedDay;

    /**
     * Loads every stored collection eagerly, so the first getInstance call does all the reading
     * while holding the class lock.
     */
    private GlobalValueManager(Context context) {
        load(context);
    }

    /**
     * The context is used only when the instance is first built; later calls ignore it and return
     * the existing object. Because the method is synchronized, concurrent first calls still create
     * and load one instance.
     */
    public static synchronized GlobalValueManager getInstance(Context context) {
        if (null == instance) {
            instance = new GlobalValueManager(context);
        }
        return instance;
    }

    /**
     * Each stored object is cast without a type check. A null result, as for a key never written,
     * becomes an empty collection, so the getters below never return null. The reading list must
     * be filled before the index loop runs, because the index is built from it.
     */
    private void load(Context context) {
        mBloodPressureModelList = (List<BloodPressureModel>) PersistenceManager.getInstance(context).getObject(KEY_BLOOD_PRESSURE_MODEL);
        if (null == mBloodPressureModelList) {
            mBloodPressureModelList = new ArrayList<BloodPressureModel>();
        }
        mBloodPressureModelMap = new SparseArray<SparseArray<SparseArray<List<BloodPressureModel>>>>();
        // Rebuilds the year/month/day index from the persisted readings in list order, so each
        // day's readings keep the order in which they were saved.
        for (BloodPressureModel bloodPressureModel : mBloodPressureModelList) {
            setBloodPressureModel2Map(bloodPressureModel);
        }

        mMemberList = (List<MemberInfo>) PersistenceManager.getInstance(context).getObject(KEY_MEMBER_INFO);
        if (null == mMemberList) {
            mMemberList = new ArrayList<MemberInfo>();
        }

        mTipsList = (List<Tips>) PersistenceManager.getInstance(context).getObject(KEY_TIPS);
        if (null == mTipsList) {
            mTipsList = new ArrayList<Tips>();
        }
        mTipsCollectList = (List<Tips>) PersistenceManager.getInstance(context).getObject(KEY_TIPS_COLLECT);
        if (null == mTipsCollectList) {
            mTipsCollectList = new ArrayList<Tips>();
        }
        mDoctorList = (List<DoctorInfo>) PersistenceManager.getInstance(context).getObject(KEY_DOCTOR);
        if (null == mDoctorList) {
            mDoctorList = new ArrayList<DoctorInfo>();
        }
        myDoctorList = (List<DoctorInfo>) PersistenceManager.getInstance(context).getObject(KEY_MY_DOCTOR);
        if (null == myDoctorList) {
            myDoctorList = new ArrayList<DoctorInfo>();
        }
        myChatListInfo = (List<ChatListInfo>) PersistenceManager.getInstance(context).getObject(KEY_CHATLIST_INFO);
        if (null == myChatListInfo) {
            myChatListInfo = new ArrayList<ChatListInfo>();
        }
        mDrugList = (List<Medicine>) PersistenceManager.getInstance(context).getObject(KEY_DRUG);
        if (null == mDrugList) {
            mDrugList = new ArrayList<>();
        }
        mDrugNameList = (List<MedicineName>) PersistenceManager.getInstance(context).getObject(KEY_DRUG_NAME);
        if (null == mDrugNameList) {
            mDrugNameList = new ArrayList<>();
        }
        mFamilyDrugBox = (List<Medicine>) PersistenceManager.getInstance(context).getObject(KEY_FAMILY_DRUG_BOX);
        if (null == mFamilyDrugBox) {
            mFamilyDrugBox = new ArrayList<>();
        }
        mDrugRemainList = (List<MedicineRemind>) PersistenceManager.getInstance(context).getObject(KEY_DRUG_REMAIN);
        if (null == mDrugRemainList) {
            mDrugRemainList = new ArrayList<>();
        }
        mAdvertisementList = (List<Advertisement>) PersistenceManager.getInstance(context).getObject(KEY_ADVERTISEMENT);
        if (null == mAdvertisementList) {
            mAdvertisementList = new ArrayList<>();
        }
        mWeather = (Map<String, String>) PersistenceManager.getInstance(context).getObject(KEY_WEATHER);
        if (null == mWeather) {
            mWeather = new HashMap<>();
        }
        mAnswer = (List<MyAnswer>) PersistenceManager.getInstance(context).getObject(KEY_ANSWER_MY);
        if (null == mAnswer) {
            mAnswer = new ArrayList<>();
        }
        mQuestion = (List<Question>) PersistenceManager.getInstance(context).getObject(KEY_QUESTION_MY);
        if (null == mQuestion) {
            mQuestion = new ArrayList<>();
        }
        mQuestionHottest = (List<Question>) PersistenceManager.getInstance(context).getObject(KEY_QUESTION_HOTTEST);
        if (null == mQuestionHottest) {
            mQuestionHottest = new ArrayList<>();
        }
        mQuestionReward = (List<Question>) PersistenceManager.getInstance(context).getObject(KEY_QUESTION_REWARD);
        if (null == mQuestionReward) {
            mQuestionReward = new ArrayList<>();
        }
        mQuestionNewest = (List<Question>) PersistenceManager.getInstance(context).getObject(KEY_QUESTION_NEWEST);
        if (null == mQuestionNewest) {
            mQuestionNewest = new ArrayList<>();
        }
        mUserInfo = (List<UserInfo>) PersistenceManager.getInstance(context).getObject(KEY_USER_INFO);
        if (null == mUserInfo) {
            mUserInfo = new ArrayList<>();
        }
        // The calendar selection starts at today. Calendar.MONTH is zero-based, so January is 0
        // and months run 0 to 11, the same range getBloodPressureModelList(int) scans.
        Calendar calendar = Calendar.getInstance();
        mSelectedYear = calendar.get(Calendar.YEAR);
        mSelectedMonth = calendar.get(Calendar.MONTH);
        mSelectedDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the live list; edits to it reach storage only through
     * setBloodPressureModel(Context), and they never reach the year/month/day index.
     */
    public List<BloodPressureModel> getBloodPressureModelList() {
        return mBloodPressureModelList;
    }

    /**
     * Concatenates months 0 through 11 in order, so the result is sorted by month, then by day,
     * with each day's readings in insertion order.
     */
    public List<BloodPressureModel> getBloodPressureModelList(int year) {
        List<BloodPressureModel> bloodPressureModelList = new ArrayList<BloodPressureModel>();
        for (int m = 0; m < 12; ++m) {
            bloodPressureModelList.addAll(getBloodPressureModelList(year, m));
        }
        return bloodPressureModelList;
    }

    /**
     * Scans day keys 0 through 31, which covers every day-of-month value; days with no readings
     * add nothing. For example, readings on day 17 and then day 3 come back with day 3 first.
     */
    public List<BloodPressureModel> getBloodPressureModelList(int year, int month) {
        List<BloodPressureModel> bloodPressureModelList = new ArrayList<BloodPressureModel>();
        for (int d = 0; d < 32; ++d) {
            bloodPressureModelList.addAll(getBloodPressureModelList(year, month, d));
        }
        return bloodPressureModelList;
    }

    /**
     * Walks the three index levels and returns the stored day list itself when found, so adding to
     * the result changes the index but not mBloodPressureModelList. Any missing level yields a
     * fresh empty list instead of null.
     */
    public List<BloodPressureModel> getBloodPressureModelList(int year, int month, int day) {
        SparseArray<SparseArray<List<BloodPressureModel>>> monthMap = mBloodPressureModelMap.get(year);
        if (null != monthMap) {
            SparseArray<List<BloodPressureModel>> dayMap = monthMap.get(month);
            if (null != dayMap) {
                List<BloodPressureModel> bloodPressureModelList = dayMap.get(day);
                if (null != bloodPressureModelList) {
                    return bloodPressureModelList;
                }
            }
        }
        return new ArrayList<BloodPressureModel>();
    }

    /**
     * Writes the whole current list, as needed after callers edit it in place; the index is not
     * rebuilt here and keeps its old contents until the next load.
     */
    public void setBloodPressureModel(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_BLOOD_PRESSURE_MODEL, mBloodPressureModelList);
    }

    /**
     * Indexes the reading, appends it, and rewrites the entire list, so each addition costs a full
     * save. Adding the same object twice stores and indexes it twice.
     */
    public void setBloodPressureModel(Context context, BloodPressureModel bloodPressureModel) {
        setBloodPressureModel2Map(bloodPressureModel);
        mBloodPressureModelList.add(bloodPressureModel);
        PersistenceManager.getInstance(context).putObject(KEY_BLOOD_PRESSURE_MODEL, mBloodPressureModelList);
    }

    /**
     * Creates each missing level on the way down, so afterwards the reading's year, month and day
     * keys all exist and its day list ends with it. The keys come straight from mYear, mMonth and
     * mDay, so they must use the same month numbering that callers pass to the getters.
     */
    private void setBloodPressureModel2Map(BloodPressureModel bloodPressureModel) {
        int year = bloodPressureModel.mYear;
        int month = bloodPressureModel.mMonth;
        int day = bloodPressureModel.mDay;
        SparseArray<SparseArray<List<BloodPressureModel>>> monthMap = mBloodPressureModelMap.get(year);
        if (null == monthMap) {
            monthMap = new SparseArray<SparseArray<List<BloodPressureModel>>>();
            mBloodPressureModelMap.put(year, monthMap);
        }
        SparseArray<List<BloodPressureModel>> dayMap = monthMap.get(month);
        if (null == dayMap) {
            dayMap = new SparseArray<List<BloodPressureModel>>();
            monthMap.put(month, dayMap);
        }
        List<BloodPressureModel> bloodPressureModelList = dayMap.get(day);
        if (null == bloodPressureModelList) {
            bloodPressureModelList = new ArrayList<BloodPressureModel>();
            dayMap.put(day, bloodPressureModelList);
        }
        bloodPressureModelList.add(bloodPressureModel);
    }

    public void setBloodPressureInfo(Context context, BloodPressureModel bloodPressureModel) {

        BloodPressInfo bloodPressInfo = new BloodPressInfo();
        bloodPressInfo.setTime(bloodPressureModel.getTime4Upload());
        bloodPressInfo.setHigh_press("" + bloodPressureModel.mHighPressure);
        bloodPressInfo.setLow_press("" + bloodPressureModel.mLowPressure);
        bloodPressInfo.setHeart_rate("" + bloodPressureModel.mHeartRate);
        bloodPressInfo.setMood(bloodPressureModel.mMotion.getTag());
        bloodPressInfo.setRemark(bloodPressureModel.mAddition);
        bloodPressInfo.setLevel(Byte.parseByte("" + bloodPressureModel.mState.getPriority()));
        bloodPressInfo.setMemberId(bloodPressureModel.mMemberId);
    }

    public List<MemberInfo> getMemberList() {
        return mMemberList;
    }

    /**
     * Saves the member list as it is now; call it after editing the list returned by
     * getMemberList. The other no-argument set methods below follow the same pattern for their own
     * keys.
     */
    public void setMemberList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_MEMBER_INFO, mMemberList);
    }

    public List<Tips> getTipsList() {
        return mTipsList;
    }

    public void setTipsList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_TIPS, mTipsList);
    }

    public List<Tips> getTipsCollectList() {
        return mTipsCollectList;
    }

    public void setTipsCollectList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_TIPS_COLLECT, mTipsCollectList);
    }

    public List<DoctorInfo> getDoctorList() {
        return mDoctorList;
    }

    public void setDoctorList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_DOCTOR, mDoctorList);
    }


    public List<DoctorInfo> getmyDoctorList() {
        return myDoctorList;
    }

    public void setmyDoctorList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_MY_DOCTOR, myDoctorList);
    }


    public List<ChatListInfo> getmyChatListInfo() {
        return myChatListInfo;
    }

    public void setmyChatListInfo(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_CHATLIST_INFO, myChatListInfo);
    }

    /**
     * Uses the doctor id itself as the storage key, not a fixed constant. The loaded list replaces
     * whatever doctor's messages mChatInfoList held before, and a doctor with no saved chat gets
     * an empty list.
     */
    public List<ChatInfo> getChatInfoList(Context context, String doctorId) {
        mChatInfoList = (List<ChatInfo>) PersistenceManager.getInstance(context).getObject(doctorId);
        if (null == mChatInfoList) {
            mChatInfoList = new ArrayList<ChatInfo>();
        }
        return mChatInfoList;
    }

    /**
     * Saves whatever list the last getChatInfoList call loaded, under the id given here, so it
     * must follow that call for the same doctor. Only the stored copy is trimmed; the in-memory
     * list keeps every message.
     */
    public void setChatInfoList(Context context, String doctorId) {
        if (mChatInfoList.size() > 20) {
            // keep only the last 20 messages, in their original order
            List<ChatInfo> newChatInfoList = new ArrayList<ChatInfo>();
            // Walks backwards and inserts each message at the front, stopping after index size
            // minus 20 is added. With 25 messages it copies indices 24 down to 5, which gives 20
            // messages.
            for (int i = mChatInfoList.size() - 1; i >= 0; --i) {
                newChatInfoList.add(0, mChatInfoList.get(i));
                if (i == mChatInfoList.size() - 20) {
                    break;
                }
            }
            PersistenceManager.getInstance(context).putObject(doctorId, newChatInfoList);
        } else {
            PersistenceManager.getInstance(context).putObject(doctorId, mChatInfoList);
        }
    }

    public List<Medicine> getDrugList() {
        return mDrugList;
    }

    public void setDrugList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_DRUG, mDrugList);
    }

    public List<MedicineName> getDrugNameList() {
        return mDrugNameList;
    }

    public void setDrugNameList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_DRUG_NAME, mDrugNameList);
    }

    public List<MedicineRemind> getDrugRemain() {
        return mDrugRemainList;
    }

    public void setDrugRemainList(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_DRUG_REMAIN, mDrugRemainList);
    }


    public List<Advertisement> getAdvertisement() {
        return mAdvertisementList;
    }

    public void setAdvertisement(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_ADVERTISEMENT, mAdvertisementList);
    }

    /**
     * The family drug box and the drug list share the Medicine type but are held and saved as
     * separate lists under separate keys.
     */
    public List<Medicine> getFamilyDrugBox() {
        return mFamilyDrugBox;
    }

    public void setFamilyDrugBox(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_FAMILY_DRUG_BOX, mFamilyDrugBox);
    }

    /**
     * The weather map is saved as one object; entries that callers put into it are stored only
     * when setWeather runs.
     */
    public Map<String, String> getWeather() {
        return mWeather;
    }

    public void setWeather(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_WEATHER, mWeather);
    }

    public List<UserInfo> getmUserInfo() {
        return mUserInfo;
    }

    public void setmUserInfo(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_USER_INFO, mUserInfo);
    }

    public List<MyAnswer> getAnswer() {
        return mAnswer;
    }

    public void setAnswer(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_ANSWER_MY, mAnswer);
    }

    public List<Question> getQuestion() {
        return mQuestion;
    }

    public void setQuestion(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_QUESTION_MY, mQuestion);
    }

    public List<Question> getQuestionHottest() {
        return mQuestionHottest;
    }

    public void setQuestionHottest(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_QUESTION_HOTTEST, mQuestionHottest);
    }

    public List<Question> getQuestionReward() {
        return mQuestionReward;
    }

    public void setQuestionReward(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_QUESTION_REWARD, mQuestionReward);
    }

    public List<Question> getQuestionNewest() {
        return mQuestionNewest;
    }

    public void setQuestionNewest(Context context) {
        PersistenceManager.getInstance(context).putObject(KEY_QUESTION_NEWEST, mQuestionNewest);
    }

    /***
     * 保存最后一次更新的时间
     */

    public void setLastUpdate(Context context, String key, String date) {
        // Stores the raw date string; the display prefix is added only when reading.
        PreferenceManager.getInstance(context).putString(key, date);
    }

    /**
     * Returns an empty string when nothing is stored, so callers can display the result directly.
     * Otherwise it prefixes the Chinese label for last update time, so a stored 10:30 becomes
     * 上次更新时间10:30.
     */
    public String getLastUpdate(Context context, String key) {
        String date = PreferenceManager.getInstance(context).getString(key, "");
        // TextUtils.isEmpty treats null like an empty string, so a null from PreferenceManager
        // also ends up as an empty string and not as the label.
        if (TextUtils.isEmpty(date)) {
            date = "";
        } else {
            date = "上次更新时间" + date;
        }
        return date;
    }

    /**
     * Unlike the list setters, this writes the flag immediately under the caller's key; there is
     * no in-memory copy.
     */
    public void setSoundTips(Context context, String key, boolean isCheck) {
        PreferenceManager.getInstance(context).putBoolean(key, isCheck);
    }

    public boolean getSoundTips(Context context, String key) {
        // Defaults to true when the key was never written, so sound tips count as on until they
        // are explicitly turned off.
        return PreferenceManager.getInstance(context).getBoolean(key, true);
    }

    public void setString(Context context, String key, String content) {
        PreferenceManager.getInstance(context).putString(key, content);
    }

    /**
     * Applies the same null-or-empty-to-empty-string rule as getLastUpdate, without the prefix, so
     * callers never receive null.
     */
    public String getString(Context context, String key) {
        String content = PreferenceManager.getInstance(context).getString(key, "");
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    /**
     * A plain string write under the caller's key, the same operation as setString and
     * setBloodPressureDeviceId.
     */
    public void setAssessData(Context context, String key, String value) {
        PreferenceManager.getInstance(context).putString(key, value);
    }

    public String getAssessData(Context context, String key) {
        // Same read rule as getString: missing, null or empty values all come back as an empty
        // string.
        String tempValue = PreferenceManager.getInstance(context).getString(key, "");
        if (TextUtils.isEmpty(tempValue)) {
            tempValue = "";
        }
        return tempValue;
    }

    public void setBloodPressureDeviceId(Context context, String key, String value) {
        PreferenceManager.getInstance(context).putString(key, value);
    }

    public String getBloodPressureDeviceId(Context context, String key) {
        // Same read rule as getString; callers choose the key, so this returns any stored string,
        // not only device ids.
        String tempValue = PreferenceManager.getInstance(context).getString(key, "");
        if (TextUtils.isEmpty(tempValue)) {
            tempValue = "";
        }
        return tempValue;
    }

    /**
     * 日历上选中的日期
     */
    public void setSelectedDate(int year, int month, int day) {
        // Stores the values as given with no range check; load fills these fields with zero-based
        // Calendar months, so callers mixing in one-based months shift the selection.
        mSelectedYear = year;
        mSelectedMonth = month;
        mSelectedDay = day;
    }

    /**
     * These getters return only what load or setSelectedDate last stored; nothing here ties the
     * selection to the blood pressure index.
     */
    public int getSelectedYear() {
        return mSelectedYear;
    }

    public int getSelectedMonth() {
        return mSelectedMonth;
    }

    public int getSelectedDay() {
        return mSelectedDay;
    }
}
