package chak.games.cashier.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
public class LocalDatabaseHardcode {

	public static final String TAG = "LocalDatabase";
	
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

	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Same order as in LocalDatabase: rename, create, copy the data back, then drop the temporary
	 * table.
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
		// A null exingCol throws here, because the check above only logs.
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
	
	/**
	 * The context is not stored, so this class keeps no state between calls.
	 */
	public LocalDatabaseHardcode(Context context) {
	}

}
