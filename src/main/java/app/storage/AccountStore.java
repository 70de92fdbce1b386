/*
 * Keeps saved login accounts in the Account table through the shared DataDbHelper. saveAccount
 * encrypts a non-empty password with RsaCipher and records an IsEncrypt flag, and getAccounts
 * reverses this while reading rows newest first. deleteAccount removes rows by real name. Each
 * call opens its own database handle and closes it when done.
 */
package app.storage;

import app.util.StringUtils;
import app.database.DataDbHelper;
import crypto.RsaCipher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.drarorel.client.bean.ACT.ACT0100;

import java.util.ArrayList;

public class AccountStore implements BaseColumns {

    private static AccountStore instance;

    private final DataDbHelper dbHelper;

    private AccountStore() {
        this.dbHelper = DataDbHelper.getInstance();
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static AccountStore getInstance() {
        if (instance == null) {
            instance = new AccountStore();
        }
        return instance;
    }

    public void deleteAccount(String realName) {
        // An empty name deletes nothing and does not touch the database.
        if (!StringUtils.isEmpty(realName)) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            if (database.isOpen()) {
                database.execSQL("DELETE FROM Account WHERE RealName=?", new String[]{realName});
            }
            database.close();
        }
    }

    public void saveAccount(ACT0100 account) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            String realName = account.getRealName();
            String userName = account.getUserName();
            String passWord = account.getPassWord();
            String loginMode = account.getLoginMode();
            // The flag is 1 exactly when a password was given and encrypted. An empty password is
            // stored as it is, with flag 0.
            boolean encrypted = !TextUtils.isEmpty(passWord);

            // The ThirdOpenID column receives the union ID when one is set and the open ID
            // otherwise. ActionTime is the save time in milliseconds, which getAccounts sorts by.
            Object[] args = new Object[]{
                    realName, userName,
                    !TextUtils.isEmpty(passWord) ? RsaCipher.encryptWithKey(passWord, "YOUR_RSA_PUBLIC_KEY") : passWord,
                    loginMode,
                    TextUtils.isEmpty(account.getThirdUnionID()) ? account.getThirdOpenID() : account.getThirdUnionID(),
                    System.currentTimeMillis(),
                    encrypted ? 1 : 0
            };

            // INSERT OR REPLACE deletes any existing row that conflicts with a unique constraint
            // of Account and then inserts this one, so saving again refreshes ActionTime.
            String sql = "INSERT OR REPLACE INTO Account(RealName,UserName,PassWord,LoginMode,ThirdOpenID,ActionTime,IsEncrypt) VALUES (?,?,?,?,?,?,?)";
            database.execSQL(sql, args);
        }
        database.close();
    }

    public ArrayList getAccounts() {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ArrayList accounts = new ArrayList();
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT * FROM Account ORDER BY ActionTime DESC", null);
            while (cursor.moveToNext()) {
                ACT0100 account = new ACT0100();
                int encrypted = cursor.getInt(cursor.getColumnIndex("IsEncrypt"));
                String password = cursor.getString(cursor.getColumnIndex("PassWord"));
                // Only flagged rows are decrypted. A decryption failure yields an empty password
                // instead of an exception, so the account is still listed.
                if (encrypted == 1) {
                    try {
                        password = RsaCipher.decryptWithPrivateKey(password, "YOUR_RSA_PRIVATE_KEY");
                    } catch (Exception ignored) {
                        password = "";
                    }
                }
                account.setPassWord(password);
                account.setRealName(cursor.getString(cursor.getColumnIndex("RealName")));
                account.setUserName(cursor.getString(cursor.getColumnIndex("UserName")));
                account.setLoginMode(cursor.getString(cursor.getColumnIndex("LoginMode")));
                // Both third-party fields come from the single ThirdOpenID column, which
                // saveAccount filled with the union ID or the open ID.
                account.setThirdOpenID(cursor.getString(cursor.getColumnIndex("ThirdOpenID")));
                account.setThirdUnionID(cursor.getString(cursor.getColumnIndex("ThirdOpenID")));
                accounts.add(account);
            }
            cursor.close();
            database.close();
        }
        return accounts;
    }

}
