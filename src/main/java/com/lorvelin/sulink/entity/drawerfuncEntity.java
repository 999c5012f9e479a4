/*
 * Holds one drawer function item as int values and a toggle flag. The constructor sets all of them
 * except value1.
 */
package com.lorvelin.sulink.entity;

public class drawerfuncEntity {
    private int res;
    private int funcname;
    private int funcsub;
    private int value;
    /**
     * value1 is not a constructor argument, so it stays 0 until setValue1 is called.
     */
    private int value1;

    private boolean istoggle;

    /**
     * The argument order puts istoggle before value, unlike the field order; new
     * drawerfuncEntity(a, b, c, true, 5) sets istoggle to true and value to 5.
     */
    public drawerfuncEntity(int res, int funcname, int funcsub, boolean istoggle, int value) {
        this.res = res;
        this.funcname = funcname;
        this.funcsub = funcsub;
        this.istoggle = istoggle;
        this.value=value;
    }


    public int getFuncname() {
        return funcname;
    }

    public void setFuncname(int funcname) {
        this.funcname = funcname;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getFuncsub() {
        return funcsub;
    }

    public void setFuncsub(int funcsub) {
        this.funcsub = funcsub;
    }

    public boolean isIstoggle() {
        return istoggle;
    }

    public void setIstoggle(boolean istoggle) {
        this.istoggle = istoggle;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }
}
