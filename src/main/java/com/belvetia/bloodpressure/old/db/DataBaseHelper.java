/*
 * Opens the local SQLite file bloodpress.db at schema version 8 and creates a bloodpress table of
 * readings and a message table on first use. On upgrade from any older version, only bloodpress is
 * dropped and rebuilt, so its rows are lost. The message table is left as is, because its CREATE
 * TABLE IF NOT EXISTS skips an existing table.
 */
package com.belvetia.bloodpressure.old.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper{
	/**
	 * Raising this number makes existing databases run onUpgrade the next time they are opened.
	 */
	private static final int version = 8;
	private static final String DB_NAME="bloodpress.db";
	
	public DataBaseHelper(Context context ){	
		super(context,DB_NAME,null,version);
		System.out.println("database help  gouzao");
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		System.out.println("onCreate database");
		String sql = "CREATE TABLE IF NOT EXISTS bloodpress("
				+ "_id INTEGER PRIMARY KEY," +
						"time LONG , high_press VARCHAR, low_press VARCHAR, heart_rate VARCHAR , level TINYINT , id_user INT , flag TINYINT)" ;
		db.execSQL(sql);
		sql = "CREATE TABLE IF NOT EXISTS message(message_id INTEGER PRIMARY KEY, cate TINYINT , title VARCHAR , summary VARCHAR ,time_n BIGINT, content VARCHAR , image_small VARCHAR , image_big VARCHAR , url VARCHAR  , question_id INT,id_user INT)";
		db.execSQL(sql);
		System.out.println("end od create database");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		System.out.println("onUpdateData");
		db.execSQL("drop table bloodpress");
		// Rebuilds through onCreate, so both tables are defined in one place.
		onCreate(db);
	}
}
