/*
 * Creates and upgrades the BusinessCardDb schema that CardDatabase opens. A new install gets both
 * card tables: trendscards has a single address column, and TrendsBCards adds profiletitle and two
 * address columns.
 */
package com.galbevio.businesscard.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

	// the factory and version arguments are ignored; the version is always 3
	public DatabaseHelper(Context context, String CardDb,
			SQLiteDatabase.CursorFactory cursorFactory, int version) {
		
		// The version passed up is fixed, so SQLiteOpenHelper calls onUpgrade only when the stored
		// database has a version below 3.
		super(context, CardDb, null, 3);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
	       
		 db.execSQL("create table trendscards(" +
			     		"id integer primary key autoincrement," +
						"title text," +"subtitle text,"
							+"firstname text,"+"lastname text," +
									"post text,address text," +
									"contactno text," +
									"email text," +
									"website text,"+
									"imagepath text);");
		 db.execSQL("create table TrendsBCards(" +								
								"id integer primary key autoincrement," +
								"profiletitle text," +
								"title text," +"subtitle text,"
									+"firstname text,"+"lastname text," +
											"post text,address1 text," +
											"address2 text," +
											"contactno text," +
											"email text," +
											"website text,"+
											"imagepath text);");		 
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int currentVersion,
			int newVersion) {
		// Any upgrade creates only TrendsBCards; trendscards and its rows are left as they were,
		// so older installs keep their single-address data alongside the new table.
		db.execSQL("create table TrendsBCards(" +								
				"id integer primary key autoincrement," +
				
				"profiletitle text," +
				"title text," +"subtitle text,"
					+"firstname text,"+"lastname text," +
							"post text,address1 text," +
							"address2 text," +
							"contactno text," +
							"email text," +
							"website text,"+
							"imagepath text);");
		
	}

}
