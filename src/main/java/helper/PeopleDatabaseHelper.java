/*
 * Opens people.db and creates people_table with an autoincrement ID and three text columns. Each
 * stored text goes into NOTE.
 */
package helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved texts, one row each in people_table. SaveTextActivity reads the columns by position:
 * 1 NAME, 2 NOTE (the text) and 3 CONTACT.
 */
public final class PeopleDatabaseHelper extends SQLiteOpenHelper {

    public PeopleDatabaseHelper(Context context) {
        super(context, "people.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet; onUpgrade does nothing, so
        // the table is never altered afterwards.
        db.execSQL("CREATE TABLE people_table (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, NOTE TEXT, CONTACT TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores one text; says whether it was stored. */
    public boolean insertNote(String note) {
        ContentValues values = new ContentValues();
        values.put("NOTE", note);
        // insert returns the new row id, or -1 on failure. NAME and CONTACT are left null.
        return getWritableDatabase().insert("people_table", null, values) != -1;
    }
}
