/*
 * Keeps favourite recipes in a one-table SQLite database managed by SQLiteOpenHelper.
 * AddtoFavorite inserts a Pojo's four text fields as a new row, getAllData and getFavRow read rows
 * back into Pojo objects, and RemoveFav deletes rows by recipe id. The readers fetch columns by
 * position 0 to 4, which matches the order onCreate defines. The nested DatabaseManager enum holds
 * one shared helper and writable connection, along with a flag that records whether that
 * connection is closed.
 */
package com.bellalia.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade, which drops the table and recreates it
     * empty, so stored favourites are lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "AddtoFav";

    private static final String TABLE_NAME = "Favorite";

    /**
     * Declared INTEGER PRIMARY KEY, so SQLite assigns the value on insert; AddtoFavorite never
     * sets it.
     */
    private static final String KEY_ID = "id";
    private static final String RECIPE_DESCRIPTION_RECIPE_NAME = "imagename";
    private static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "imagerecipe";
    /**
     * Lookup and delete key; it has no UNIQUE constraint, so adding the same recipe twice stores
     * two rows.
     */
    private static final String RECIPELIST_ID = "recipeid";
    private static final String RECIPENAME = "recipename";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here is what the cursor indexes in getAllData and getFavRow depend on: 0
        // id, 1 display name, 2 image, 3 recipe id, 4 recipe name.
        String CREATE_FAVORITE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + RECIPE_DESCRIPTION_RECIPE_NAME + " TEXT,"
                + RECIPE_DESCRIPTION_RECIPE_IMAGE + " TEXT,"+RECIPELIST_ID +" TEXT,"+RECIPENAME+" TEXT"+")";
        db.execSQL(CREATE_FAVORITE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     *function to add fav
     * @param pj
     */

    public void AddtoFavorite(Pojo pj){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // A null getter result is stored as SQL NULL in its column.
        values.put(RECIPE_DESCRIPTION_RECIPE_NAME, pj.getRecipeDisName());
        values.put(RECIPE_DESCRIPTION_RECIPE_IMAGE, pj.getRecipeImage());
        values.put(RECIPELIST_ID,pj.getRecipelistId());
        values.put(RECIPENAME,pj.getRecipename());
        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    /**
     * get all favoritte list
     */

    public List<Pojo> getAllData() {
        List<Pojo> dataList = new ArrayList<Pojo>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The loop runs only after moveToFirst succeeds, so an empty table yields an empty
            // list.
            do {
                Pojo favorite = new Pojo();
                // The id comes back as text and is parsed; as an INTEGER PRIMARY KEY it is never
                // null.
                favorite.setId(Integer.parseInt(cursor.getString(0)));
                favorite.setRecipeDisName(cursor.getString(1));
                favorite.setRecipeImage(cursor.getString(2));
                favorite.setRecipelistId(cursor.getString(3));
                favorite.setRecipename(cursor.getString(4));
                // Adding favorite to list
                dataList.add(favorite);
            } while (cursor.moveToNext());
        }

        // return favorite list
        return dataList;
    }

    /**
     * method will give the list of fav on the base of recipe id
     * @param id
     */

    public List<Pojo> getFavRow(String id) {
        List<Pojo> dataList = new ArrayList<Pojo>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME+" WHERE recipeid=?";
        SQLiteDatabase db = this.getWritableDatabase();
        // an unbound parameter is NULL, so a null id matches no row
        Cursor cursor = db.rawQuery(selectQuery, id == null ? null : new String[] { id });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // No matching recipe id gives an empty list, so an empty result means that recipe is
            // not stored.
            do {
                Pojo favorite = new Pojo();
                favorite.setId(Integer.parseInt(cursor.getString(0)));
                favorite.setRecipeDisName(cursor.getString(1));
                favorite.setRecipeImage(cursor.getString(2));
                favorite.setRecipelistId(cursor.getString(3));
                favorite.setRecipename(cursor.getString(4));
                // Adding favorite to list
                dataList.add(favorite);
            } while (cursor.moveToNext());
        }

        // return favorite list
        return dataList;
    }

    public void RemoveFav(Pojo favorite){
        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes every row with this recipe id, duplicates included; String.valueOf turns a null
        // id into the text "null", which matches only rows holding that text.
        db.delete(TABLE_NAME, RECIPELIST_ID + " = ?",
                new String[] { String.valueOf(favorite.getRecipelistId()) });
        Log.e("its Time to delete",String.valueOf(favorite.getRecipelistId()));
        db.close(); // Closing database connection
    }

        /**
         * Single shared instance that holds a helper and one writable connection, plus isDbClosed
         * to track whether that connection is open.
         */
        public enum DatabaseManager {
            INSTANCE;
            DatabaseHandler dbHelper;
            private SQLiteDatabase db;
            private boolean isDbClosed = true;

            /**
             * Each call builds a new helper but opens a connection only while isDbClosed is true;
             * a second init without closeDatabase keeps db from the earlier call.
             */
            public void init(Context context) {
                dbHelper = new DatabaseHandler(context);
                if (isDbClosed) {
                    isDbClosed = false;
                    db = dbHelper.getWritableDatabase();
                }
            }
            public boolean isDatabaseClosed(){
                return isDbClosed;
            }
            /**
             * Acts only when a connection is open; it sets the flag before closing, so a later
             * init opens a new connection.
             */
            public void closeDatabase(){
                if (!isDbClosed && db != null) {
                    isDbClosed = true;
            db.close();
                    dbHelper.close();
                }
            }
        }

}
