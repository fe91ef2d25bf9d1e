/*
 * Keeps the app's user settings in one private SharedPreferences file and exposes them through
 * static getters and setters. As an Application subclass, its onCreate fills the two static fields
 * and initializes AccountKit. Every static method reads or writes through those fields, so none
 * may be called before onCreate has run. All setters share one Editor and commit synchronously.
 * String getters return an empty string and boolean getters return false when a key is missing,
 * and the language list is stored as JSON through Gson.
 */
package com.example.nitin.sharechat;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.example.nitin.sharechat.Model.Lang_Select;
import com.facebook.accountkit.AccountKit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Silences the lint warning about the editor created in onCreate, which is not committed there;
 * every setter commits it.
 */
@SuppressLint("CommitPrefEdits")
public class PreferenceManager extends Application {

    static SharedPreferences preferences;
    /**
     * One Editor shared by every setter, so any edit that was put but not yet committed is written
     * by the next setter's commit.
     */
    static SharedPreferences.Editor prefEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences=getSharedPreferences("news",Context.MODE_PRIVATE);
        prefEditor=preferences.edit();
        AccountKit.initialize(getApplicationContext());
    }

    public static void setname(String name){
        prefEditor.putString("name", name).commit();
    }

    public static String getname(){
        return preferences.getString("name","");
    }

    public static void setnumber(String n){
        prefEditor.putString("number", n).commit();
    }
    public static String getnumber(){
        return preferences.getString("number","");
    }

    public static void setgender(String g){
        prefEditor.putString("gender", g).commit();
    }

    public static String getgender(){
        return preferences.getString("gender","");
    }



    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; any other text, null
     * included, stores false. The method returns the result of commit.
     */
    public static boolean setswithch(String g){
        return prefEditor.putBoolean("onof", Boolean.parseBoolean(g)).commit();
    }

    public static boolean getswithch(){
        return preferences.getBoolean("onof", false);
    }

    public static void setStatus(boolean status){
        prefEditor.putBoolean("Status", status).commit();
    }

    public static boolean getStatus(){
        return preferences.getBoolean("Status", false);
    }

    public static String getLang(){
        return preferences.getString("lang","");
    }

    public static void setLang(String lang){
        prefEditor.putString("lang", lang).commit();
    }

    public static void setprofilename(String myprofilename){
        prefEditor.putString("profilename", myprofilename).commit();
    }

    public static String getprofilename(){
        return preferences.getString("profilename","");
    }

    public static void setstatusname(String mystatusname){
        prefEditor.putString("statusname", mystatusname).commit();
    }

    public static String getstatusname(){
        return preferences.getString("statusname","");
    }

    public static void setimage(String myimage){
        prefEditor.putString("image", myimage).commit();
    }

    public static String getimage() { return preferences.getString("image",""); }


    /**
     * Getlast_id and Setlast_id both use the key "setlastid"; changing one without the other would
     * lose the saved value.
     */
    public static String Getlast_id() {
        return preferences.getString("setlastid", "");
    }

    public static void Setlast_id(String lastId) {
        prefEditor.putString("setlastid", lastId).commit();
    }


    /**
     * The list is serialised to JSON and stored under its own key, "langlist".
     */
    public static void setLangList(ArrayList<Lang_Select> langSelects){
        Gson gson = new Gson();
        String jsonArrayList = gson.toJson(langSelects);
        prefEditor.putString("langlist",jsonArrayList).commit();
    }

    /**
     * When nothing is stored, the default empty string makes Gson.fromJson return null, so callers
     * get null rather than an empty list. The TypeToken keeps the element type, so entries come
     * back as Lang_Select objects.
     */
    public static ArrayList<Lang_Select> getLangList(){
        Gson gson = new Gson();
        String jsonArrayList = preferences.getString("langlist", "");
        Type type = new TypeToken<ArrayList<Lang_Select>>(){}.getType();
       ArrayList<Lang_Select> langSelectArrayList = gson.fromJson(jsonArrayList, type);
        return langSelectArrayList;
    }


}
