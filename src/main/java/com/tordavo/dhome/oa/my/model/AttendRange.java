/*
 * Holds the result of one sign-in check: the sign times, a sign value, whether the user is within
 * range, and whether it is a sign-in.
 */
package com.tordavo.dhome.oa.my.model;

public class AttendRange {
     private String id;
     private String signInTime; //签到时间
     private String signOutTime; //签退时间
     private String sign;
     /**
      * A primitive boolean, so it defaults to false, which reads as out of range when no value is
      * set.
      */
     private boolean isRange; // false 不在范围
     private String type;
     /**
      * Also false by default when no value is supplied.
      */
     private boolean isSignIn;

    public String getId() {
        return id;
    }

    public String getSign() {
        return sign;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public String getType() {
        return type;
    }

    /**
     * The getter is named isIsRange and the setter setIsRange, so the property name keeps the "Is"
     * prefix.
     */
    public boolean isIsRange() {
        return isRange;
    }

    public boolean isIsSignIn() {
        return isSignIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRange(boolean range) {
        isRange = range;
    }

    public void setIsSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints both booleans by their field names, isRange and isSignIn.
     */
    @Override
    public String toString() {
        return "AttendRange{" +
                "id='" + id + '\'' +
                ", signInTime='" + signInTime + '\'' +
                ", signOutTime='" + signOutTime + '\'' +
                ", sign='" + sign + '\'' +
                ", isRange=" + isRange +
                ", type='" + type + '\'' +
                ", isSignIn=" + isSignIn +
                '}';
    }
}
