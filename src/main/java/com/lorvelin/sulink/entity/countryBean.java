/*
 * Describes one country entry: its display name in many languages, a pinyin form, a phone code, a
 * country code, a server value and an index. Each language has its own field and get/set pair.
 * Adding a language means adding a new field and its accessors, and callers choose which name fits
 * the current locale. Only getServer maps null to an empty string; every other getter returns
 * whatever was set, null included.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;

public class countryBean implements Serializable {
    /**
     * index is a boxed Integer and is null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer index;
    /**
     * The suffix after countryName_ is a language code such as en or de; zh_cn and zh_tw are two
     * separate Chinese variants, each held in its own field.
     */
    private String countryName_zh_cn;
    private String countryName_en;
    private String countryName_ar;
    private String countryName_de;
    private String countryName_es;
    private String countryName_cs;
    private String countryName_da;
    private String countryName_el;
    private String countryName_fr;
    private String countryName_it;
    private String countryName_ja;
    private String countryName_ko;
    private String countryName_nl;
    private String countryName_pl;
    private String countryName_pt;
    private String countryName_ru;
    private String countryName_sv;
    private String countryName_th;
    private String countryName_tr;
    private String countryName_zh_tw;
    private String countryName_hu;
    /**
     * countryPinyin is stored independently of countryName_zh_cn; nothing here derives one from
     * the other, so both must be set.
     */
    private String countryPinyin;
    /**
     * phoneCode and countryCode are strings, so leading zeros or a plus sign are kept exactly as
     * stored.
     */
    private String phoneCode;
    private String countryCode;
    private String server;

    public String getCountryName_zh_cn() {
        return countryName_zh_cn;
    }

    public void setCountryName_zh_cn(String countryName_zh_cn) {
        this.countryName_zh_cn = countryName_zh_cn;
    }

    public String getCountryName_en() {
        return countryName_en;
    }

    public void setCountryName_en(String countryName_en) {
        this.countryName_en = countryName_en;
    }

    public String getCountryName_ar() {
        return countryName_ar;
    }

    public void setCountryName_ar(String countryName_ar) {
        this.countryName_ar = countryName_ar;
    }

    public String getCountryName_de() {
        return countryName_de;
    }

    public void setCountryName_de(String countryName_de) {
        this.countryName_de = countryName_de;
    }

    public String getCountryName_es() {
        return countryName_es;
    }

    public void setCountryName_es(String countryName_es) {
        this.countryName_es = countryName_es;
    }

    public String getCountryName_cs() {
        return countryName_cs;
    }

    public void setCountryName_cs(String countryName_cs) {
        this.countryName_cs = countryName_cs;
    }

    public String getCountryName_da() {
        return countryName_da;
    }

    public void setCountryName_da(String countryName_da) {
        this.countryName_da = countryName_da;
    }

    /**
     * The hu accessors appear out of the alphabetical field order; placement within the class has
     * no effect on behavior.
     */
    public String getCountryName_hu() {
        return countryName_hu;
    }

    public void setCountryName_hu(String countryName_hu) {
        this.countryName_hu = countryName_hu;
    }

    public String getCountryName_el() {
        return countryName_el;
    }

    public void setCountryName_el(String countryName_el) {
        this.countryName_el = countryName_el;
    }

    public String getCountryName_fr() {
        return countryName_fr;
    }

    public void setCountryName_fr(String countryName_fr) {
        this.countryName_fr = countryName_fr;
    }

    public String getCountryName_it() {
        return countryName_it;
    }

    public void setCountryName_it(String countryName_it) {
        this.countryName_it = countryName_it;
    }

    public String getCountryName_ja() {
        return countryName_ja;
    }

    public void setCountryName_ja(String countryName_ja) {
        this.countryName_ja = countryName_ja;
    }

    public String getCountryName_ko() {
        return countryName_ko;
    }

    public void setCountryName_ko(String countryName_ko) {
        this.countryName_ko = countryName_ko;
    }

    public String getCountryName_nl() {
        return countryName_nl;
    }

    public void setCountryName_nl(String countryName_nl) {
        this.countryName_nl = countryName_nl;
    }

    public String getCountryName_pl() {
        return countryName_pl;
    }

    public void setCountryName_pl(String countryName_pl) {
        this.countryName_pl = countryName_pl;
    }

    public String getCountryName_pt() {
        return countryName_pt;
    }

    public void setCountryName_pt(String countryName_pt) {
        this.countryName_pt = countryName_pt;
    }

    public String getCountryName_ru() {
        return countryName_ru;
    }

    public void setCountryName_ru(String countryName_ru) {
        this.countryName_ru = countryName_ru;
    }

    public String getCountryName_sv() {
        return countryName_sv;
    }

    public void setCountryName_sv(String countryName_sv) {
        this.countryName_sv = countryName_sv;
    }

    public String getCountryName_th() {
        return countryName_th;
    }

    public void setCountryName_th(String countryName_th) {
        this.countryName_th = countryName_th;
    }

    public String getCountryName_tr() {
        return countryName_tr;
    }

    public void setCountryName_tr(String countryName_tr) {
        this.countryName_tr = countryName_tr;
    }

    public String getCountryName_zh_tw() {
        return countryName_zh_tw;
    }

    public void setCountryName_zh_tw(String countryName_zh_tw) {
        this.countryName_zh_tw = countryName_zh_tw;
    }

    public String getCountryPinyin() {
        return countryPinyin;
    }

    public void setCountryPinyin(String countryPinyin) {
        this.countryPinyin = countryPinyin;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getServer() {
        // Returns an empty string instead of null, so callers can test the server with isEmpty
        // directly; no other getter in this class gives that guarantee.
        return server == null ? "" : server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public Integer getIndex() {
        // May return null when no index was set; callers sorting by it must handle that case
        // before comparing.
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
