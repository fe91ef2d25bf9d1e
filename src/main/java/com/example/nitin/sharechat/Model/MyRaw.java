/*
 * Holds fourteen string fields, each settable and readable through a matching accessor, with no
 * checks or links between them. MyRawTwo declares the same fields, accessors and toString format,
 * so both can be filled the same way. They remain distinct types, though, and neither can be
 * assigned to the other.
 */
package com.example.nitin.sharechat.Model;

import android.support.annotation.Keep;

/**
 * Keep from the Android support annotations tells the shrinker not to remove or rename this class,
 * so its field and accessor names stay as written in builds where shrinking runs.
 */
@Keep
public class MyRaw {

    private String app;
    private String regid;
    private String appid;
    private String aid;
    private String type;
    private String auth_key;
    private String version;
    /**
     * isUpdate_regid holds text, not a boolean, so any yes or no test is a string comparison that
     * must also allow for null.
     */
    private String isUpdate_regid;
    private String category;
    private String timezone;
    private String page;
    private String subcategory;
    private String action;
    /**
     * PROPERTY_REG_ID is an instance field despite its constant-style name; it is independent of
     * regid, and setting one never updates the other.
     */
    private String PROPERTY_REG_ID;

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getRegid() {
        return regid;
    }

    public void setRegid(String regid) {
        this.regid = regid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIsUpdate_regid() {
        return isUpdate_regid;
    }

    public void setIsUpdate_regid(String isUpdate_regid) {
        this.isUpdate_regid = isUpdate_regid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPROPERTY_REG_ID() {
        return PROPERTY_REG_ID;
    }

    public void setPROPERTY_REG_ID(String PROPERTY_REG_ID) {
        this.PROPERTY_REG_ID = PROPERTY_REG_ID;
    }

    @Override
    public String toString() {
        // All fourteen fields print in declaration order after the ClassPojo prefix, and unset
        // ones appear as null, so the output has the same shape as MyRawTwo's.
        return "ClassPojo [app = " + app + ", regid = " + regid + ", appid = " + appid + ", aid = " + aid + ", type = " + type + ", auth_key = " + auth_key + ", version = " + version + ", isUpdate_regid = " + isUpdate_regid + ", category = " + category + ", timezone = " + timezone + ", page = " + page + ", subcategory = " + subcategory + ", action = " + action + ", PROPERTY_REG_ID = " + PROPERTY_REG_ID + "]";
    }
}
