/*
 * Keeps blood pressure readings and messages in a local SQLite database opened through
 * DataBaseHelper, turning rows into BloodPressInfo and Message objects and back. Readings carry a
 * flag column. Inserts of readings that already have an id store flag 1. Readings saved by
 * addUnUploadBloodPress get a fresh negative id from getNegativeMaxId and flag -1, so
 * getUnUploadBloodPress and deleteUnUploadBloodPress can find or clear them later. One writable
 * SQLiteDatabase is opened in the constructor and shared by every method until closeDB closes it.
 */
package com.belvetia.bloodpressure.old.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvetia.bloodpressure.old.db.DataBaseHelper;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.thrift.MessageType;

import java.util.ArrayList;
import java.util.List;

public class DataBaseManager {

    /**
     * Shared manager handed out by getInstance; it is built on the first request and then reused.
     */
    private static DataBaseManager instance = null;
    private DataBaseHelper helper;
    /**
     * Writable handle opened once in the constructor; every query and write below goes through it.
     */
    private SQLiteDatabase database;

    public DataBaseManager(Context context) {
        helper = new DataBaseHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and each build a manager.
     * Only the context of the first call is used; contexts passed on later calls are ignored.
     */
    public static synchronized DataBaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseManager(context);
        }
        return instance;
    }

    /**
     * Values are bound by position, so their order must match the column order of the bloodpress
     * table, and the last value 1 is the flag for readings that already have a server id. INSERT
     * OR IGNORE skips rows that would break a uniqueness constraint instead of failing the batch.
     */
    public void addBloodPress(List<BloodPressInfo> infos) {
        database.beginTransaction();
        try {
            for (BloodPressInfo info : infos) {
                database.execSQL(
                        "INSERT OR IGNORE INTO bloodpress VALUES (?, ?, ? , ? , ? , ? , ? , ?)",
                        new Object[]{info.getId(),
                                info.getTime_n(),
                                info.getHigh_press(),
                                info.getLow_press(),
                                info.getHeart_rate(),
                                info.getLevel(),
                                info.getUser_id(),
                                1});
            }
            // Marks the batch for commit; if any insert throws before this, endTransaction in the
            // finally block rolls back, so the whole list is written or none of it.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same insert as addBloodPress for a single reading, keeping the caller's id and flag 1.
     */
    public void addUploadBloodPress(BloodPressInfo info) {
        database.beginTransaction();
        try {
            database.execSQL(
                    "INSERT OR IGNORE INTO bloodpress VALUES (?, ?, ? , ? , ? , ? , ? , ?)",
                    new Object[]{info.getId(),
                            info.getTime_n(),
                            info.getHigh_press(),
                            info.getLow_press(),
                            info.getHeart_rate(),
                            info.getLevel(),
                            info.getUser_id(),
                            1});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void addUnUploadBloodPress(BloodPressInfo info) {
        database.beginTransaction();
        try {
            // The id is one above the largest negative id in the table. With no negative ids,
            // getNegativeMaxId gives -3001 and the row gets -3000, and the next call gives -2999.
            // Flag -1 marks the row as pending.
            database.execSQL(
                    "INSERT OR IGNORE INTO bloodpress VALUES (?, ?, ? , ? , ? , ? , ? , ?)",
                    new Object[]{getNegativeMaxId() + 1,
                            info.getTime_n(),
                            info.getHigh_press(),
                            info.getLow_press(),
                            info.getHeart_rate(),
                            info.getLevel(),
                            info.getUser_id(),
                            -1});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the reading whose _id matches; an id with no row deletes nothing.
     */
    public void deleteBloodPress(int id) {
        database.delete("bloodpress", "_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Removes every reading for every user.
     */
    public void deleteBloodPress() {
        database.delete("bloodpress", null, null);
    }

    /**
     * Removes only rows with flag -1, which are the rows written by addUnUploadBloodPress.
     */
    public void deleteUnUploadBloodPress() {
        database.delete("bloodpress", "flag = ?", new String[]{String.valueOf(-1)});
    }

    // query all blood_press data with the cursor
    public Cursor queryTheCursor() {
        return database.rawQuery("SELECT * FROM bloodpress", null);
    }

    /**
     * Returns the first row with flag -1, or null when there is none. The query has no ORDER BY,
     * so it does not fix which pending row comes first. The cursor is closed on both branches.
     */
    public BloodPressInfo getUnUploadBloodPress() {
        BloodPressInfo bloodPressInfo = new BloodPressInfo();
        Cursor cursor = database.rawQuery("SELECT * FROM bloodpress where flag = -1", null);
        if (cursor.moveToNext()) {
            bloodPressInfo.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            bloodPressInfo.setTime_n(cursor.getLong(cursor.getColumnIndex("time")));
            bloodPressInfo.setHigh_press(cursor.getString(cursor.getColumnIndex("high_press")));
            bloodPressInfo.setLow_press(cursor.getString(cursor.getColumnIndex("low_press")));
            bloodPressInfo.setHeart_rate(cursor.getString(cursor.getColumnIndex("heart_rate")));
            // level is read as a string and parsed, so a non-numeric value or one outside the byte
            // range throws NumberFormatException.
            bloodPressInfo.setLevel(Byte.parseByte(cursor.getString(cursor.getColumnIndex("level"))));
            bloodPressInfo.setMemberId(cursor.getInt(cursor.getColumnIndex("id_user")));
            cursor.close();
        } else {
            cursor.close();
            bloodPressInfo = null;
        }
        return bloodPressInfo;
    }

    // query a user's blood_press data, newest first when flag is set
    public List<BloodPressInfo> getBloodPressList(int id_user, boolean flag) {
        List<BloodPressInfo> bPressInfos = new ArrayList<BloodPressInfo>();
        Cursor cursor;
        // A true flag orders by time descending and false orders it ascending; id_user is an int
        // appended straight into the SQL text.
        if (flag) {
            cursor = database.rawQuery("SELECT * FROM bloodpress where id_user =" + id_user + " order by time desc", null);
        } else {
            cursor = database.rawQuery("SELECT * FROM bloodpress where id_user =" + id_user + " order by time asc", null);
        }

        BloodPressInfo bloodPressInfo;
        while (cursor.moveToNext()) {
            bloodPressInfo = new BloodPressInfo();
            bloodPressInfo.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            bloodPressInfo.setTime_n(cursor.getLong(cursor.getColumnIndex("time")));
            bloodPressInfo.setHigh_press(cursor.getString(cursor.getColumnIndex("high_press")));
            bloodPressInfo.setLow_press(cursor.getString(cursor.getColumnIndex("low_press")));
            bloodPressInfo.setHeart_rate(cursor.getString(cursor.getColumnIndex("heart_rate")));
            bloodPressInfo.setLevel(Byte.parseByte(cursor.getString(cursor.getColumnIndex("level"))));
            bloodPressInfo.setMemberId(cursor.getInt(cursor.getColumnIndex("id_user")));
            bPressInfos.add(bloodPressInfo);
        }
        // The cursor is closed only after every row has been copied into the list, so the returned
        // objects do not depend on it.
        cursor.close();
        return bPressInfos;
    }

    /**
     * Returns one member's readings with time between dateFrom and dateTo, both ends inclusive,
     * oldest first. The two bounds are passed as bound string arguments, while memberId is
     * appended into the SQL text.
     */
    public List<BloodPressInfo> getBloodPressList(String dateFrom, String dateTo,
                                                  int memberId) {
        List<BloodPressInfo> bPressInfos = new ArrayList<BloodPressInfo>();
        BloodPressInfo bloodPressInfo;
        Cursor cursor = database.rawQuery("SELECT * FROM bloodpress where id_user ="
                + memberId + " and time>= ? and time<= ? order by time asc",
                new String[]{String.valueOf(dateFrom), String.valueOf(dateTo)});
        while (cursor.moveToNext()) {
            bloodPressInfo = new BloodPressInfo();
            bloodPressInfo.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            bloodPressInfo.setTime_n(cursor.getLong(cursor.getColumnIndex("time")));
            bloodPressInfo.setHigh_press(cursor.getString(cursor.getColumnIndex("high_press")));
            bloodPressInfo.setLow_press(cursor.getString(cursor.getColumnIndex("low_press")));
            bloodPressInfo.setHeart_rate(cursor.getString(cursor.getColumnIndex("heart_rate")));
            bloodPressInfo.setLevel(Byte.parseByte(cursor.getString(cursor.getColumnIndex("level"))));
            bloodPressInfo.setMemberId(cursor.getInt(cursor.getColumnIndex("id_user")));
            bPressInfos.add(bloodPressInfo);
        }
        cursor.close();
        return bPressInfos;
    }


    /**
     * Scans every row and returns {smallest, largest} among positive ids, skipping the negative
     * ids of pending readings. With ids -3000, 5, 2, 9 the result is {2, 9}; with no positive ids,
     * both values stay 0.
     */
    public int[] getMinAndMaxId() {
        int[] value = new int[2];
        int min = 0;
        int max = 0;
        Cursor cursor = queryTheCursor();
        // Seeds min and max from the first positive id and then stops, so the next loop continues
        // from the row after it.
        while (cursor.moveToNext()) {
            if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                min = cursor.getInt(cursor.getColumnIndex("_id"));
                max = cursor.getInt(cursor.getColumnIndex("_id"));
                break;
            }
        }
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            if (id > 0) {
                if (id < min) {
                    min = id;
                }
                if (id > max) {
                    max = id;
                }
            }
        }
        cursor.close();
        value[0] = min;
        value[1] = max;
        return value;
    }

    /**
     * Returns the negative id closest to zero. For example, ids -3000, -2999 and 7 give -2999, and
     * a table with no negative id gives -3001.
     */
    public int getNegativeMaxId() {
        int max = 0;
        Cursor cursor = queryTheCursor();
        while (cursor.moveToNext()) {
            // Seeds max with the first negative id found; the second loop only moves it toward
            // zero.
            if (cursor.getInt(cursor.getColumnIndex("_id")) < 0) {
                max = cursor.getInt(cursor.getColumnIndex("_id"));
                break;
            }
        }
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            if (id < 0) {
                if (id > max) {
                    max = id;
                }
            }
        }
        cursor.close();

        // the init negative value
        if (max == 0) {
            // When no negative id exists, max is still 0 and is replaced by -3001, so the first
            // pending reading gets -3000.
            max = -3001;
        }
        return max;
    }

    /**
     * Every message is stored with the given userId as its last column, which getMessageList
     * filters on. The list commits or rolls back as a whole, and INSERT OR IGNORE skips rows that
     * would break a uniqueness constraint.
     */
    public void addMessage(List<Message> meList, int userId) {
        database.beginTransaction();
        try {
            for (Message message : meList) {
                database.execSQL(
                        "INSERT OR IGNORE INTO message VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{message.getMessageId(),
                                message.getCate().getValue(),
                                message.getTitle(),
                                message.getSummary(),
                                message.getTime_n(),
                                message.getContent(),
                                message.getImage_small(),
                                message.getImage_big(),
                                message.getUrl(),
                                message.getQuestion_id(),
                                userId});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes by message_id across all users; the no-argument overload below empties the whole
     * table.
     */
    public void deleteMessage(int id) {
        database.delete("message", "message_id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteMessage() {
        database.delete("message", null, null);
    }

    /**
     * Reads every message stored for userId with no ordering clause, turning the stored int in
     * cate back into a MessageType.
     */
    public List<Message> getMessageList(int userId) {
        List<Message> messageList = new ArrayList<Message>();
        Cursor cursor = database.rawQuery("SELECT * FROM message where id_user = " + userId, null);
        Message message;
        while (cursor.moveToNext()) {
            message = new Message();
            message.setMessageId(cursor.getInt(cursor.getColumnIndex("message_id")));
            message.setCate(MessageType.findByValue(cursor.getInt(cursor.getColumnIndex("cate"))));
            message.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            message.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
            message.setTime_n(cursor.getLong(cursor.getColumnIndex("time_n")));
            message.setContent(cursor.getString(cursor.getColumnIndex("content")));
            message.setImage_small(cursor.getString(cursor.getColumnIndex("image_small")));
            message.setImage_big(cursor.getString(cursor.getColumnIndex("image_big")));
            message.setUrl(cursor.getString(cursor.getColumnIndex("url")));
            message.setQuestion_id(cursor.getInt(cursor.getColumnIndex("question_id")));
            messageList.add(message);
        }

        cursor.close();
        return messageList;
    }

    /**
     * Closes the shared handle. getInstance keeps returning this same manager afterwards, so its
     * later database calls go to a closed handle.
     */
    public void closeDB() {
        database.close();
    }

}
