/*
 * Wraps one network service object behind a shared single instance, so screens ask one place for
 * every remote call and get back an RxJava 2 Observable of a BaseModel. Each method forwards to the
 * service method of the same name, with one exception, after at most a little preparation. That
 * preparation is packing key-value pairs, a map, an array or a string through BodyBuilder, adding
 * fixed constant arguments, or reading device facts such as the Android ID, the build brand or the
 * clock. The service is fetched once, when the instance is built, and every method shares it. No
 * method keeps state of its own, so calls can come in any order once getInstance has returned;
 * check also needs MyApplication.lastInstance to be set.
 */
package com.tordavo.dhome.oa.api;

import android.os.Build;
import android.provider.Settings;

import com.tordavo.dhome.oa.accounting.model.AccountModel;
import com.tordavo.dhome.oa.accounting.model.CapitalModel;
import com.tordavo.dhome.oa.accounting.model.DepositModel;
import com.tordavo.dhome.oa.accounting.model.DepositRecordModel;
import com.tordavo.dhome.oa.accounting.model.DetailModel;
import com.tordavo.dhome.oa.accounting.model.InvoiceModel;
import com.tordavo.dhome.oa.accounting.model.InvoiceRecordModel;
import com.tordavo.dhome.oa.accounting.model.LendModel;
import com.tordavo.dhome.oa.accounting.model.LendRecordModel;
import com.tordavo.dhome.oa.accounting.model.OperateModel;
import com.tordavo.dhome.oa.accounting.model.PayModel;
import com.tordavo.dhome.oa.accounting.model.ReimbursementModel;
import com.tordavo.dhome.oa.administration.model.AttendCollectModel;
import com.tordavo.dhome.oa.administration.model.OvertimeModel;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.capital.model.CarManagerModel;
import com.tordavo.dhome.oa.capital.model.CarModel;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.capital.model.FixedCapitalModel;
import com.tordavo.dhome.oa.capital.model.NeckModel;
import com.tordavo.dhome.oa.capital.model.PurchaseModel;
import com.tordavo.dhome.oa.login.model.UserModel;
import com.tordavo.dhome.oa.login.model.WxLoginModel;
import com.tordavo.dhome.oa.main.model.ActivityModel;
import com.tordavo.dhome.oa.main.model.ApprovalModel;
import com.tordavo.dhome.oa.main.model.BatchModel;
import com.tordavo.dhome.oa.main.model.ContactDetailModel;
import com.tordavo.dhome.oa.main.model.ContactModel;
import com.tordavo.dhome.oa.main.model.DailyModel;
import com.tordavo.dhome.oa.main.model.EventModel;
import com.tordavo.dhome.oa.main.model.LunchModel;
import com.tordavo.dhome.oa.main.model.ManagerModel;
import com.tordavo.dhome.oa.main.model.MenuModel;
import com.tordavo.dhome.oa.main.model.NoticeModel;
import com.tordavo.dhome.oa.main.model.OrgModel;
import com.tordavo.dhome.oa.main.model.ParkModel;
import com.tordavo.dhome.oa.main.model.SendModel;
import com.tordavo.dhome.oa.main.model.StatusModel;
import com.tordavo.dhome.oa.main.model.TrendModel;
import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.manager.model.ApplyListMode;
import com.tordavo.dhome.oa.manager.model.ApprovalListModel;
import com.tordavo.dhome.oa.manager.model.CarListModel;
import com.tordavo.dhome.oa.manager.model.ClassModel;
import com.tordavo.dhome.oa.manager.model.FixedReturnModel;
import com.tordavo.dhome.oa.manager.model.Fold;
import com.tordavo.dhome.oa.manager.model.HangUpModel;
import com.tordavo.dhome.oa.manager.model.InCheck;
import com.tordavo.dhome.oa.manager.model.Invite;
import com.tordavo.dhome.oa.manager.model.Meeting;
import com.tordavo.dhome.oa.manager.model.TypeNumber;
import com.tordavo.dhome.oa.mvp.BaseModel;
import com.tordavo.dhome.oa.my.model.AttendConfigure;
import com.tordavo.dhome.oa.my.model.AttendDayModel;
import com.tordavo.dhome.oa.my.model.AttendModel;
import com.tordavo.dhome.oa.my.model.AttendRange;
import com.tordavo.dhome.oa.my.model.BirthModel;
import com.tordavo.dhome.oa.my.model.ChatModel;
import com.tordavo.dhome.oa.my.model.Clock;
import com.tordavo.dhome.oa.my.model.EducationModel;
import com.tordavo.dhome.oa.my.model.MessageModel;
import com.tordavo.dhome.oa.my.model.MyAttendModel;
import com.tordavo.dhome.oa.my.model.MyCollectModel;
import com.tordavo.dhome.oa.my.model.MyInfoModel;
import com.tordavo.dhome.oa.my.model.ProfessionModel;
import com.tordavo.dhome.oa.my.model.SalaryModel;
import com.tordavo.dhome.oa.my.model.TaskModel;
import com.tordavo.dhome.oa.project.model.AreaModel;
import com.tordavo.dhome.oa.project.model.ContractModel;
import com.tordavo.dhome.oa.project.model.DepartModel;
import com.tordavo.dhome.oa.project.model.DiscussModel;
import com.tordavo.dhome.oa.project.model.GroupModel;
import com.tordavo.dhome.oa.project.model.LinkModel;
import com.tordavo.dhome.oa.project.model.MemberModel;
import com.tordavo.dhome.oa.project.model.NodeModel;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.tordavo.dhome.oa.project.model.ProjectAttendModel;
import com.tordavo.dhome.oa.project.model.ProjectDataModel;
import com.tordavo.dhome.oa.project.model.ProjectModel;
import com.tordavo.dhome.oa.project.model.ProjectNew;
import com.tordavo.dhome.oa.project.model.ProjectPrecentModel;
import com.tordavo.dhome.oa.project.model.ProjectStatusModel;
import com.tordavo.dhome.oa.project.model.RankModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.tender.model.ProjectCommonModel;
import com.tordavo.dhome.oa.tender.model.TenderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import app.support.ModelList;

import io.reactivex.Observable;

public class DataManager {
    /**
     * Set by the instance initializer below, which runs as part of every constructor call before
     * the constructor body. Every forwarding method reads this field and none reassigns it.
     */
    private ApiServer mRetrofitService;
    {
        // Calls ApiRetrofit's own getInstance, so the first DataManager.getInstance also triggers
        // whatever that call sets up. If it throws, construction fails, the static field stays
        // null, and the next getInstance call tries again.
        mRetrofitService = ApiRetrofit.getInstance().getApiService();
    }

    /**
     * Holds the single instance; it is null until the first getInstance call completes
     * construction.
     */
    private static volatile DataManager dataManager;

    /**
     * Returns the cached instance and builds it on the first call. The null test runs once outside
     * the lock so later calls skip locking. It runs again inside the lock so that a second thread
     * that also saw null waits and then finds the instance already made. The lock object is the
     * Object class itself, which any other code in the process may also lock on.
     */
    public static DataManager getInstance() {
        if (dataManager == null) {
            synchronized (Object.class) {
                if (dataManager == null) {
                    dataManager = new DataManager();
                }
            }
        }
        return dataManager;
    }

    /**
     * Sends the device's Android ID, read from secure settings each time this method is called, as
     * the only argument.
     */
    public Observable<BaseModel<Boolean>> check() {
        // MyApplication.lastInstance must already be assigned; if it is null, getContentResolver
        // throws a NullPointerException here, before any Observable exists.
        return mRetrofitService.check(Settings.Secure.getString(MyApplication.lastInstance.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * Sends only page and size; the three-argument overload below adds a keyword and the constant
     * "app".
     */
    public Observable<BaseModel<ApprovalModel>> getApprovalList(int page, int size) {
        return mRetrofitService.getApprovalList(page, size);
    }

    public Observable<BaseModel<Integer>> getSetting() {
        // Picks the settings key from Build.BRAND. A switch on a String compares with equals, so
        // only exact, case-sensitive matches choose a brand-specific key. The first two cases
        // share one key, and a brand spelled in any other letter case falls through to the generic
        // key.
        switch (Build.BRAND) {

            case "Xiaomi":
            case "Redmi":
                return mRetrofitService.getSetting("android_setting_xiaomi");
            case "OPPO":
                return mRetrofitService.getSetting("android_setting_oppo");
            case "vivo":
                return mRetrofitService.getSetting("android_setting_vivo");
            case "Huawei":
                return mRetrofitService.getSetting("android_setting_huawei");

        }
        // Reached only when no case matched, because every case returns directly.
        return mRetrofitService.getSetting("android_setting");
    }

    public Observable<BaseModel<UserModel>> login(String phone, String password) {
        // init opens the body with the first pair and put adds each middle pair. body adds the
        // last pair and yields the value handed to the service, so the request carries four keys:
        // phone, clientId, client and password.
        return mRetrofitService.login(BodyBuilder.init("phone", phone)
                .put("clientId", "dhome-oa")
                .put("client", "app")
                .body("password", password));
    }

    /**
     * The Enum value itself is stored under msgType; turning it into text is left to BodyBuilder
     * and the service layer.
     */
    public Observable<BaseModel> pushDiscussMessage(int id, Enum type, String content, int duration) {
        return mRetrofitService.pushDiscussMessage(BodyBuilder.init("projectId", id)
                .put("msgType", type)
                .put("msgContent", content)
                .body("duration", duration));
    }

    public Observable<BaseModel<TripInfo>> saveTravelPoint(int travelId, String userId, double x, double y) {

        // The point is a nested map, so the body holds it as one value under the key "point" and
        // not as three top-level keys.
        Map<String, Object> point = new HashMap<>();
        point.put("x", x);
        point.put("y", y);
        // The timestamp is read when saveTravelPoint is called, not when the Observable is
        // subscribed. Re-subscribing or retrying the same Observable therefore resends the same z
        // value.
        point.put("z", System.currentTimeMillis());

        // A travelId of 0 is replaced by null before it goes into the body; any other value,
        // including a negative one, is sent as is. The userId argument is stored under the key
        // "type", not under a user key.
        return mRetrofitService.saveTravelPoint(BodyBuilder.init("travelId", travelId == 0 ? null : travelId)
                .put("type", userId)
                .body("point", point));
    }

    /**
     * Same endpoint family as the two-argument overload, plus a keyword and the constant "app" as
     * the last argument.
     */
    public Observable<BaseModel<ApprovalModel>> getApprovalList(int pageNow, int pageSize, String keyword) {
        return mRetrofitService.getApprovalList(pageNow, pageSize, keyword, "app");
    }

    /**
     * Wraps the caller's map through BodyBuilder.body before sending. addEventDetail does the
     * same, while methods such as applyGoodsList hand their map to the service unchanged.
     */
    public Observable<BaseModel> addEvent(Map<String, Object> body) {
        return mRetrofitService.addEvent(BodyBuilder.body(body));
    }

    public Observable<BaseModel> addEventDetail(Map<String, Object> body) {
        return mRetrofitService.addEventDetail(BodyBuilder.body(body));
    }

    public Observable<BaseModel> addMenu(String id) {
        return mRetrofitService.addMenu(id);
    }

    /**
     * Passes the map straight through with no BodyBuilder step, unlike addEvent and the other
     * body-wrapping methods.
     */
    public Observable<BaseModel<ExpandableModel>> applyGoodsList(Map<String, Object> body) {
        return mRetrofitService.applyGoodsList(body);
    }

    public Observable<BaseModel> bindIdentify(String phone) {
        return mRetrofitService.bindIdentify(phone);
    }

    /**
     * The single string goes through BodyBuilder.body as a whole, not under a named key as in
     * login.
     */
    public Observable<BaseModel> bindWx(String wx) {
        return mRetrofitService.bindWx(BodyBuilder.body(wx));
    }

    /**
     * Paging values travel as separate arguments; only the filter map is wrapped through
     * BodyBuilder.body.
     */
    public Observable<BaseModel<InvoiceModel>> cancelInvoiceRecord(int pageNow, int pageSize, Map<String, Object> body) {
        return mRetrofitService.cancelInvoiceRecord(pageNow, pageSize, BodyBuilder.body(body));
    }

    public Observable<BaseModel<ModelList<Invite>>> centerList(int pageNow) {
        return mRetrofitService.centerList(pageNow);
    }

    public Observable<BaseModel> checkIdentify(String phone, String code) {
        return mRetrofitService.checkIdentify(phone, code);
    }

    public Observable<BaseModel> completeTask(int id, String message) {
        return mRetrofitService.completeTask(id, message);
    }

    public Observable<BaseModel<ContractModel>> creatContract(Map<String, Object> body) {
        return mRetrofitService.creatContract(BodyBuilder.body(body));
    }

    public Observable<BaseModel<ProjectModel.ListBean>> creatProject(Map<String, Object> body) {
        return mRetrofitService.creatProject(BodyBuilder.body(body));
    }

    /**
     * The whole list of BatchModel entries is wrapped as one body; an empty list is forwarded as
     * is.
     */
    public Observable<BaseModel> creatProjectPerson(List<BatchModel> body) {
        return mRetrofitService.creatProjectPerson(BodyBuilder.body(body));
    }

    public Observable<BaseModel> creatTask(Map<String, Object> body) {
        return mRetrofitService.creatTask(BodyBuilder.body(body));
    }

    public Observable<BaseModel<TenderModel.ListBean>> creatTender(Map<String, Object> body) {
        return mRetrofitService.creatTender(BodyBuilder.body(body));
    }

    /**
     * pass is an int, not a boolean, and is forwarded unchanged next to reason, followed by the
     * constant "app".
     */
    public Observable<BaseModel<OperateModel>> dealOperate(int id, int pass, String reason) {
        return mRetrofitService.dealOperate(id, pass, reason, "app");
    }

    public Observable<BaseModel> delectMenu(String id) {
        return mRetrofitService.delectMenu(id);
    }

    public Observable<BaseModel> delectProjectData(int id) {
        return mRetrofitService.delectProjectData(id);
    }

    public Observable<BaseModel> delectProjectPerson(int id) {
        return mRetrofitService.delectProjectPerson(id);
    }

    public Observable<BaseModel<Invite>> details(int id) {
        return mRetrofitService.details(id);
    }

    public Observable<BaseModel> exit() {
        return mRetrofitService.exit();
    }

    public Observable<BaseModel> feedBack(Map<String, Object> body) {
        return mRetrofitService.feedBack(BodyBuilder.body(body));
    }

    /**
     * Sends the three arguments alone; fixedCapitalList below hits a different service method and
     * also appends the constant "gdzc".
     */
    public Observable<BaseModel<FixedCapitalModel>> fixedCapital(int id, int page, String keyword) {
        return mRetrofitService.fixedCapital(id, page, keyword);
    }

    public Observable<BaseModel<ExpandableModel>> fixedCapitalList(int id, int page, String keyword) {
        return mRetrofitService.fixedCapitalList(id, page, keyword, "gdzc");
    }

    /**
     * Many record queries that take id, page and keyword append the same constant "app".
     * getOvertimeRecord and fixedCapital are the exceptions and send the three arguments alone.
     */
    public Observable<BaseModel<AccountModel>> getAccountRecord(int id, int page, String keyword) {
        return mRetrofitService.getAccountRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<ActivityModel>> getActivityList(Map<String, Object> body) {
        // The map goes through unchanged, followed by the fixed values true and 1, so callers
        // cannot change those two arguments.
        return mRetrofitService.getActivityList(body, true, 1);
    }

    public Observable<BaseModel<ApplyListMode>> getApplyList(int type, int page, String keyword, String other) {
        return mRetrofitService.getApplyList(type, page, keyword, other, "app");
    }

    public Observable<BaseModel<ApprovalListModel>> getApprovalCompleteList(int id, int page, String keyword) {
        return mRetrofitService.getApprovalCompleteList(id, page, keyword, "app");
    }

    public Observable<BaseModel<List<AreaModel>>> getAreaList(String id) {
        return mRetrofitService.getAreaList(id);
    }

    public Observable<BaseModel<AttendModel>> getAttendCollect(String time) {
        // The body holds only belongTime; the no-argument body() closes the chain without adding a
        // pair.
        return mRetrofitService.getAttendCollect(BodyBuilder.init("belongTime", time).body());
    }

    public Observable<BaseModel<AttendCollectModel>> getAttendCollectList(int pageSize, int pageNow, String time) {
        // Takes pageSize before pageNow and forwards them in that same order. getApprovalList and
        // getEvent put pageNow first, so argument order differs between methods.
        return mRetrofitService.getAttendCollectList(pageSize, pageNow, BodyBuilder.init("belongTime", time).body());
    }

    public Observable<BaseModel<AttendConfigure>> getAttendConfigure() {
        return mRetrofitService.getAttendConfigure();
    }

    public Observable<BaseModel<AttendRange>> getAttendRange(boolean under, double x, double y) {
        // The flag and both coordinates are forwarded unchanged; no range check is made on x or y
        // here.
        return mRetrofitService.getAttendRange(under, x, y);
    }

    public Observable<BaseModel<BirthModel>> getBirthList() {
        // Always sends the fixed values 100 and 1, so the caller cannot page through this list.
        return mRetrofitService.getBirthList(100, 1);
    }

    public Observable<BaseModel<CapitalModel>> getCapitalRecord(int id, int page, String keyword) {
        return mRetrofitService.getCapitalRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<List<CarListModel>>> getCarAll(String keyword) {
        // The keyword sits between two constants, true and "app"; passing null or an empty keyword
        // is forwarded as is.
        return mRetrofitService.getCarAll(true, keyword, "app");
    }

    public Observable<BaseModel<CarModel>> getCarList(int id, int page, String type) {
        // Appends two constants after type, "app" and "gsc".
        return mRetrofitService.getCarList(id, page, type, "app", "gsc");
    }

    public Observable<BaseModel<ChatModel>> getChatList(int pageSize, int pageNow, int id) {
        return mRetrofitService.getChatList(pageSize, pageNow, id);
    }

    public Observable<BaseModel<List<ClassModel>>> getClassList(String keyword) {
        return mRetrofitService.getClassList(keyword);
    }

    public Observable<BaseModel<ContactDetailModel>> getContactDetail(int id) {
        return mRetrofitService.getContactDetail(id);
    }

    public Observable<BaseModel<List<ContactModel>>> getContactList(String keyword) {
        return mRetrofitService.getContactList(keyword);
    }

    public Observable<BaseModel<ContractModel.ListBean>> getContractDetail(int id) {
        return mRetrofitService.getContractDetail(id);
    }

    public Observable<BaseModel<ContractModel>> getContractList(Map<String, Object> params) {
        return mRetrofitService.getContractList(params);
    }

    public Observable<BaseModel<List<DailyModel>>> getDailyRemind() {
        return mRetrofitService.getDailyRemind();
    }

    public Observable<BaseModel<AttendDayModel>> getDayAttend() {
        return mRetrofitService.getDayAttend();
    }

    public Observable<BaseModel<List<DepartModel>>> getDepartList() {
        return mRetrofitService.getDepartList();
    }

    public Observable<BaseModel<DepositRecordModel>> getDepositAccountRecord(int id, int page, String keyword) {
        return mRetrofitService.getDepositAccountRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<DepositModel>> getDepositRecord(int id, int page, String keyword) {
        return mRetrofitService.getDepositRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<List<DetailModel>>> getDetailList(String phone, int id) {
        return mRetrofitService.getDetailList(phone, id);
    }

    public Observable<BaseModel<DiscussModel>> getDiscussList(Map<String, Object> body) {
        return mRetrofitService.getDiscussList(body);
    }

    public Observable<BaseModel<List<EducationModel>>> getEducationList(int id) {
        return mRetrofitService.getEducationList(id);
    }

    public Observable<BaseModel<EventModel>> getEvent(int pageNow, int pageSize) {
        return mRetrofitService.getEvent(pageNow, pageSize);
    }

    public Observable<BaseModel<FixedReturnModel>> getFixedList(int state, int type, String keyword) {
        // Appends three constants after keyword: "app", "gdzc" and false.
        return mRetrofitService.getFixedList(state, type, keyword, "app", "gdzc", false);
    }

    public Observable<BaseModel<ExpandableModel>> getGoodsList(Map<String, Object> body) {
        return mRetrofitService.getGoodsList(body);
    }

    public Observable<BaseModel<GroupModel>> getGroupList(Map<String, Object> body) {
        return mRetrofitService.getGroupList(body);
    }

    public Observable<BaseModel> getIdentify(String phone) {
        return mRetrofitService.getIdentify(phone);
    }

    public Observable<BaseModel<InvoiceRecordModel>> getInvoiceAccountRecord(int id, int page, String keyword) {
        return mRetrofitService.getInvoiceAccountRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<InvoiceModel>> getInvoiceRecord(int id, int page, String keyword) {
        return mRetrofitService.getInvoiceRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<LendRecordModel>> getLendAccountRecord(int id, int page, String keyword) {
        return mRetrofitService.getLendAccountRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<LendModel>> getLendRecord(int id, int page, String keyword) {
        return mRetrofitService.getLendRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<List<LinkModel>>> getLinkList(String phone) {
        return mRetrofitService.getLinkList(phone);
    }

    public Observable<BaseModel<List<LinkModel>>> getLinkSelectList(String keyword) {
        return mRetrofitService.getLinkSelectList(keyword);
    }

    public Observable<BaseModel<LunchModel>> getLunchList(String date) {
        return mRetrofitService.getLunchList(date);
    }

    public Observable<BaseModel> getLunchSignList() {
        return mRetrofitService.getLunchSignList();
    }

    public Observable<BaseModel<List<ManagerModel>>> getManager() {
        return mRetrofitService.getManager();
    }

    public Observable<BaseModel<MenuModel>> getMenuList() {
        return mRetrofitService.getMenuList();
    }

    public Observable<BaseModel<MessageModel>> getMessageList(int pageNow, int pageSize) {
        return mRetrofitService.getMessageList(pageNow, pageSize);
    }

    public Observable<BaseModel<List<MessageModel.ListBean>>> getMessageNew() {
        return mRetrofitService.getMessageNew();
    }

    public Observable<BaseModel<MyCollectModel>> getMyAttendBusiness(String time, int id) {
        // The getMyAttend methods build the same two-key body from belongTime and uid. All of them
        // except getMyAttendCollect also prepend the fixed values 100 and 1.
        return mRetrofitService.getMyAttendBusiness(100, 1, BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyAttendModel>> getMyAttendCollect(String time, int id) {
        // Unlike its siblings, this one sends no leading 100 and 1, only the two-key body.
        return mRetrofitService.getMyAttendCollect(BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyCollectModel>> getMyAttendEarly(String time, int id) {
        return mRetrofitService.getMyAttendEarly(100, 1, BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyCollectModel>> getMyAttendLate(String time, int id) {
        return mRetrofitService.getMyAttendLate(100, 1, BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyCollectModel>> getMyAttendLeave(String time, int id) {
        return mRetrofitService.getMyAttendLeave(100, 1, BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyCollectModel>> getMyAttendList(String time, int id) {
        return mRetrofitService.getMyAttendList(100, 1, BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyCollectModel>> getMyAttendOvertime(String time, int id) {
        return mRetrofitService.getMyAttendOvertime(100, 1, BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyCollectModel>> getMyAttendRepair(String time, int id) {
        return mRetrofitService.getMyAttendRepair(100, 1, BodyBuilder.init("belongTime", time).body("uid", id));
    }

    public Observable<BaseModel<MyInfoModel>> getMyInfo() {
        return mRetrofitService.getMyInfo();
    }

    public Observable<BaseModel<NeckModel>> getNeckList(Map<String, Object> body) {
        return mRetrofitService.getNeckList(body);
    }

    public Observable<BaseModel<NoticeModel>> getNewList(Map<String, Object> body) {
        // getNewList and getNoticeList call different service methods with the same shape. They
        // differ in the first flag, true here and false there, and both pass true second.
        return mRetrofitService.getNewList(body, true, true);
    }

    public Observable<BaseModel<ProjectModel>> getNoContractList(Map<String, Object> body, String[] fields) {
        // The fields array is wrapped through BodyBuilder.body and passed first, and the raw map
        // second. This reverses the order of this method's own parameters; getProjectList below
        // does the same.
        return mRetrofitService.getNoContractList(BodyBuilder.body(fields), body);
    }

    public Observable<BaseModel<NodeModel>> getNodeList() {
        // Passes the string "true", not a boolean, after 100 and 1. selectNodeList puts an id in
        // that last place instead.
        return mRetrofitService.getNodeList(100, 1, "true");
    }

    public Observable<BaseModel<NoticeModel>> getNoticeList(Map<String, Object> body) {
        return mRetrofitService.getNoticeList(body, false, true);
    }

    public Observable<BaseModel<List<OrgModel>>> getOrgInfo(int pid) {
        return mRetrofitService.getOrgInfo(pid);
    }

    public Observable<BaseModel<OvertimeModel>> getOvertimeRecord(int id, int page, String keyword) {
        return mRetrofitService.getOvertimeRecord(id, page, keyword);
    }

    public Observable<BaseModel<List<ParkModel>>> getParkList() {
        return mRetrofitService.getParkList();
    }

    public Observable<BaseModel<PayModel>> getPayRecord(int id, int page, String keyword) {
        return mRetrofitService.getPayRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<ReimbursementModel>> getPendingReimbursementList(int pageSize, int pageNow) {
        return mRetrofitService.getPendingReimbursementList(pageSize, pageNow);
    }

    public Observable<BaseModel<PersonModel>> getPersonList(String keyword) {
        // Always asks with the fixed values 10000 and 1, so one request covers the whole list the
        // caller can get from here.
        return mRetrofitService.getPersonList(10000, 1, keyword);
    }

    public Observable<BaseModel<List<ProfessionModel>>> getProfessionList(int id) {
        return mRetrofitService.getProfessionList(id);
    }

    public Observable<BaseModel<ProjectAttendModel>> getProjectCollect(int pageSize, int pageNow, int id) {
        return mRetrofitService.getProjectCollect(pageSize, pageNow, id);
    }

    public Observable<BaseModel<ProjectCommonModel>> getProjectCommonList(String[] keyword) {
        // Wraps the keyword array through BodyBuilder.body and prepends the same fixed 10000 and 1
        // as getPersonList.
        return mRetrofitService.getProjectCommonList(10000, 1, BodyBuilder.body(keyword));
    }

    public Observable<BaseModel<List<ProjectDataModel>>> getProjectData(int id) {
        return mRetrofitService.getProjectData(id);
    }

    public Observable<BaseModel<ProjectModel.ListBean>> getProjectDetail(int id) {
        return mRetrofitService.getProjectDetail(id);
    }

    public Observable<BaseModel<ProjectModel>> getProjectList(Map<String, Object> body, String[] fields) {
        // Same argument swap as getNoContractList: the wrapped fields first, then the untouched
        // map.
        return mRetrofitService.getProjectList(BodyBuilder.body(fields), body);
    }

    public Observable<BaseModel<List<MemberModel>>> getProjectPerson(int id) {
        return mRetrofitService.getProjectPerson(id);
    }

    public Observable<BaseModel<ProjectPrecentModel>> getProjectPrecent(Map<String, Object> body) {
        return mRetrofitService.getProjectPrecent(body);
    }

    public Observable<BaseModel<ProjectStatusModel>> getProjectProgressStatus() {
        return mRetrofitService.getProjectProgressStatus();
    }

    public Observable<BaseModel<StatusModel>> getProjectStatus(int id) {
        return mRetrofitService.getProjectStatus(id);
    }

    public Observable<BaseModel<PurchaseModel>> getPurchaseList(int id, int page, String type) {
        // Appends "app" and then the string "0", not the number zero.
        return mRetrofitService.getPurchaseList(id, page, type, "app", "0");
    }

    public Observable<BaseModel<CarManagerModel>> getRecordCarList(int type, int page, String keyword) {
        return mRetrofitService.getRecordCarList(type, page, keyword, "app");
    }

    public Observable<BaseModel<ReimbursementModel>> getReimbursementCompleteList(int pageSize, int pageNow) {
        return mRetrofitService.getReimbursementCompleteList(pageSize, pageNow);
    }

    public Observable<BaseModel<ReimbursementModel>> getReimbursementRecord(int id, int page, String keyword) {
        return mRetrofitService.getReimbursementRecord(id, page, keyword, "app");
    }

    public Observable<BaseModel<CarManagerModel>> getReturnCarList(int id, int page, String keyword) {
        return mRetrofitService.getReturnCarList(id, page, keyword, "app");
    }

    public Observable<BaseModel<SalaryModel>> getSalaryList(int pageSize, int pageNow) {
        return mRetrofitService.getSalaryList(pageSize, pageNow);
    }

    public Observable<BaseModel<SendModel>> getSendList(int id, int page, String keyword) {
        return mRetrofitService.getSendList(id, page, keyword, "app");
    }

    public Observable<BaseModel<List<AreaModel>>> getShengList() {
        return mRetrofitService.getShengList();
    }

    public Observable<BaseModel> getSignInfo(int id) {
        return mRetrofitService.getSignInfo(id);
    }

    public Observable<BaseModel> getSignShow() {
        return mRetrofitService.getSignShow();
    }

    public Observable<BaseModel<Boolean>> getSignStat() {
        return mRetrofitService.getSignStat();
    }

    public Observable<BaseModel> getSystemSign() {
        return mRetrofitService.getSystemSign();
    }

    public Observable<BaseModel<TaskModel.ListBean>> getTaskDetail(int id) {
        return mRetrofitService.getTaskDetail(id);
    }

    public Observable<BaseModel<TaskModel>> getTaskList(int pageSize, int pageNow, Map<String, Object> body) {
        return mRetrofitService.getTaskList(pageSize, pageNow, BodyBuilder.body(body));
    }

    public Observable<BaseModel<TenderModel.ListBean>> getTenderDetail(int id) {
        return mRetrofitService.getTenderDetail(id);
    }

    public Observable<BaseModel<TenderModel>> getTenderList(Map<String, Object> body) {
        return mRetrofitService.getTenderList(body);
    }

    public Observable<BaseModel<TrendModel>> getTrendList() {
        return mRetrofitService.getTrendList();
    }

    public Observable<BaseModel<CarManagerModel>> getWaitCarList(int id, int page, String keyword) {
        return mRetrofitService.getWaitCarList(id, page, keyword, "app");
    }

    public Observable<BaseModel> getWebStatus() {
        return mRetrofitService.getWebStatus();
    }

    public Observable<BaseModel<HangUpModel>> hangUpList(int pageSize, int pageNow, String keyword) {
        return mRetrofitService.hangUpList(pageSize, pageNow, keyword, "app");
    }

    public Observable<BaseModel<UserModel>> identifyLogin(String phone, String code) {
        // Puts the constant "app" first, before phone and code, while most other methods add it
        // last.
        return mRetrofitService.identifyLogin("app", phone, code);
    }

    public Observable<BaseModel> logout(int id) {
        // Always adds false after the id; the caller cannot choose that second value.
        return mRetrofitService.logout(id, false);
    }

    public Observable<BaseModel<List<Meeting>>> meetingRoom(String date) {
        return mRetrofitService.meetingRoom(date);
    }

    public Observable<BaseModel<InvoiceRecordModel>> myInvoiceList(int id, int page, String keyword) {
        return mRetrofitService.myInvoiceList(id, page, keyword, "app");
    }

    public Observable<BaseModel<ProjectNew>> projectCostProportion(int id) {
        return mRetrofitService.projectCostProportion(id);
    }

    public Observable<BaseModel<List<FileModel>>> pushFile(MultipartBody requestBody) {
        // The MultipartBody argument is forwarded unchanged. pushProjectData and the other RequestBody methods
        // below also take a body the caller has already built, so BodyBuilder is not involved.
        return mRetrofitService.pushFile(requestBody);
    }

    public Observable<BaseModel> pushProjectData(RequestBody requestBody) {
        return mRetrofitService.pushProjectData(requestBody);
    }

    public Observable<BaseModel> pushSign(Map<String, Object> params) {
        return mRetrofitService.pushSign(BodyBuilder.body(params));
    }

    public Observable<BaseModel<RankModel>> rankAll(int id, int page) {
        return mRetrofitService.rankAll(id, page);
    }

    public Observable<BaseModel<RankModel>> rankManager(int id, int page) {
        return mRetrofitService.rankManager(id, page);
    }

    public Observable<BaseModel<RankModel>> rankMember(int id, int page) {
        return mRetrofitService.rankMember(id, page);
    }

    public Observable<BaseModel<Integer>> read(int id, String other) {
        // The id goes under linkId and the other string under type, built with the same
        // init-then-body chain as login.
        return mRetrofitService.read(BodyBuilder.init("linkId", id).body("type", other));
    }

    public Observable<BaseModel<InvoiceModel>> refuseInvoice(int id, int page, String keyword) {
        return mRetrofitService.refuseInvoice(id, page, keyword, "app");
    }

    public Observable<BaseModel<GroupModel>> selectMyJoinProject(Map<String, Object> body) {
        return mRetrofitService.selectMyJoinProject(body);
    }

    public Observable<BaseModel<NodeModel>> selectNodeList(int id) {
        // Same fixed 100 and 1 as getNodeList, but the id replaces the string "true" as the third
        // argument.
        return mRetrofitService.selectNodeList(100, 1, id);
    }

    public Observable<BaseModel> sendChatTask(Map<String, Object> body) {
        return mRetrofitService.sendChatTask(BodyBuilder.body(body));
    }

    public Observable<BaseModel> sendComment(Map<String, Object> body) {
        return mRetrofitService.sendComment(BodyBuilder.body(body));
    }

    public Observable<BaseModel> sendIdentify(String phone) {
        return mRetrofitService.sendIdentify(phone);
    }

    public Observable<BaseModel<Clock>> setAttend(Map<String, Object> body) {
        return mRetrofitService.setAttend(BodyBuilder.body(body));
    }

    public Observable<BaseModel> setLunchCancel(String id) {
        return mRetrofitService.setLunchCancel(id);
    }

    public Observable<BaseModel> setLunchSign() {
        return mRetrofitService.setLunchSign();
    }

    public Observable<BaseModel> setLunchStatus(String id, String type) {
        return mRetrofitService.setLunchStatus(id, type);
    }

    public Observable<BaseModel> setNewPassword(String password, String newPassword, String newPassword2) {
        // All three strings are forwarded as given; nothing here compares the two new-password
        // values with each other.
        return mRetrofitService.setNewPassword(password, newPassword, newPassword2);
    }

    public Observable<BaseModel> setRead(Map<String, Object> body) {
        return mRetrofitService.setRead(BodyBuilder.body(body));
    }

    public Observable<BaseModel<ModelList<Fold>>> shareFileList(int id, RequestBody requestBody) {
        return mRetrofitService.shareFileList(id, requestBody);
    }

    public Observable<BaseModel<List<Fold>>> shareFoldList(RequestBody requestBody) {
        return mRetrofitService.shareFoldList(requestBody);
    }

    public Observable<BaseModel<ModelList<InCheck>>> starQualityList(int id, RequestBody requestBody) {
        // Inserts the fixed value 10 between id and the body.
        return mRetrofitService.starQualityList(id, 10, requestBody);
    }

    public Observable<BaseModel> switchLogin() {
        return mRetrofitService.switchLogin();
    }

    public Observable<BaseModel<List<TypeNumber>>> typeNumber(String getType) {
        // Forwards to typeNumbers, whose name differs from this wrapper's by the trailing s.
        return mRetrofitService.typeNumbers(getType);
    }

    public Observable<BaseModel<Boolean>> undertake(int id) {
        return mRetrofitService.undertake(id);
    }

    public Observable<BaseModel> updateIcon(String icon) {
        return mRetrofitService.updateIcon(icon);
    }

    public Observable<BaseModel> updateInfo(RequestBody requestBody) {
        return mRetrofitService.updateInfo(requestBody);
    }

    public Observable<BaseModel> updateProjectProgress(Map<String, Object> body) {
        // Passes the map raw, while updateProjectStatus below takes a RequestBody the caller has already
        // built.
        return mRetrofitService.updateProjectProgress(body);
    }

    public Observable<BaseModel> updateProjectStatus(RequestBody requestBody) {
        return mRetrofitService.updateProjectStatus(requestBody);
    }

    public Observable<BaseModel> useCar(int id) {
        return mRetrofitService.useCar(id);
    }

    public Observable<BaseModel<InvoiceModel>> waitInvoice(int id, int page, String keyword) {
        return mRetrofitService.waitInvoice(id, page, keyword, "app");
    }

    public Observable<BaseModel<OperateModel>> waitOperate(int id, int page, String keyword) {
        return mRetrofitService.waitOperate(id, page, keyword, "app");
    }

    public Observable<BaseModel> webExit() {
        return mRetrofitService.webExit();
    }

    public Observable<BaseModel<WxLoginModel>> wxLogin(String code, String state, String option) {
        // Forwards the three strings unchanged; nothing is added here, not even the "app" constant
        // other login calls use.
        return mRetrofitService.wxLogin(code, state, option);
    }
}
