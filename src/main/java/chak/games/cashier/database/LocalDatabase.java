package chak.games.cashier.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import chak.generic.ChakLog;

import java.util.ArrayList;

/**
 * Database file used by Cashier 
 * 
 * ITEMS: items stored in the cashier database
 * Row: 
 * 0: _id
 * 1: barcode
 * 2: name
 * 3: qty
 * 4: unit_price
 * 
 * PRESET_NAME: 
 * 0: _id
 * 1: item_code
 * 2: name
 * 
 * PRESET_PREFIX: 
 * 0: _id
 * 1: prefix_code
 * 2: prefix
 * 
 */
public class LocalDatabase extends SQLiteOpenHelper {

	private static final String TAG = "LocalDatabase";

	private static final String DATABASE_NAME = "cashier.db";
	private static final int DATABASE_VERSION = 1;
	
	class UpgradeInfo {
		boolean requireUpgrade = false;   // upgrade the table
		boolean createNew = false;        // create table
		ArrayList<String> reusableCols = new ArrayList<String>();
	}

	class DbTable extends ArrayList<TableColumn>{
		DbTable(String cols[]) {
			for (String str: cols)
			{
				add(new TableColumn(str));
			}
		}
	}
	
	class TableColumn {
		String name = "";
		boolean use = false;
		TableColumn(String name_) { name = name_; }
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file does not exist yet, so later schema changes must also
		// be handled in onUpgrade.
		db.execSQL(CREATE_ITEMS_TABLE);
		db.execSQL(CREATE_PRESET_NAME_TABLE); 
		db.execSQL(CREATE_PRESET_PREFIX_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		Log.d(TAG, "Upgrading database from version " + oldVersion + " to " +
				newVersion);
		
		// Every table goes through the same column comparison, so one table being rebuilt does not
		// touch the others.
		upgrade(db, ITEMS_TABLE_NAME, 
				ITEMS_TABLE_NAME + "_TEMP",
				ITEMS_PROJECTION, 
				CREATE_ITEMS_TABLE,
				RENAME_ITEMS_TABLE,
				DROP_ITEMS_TEMP_TABLE);
		upgrade(db, PRESET_NAME_TABLE_NAME, 
				PRESET_NAME_TABLE_NAME + "_TEMP",
				PRESET_NAME_PROJECTION, 
				CREATE_PRESET_NAME_TABLE,
				RENAME_PRESET_NAME_TABLE,
				DROP_PRESET_NAME_TEMP_TABLE);
		upgrade(db, PRESET_PREFIX_TABLE_NAME,
				PRESET_PREFIX_TABLE_NAME + "_TEMP",
				PRESET_PREFIX_PROJECTION,
				CREATE_PRESET_PREFIX_TABLE,
				RENAME_PRESET_PREFIX_TABLE,
				DROP_PRESET_PREFIX_TEMP_TABLE);

	}
	
	/**
	 * The order is required: rename frees the table name for createcmd, and the insert reads from
	 * the renamed copy before it is dropped. renamecmd and tempDropCmd must name the same table as
	 * tempTableName.
	 */
	public void upgrade(SQLiteDatabase db, String tableName, String tempTableName, String [] newCols, String createcmd, String renamecmd, String tempDropCmd)
	{
		//	 Rename the old table to a temporary table to keep previous data
		//	 Create new table
		//	 Restore all data from the temporary table		   		
		//	 Remove the temporary table		   	
		
		String exingCol[] = getExistingColumns(db, tableName);
		UpgradeInfo upgradeInfo = requireUpgrade(exingCol, newCols);
		ChakLog.d(TAG, "Upgrade" + tableName);
		if (upgradeInfo.requireUpgrade) {
			// The insert is built before the rename because it only needs column names, not the
			// live table.
			String insert = buildInsertCmd(tableName, tempTableName, upgradeInfo.reusableCols);
			Log.d(TAG, "Table: " + tableName + " requires update.");
			db.execSQL(renamecmd);
			db.execSQL(createcmd);			
			db.execSQL(insert);
			db.execSQL(tempDropCmd);			
		} else if (upgradeInfo.createNew) {
			Log.d(TAG, "Table: " + tableName + " needs to be created.");
			db.execSQL(createcmd);					
		} else
		{
			Log.d(TAG, "Table: " + tableName + " doesn't requires update.");
		}
		
	}
	
	/**
	 * Joins the columns into the same list for both sides, for example [_id, name] gives "INSERT
	 * INTO items (_id, name) SELECT _id, name FROM items_TEMP". Every listed column must exist in
	 * both tables.
	 */
	public String buildInsertCmd(String tableName, String tempTableName, ArrayList<String> reusableCols)
	{
		String cols= "";
		for (int i = 0; i < reusableCols.size(); i++) { 
			String columnName = reusableCols.get(i);
			
			//  Does not check for duplicates 
			cols += columnName;
			if (i != reusableCols.size() - 1) {
				cols += ", ";
			}
		}
		
		String insert = "INSERT INTO " + tableName+ " ("
				+ cols + ") SELECT " + cols + " FROM " + tempTableName;
		
		return insert;
	}
	
	/**
	 * Compares the existing columns with the new ones and tells whether
	 * the table has to be upgraded or created, and which columns can be kept.
	 */
	public UpgradeInfo requireUpgrade(String exingCol[], String newCol[])
	{
		UpgradeInfo upgrade = new UpgradeInfo();
		upgrade.requireUpgrade = false;

		if (exingCol == null)
		{
			ChakLog.d(TAG, "exingCol is null");
		}
		// exingCol must not be null here; the check above only logs and does not return.
		ChakLog.d(TAG, "exingCol length is " + exingCol.length);
		
		// loop through all the new columns
		if (exingCol.length > 0)
		{

			for (String newColName : newCol)
			{	
				ChakLog.d(TAG, "Comparing new col: " + newColName);
				boolean matchAtleastOnce = false; 
				
				// loop through all the existing columns: ensure no 
				// new column will be lost
				for (String exingColName : exingCol)
				{
					if (exingColName.equals(newColName))
					{
						// A name that appears twice in exingCol is added twice, which
						// buildInsertCmd would repeat.
						upgrade.reusableCols.add(exingColName);
						matchAtleastOnce = true;
					}
				}
				
				// Found a new column that needs upgrade
				if (!matchAtleastOnce)
				{
					upgrade.requireUpgrade = true;
				}
				
			}
		} else
		{
			upgrade.createNew = true;
			upgrade.requireUpgrade = false;
		}
		
		if (upgrade.requireUpgrade)
		{
			ChakLog.d(TAG, "requireUpgrade");
		} else if (upgrade.createNew)
		{
			ChakLog.d(TAG, "createNew");
		}

		
		return upgrade;
	}

	public String [] getExistingColumns(SQLiteDatabase db, String tableName)
	{
		String testquery = "PRAGMA table_info(" + tableName + ")";
		
		// getExistingColumns() used in upgrading columns
		// It is therefore impossible to use constant columns names
	    Cursor c = db.rawQuery(testquery, null);
	    String exingCol[] = new String[c.getCount()];
	    int i = 0;
	    
	    while (c.moveToNext()) {
            ChakLog.d(TAG, "Column Name: "+c.getString(1));
            exingCol[i] = c.getString(1);
            i++;
        }
	    c.close();
	    return exingCol;
	}
	
	public LocalDatabase(Context context) {
		// Bumping DATABASE_VERSION is what makes SQLiteOpenHelper call onUpgrade on existing
		// installs.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * ITEMS table
	 */
	public static final String ITEMS_TABLE_NAME = "items";

	// Define columns for the item table
	public static final String ITEMS__ID = "_id"; // INTEGER PRIMARY KEY (used to store row ids)
	public static final String ITEMS_BARCODE = "barcode";
	public static final String ITEMS_NAME = "name";
	public static final String ITEMS_QTY = "qty";
	public static final String ITEMS_UNIT_PRICE = "unit_price";

	/**
	 * The projection order must match the *_INDEX constants below, and the names are what
	 * onUpgrade compares against the live table.
	 */
	public static final String [] ITEMS_PROJECTION = new String[] { ITEMS__ID, ITEMS_BARCODE, 
		ITEMS_NAME, ITEMS_QTY, ITEMS_UNIT_PRICE};


	// Column index in Cursor
	public static final int ITEMS__ID_INDEX = 0;
	public static final int ITEMS_BARCODE_INDEX = 1;
	public static final int ITEMS_NAME_INDEX = 2;
	public static final int ITEMS_QTY_INDEX = 3;
	public static final int ITEMS_UNIT_PRICE_INDEX = 4;

	private static final String CREATE_ITEMS_TABLE = "CREATE TABLE " + ITEMS_TABLE_NAME + " (" + ITEMS__ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + ITEMS_BARCODE + " TEXT, " 
			+ ITEMS_NAME + " TEXT, " + ITEMS_QTY + " INTEGER, "+ ITEMS_UNIT_PRICE + " TEXT" + ")";

	private static final String DROP_ITEMS_TABLE = "DROP TABLE IF EXISTS " + ITEMS_TABLE_NAME;


	/**
	 * The suffix must match the tempTableName passed to upgrade, which is the table name plus
	 * "_TEMP".
	 */
	private static final String RENAME_ITEMS_TABLE = "ALTER TABLE " + ITEMS_TABLE_NAME + " RENAME TO " + ITEMS_TABLE_NAME + "_TEMP";


	private static final String DROP_ITEMS_TEMP_TABLE = "DROP TABLE IF EXISTS " + ITEMS_TABLE_NAME + "_TEMP";


	/**
	 * PRESET_NAME table
	 */
	public static final String PRESET_NAME_TABLE_NAME = "preset_name";

	// Define columns for the preset_name table
	public static final String PRESET_NAME__ID = "_id"; // INTEGER PRIMARY KEY (used to store row ids)
	public static final String PRESET_NAME_ITEM_CODE = "item_code"; // corresponds with item
	public static final String PRESET_NAME_NAME = "name";

	public static final String [] PRESET_NAME_PROJECTION = new String[] { PRESET_NAME__ID, PRESET_NAME_ITEM_CODE, 
		PRESET_NAME_NAME};

	// Column index in Cursor
	public static final int PRESET_NAME__ID_INDEX = 0;
	public static final int PRESET_NAME_ITEM_CODE_INDEX = 1;
	public static final int PRESET_NAME_NAME_INDEX = 2;

	private static final String CREATE_PRESET_NAME_TABLE = "CREATE TABLE " + PRESET_NAME_TABLE_NAME + " (" + PRESET_NAME__ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + PRESET_NAME_ITEM_CODE + " TEXT, " + PRESET_NAME_NAME + " TEXT" + ")";

	private static final String DROP_PRESET_NAME_TABLE = "DROP TABLE IF EXISTS " + PRESET_NAME_TABLE_NAME;

	private static final String RENAME_PRESET_NAME_TABLE = "ALTER TABLE " + PRESET_NAME_TABLE_NAME + " RENAME TO " + PRESET_NAME_TABLE_NAME + "_TEMP";

	private static final String DROP_PRESET_NAME_TEMP_TABLE = "DROP TABLE IF EXISTS " + PRESET_NAME_TABLE_NAME + "_TEMP";

	/**
	 * PRESET_PREFIX table
	 */
	public static final String PRESET_PREFIX_TABLE_NAME = "preset_prefix";

	// Column index in Cursor
	public static final int PRESET_PREFIX__ID_INDEX = 0;
	public static final int PRESET_PREFIX_PREFIX_CODE_INDEX = 1;
	public static final int PRESET_PREFIX_PREFIX_INDEX = 2;

	// Define columns for the preset_prefix table
	public static final String PRESET_PREFIX__ID = "_id";
	public static final String PRESET_PREFIX_PREFIX_CODE = "prefix_code";
	public static final String PRESET_PREFIX_PREFIX = "prefix";

	/**
	 * Order matches the PRESET_PREFIX_*_INDEX constants above.
	 */
	public static final String [] PRESET_PREFIX_PROJECTION = new String[] { PRESET_PREFIX__ID, PRESET_PREFIX_PREFIX_CODE, PRESET_PREFIX_PREFIX};

	private static final String CREATE_PRESET_PREFIX_TABLE = "CREATE TABLE " + PRESET_PREFIX_TABLE_NAME + " (" + PRESET_PREFIX__ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + PRESET_PREFIX_PREFIX_CODE + " TEXT, " + PRESET_PREFIX_PREFIX + " TEXT" + ")";

	private static final String DROP_PRESET_PREFIX_TABLE = "DROP TABLE IF EXISTS " + PRESET_PREFIX_TABLE_NAME;

	private static final String RENAME_PRESET_PREFIX_TABLE = "ALTER TABLE " + PRESET_PREFIX_TABLE_NAME + " RENAME TO " + PRESET_PREFIX_TABLE_NAME + "_TEMP";

	private static final String DROP_PRESET_PREFIX_TEMP_TABLE = "DROP TABLE IF EXISTS " + PRESET_PREFIX_TABLE_NAME + "_TEMP";
}
