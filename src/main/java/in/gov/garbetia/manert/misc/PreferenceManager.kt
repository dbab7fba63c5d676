/*
 * Keeps a handful of app strings in the private "APP_PREF" preferences file, one key per value,
 * through paired Set and Get methods. Setters share the single editor made at construction and
 * write synchronously with commit. Getters read the same preferences, so a value can be read back
 * as soon as its setter returns.
 */
package `in`.gov.garbetia.manert.misc

import android.content.Context
import android.content.SharedPreferences

class PreferenceManager(context:Context) {
    var context:Context=context
    var sharedPreferences: SharedPreferences =context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
    var editor: SharedPreferences.Editor =sharedPreferences.edit();

    public fun SetFirstTime(value: String?){
        editor.putString("INSTALL",value)
        editor.commit()
    }


    public fun GetFirstTime() : String? {
        return sharedPreferences.getString("INSTALL",null)
    }


    public fun SetFCMToken(string: String?){
        editor.putString("FCMToken",string)
        editor.commit()
    }

    public fun GetFCMToken() : String? {
        return sharedPreferences.getString("FCMToken",null)
    }


    public fun SetPhone(string: String?){
        editor.putString("Phone",string)
        editor.commit()
    }

    public fun GetPhone() : String? {
        // A missing phone reads as an empty string, whereas the install and FCM keys read as null.
        return sharedPreferences.getString("Phone","")
    }




    public fun SetToken(string: String?){
        editor.putString("Token",string)
        editor.commit()
    }

    public fun GetToken() : String? {
        return sharedPreferences.getString("Token","")
    }




    public fun SetVersion4(string: String?){
        editor.putString("Version4",string)
        editor.commit()
    }

    public fun GetVersion4() : String? {
        return sharedPreferences.getString("Version4","0")
    }


}
