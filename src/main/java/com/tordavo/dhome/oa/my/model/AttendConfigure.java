/*
 * Holds one attendance configuration: the sign-in and sign-out time rules, the range and
 * coordinates for clocking in, and the current user's own sign-in and sign-out results. It has no
 * logic apart from accessors and toString. Times, hour counts, range and coordinates are all kept
 * as text, so callers must parse them. Fields typed Object take whatever value the data source
 * supplies, and the nested SignPointBean holds the clock-in point.
 */
package com.tordavo.dhome.oa.my.model;

public class AttendConfigure {

    /**
     * Stored as a String, unlike ids in other models that use int.
     */
    private String id;
    private String orgId;
    /**
     * Typed Object, so callers must check the runtime type before using it; it may be null.
     */
    private Object departmentId;
    private String signInStartTime;   //上班开始时间
    private String signInTime; //上班签到时间
    /**
     * The hour count is text and is not converted to a number anywhere in this class.
     */
    private String lateTime;//迟到小时数
    private Object remarks;
    /**
     * Longitude and latitude are strings; callers must parse them before comparing distances.
     */
    private String longitude;
    private String latitude;
    private Object orgName;
    private Object departmentName;
    /**
     * The fields prefixed with usign hold the current user's own records, apart from the
     * configured times above.
     */
    private String usignInTime; // 我的签到时间
    private String usignOutTime; // 我的签退时间
    private String usignInResult; // 我的签到状态
    private String usignOutResult; // 我的签退状态
    private String usignInPlace; // 我的签到地点
    private String usignOutPlace; // 我的签退地点
    /**
     * A boxed Boolean, so it can be null; unboxing it into a boolean would then throw.
     */
    private Boolean isShowOutdoor;
    /**
     * Primitive doubles default to 0.0 when no value is set.
     */
    private double usignInNoWorkTime;
    private double usignOutNoWorkTime;
    private String signPointName; // 打卡点名字
    /**
     * The valid range is text with no unit given here.
     */
    private String signRange; //有效打卡范围
    private String leaveEarlyTime; //早退小时数
    private String signOutTime; //下班签退时间
    private String signOutEndTime; // 下班打卡最晚时间
    private String effectiveTime; // 签到有效时间
    private String type;
    /**
     * May be null when no clock-in point is set; toString prints it with Object's default format.
     */
    private SignPointBean signPoint;  //打卡点坐标

    public Object getDepartmentId() {
        return departmentId;
    }

    public Object getDepartmentName() {
        return departmentName;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getId() {
        return id;
    }

    public String getLateTime() {
        return lateTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLeaveEarlyTime() {
        return leaveEarlyTime;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrgId() {
        return orgId;
    }

    public Object getOrgName() {
        return orgName;
    }

    /**
     * Returns the boxed isShowOutdoor value, which may be null, even though the accessor name
     * drops the "isShow" part.
     */
    public Boolean getOutdoor() {
        return isShowOutdoor;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getSignInStartTime() {
        return signInStartTime;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getSignOutEndTime() {
        return signOutEndTime;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public SignPointBean getSignPoint() {
        return signPoint;
    }

    public String getSignPointName() {
        return signPointName;
    }

    public String getSignRange() {
        return signRange;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns 0.0 if the value was never set, because the field is primitive.
     */
    public double getUsignInNoWorkTime() {
        return usignInNoWorkTime;
    }

    public String getUsignInPlace() {
        return usignInPlace;
    }

    public String getUsignInResult() {
        return usignInResult;
    }

    public String getUsignInTime() {
        return usignInTime;
    }

    public double getUsignOutNoWorkTime() {
        return usignOutNoWorkTime;
    }

    public String getUsignOutPlace() {
        return usignOutPlace;
    }

    public String getUsignOutResult() {
        return usignOutResult;
    }

    public String getUsignOutTime() {
        return usignOutTime;
    }

    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(Object departmentName) {
        this.departmentName = departmentName;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLateTime(String lateTime) {
        this.lateTime = lateTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeaveEarlyTime(String leaveEarlyTime) {
        this.leaveEarlyTime = leaveEarlyTime;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }

    /**
     * Writes isShowOutdoor; the parameter name and the field name differ.
     */
    public void setOutdoor(Boolean outdoor) {
        isShowOutdoor = outdoor;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setSignInStartTime(String signInStartTime) {
        this.signInStartTime = signInStartTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setSignOutEndTime(String signOutEndTime) {
        this.signOutEndTime = signOutEndTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public void setSignPoint(SignPointBean signPoint) {
        this.signPoint = signPoint;
    }

    public void setSignPointName(String signPointName) {
        this.signPointName = signPointName;
    }

    public void setSignRange(String signRange) {
        this.signRange = signRange;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsignInNoWorkTime(double usignInNoWorkTime) {
        this.usignInNoWorkTime = usignInNoWorkTime;
    }

    public void setUsignInPlace(String usignInPlace) {
        this.usignInPlace = usignInPlace;
    }

    public void setUsignInResult(String usignInResult) {
        this.usignInResult = usignInResult;
    }

    public void setUsignInTime(String usignInTime) {
        this.usignInTime = usignInTime;
    }

    public void setUsignOutNoWorkTime(double usignOutNoWorkTime) {
        this.usignOutNoWorkTime = usignOutNoWorkTime;
    }

    public void setUsignOutPlace(String usignOutPlace) {
        this.usignOutPlace = usignOutPlace;
    }

    public void setUsignOutResult(String usignOutResult) {
        this.usignOutResult = usignOutResult;
    }

    public void setUsignOutTime(String usignOutTime) {
        this.usignOutTime = usignOutTime;
    }

    /**
     * Prints every field, but not in the order they are declared.
     */
    @Override
    public String toString() {
        return "AttendConfigure{" +
                "id='" + id + '\'' +
                ", orgId='" + orgId + '\'' +
                ", departmentId=" + departmentId +
                ", signInStartTime='" + signInStartTime + '\'' +
                ", signInTime='" + signInTime + '\'' +
                ", lateTime='" + lateTime + '\'' +
                ", signPoint=" + signPoint +
                ", signPointName='" + signPointName + '\'' +
                ", signRange='" + signRange + '\'' +
                ", leaveEarlyTime='" + leaveEarlyTime + '\'' +
                ", signOutTime='" + signOutTime + '\'' +
                ", signOutEndTime='" + signOutEndTime + '\'' +
                ", effectiveTime='" + effectiveTime + '\'' +
                ", type='" + type + '\'' +
                ", remarks=" + remarks +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", orgName=" + orgName +
                ", departmentName=" + departmentName +
                ", usignInTime='" + usignInTime + '\'' +
                ", usignOutTime='" + usignOutTime + '\'' +
                ", usignInResult='" + usignInResult + '\'' +
                ", usignOutResult='" + usignOutResult + '\'' +
                ", usignInPlace='" + usignInPlace + '\'' +
                ", usignOutPlace='" + usignOutPlace + '\'' +
                ", isShowOutdoor=" + isShowOutdoor +
                ", usignInNoWorkTime=" + usignInNoWorkTime +
                ", usignOutNoWorkTime=" + usignOutNoWorkTime +
                '}';
    }

    /**
     * A clock-in point given by type, value and x/y coordinates, all stored as strings.
     */
    public static class SignPointBean {

        private String type;
        private String value;
        /**
         * x and y are text; callers must parse them before doing arithmetic.
         */
        private String x;
        private String y;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }


    }
}
