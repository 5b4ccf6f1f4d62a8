/*
 * Wraps one writable SQLite database built by DatabaseHelper; open must be called before any other
 * method, and close ends the connection. Update and insert splice caller text straight into the
 * SQL, so callers must pass a valid set clause, where clause, column list and quoted value list.
 */
package com.galbevio.businesscard.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CardDatabase {
	private Context context;
	private SQLiteDatabase database;
	private DatabaseHelper helper;
	private Cursor cursor;
	
    public CardDatabase(Context context) {
    	this.context = context;
	}    	
    
    public void delete (String table_name, String Key){
    	database.delete(table_name, Key, null );
    }
       
    public void update( String table_name,String set, String where ) {
    	database.execSQL("update "+table_name+ " set "+set+" where "+where);
      }
          
    public void insert( String table_name,String colums, String values) {
	   database.execSQL("insert into "+table_name+"("+colums+")"+"values"+"("+values+")");
	}
	
	/**
	 * Returns every row and column of the table; the cursor is also kept in a field that is
	 * replaced on each call.
	 */
	public Cursor query (String table_name){
		 cursor = database.query(table_name, null, null, null, null, null, null);
		return cursor;
	}

    public CardDatabase open() {
		helper = new DatabaseHelper(context,
				"BusinessCardDb", null,
				3);
		database = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}
}
