// Stand-in for the OA backend used by runs and tests: the table of routes and what each one does.
package oa.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {
    interface Action {
        Object run(Req q);
    }

    static final class Route {
        final String method;
        final String[] segs;
        final boolean open; // reachable without a session token
        final Action action;

        Route(String method, String path, boolean open, Action action) {
            this.method = method;
            this.segs = path.split("/");
            this.open = open;
            this.action = action;
        }
    }

    /** Which records of a table a list shows: the user's own, fixed conditions, the search parameter. */
    static final class Sel {
        final String table;
        String owner, search = "keyValues";
        final Map<String, String> where = new LinkedHashMap<>();

        Sel(String table) {
            this.table = table;
        }

        Sel mine(String field) {
            owner = field;
            return this;
        }

        Sel search(String param) {
            search = param;
            return this;
        }

        Sel where(String field, String value) {
            where.put(field, value);
            return this;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store db;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    Routes(Store db) {
        this.db = db;
        // Login and session: no token needed.
        open("POST", "app/login", q -> password(q));
        open("POST", "sendLoginPhoneCode", this::sendCode);
        open("POST", "checkPhoneCode", q -> signIn(db.find("staff", "phone", useCode(q))));
        open("POST", "sendBindPhoneCode", this::sendCode);
        open("POST", "findPWD/sendPhoneCode", this::sendCode);
        open("POST", "findPWD/checkPhoneCode", this::phoneToken);
        open("POST", "findPWD/changePassword", this::changePassword);
        open("POST", "authorityWxLogin", this::wxLogin);
        open("POST", "base/user/logout", q -> db.sessions.remove(q.token) != null);
        open("GET", "dfs/files/{id}/{name}", this::download);
        // Account.
        on("GET", "base/staff/info/accountLogin", q -> userModel(q.user, q.token));
        on("GET", "signature/checkSignature", this::checkSignature);
        on("POST", "signature/saveSignature", this::saveSignature);
        on("GET", "base/user/getStaffSignature", q -> Store.str(q.user, "signatureImg"));
        on("POST", "base/user/bindWx", this::bindWx);
        on("POST", "dfs/base/oss/upload", this::upload);
        on("GET", "base/syssetting/getSetting", q -> {
            JsonObject s = db.find("settings", "type", q.p("type"));
            return s == null ? 0 : s.get("value");
        });
        on("POST", "base/staff/info/getStaff", this::staffInfo);
        on("POST", "base/staff/info/updateAvatar", q -> set(q.user, "avatar", q.need("avatar", "头像不能为空")));
        on("POST", "base/staff/info/update", this::updateInfo);
        on("GET", "base/staff/info/changeEnableState", this::enable);
        on("POST", "app/staff/webLoginStat", q -> "true".equals(Store.str(q.user, "webLogin")));
        on("POST", "app/staff/webExit", q -> set(q.user, "webLogin", false));
        // Home.
        on("GET", "app/homeMenu/menuList", list(new Sel("menus").mine("userId")));
        on("POST", "app/homeMenu/add/{menuCode}", this::addMenu);
        on("POST", "app/homeMenu/delMenu/{menuCode}", q -> db.table("menus").removeIf(r ->
                Store.matches(r, "userId", "" + q.uid()) && Store.matches(r, "resourceCode", q.p("menuCode"))));
        on("GET", "app/daily/getSysMsg", this::sysMsg);
        on("GET", "app/daily/remindMsg", this::remind);
        on("GET", "app/materialCar/carStatistics", all(new Sel("parking")));
        on("POST", "app/note/appNoteList/{pageNum}/{pageSize}", list(new Sel("notes")));
        on("POST", "app/note/add", save("notes", "{likeNum:0,commentNum:0,isLike:false,imgs:[]}"));
        on("POST", "app/note/addNoteComment", save("noteComments", "{}"));
        on("POST", "app/travel/saveTravelPoint", this::travel);
        // Manager.
        on("GET", "base/resource/userRoleResourceTree", q -> resourceTree(q.user));
        on("GET", "app/workflow/auditList/{pageNum}/{pageSize}", list(new Sel("approvals").mine("auditorId").where("verifyStatus", "pending")));
        // Trend.
        on("GET", "notice/indexDynamicList", this::trend);
        on("GET", "app/notice/noticeInfoListAPP", list(new Sel("notices")));
        on("GET", "app/activity/activityList", list(new Sel("activities")));
        on("POST", "notice/addNoticeComment", save("noticeComments", "{}"));
        // Contact.
        on("GET", "app/staff/mailList", this::mailList);
        on("POST", "app/staff/getUserInfo/{uid}", get("staff", "uid"));
        on("GET", "base/staff/info/mailList/{pageNum}/{pageSize}", list(new Sel("staff").search("realName")));
        on("GET", "base/dept/comboBox", all(new Sel("departments")));
        on("GET", "getOrgList/{accountId}", this::orgList);
        // My.
        on("GET", "app/staff/messageInfoList", list(new Sel("messages").mine("receivers")));
        on("GET", "app/staff/messageInfoNew", all(new Sel("messages").mine("receivers").where("isRead", "false")));
        on("POST", "app/staff/infoRead", q -> set(row("messages", q.need("linkId", "消息不存在")), "isRead", true));
        on("POST", "app/sysFeedBack/add", save("feedbacks", "{}"));
        on("POST", "app/staff/webLogout", q -> set(q.user, "webLogin", false));
        on("GET", "app/attendance/getAttendanceConfigNew", this::attendConfig);
        on("GET", "app/attendance/signCheckNew", this::signCheck);
        on("POST", "app/attendance/clockNew", this::clock);
        on("GET", "base/attendance/machine/check", this::machineCheck);
        on("GET", "app/attendance/getSignStat", q -> "true".equals(Store.str(attendConfig(q, false), "signStat")));
        on("POST", "app/project/info/selectMyJoinProject", list(new Sel("projects").mine("memberIds").search("projectName")));
        on("GET", "base/dictionary/itemList", all(new Sel("dictionary")));
        on("GET", "base/staff/info/diplomaList/{uid}", q -> Store.pub(ofUser("diplomas", q.p("uid"))));
        on("GET", "base/staff/info/certificateList/{uid}", q -> Store.pub(ofUser("certificates", q.p("uid"))));
        on("GET", "staffSalarySheet/salaryList", list(new Sel("salaries").mine("userId")));
        on("POST", "app/attendance/attendanceAppSummaryDetails", this::attendSummary);
        for (String kind : new String[]{"Attendance", "Leave", "Late", "Early", "Replenish", "Travel", "Overtime"}) {
            on("POST", "app/attendance/summaryOpen" + kind + "/{pageNum}/{pageSize}", q -> page(q, attendDetails(q, kind.toLowerCase())));
        }
        on("GET", "app/daily/birthStaffList/{pageNum}/{pageSize}", this::birthdays);
        on("POST", "app/task/list/{pageNum}/{pageSize}", this::taskList);
        on("GET", "app/task/details/{id}", q -> Store.pub(task(q)));
        on("POST", "app/task/status/{id}", q -> set(task(q), "taskSts", q.need("taskSts", "状态不能为空")));
        on("GET", "app/taskChat/list/{pageNum}/{pageSize}", this::chatList);
        on("POST", "app/taskChat/send", this::sendChat);
        // Manager area.
        on("GET", "app/workflow/hangupList/{pageNum}/{pageSize}", list(new Sel("hangups").mine("auditorId")));
        on("GET", "app/workflow/historyList/{pageNum}/{pageSize}", q -> page(q, done(select(q, new Sel("approvals").mine("auditorId")))));
        on("GET", "workflow/getCopyToList/{pageNum}/{pageSize}", list(new Sel("copies").mine("receivers")));
        on("GET", "app/workflow/myApplyList/{pageNum}/{pageSize}", this::myApplies);
        on("GET", "app/applyUseCar/carbarnList", all(new Sel("cars")));
        on("GET", "app/materialReserve/materialList", list(new Sel("materials").search("materialName")));
        on("GET", "app/materialReserve/materialTypeList/{pageNum}/{pageSize}", this::materialTypes);
        on("GET", "app/materialReserve/materialReserveListByType/{pageNum}/{pageSize}", list(new Sel("materials")));
        on("GET", "app/getMaterial/personageApplyGetMaterialList", list(new Sel("materialGets").mine("applicantId")));
        on("GET", "app/invoice/myInvoiceList/{pageNum}/{pageSize}", list(new Sel("invoiceRecords").mine("userId")));
        on("GET", "app/meetingRoom/list", this::meetingRooms);
        on("GET", "base/lesson/listByType", this::lessons);
        on("POST", "base/shareSynchronous/shareSynchronousFoldList", this::shares);
        on("POST", "base/shareSynchronous/shareSynchronousFile/{pageNum}/{pageSize}", this::shareFiles);
        on("POST", "app/project/info/starQualityList/{pageNum}/{pageSize}", list(new Sel("starQualities")));
        on("GET", "app/project/biddingCenter/centerList/{pageNum}/{pageSize}", q -> {
            JsonObject p = page(q, select(q, new Sel("biddings")));
            for (JsonElement e : p.getAsJsonArray("list")) readState(q, e.getAsJsonObject());
            return p;
        });
        on("GET", "app/project/biddingCenter/details/{id}", q -> readState(q, Store.pub(row("biddings", q.p("id")))));
        on("POST", "app/project/biddingCenter/read", this::readBidding);
        on("GET", "app/project/biddingCenter/undertake/{id}", this::undertake);
        on("GET", "app/project/info/projectTypeNumbers", this::typeNumbers);

        // Projects.
        on("POST", "app/project/info/projectList", q -> page(q, projects(q, statuses(q.body))));
        on("POST", "app/project/info/projectTeamList", q -> page(q, team(q)));
        on("GET", "app/project/info/projectStateDetail", get("projects", "projectId"));
        on("GET", "project/rank/manage", q -> page(q, rank(q, true, false)));
        on("GET", "project/rank/member", q -> page(q, rank(q, false, true)));
        on("GET", "project/rank/all", q -> page(q, rank(q, true, true)));
        on("POST", "app/project/information/saveBatch", q -> saveBatch(q, "projectInformation"));
        on("GET", "app/project/information/select", q -> projectFiles(q));
        on("GET", "project/normal/progress/setting/listByProjectId/{pageNum}/{pageSize}/{projectId}",
                q -> page(q, db.table("progressNodes").stream().filter(n -> Store.matches(n, "projectId", q.p("projectId"))).collect(java.util.stream.Collectors.toList())));
        on("POST", "project/progress/edit", q -> {
            JsonObject p = row("projects", q.need("projectId", "项目不存在"));
            p.addProperty("projectProgress", (int) Double.parseDouble(q.need("progress", "请选择项目进度")));
            p.addProperty("stage", q.p("stage"));
            p.addProperty("nowNode", q.num("nowNode", 0));
            keepNode(p);
            return null;
        });
        on("POST", "app/project/information/delete/{id}", q -> {
            db.table("projectInformation").remove(row("projectInformation", q.p("id")));
            return null;
        });
        on("GET", "app/contract/contractList", q -> {
            JsonObject p = page(q, select(q, new Sel("contracts").search("queryParam")));
            for (JsonElement e : p.getAsJsonArray("list")) contractNames(e.getAsJsonObject());
            return p;
        });
        on("GET", "app/contract/contractDetail", q -> contractNames(Store.pub(row("contracts", q.p("contractId")))));
        on("POST", "app/contract/save", this::saveContract);
        on("POST", "app/project/info/noContractProjectList", q -> page(q, noContract(q)));
        on("POST", "app/project/info/updateStatus", this::updateStatus);
        // Project creation: regions, the organisation's stage nodes, cost percents, the project, its members.
        on("GET", "base/region/openShengList", q -> Store.pub(select(q, new Sel("regions").where("levels", "1").where("open", "true"))));
        on("GET", "base/region/linkageList", q -> Store.pub(select(q, new Sel("regions").where("parentCode", q.need("parentCode", "请选择上一级")))));
        on("GET", "project/normal/progress/setting/list/{pageNum}/{pageSize}", list(new Sel("progressSettings")));
        on("GET", "project/cost/percent/getConfig", this::costPercent);
        on("POST", "app/project/info/save", this::saveProject);
        on("POST", "app/project/member/saveBatch", this::saveMembers);
        on("GET", "app/project/info/projectDetail", this::projectDetail);
        on("GET", "app/project/info/projectCostProportion", this::costProportion);
        on("GET", "app/project/member/select", q -> Store.pub(db.table("projectMembers").stream()
                .filter(m -> Store.matches(m, "projectId", q.need("projectId", "项目不存在"))).collect(java.util.stream.Collectors.toList())));
        on("POST", "app/project/member/delete/{id}", q -> {
            db.table("projectMembers").remove(row("projectMembers", q.p("id")));
            return null;
        });
        on("GET", "project/msg/projectMsgList", list(new Sel("projectMessages")));
        on("POST", "project/msg/sendMsg", this::sendProjectMsg);

        // Finance, assets, vehicles and tenders.
        on("GET", "app/funding/getFundingManageList/{pageNum}/{pageSize}", list(new Sel("funds")));
        on("GET", "app/borrow/getBorrowManageList/{pageNum}/{pageSize}", list(new Sel("loans")));
        on("GET", "app/payment/getPaymentManageList/{pageNum}/{pageSize}", list(new Sel("payments")));
        on("GET", "app/reimburse/getReimburseManageList/{pageNum}/{pageSize}", list(new Sel("reimburseProjects")));
        on("POST", "app/attendance/overtimeList/{pageNum}/{pageSize}", list(new Sel("overtimes").search("realName")));
        on("GET", "app/account/invoiceManageList/{pageNum}/{pageSize}", list(new Sel("invoiceReceipts")));
        on("GET", "app/account/borrowAccountList/{pageNum}/{pageSize}", list(new Sel("loanReceipts")));
        on("GET", "app/account/marginAccountList/{pageNum}/{pageSize}", list(new Sel("depositReceipts")));
        on("GET", "app/invoice/disposeList/{pageNum}/{pageSize}", list(new Sel("invoices").where("status", "dispose")));
        on("GET", "app/invoice/denyList/{pageNum}/{pageSize}", list(new Sel("invoices").where("status", "deny")));
        on("GET", "app/invoice/historyList/{pageNum}/{pageSize}", list(new Sel("invoices").where("status", "issued")));
        on("POST", "app/invalid/invalidList/{pageNum}/{pageSize}", list(new Sel("invoices").where("status", "invalid")));
        on("GET", "app/transact/list/{pageNum}/{pageSize}", list(new Sel("payouts").where("done", "false")));
        on("GET", "app/transact/historyList/{pageNum}/{pageSize}", list(new Sel("payouts").where("done", "true")));
        on("GET", "app/materialReserve/materialReserveList", list(new Sel("materials")));
        on("GET", "app/materialReserve/applyGetMaterialList", list(new Sel("materialUses")));
        on("GET", "app/materialCar/materialCarList", list(new Sel("cars")));
        on("GET", "app/materialCar/getWaitUseMaterialCarList", list(new Sel("carUses").where("state", "wait")));
        on("GET", "app/materialCar/getWaitBackMaterialCarList", list(new Sel("carUses").where("state", "out")));
        on("GET", "app/materialCar/useCarRecordList", list(new Sel("carUses").where("state", "back")));
        on("GET", "app/applyPurchase/purchaseRecordList", list(new Sel("purchases")));
        on("POST", "app/attendance/attendanceDaySummary", q -> orEmpty(db.find("attendDays", "userId", q.uid())));
        on("POST", "app/attendance/attendanceAppOrgSummary", q -> orEmpty(db.find("attendMonths", "belongTime", q.p("belongTime"))));
        on("POST", "app/attendance/attendanceAppSummaryList/{pageNum}/{pageSize}", list(new Sel("attendPeople")));
        on("GET", "base/dictionary/itemSelectList", all(new Sel("linkDictionary")));
        on("POST", "app/bidding/save", save("tenders", "{bidStatus:'unopen',noticeFiles:[],bidFiles:[]}"));
        on("GET", "app/bidding/biddingList", q -> {
            if ("".equals(q.p("bidStatus"))) q.query.remove("bidStatus"); // all statuses
            JsonObject p = page(q, select(q, new Sel("tenders").search("objectName")));
            for (JsonElement e : p.getAsJsonArray("list")) tenderNames(e.getAsJsonObject());
            return p;
        });
        on("GET", "app/bidding/biddingDetail", q -> tenderNames(Store.pub(row("tenders", q.need("id", "投标信息不存在")))));

        // Devices, push and upgrade.

    }

    private void open(String method, String path, Action a) {
        routes.add(new Route(method, path, true, a));
    }

    private void on(String method, String path, Action a) {
        routes.add(new Route(method, path, false, a));
    }

    Route match(String method, String[] segs, Map<String, String> vars) {
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segs.length != segs.length) continue;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (r.segs[i].startsWith("{")) v.put(r.segs[i].substring(1, r.segs[i].length() - 1), segs[i]);
                else ok = r.segs[i].equals(segs[i]);
            }
            if (ok) {
                vars.putAll(v);
                return r;
            }
        }
        return null;
    }

    // ---- generic actions -------------------------------------------------------------------

    /** The selected records, filtered by every parameter that names a field of the table. */
    List<JsonObject> select(Req q, Sel s) {
        List<JsonObject> rows = db.table(s.table);
        Map<String, List<String>> filters = new LinkedHashMap<>();
        q.query.forEach((k, v) -> filters.put(k, List.of(v)));
        for (Map.Entry<String, JsonElement> e : q.obj().entrySet()) {
            List<String> values = new ArrayList<>();
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) values.add(v.getAsString());
            if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (x.isJsonPrimitive()) values.add(x.getAsString());
            if (!values.isEmpty()) filters.put(e.getKey(), values);
        }
        s.where.forEach((k, v) -> filters.put(k, List.of(v)));
        for (String k : new String[]{"pageNum", "pageSize", "clientType", s.search}) filters.remove(k);
        filters.keySet().removeIf(k -> rows.stream().noneMatch(r -> r.has(k)));
        String word = q.p(s.search);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            boolean ok = s.owner == null || Store.matches(r, s.owner, "" + q.uid());
            if (q.orgId != null) ok &= r.has("orgId") ? Store.matches(r, "orgId", q.orgId) : !r.has("orgIds") || Store.matches(r, "orgIds", q.orgId);
            for (Map.Entry<String, List<String>> f : filters.entrySet()) ok &= f.getValue().stream().anyMatch(v -> Store.matches(r, f.getKey(), v));
            if (ok && word != null && !word.isEmpty()) ok = Store.mentions(Store.pub(r), word);
            if (ok) out.add(r);
        }
        return out;
    }

    /** One page (pageNum/pageSize from path, query or body; everything when no pageSize). */
    JsonObject page(Req q, List<JsonObject> rows) {
        int size = q.num("pageSize", 0), num = Math.max(1, q.num("pageNum", 1)), n = rows.size();
        List<JsonObject> slice = size <= 0 ? rows : rows.subList(Math.min(n, (num - 1) * size), Math.min(n, num * size));
        JsonObject p = new JsonObject();
        p.addProperty("total", n);
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size <= 0 ? n : size);
        p.addProperty("pages", size <= 0 ? 1 : (n + size - 1) / size);
        p.addProperty("hasNextPage", size > 0 && num * size < n);
        p.add("list", Store.pub(slice));
        return p;
    }

    Action list(Sel s) {
        return q -> page(q, select(q, s));
    }

    Action all(Sel s) {
        return q -> Store.pub(select(q, s));
    }

    Action get(String table, String idParam) {
        return q -> Store.pub(row(table, q.p(idParam)));
    }

    /** Saves the body as a new record stamped with its author (or edits the record the body's id names). */
    Action save(String table, String defaults) {
        return q -> {
            JsonObject old = q.obj().has("id") ? db.find(table, "id", Store.str(q.obj(), "id")) : null;
            JsonObject r = old != null ? old : JsonParser.parseString(defaults).getAsJsonObject();
            q.obj().entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
            if (old != null) return Store.pub(old);
            putIfAbsent(r, "userId", q.uid());
            putIfAbsent(r, "realName", Store.str(q.user, "realName"));
            putIfAbsent(r, "creatorName", Store.str(q.user, "realName"));
            putIfAbsent(r, "avatar", Store.str(q.user, "avatar"));
            putIfAbsent(r, "depart", Store.str(q.user, "departmentName"));
            putIfAbsent(r, "createTime", now());
            if (q.orgId != null) putIfAbsent(r, "orgId", q.orgId);
            return Store.pub(db.insert(table, r));
        };
    }

    private void putIfAbsent(JsonObject r, String field, Object value) {
        if (!r.has(field) && value != null) r.add(field, gson.toJsonTree(value));
    }

    /** The fixed assets' types (materialNature gdzc) whose name holds the materialType text, one page of names. */
    private JsonObject materialTypes(Req q) {
        String word = q.p("materialType");
        List<String> types = new ArrayList<>();
        for (JsonObject r : db.table("materials")) {
            String t = Store.str(r, "materialType");
            if (Store.matches(r, "materialNature", "gdzc") && t != null && !types.contains(t)
                    && (word == null || t.contains(word))) types.add(t);
        }
        int size = q.num("pageSize", 0), num = Math.max(1, q.num("pageNum", 1)), n = types.size();
        JsonObject p = new JsonObject();
        p.addProperty("total", n);
        p.add("list", gson.toJsonTree(size <= 0 ? types : types.subList(Math.min(n, (num - 1) * size), Math.min(n, num * size))));
        return p;
    }

    /** A tender as it is read: the names of its codes (dictionary items, its project) beside them. */
    private JsonObject tenderNames(JsonObject t) {
        String[][] names = {{"tenderMode", "tenderModeName"}, {"biddingLimit", "biddingLimitName"}, {"unit", "unitName"}, {"bidStatus", "bidStatusName"}};
        for (String[] n : names) {
            JsonObject item = db.find("linkDictionary", "dictCode", Store.str(t, n[0]));
            if (item != null) t.addProperty(n[1], Store.str(item, "dictName"));
        }
        JsonObject project = db.find("projects", "id", Store.str(t, "projectId"));
        t.addProperty("projectName", project == null ? null : Store.str(project, "projectName"));
        return t;
    }

    /** A record, or an empty one (all counts 0) when the store holds none. */
    private JsonObject orEmpty(JsonObject r) {
        return r == null ? new JsonObject() : Store.pub(r);
    }

    private JsonObject row(String table, String id) {
        JsonObject r = db.find(table, "id", id);
        if (r == null) throw Req.fail("记录不存在");
        return r;
    }

    /** A state change on one record; answers true. */
    private boolean set(JsonObject r, String field, Object value) {
        r.add(field, gson.toJsonTree(value));
        return true;
    }

    // ---- login and session -----------------------------------------------------------------

    private Object password(Req q) {
        JsonObject s = db.find("staff", "phone", q.need("phone", "账号不能为空"));
        if (s == null) throw Req.fail("账号不存在");
        if (!q.need("password", "密码不能为空").equalsIgnoreCase(Store.str(s, "password"))) throw Req.fail("密码错误");
        return signIn(s);
    }

    private JsonObject signIn(JsonObject s) {
        if (s == null) throw Req.fail("账号不存在");
        if ("false".equals(Store.str(s, "enable"))) throw Req.fail("账号已停用");
        JsonObject u = userModel(s, db.login(s));
        s.addProperty("lastLoginTime", now());
        return u;
    }

    private JsonObject userModel(JsonObject s, String token) {
        JsonObject u = new JsonObject();
        u.add("accountId", s.get("accountId"));
        u.addProperty("loginName", Store.str(s, "phone"));
        u.addProperty("realName", Store.str(s, "realName"));
        u.addProperty("clientType", "app");
        u.addProperty("token", token);
        u.addProperty("accessToken", token);
        u.addProperty("lastLoginIp", "127.0.0.1");
        u.addProperty("lastLoginTime", Store.str(s, "lastLoginTime"));
        return u;
    }

    private Object sendCode(Req q) {
        String phone = q.need("phone", "手机号码不能为空");
        if (db.find("staff", "phone", phone) == null) throw Req.fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        db.smsCodes.put(phone, code);
        db.smsSent.put(phone, code);
        if (Server.log) System.err.println("[oa-server] SMS code for " + phone + ": " + code);
        return null;
    }

    /** Checks and uses up the code sent to the phone; answers the phone. */
    private String useCode(Req q) {
        String phone = q.need("phone", "手机号码不能为空"), code = q.need("phoneCode", "验证码不能为空");
        String sent = db.smsCodes.get(phone);
        if (sent == null) throw Req.fail("请先获取验证码");
        if (!sent.equals(code)) throw Req.fail("验证码错误");
        db.smsCodes.remove(phone);
        return phone;
    }

    private Object phoneToken(Req q) {
        String phone = useCode(q), token = java.util.UUID.randomUUID().toString().replace("-", "");
        db.phoneTokens.put(token, phone);
        return token;
    }

    private Object changePassword(Req q) {
        String phone = q.need("phone", "手机号码不能为空"), password = q.need("newPassword", "新密码不能为空");
        if (!phone.equals(db.phoneTokens.remove(q.need("phoneToken", "验证已失效，请重新获取验证码")))) throw Req.fail("验证已失效，请重新获取验证码");
        JsonObject s = db.find("staff", "phone", phone);
        if (s == null) throw Req.fail("该手机号未注册");
        s.addProperty("password", password);
        db.sessions.values().removeIf(id -> id == s.get("id").getAsInt());
        return null;
    }

    /** The stand-in takes a WeChat code as the WeChat account it belongs to. */
    private Object wxLogin(Req q) {
        String openId = q.need("code", "微信授权失败"), phone = q.p("phone");
        JsonObject bound = db.find("staff", "wxOpenId", openId);
        if (phone == null || phone.isEmpty()) {
            if (bound == null) throw new Req.Fail(10010, "该微信未绑定手机号，请先绑定手机号");
            return signIn(bound);
        }
        JsonObject s = db.find("staff", "phone", phone);
        if (s == null) throw Req.fail("该手机号未注册");
        if (bound != null && bound != s) throw Req.fail("该微信已绑定其他账号");
        useCode(q);
        s.addProperty("wxOpenId", openId);
        return signIn(s);
    }

    private Object bindWx(Req q) {
        String code = q.body.isJsonPrimitive() ? q.body.getAsString() : q.p("code");
        if (code == null || code.isEmpty()) throw Req.fail("微信授权失败");
        JsonObject bound = db.find("staff", "wxOpenId", code);
        if (bound != null && bound != q.user) throw Req.fail("该微信已绑定其他账号");
        return set(q.user, "wxOpenId", code);
    }

    private Object checkSignature(Req q) {
        JsonObject s = db.find("staff", "accountId", q.need("accountId", "账号不能为空"));
        if (s == null) throw Req.fail("账号不存在");
        String img = Store.str(s, "signatureImg");
        return img == null || img.isEmpty() ? "0" : "1";
    }

    private Object saveSignature(Req q) {
        String account = q.p("accountId");
        if (account != null && !account.equals(Store.str(q.user, "accountId"))) throw Req.fail("只能保存本人的签名");
        return set(q.user, "signatureImg", q.need("signatureImg", "签名不能为空"));
    }

    private Object updateInfo(Req q) {
        JsonObject b = q.obj();
        if (b.has("id") && !String.valueOf(q.uid()).equals(Store.str(b, "id"))) throw Req.fail("只能修改本人信息");
        JsonObject other = db.find("staff", "phone", Store.str(b, "phone"));
        if (other != null && other != q.user) throw Req.fail("该手机号已被使用");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!List.of("id", "accountId", "password", "wxOpenId", "signatureImg", "enable", "roleIds", "orgIds").contains(e.getKey())) {
                q.user.add(e.getKey(), e.getValue());
            }
        }
        return true;
    }

    private Object enable(Req q) {
        JsonObject s = row("staff", q.need("id", "人员不存在"));
        boolean on = Boolean.parseBoolean(q.p("enable"));
        if (!on) db.sessions.values().removeIf(id -> id == s.get("id").getAsInt());
        return set(s, "enable", on);
    }

    // ---- my area: attendance, profile, payslips, tasks -------------------------------------

    /** My staff record, with the label of the highest education from the dictionary. */
    private Object staffInfo(Req q) {
        JsonObject s = Store.pub(q.user);
        for (JsonObject d : db.table("dictionary")) {
            if (Store.matches(d, "parentCode", "xueli") && Store.matches(d, "dictCode", Store.str(s, "highestEducation"))) s.add("highestEducationName", d.get("dictName"));
        }
        return s;
    }

    /** The attendance rules of the user's organisation (the first when none matches). */
    private JsonObject attendConfig(Req q, boolean need) {
        JsonObject c = null;
        for (JsonObject r : db.table("attendConfigs")) {
            if (c == null || (q.orgId != null && Store.matches(r, "orgId", q.orgId))) c = r;
        }
        if (c == null && need) throw Req.fail("未配置考勤规则");
        return c;
    }

    /** Today's punch record of the user, or null. */
    private JsonObject punchToday(Req q) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject r : db.table("punches")) {
            if (Store.matches(r, "userId", "" + q.uid()) && Store.matches(r, "date", today)) return r;
        }
        return null;
    }

    /** The configuration with today's punches of the user ("usign..." fields). */
    private Object attendConfig(Req q) {
        JsonObject c = attendConfig(q, false);
        if (c == null) return null;
        JsonObject out = Store.pub(c);
        JsonObject p = punchToday(q);
        if (p != null) for (Map.Entry<String, JsonElement> e : p.entrySet()) if (e.getKey().startsWith("usign")) out.add(e.getKey(), e.getValue());
        return out;
    }

    private static String hhmm() {
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    /** What a punch now would be: sign_in/late before a sign-in, sign_out/early after it; and whether the place is in range. */
    private Object signCheck(Req q) {
        JsonObject c = attendConfig(q, true), p = punchToday(q), r = new JsonObject();
        boolean signedIn = p != null && p.has("usignInTime");
        String now = hhmm();
        r.addProperty("isSignIn", signedIn);
        r.addProperty("sign", !signedIn ? (now.compareTo(Store.str(c, "signInTime")) <= 0 ? "sign_in" : "late")
                : (now.compareTo(Store.str(c, "signOutTime")) >= 0 ? "sign_out" : "early"));
        r.addProperty("isRange", inRange(c, q, "true".equals(q.p("isOutdoor"))));
        r.addProperty("signInTime", Store.str(c, "signInTime"));
        r.addProperty("signOutTime", Store.str(c, "signOutTime"));
        r.addProperty("type", Store.str(c, "type"));
        return r;
    }

    /** Outdoor punches count anywhere; indoor ones within signRange metres of the sign point. */
    private boolean inRange(JsonObject c, Req q, boolean outdoor) {
        if (outdoor) return true;
        JsonObject here = new JsonObject(), point = new JsonObject();
        here.addProperty("y", Double.parseDouble(q.need("latitude", "定位失败")));
        here.addProperty("x", Double.parseDouble(q.need("longitude", "定位失败")));
        point.addProperty("y", Double.parseDouble(Store.str(c, "latitude")));
        point.addProperty("x", Double.parseDouble(Store.str(c, "longitude")));
        return distanceKm(here, point) * 1000 <= Double.parseDouble(Store.str(c, "signRange"));
    }

    /** Clock in (first punch of the day) or out (later ones; the last counts). */
    private Object clock(Req q) {
        JsonObject c = attendConfig(q, true), p = punchToday(q), out = new JsonObject();
        q.need("projectId", "请选择签到项目");
        String place = q.need("placeName", "定位失败，请刷新定位");
        if (!inRange(c, q, "true".equals(q.p("isOutdoor")))) {
            out.addProperty("sign", "invalid");
            return out;
        }
        String now = hhmm(), time = now();
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userId", q.uid());
            p.addProperty("date", time.substring(0, 10));
            db.insert("punches", p);
        }
        p.add("projectId", q.obj().get("projectId"));
        p.addProperty("regionCode", q.p("regionCode"));
        if (!p.has("usignInTime")) {
            boolean late = now.compareTo(Store.str(c, "signInTime")) > 0;
            p.addProperty("usignInTime", time);
            p.addProperty("usignInPlace", place);
            p.addProperty("usignInResult", late ? "late" : "normal");
            out.addProperty("sign", late ? "late" : "sign_in");
        } else {
            boolean early = now.compareTo(Store.str(c, "signOutTime")) < 0;
            p.addProperty("usignOutTime", time);
            p.addProperty("usignOutPlace", place);
            p.addProperty("usignOutResult", early ? "early" : "normal");
            out.addProperty("sign", early ? "early" : "sign_out");
        }
        out.addProperty("noWorkTime", 0);
        return out;
    }

    /** A device is bound to the first account that checks with it, and an account to its first device. */
    private Object machineCheck(Req q) {
        String serial = q.p("machineSerialNumber");
        String bound = Store.str(q.user, "machineSerialNumber");
        if (bound == null || bound.isEmpty()) {
            JsonObject other = db.find("staff", "machineSerialNumber", serial);
            if (other != null && other != q.user) return false;
            q.user.addProperty("machineSerialNumber", serial);
            return true;
        }
        return bound.equals(serial);
    }

    private List<JsonObject> ofUser(String table, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : db.table(table)) if (Store.matches(r, "userId", uid)) out.add(r);
        return out;
    }

    /** The detail records of one kind for the month (belongTime "yyyy-MM") and staff member (uid). */
    private List<JsonObject> attendDetails(Req q, String kind) {
        String month = q.need("belongTime", "月份不能为空");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : ofUser("attendDetails", q.need("uid", "人员不能为空"))) {
            if (Store.matches(r, "kind", kind) && Store.matches(r, "date", month)) out.add(r);
        }
        return out;
    }

    /** The monthly summary: the counts of the detail records of each kind. */
    private Object attendSummary(Req q) {
        JsonObject s = db.find("staff", "id", q.need("uid", "人员不能为空")), o = new JsonObject();
        if (s == null) throw Req.fail("人员不存在");
        for (String f : new String[]{"id", "realName", "avatar", "gender", "departmentName"}) o.add(f, s.get(f));
        String[][] counts = {{"realAttendanceCount", "attendance"}, {"qjCount", "leave"}, {"cdCount", "late"}, {"ztCount", "early"},
                {"replenishCount", "replenish"}, {"travelCount", "travel"}, {"overtimeCount", "overtime"}};
        for (String[] c : counts) o.addProperty(c[0], attendDetails(q, c[1]).size());
        int in = 0, out = 0;
        for (JsonObject r : attendDetails(q, "attendance")) {
            if (r.has("startTime")) in++;
            if (r.has("endTime")) out++;
        }
        o.addProperty("qdCount", in);
        o.addProperty("qtCount", out);
        int lateMinutes = 0;
        for (JsonObject r : attendDetails(q, "late")) lateMinutes += r.has("time") ? r.get("time").getAsInt() : 0;
        o.addProperty("cdTime", lateMinutes);
        return o;
    }

    /** Staff birthdays, the next one first. */
    private Object birthdays(Req q) {
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : select(q, new Sel("staff").where("enable", "true"))) {
            String birth = Store.str(s, "birthday");
            if (birth == null || birth.length() < 10) continue;
            JsonObject b = new JsonObject();
            b.add("uid", s.get("id"));
            for (String f : new String[]{"realName", "gender", "departmentName"}) b.add(f, s.get(f));
            b.add("position", s.get("positionName"));
            b.addProperty("birthday", birth.substring(0, 10));
            rows.add(b);
        }
        rows.sort((a, b) -> {
            String x = Store.str(a, "birthday").substring(5), y = Store.str(b, "birthday").substring(5);
            return ((x.compareTo(today) < 0 ? "1" : "0") + x).compareTo((y.compareTo(today) < 0 ? "1" : "0") + y);
        });
        return page(q, rows);
    }

    /** Tasks given to me to carry out ("report") or sent by me ("send"), filtered by keyValues; isTaskSelf: mine to carry out. */
    private Object taskList(Req q) {
        String who = "send".equals(q.p("taskType")) ? "sendUserId" : "reportUserId";
        List<JsonObject> rows = select(q, new Sel("tasks").mine(who));
        for (JsonObject r : rows) r.addProperty("isTaskSelf", Store.matches(r, "reportUserId", "" + q.uid()));
        return page(q, rows);
    }

    private JsonObject task(Req q) {
        JsonObject t = row("tasks", q.p("id"));
        if (!Store.matches(t, "sendUserId", "" + q.uid()) && !Store.matches(t, "reportUserId", "" + q.uid())) throw Req.fail("无权查看该任务");
        t.addProperty("isTaskSelf", Store.matches(t, "reportUserId", "" + q.uid()));
        return t;
    }

    /** A task's comments, newest first; sendBySelf marks the viewer's own. */
    private Object chatList(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : db.table("taskChats")) if (Store.matches(r, "taskId", q.need("taskId", "任务不存在"))) rows.add(r);
        JsonObject p = page(q, rows);
        for (JsonElement c : p.getAsJsonArray("list")) c.getAsJsonObject().addProperty("sendBySelf", Store.matches(c.getAsJsonObject(), "userId", "" + q.uid()));
        return p;
    }

    private Object sendChat(Req q) {
        q.vars.put("id", q.need("taskId", "任务不存在"));
        task(q);
        JsonObject c = new JsonObject();
        c.addProperty("taskId", q.num("taskId", 0));
        c.addProperty("content", q.need("content", "评论内容不能为空"));
        c.addProperty("type", q.p("type"));
        c.addProperty("userId", q.uid());
        c.addProperty("realName", Store.str(q.user, "realName"));
        c.addProperty("avatar", Store.str(q.user, "avatar"));
        c.addProperty("sendTm", now());
        db.insert("taskChats", c);
        return true;
    }

    // ---- files ----------------------------------------------------------------------------

    private Object upload(Req q) {
        String fileType = null;
        for (Req.Part p : q.parts) if ("fileType".equals(p.name)) fileType = new String(p.data, StandardCharsets.UTF_8);
        JsonArray out = new JsonArray();
        for (Req.Part p : q.parts) {
            if (p.fileName == null) continue;
            JsonObject f = new JsonObject();
            f.addProperty("fileName", p.fileName);
            f.addProperty("fileSize", p.data.length);
            f.addProperty("fileType", fileType);
            f.addProperty("uploaderId", q.uid());
            int id = db.insert("files", f).get("id").getAsInt();
            String path = "dfs/files/" + id + "/" + URLEncoder.encode(p.fileName, StandardCharsets.UTF_8).replace("+", "%20");
            f.addProperty("path", path);
            f.addProperty("url", q.origin + "/" + path);
            db.blobs.put(id, p.data);
            out.add(f.deepCopy());
        }
        if (out.size() == 0) throw Req.fail("没有上传文件");
        return out;
    }

    private Object download(Req q) {
        JsonObject f = db.find("files", "id", q.p("id"));
        byte[] data = db.blobs.get(q.num("id", -1));
        if (f == null || data == null) return new Req.Raw(null, null);
        String type = URLConnection.guessContentTypeFromName(Store.str(f, "fileName"));
        return new Req.Raw(type == null ? "application/octet-stream" : type, data);
    }

    // ---- main screen ----------------------------------------------------------------------

    private Object addMenu(Req q) {
        String code = q.p("menuCode");
        JsonObject res = null;
        for (JsonElement g : resourceTree(q.user)) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("children")) {
                if (Store.matches(c.getAsJsonObject(), "resourceCode", code)) res = c.getAsJsonObject();
            }
        }
        if (res == null) throw Req.fail("功能不存在");
        for (JsonObject m : db.table("menus")) {
            if (Store.matches(m, "userId", "" + q.uid()) && Store.matches(m, "resourceCode", code)) return true;
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", q.uid());
        for (String f : new String[]{"resourceCode", "title", "ico", "path"}) m.add(f, res.get(f));
        db.insert("menus", m);
        db.table("menus").add(db.table("menus").remove(0)); // new shortcuts go last
        return true;
    }

    /**
     * The function groups this staff member's roles may use: a function listing roleIds is kept
     * for a member holding one of them, one without roleIds for everyone, at every level of the
     * tree; empty groups are left out.
     */
    private JsonArray resourceTree(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject g : db.table("resources")) {
            JsonObject group = g.deepCopy();
            JsonArray kept = allowed(g.has("children") ? g.getAsJsonArray("children") : new JsonArray(), user);
            group.add("children", kept);
            if (kept.size() > 0) out.add(group);
        }
        return out;
    }

    private JsonArray allowed(JsonArray functions, JsonObject user) {
        JsonArray kept = new JsonArray();
        for (JsonElement c : functions) {
            JsonObject f = c.getAsJsonObject().deepCopy();
            boolean ok = !f.has("roleIds");
            if (!ok) for (JsonElement role : f.getAsJsonArray("roleIds")) ok |= Store.matches(user, "roleIds", role.getAsString());
            if (f.has("children")) f.add("children", allowed(f.getAsJsonArray("children"), user));
            if (ok) kept.add(f);
        }
        return kept;
    }

    private Object sysMsg(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject m : select(q, new Sel("messages").mine("receivers").where("isRead", "false"))) out.add(Store.str(m, "title"));
        return out;
    }

    /**
     * Daily reminders worked out from what the store holds for this user today: no clock-in yet
     * (table attendance: userId, clockTime), approvals waiting, colleagues' birthdays, WeChat not bound.
     */
    private Object remind(Req q) {
        JsonArray out = new JsonArray();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int pending = select(q, new Sel("approvals").mine("auditorId").where("verifyStatus", "pending")).size();
        if (pending > 0) out.add(remindItem("您有" + pending + "条待审批", "请及时处理", "schedule"));
        if (attendConfig(q, false) != null && punchToday(q) == null) out.add(remindItem("您今天还未签到", "请及时签到", "sign"));
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        for (JsonObject s : select(q, new Sel("staff").where("enable", "true"))) {
            String birth = Store.str(s, "birthday");
            if (birth != null && birth.length() >= 10 && birth.substring(5, 10).equals(today)) {
                out.add(remindItem("今天是" + Store.str(s, "realName") + "的生日", "快去送上祝福吧", "birthday"));
            }
        }
        String wx = Store.str(q.user, "wxOpenId");
        if (wx == null || wx.isEmpty()) out.add(remindItem("微信授权", "授权后可用微信快捷登录", "wxAuth"));
        return out;
    }

    private JsonObject remindItem(String msg, String subMsg, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        o.addProperty("subMsg", subMsg);
        o.addProperty("msgType", type);
        return o;
    }

    /** The trend feed: published notices, news and activities, newest first. */
    private Object trend(Req q) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : select(q, new Sel("notices").where("isPublish", "true"))) {
            items.add(feedItem(n, "true".equals(Store.str(n, "isNews")) ? "news" : "notice", "sender"));
        }
        for (JsonObject a : select(q, new Sel("activities").where("isPublish", "true"))) items.add(feedItem(a, "activity", "creatorName"));
        items.sort((a, b) -> String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime"))));
        return page(q, items);
    }

    private JsonObject feedItem(JsonObject r, String type, String creator) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("id", r.get("id"));
        for (String f : new String[]{"title", "intro", "createTime"}) o.add(f, r.get(f));
        o.add("creatorName", r.get(creator));
        o.add("imgUrl", r.get("posterImg"));
        return o;
    }

    /** The contact tree: each department of the organisation with its people. */
    private Object mailList(Req q) {
        String word = q.p("value");
        JsonArray out = new JsonArray();
        for (JsonObject d : db.table("departments")) {
            if (q.orgId != null && !Store.matches(d, "orgId", q.orgId)) continue;
            JsonArray users = new JsonArray();
            for (JsonObject s : db.table("staff")) {
                JsonObject p = Store.pub(s);
                if (!Store.matches(s, "depId", Store.str(d, "departmentId")) || "false".equals(Store.str(s, "enable"))) continue;
                if (word == null || word.isEmpty() || Store.mentions(p, word)) users.add(p);
            }
            JsonObject c = d.deepCopy();
            c.addProperty("count", users.size());
            c.addProperty("show", false);
            c.add("userList", users);
            out.add(c);
        }
        return out;
    }

    private Object orgList(Req q) {
        JsonObject s = db.find("staff", "accountId", q.p("accountId"));
        if (s == null) throw Req.fail("账号不存在");
        JsonArray out = new JsonArray();
        for (JsonObject o : db.table("orgs")) if (Store.matches(s, "orgIds", Store.str(o, "orgId"))) out.add(o.deepCopy());
        if (out.size() == 0) throw new Req.Fail(11007, "暂无机构");
        return out;
    }

    /** Business-trip mileage: "start" opens (or continues) the user's trip, "doing" adds a point. */
    private Object travel(Req q) {
        JsonObject b = q.obj();
        if (!b.has("point") || !b.get("point").isJsonObject()) throw Req.fail("定位点不能为空");
        JsonObject pt = b.getAsJsonObject("point"), t = null;
        String travelId = q.p("travelId");
        if (travelId != null) {
            t = db.find("travels", "id", travelId);
            if (t == null || !Store.matches(t, "userId", "" + q.uid())) throw Req.fail("行程不存在");
        } else {
            for (JsonObject r : db.table("travels")) {
                if (t == null && Store.matches(r, "userId", "" + q.uid()) && Store.matches(r, "hasRecord", "true")) t = r;
            }
            if (t == null) {
                t = JsonParser.parseString("{distance:0,hasRecord:true,points:[]}").getAsJsonObject();
                t.addProperty("userId", q.uid());
                t.addProperty("startTime", now());
                db.insert("travels", t);
            }
        }
        if (t.get("hasRecord").getAsBoolean()) {
            JsonArray pts = t.getAsJsonArray("points");
            if (pts.size() > 0) {
                JsonObject last = pts.get(pts.size() - 1).getAsJsonObject();
                double km = t.get("distance").getAsDouble() + distanceKm(last, pt);
                t.addProperty("distance", Math.round(km * 100) / 100.0);
            }
            pts.add(pt);
            t.addProperty("recordTime", now());
        }
        JsonObject info = new JsonObject();
        for (String f : new String[]{"distance", "recordTime", "hasRecord"}) info.add(f, t.get(f));
        info.add("travelId", t.get("id"));
        return info;
    }

    // ---- manager area ------------------------------------------------------------------------

    /** The approvals the user has already decided, each as its audit record: the decision
     *  (buttonCode), the applicant (realName) and when it was applied for. */
    private static List<JsonObject> done(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if ("pending".equals(Store.str(r, "verifyStatus"))) continue;
            JsonObject h = r.deepCopy();
            h.addProperty("buttonCode", Store.str(r, "verifyStatus"));
            h.addProperty("realName", Store.str(r, "userName"));
            h.addProperty("createTime", Store.str(r, "applyTime"));
            out.add(h);
        }
        return out;
    }

    /** The user's applications: verifyStatus "audit" is the pending ones, "complete" the decided ones. */
    private Object myApplies(Req q) {
        String status = q.p("verifyStatus");
        List<JsonObject> out = new ArrayList<>();
        String word = q.p("keyValues");
        for (JsonObject r : db.table("applies")) {
            if (!Store.matches(r, "applicantId", "" + q.uid()) || (q.orgId != null && !Store.matches(r, "orgId", q.orgId))) continue;
            if (word != null && !word.isEmpty() && !Store.mentions(Store.pub(r), word)) continue;
            boolean pending = "pending".equals(Store.str(r, "verifyStatus"));
            if (status == null || status.isEmpty() || ("audit".equals(status) == pending)) out.add(r);
        }
        return page(q, out);
    }

    /** Every meeting room with its bookings on the selected day (selectDate, yyyy-MM-dd). */
    private Object meetingRooms(Req q) {
        String day = q.need("selectDate", "请选择日期");
        JsonArray out = new JsonArray();
        for (JsonObject room : db.table("meetingRooms")) {
            JsonObject r = Store.pub(room);
            JsonArray booked = new JsonArray();
            for (JsonObject b : db.table("meetings")) {
                String start = Store.str(b, "startTime");
                if (Store.matches(b, "meetingRoom", Store.str(room, "dictCode")) && start != null && start.startsWith(day)) booked.add(Store.pub(b));
            }
            r.add("meetingRoomList", booked);
            out.add(r);
        }
        return out;
    }

    /** The lessons whose name holds lessonName, grouped by their type. */
    private Object lessons(Req q) {
        String word = q.p("lessonName");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject l : db.table("lessons")) {
            if (word != null && !word.isEmpty() && !String.valueOf(Store.str(l, "name")).contains(word)) continue;
            JsonObject g = groups.computeIfAbsent(Store.str(l, "typeName"), t -> {
                JsonObject o = new JsonObject();
                o.addProperty("typeName", t);
                o.add("lessonList", new JsonArray());
                return o;
            });
            g.getAsJsonArray("lessonList").add(Store.pub(l));
        }
        return new ArrayList<>(groups.values());
    }

    /** The shared folders within their radius (km) of the user's position (longitude, latitude). */
    private Object shares(Req q) {
        JsonObject at = new JsonObject();
        at.addProperty("x", Double.parseDouble(q.need("longitude", "定位失败")));
        at.addProperty("y", Double.parseDouble(q.need("latitude", "定位失败")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.table("shares")) {
            JsonObject pt = new JsonObject();
            pt.add("x", s.get("longitude"));
            pt.add("y", s.get("latitude"));
            if (distanceKm(at, pt) <= s.get("radius").getAsDouble()) out.add(s);
        }
        return Store.pub(out);
    }

    /** A page of the files of a share: the entries of the folder path, or, with searchFileName,
     *  every file under it whose name holds that text. Only reachable from near the share. */
    private Object shareFiles(Req q) {
        String fold = q.need("shareFold", "共享文件夹不存在"), path = q.need("path", "路径不能为空"), word = q.p("searchFileName");
        boolean near = false;
        for (JsonElement s : (JsonArray) shares(q)) near |= Store.matches(s.getAsJsonObject(), "shareName", fold);
        if (!near) throw Req.fail("不在共享范围内");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : db.table("shareFiles")) {
            if (!Store.matches(f, "shareFold", fold)) continue;
            String parent = Store.str(f, "parent");
            boolean ok = word == null || word.isEmpty() ? path.equals(parent)
                    : parent != null && parent.startsWith(path) && String.valueOf(Store.str(f, "fileName")).contains(word);
            if (ok) out.add(f);
        }
        return page(q, out);
    }

    /** isRead and readCount of a bid for the asking user, from the readers it holds. */
    private JsonObject readState(Req q, JsonObject bid) {
        JsonArray readers = bid.has("readers") ? bid.getAsJsonArray("readers") : new JsonArray();
        boolean read = false;
        for (JsonElement e : readers) read |= e.getAsInt() == q.uid();
        bid.addProperty("isRead", read);
        bid.addProperty("readCount", readers.size());
        bid.remove("readers");
        return bid;
    }

    private Object readBidding(Req q) {
        JsonObject bid = row("biddings", q.need("linkId", "招标信息不存在"));
        if (!bid.has("readers")) bid.add("readers", new JsonArray());
        JsonArray readers = bid.getAsJsonArray("readers");
        boolean read = false;
        for (JsonElement e : readers) read |= e.getAsInt() == q.uid();
        if (!read) readers.add(q.uid());
        return readers.size();
    }

    private Object undertake(Req q) {
        JsonObject bid = row("biddings", q.p("id"));
        if (bid.has("undertaker") && bid.get("undertaker").getAsInt() != 0) throw Req.fail("该项目已被承接");
        bid.addProperty("undertaker", q.uid());
        bid.addProperty("undertakerName", Store.str(q.user, "realName"));
        bid.addProperty("departmentName", Store.str(q.user, "departmentName"));
        bid.addProperty("undertakeDate", now());
        bid.addProperty("status", "bidding_status_002");
        bid.addProperty("statusName", "已承接");
        return true;
    }

    /** How many projects of each type were registered in this month or this year (dateUnitType). */
    private Object typeNumbers(Req q) {
        String unit = q.p("dateUnitType"), today = now();
        String prefix = "year".equals(unit) ? today.substring(0, 4) : today.substring(0, 7);
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        for (JsonObject t : db.table("projectTypes")) {
            JsonObject c = new JsonObject();
            c.add("projectType", t.get("projectType"));
            c.add("projectTypeName", t.get("projectTypeName"));
            c.addProperty("numbers", 0);
            counts.put(Store.str(t, "projectType"), c);
        }
        for (JsonObject p : db.table("projectRegisters")) {
            JsonObject c = counts.get(Store.str(p, "projectType"));
            String date = Store.str(p, "createTime");
            if (c != null && date != null && date.startsWith(prefix)) c.addProperty("numbers", c.get("numbers").getAsInt() + 1);
        }
        return new ArrayList<>(counts.values());
    }

    /** Great-circle distance; x is the longitude and y the latitude, as the app sends them. */
    private static double distanceKm(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("y").getAsDouble()), la2 = Math.toRadians(b.get("y").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("x").getAsDouble() - a.get("x").getAsDouble());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- projects -------------------------------------------------------------------------

    /** The status codes a JSON array body names (all statuses when none). */
    private static List<String> statuses(JsonElement body) {
        List<String> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /** The organisation's projects with one of the statuses (any when empty), searched by projectName. */
    private List<JsonObject> projects(Req q, List<String> statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : select(q, new Sel("projects").search("projectName"))) {
            if (statuses.isEmpty() || statuses.contains(Store.str(p, "projectStatus"))) out.add(p);
        }
        return out;
    }

    /** Projects the user leads ("组长") or is a member of ("组员"), by projectJoinType doing/done/invalid. */
    private List<JsonObject> team(Req q) {
        String join = q.p("projectJoinType");
        List<String> st = "done".equals(join) ? List.of("wj") : "invalid".equals(join) ? List.of("zf") : List.of("lx", "dj", "zc");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : projects(q, st)) {
            boolean leads = Store.matches(p, "manager", "" + q.uid());
            boolean member = db.table("projectMembers").stream().anyMatch(m -> Store.matches(m, "projectId", Store.str(p, "id")) && Store.matches(m, "uid", "" + q.uid()));
            if (!leads && !member) continue;
            JsonObject row = p.deepCopy();
            row.addProperty("post", leads ? "组长" : "组员");
            row.addProperty("projectProgress", Store.str(p, "projectProgress"));
            out.add(row);
        }
        return out;
    }

    /** Saves each object of a JSON array body as a record of the table, stamped with its author; answers null. */
    private Object saveBatch(Req q, String table) {
        if (!q.body.isJsonArray() || q.body.getAsJsonArray().size() == 0) throw Req.fail("资料不能为空");
        for (JsonElement e : q.body.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("userId", q.uid());
            r.addProperty("createTime", now());
            db.insert(table, r);
        }
        return null;
    }

    /** A project's saved files grouped by category (infoType, its dictionary name, the files). */
    private JsonArray projectFiles(Req q) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : db.table("projectInformation")) {
            if (!Store.matches(r, "projectId", q.need("projectId", "项目不存在"))) continue;
            String type = Store.str(r, "infoType");
            JsonObject g = groups.computeIfAbsent(type, t -> {
                JsonObject o = new JsonObject();
                o.addProperty("infoType", t);
                JsonObject d = db.find("dictionary", "dictCode", t);
                o.addProperty("infoTypeName", d == null ? t : Store.str(d, "dictName"));
                o.add("informationList", new JsonArray());
                return o;
            });
            g.getAsJsonArray("informationList").add(Store.pub(r));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** Staff ranked by how many projects they lead and/or take part in (most first; rank as text). */
    private List<JsonObject> rank(Req q, boolean lead, boolean take) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = projects(q, new ArrayList<>());
        for (JsonObject s : db.table("staff")) {
            String uid = Store.str(s, "id");
            int n = 0;
            for (JsonObject p : all) {
                boolean leads = Store.matches(p, "manager", uid);
                boolean member = db.table("projectMembers").stream().anyMatch(m -> Store.matches(m, "projectId", Store.str(p, "id")) && Store.matches(m, "uid", uid));
                if ((lead && leads) || (take && member)) n++;
            }
            if (n == 0) continue;
            JsonObject r = new JsonObject();
            r.add("id", s.get("id"));
            for (String f : new String[]{"realName", "avatar", "departmentName"}) r.add(f, s.get(f));
            // guess: the backend gives a person without a photo its default avatar (the podium loads every top-3 avatar)
            if (Store.str(s, "avatar") == null || Store.str(s, "avatar").isEmpty()) r.addProperty("avatar", q.origin + "/dfs/files/default-avatar.png");
            r.addProperty("projectNum", n);
            out.add(r);
        }
        out.sort((a, b) -> b.get("projectNum").getAsInt() - a.get("projectNum").getAsInt());
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rank", "" + (i + 1));
        return out;
    }

    /** The projects with one of the body's statuses (any when none) that no contract is made for yet. */
    private List<JsonObject> noContract(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : projects(q, statuses(q.body))) {
            if (db.find("contracts", "projectId", Store.str(p, "id")) == null) out.add(p);
        }
        return out;
    }

    /** Saves a contract: a new one for a project without one (numbered HT, year, id; the project is then signed), or the edit the body's id names. */
    private Object saveContract(Req q) {
        boolean edit = q.obj().has("id") && !q.obj().get("id").isJsonNull();
        JsonObject project = null;
        if (!edit) {
            project = row("projects", q.need("projectId", "请选择项目"));
            if (db.find("contracts", "projectId", Store.str(project, "id")) != null) throw Req.fail("该项目已有合同");
        }
        JsonObject saved = (JsonObject) save("contracts", "{baseFiles:[]}").run(q);
        JsonObject c = row("contracts", Store.str(saved, "id"));
        if (!edit) {
            c.addProperty("contractCode", String.format("HT%s%03d", now().substring(0, 4), c.get("id").getAsInt()));
            project.addProperty("isSign", true);
        }
        return contractNames(Store.pub(c));
    }

    /** A contract as the app reads it: with the names of its signer, type, classes and region. */
    private JsonObject contractNames(JsonObject c) {
        JsonObject signer = db.find("staff", "id", Store.str(c, "signer"));
        c.addProperty("signerName", signer == null ? null : Store.str(signer, "realName"));
        for (String f : new String[]{"contractType", "mainClass", "subClass"}) {
            JsonObject d = db.find("dictionary", "dictCode", Store.str(c, f));
            c.addProperty(f + "Name", d == null ? null : Store.str(d, "dictName"));
        }
        c.addProperty("regionCodeName", regionName(Store.str(c, "regionCode")));
        return c;
    }

    /** A 12-digit region code's name with its province and city ("浙江省 杭州市 西湖区"). */
    private String regionName(String code) {
        List<String> names = new ArrayList<>();
        for (int n = 2; code != null && code.length() >= 6 && n <= 6 && !code.startsWith("00", n - 2); n += 2) {
            JsonObject r = db.find("regions", "code", code.substring(0, n) + "000000000000".substring(n));
            if (r != null) names.add(Store.str(r, "regionName"));
        }
        return String.join(" ", names);
    }

    /** Finishes ("wj") or voids ("zf") a project: its status, the status's dictionary name (XMZT) and the files sent with it. */
    private Object updateStatus(Req q) {
        JsonObject p = row("projects", q.need("id", "项目不存在"));
        String status = q.need("projectStatus", "项目状态不能为空");
        String name = dictName("linkDictionary", "XMZT", status);
        if (name == null) throw Req.fail("项目状态不存在");
        p.addProperty("projectStatus", status);
        p.addProperty("projectStatusName", name);
        p.add("statusFiles", q.obj().has("baseFiles") ? q.obj().get("baseFiles") : new JsonArray());
        return null;
    }

    /** The cost percents configured for the project's subclass and the amount range its projectAmount falls in. */
    private JsonObject costPercent(Req q) {
        String sub = q.need("projectSubClass", "请选择项目细分");
        double amount = Double.parseDouble(q.need("projectAmount", "项目金额不能为空"));
        for (JsonObject c : db.table("costPercents")) {
            if (!Store.matches(c, "projectSubClass", sub)) continue;
            if (amount >= c.get("amountFrom").getAsDouble() && (!c.has("amountTo") || amount < c.get("amountTo").getAsDouble())) return Store.pub(c);
        }
        throw Req.fail("未配置该项目细分的成本比例");
    }

    /** A dictionary entry's name (dictionary or linkDictionary table), or null. */
    private String dictName(String table, String parent, String code) {
        for (JsonObject d : db.table(table)) if (Store.matches(d, "parentCode", parent) && Store.matches(d, "dictCode", code)) return Store.str(d, "dictName");
        return null;
    }

    /**
     * Saves a project (a new one, or the one the body's id names) with the names of its codes; the
     * stage settings a new project lists (projectNode, their ids) are kept as its nodes and become its
     * progress nodes; an edit (the detail form) lists the ids of the project's own nodes, which stay.
     * Answers the project.
     */
    private JsonObject saveProject(Req q) {
        JsonObject b = q.obj();
        q.need("projectName", "项目名称不能为空");
        JsonObject old = b.has("id") ? row("projects", Store.str(b, "id")) : null;
        JsonObject p = old != null ? old : new JsonObject();
        b.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        keepNode(p);
        p.addProperty("projectStatusName", dictName("linkDictionary", "XMZT", Store.str(p, "projectStatus")));
        p.addProperty("projectTypeName", dictName("dictionary", "HTXMLX", Store.str(p, "projectType")));
        p.addProperty("mainClassName", dictName("dictionary", Store.str(p, "projectType"), Store.str(p, "mainClass")));
        p.addProperty("subClassName", dictName("dictionary", Store.str(p, "mainClass"), Store.str(p, "subClass")));
        JsonObject manager = db.find("staff", "id", Store.str(p, "manager"));
        p.addProperty("managerName", manager == null ? null : Store.str(manager, "realName"));
        p.addProperty("regionCodeName", regionName(Store.str(p, "regionCode")));
        if (old == null) {
            p.addProperty("projectProgress", 0);
            p.addProperty("projectCreateDate", now().substring(0, 10));
            if (q.orgId != null) p.addProperty("orgId", Integer.parseInt(q.orgId));
            db.insert("projects", p);
            p.addProperty("projectCode", "XM" + now().substring(0, 4) + String.format("%03d", p.get("id").getAsInt()));
        }
        if (b.has("projectNode") && b.get("projectNode").isJsonArray()) {
            // a new project holds the stage settings picked (as the app reads them back), and gets its own progress nodes;
            // an edit (the detail form) lists the ids of the project's own nodes, which stay
            JsonArray picked = new JsonArray();
            if (old != null) {
                for (JsonElement id : b.getAsJsonArray("projectNode")) {
                    JsonObject node = db.find("progressNodes", "id", id.getAsString());
                    if (node != null) picked.add(Store.pub(node));
                }
            } else {
                for (JsonElement id : b.getAsJsonArray("projectNode")) {
                    JsonObject setting = row("progressSettings", id.getAsString());
                    picked.add(setting.deepCopy());
                    JsonObject node = setting.deepCopy();
                    node.remove("id");
                    node.add("projectId", p.get("id"));
                    db.insert("progressNodes", node);
                }
            }
            p.add("projectNode", picked);
        }
        return Store.pub(p);
    }

    /** Adds each {projectId, userId} of a JSON array body to the project's members (once each); answers null. */
    private Object saveMembers(Req q) {
        if (!q.body.isJsonArray() || q.body.getAsJsonArray().size() == 0) throw Req.fail("请选择项目成员");
        for (JsonElement e : q.body.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            String project = Store.str(row("projects", Store.str(b, "projectId")), "id");
            JsonObject staff = row("staff", Store.str(b, "userId"));
            if (db.table("projectMembers").stream().anyMatch(m -> Store.matches(m, "projectId", project) && Store.matches(m, "uid", Store.str(staff, "id")))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("projectId", Integer.parseInt(project));
            m.add("uid", staff.get("id"));
            m.add("realName", staff.get("realName"));
            m.add("avatar", staff.get("avatar"));
            db.insert("projectMembers", m);
        }
        return null;
    }

    /**
     * One project as its detail form reads it: the stored record with its contracts, its revenue shares (saved as revenueList), its undertakers'
     * names, and the values a record saved without them holds (one department, company-managed,
     * no region; the node "doing" until the project is at 100).
     */
    private JsonObject projectDetail(Req q) {
        JsonObject p = Store.pub(row("projects", q.need("projectId", "项目不存在")));
        JsonArray contracts = new JsonArray();
        for (JsonObject c : db.table("contracts")) {
            if (!Store.matches(c, "projectId", Store.str(p, "id"))) continue;
            JsonObject r = new JsonObject();
            for (String f : new String[]{"id", "contractCode", "contractName"}) r.add(f, c.get(f));
            contracts.add(r);
        }
        p.add("contract", contracts);
        if (p.has("revenueList")) p.add("revenueResultList", p.get("revenueList"));
        if (p.has("undertakeList") && p.get("undertakeList").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("undertakeList")) {
                JsonObject u = e.getAsJsonObject(), staff = db.find("staff", "id", Store.str(u, "uid"));
                if (staff != null) u.add("realName", staff.get("realName"));
            }
        }
        if (!p.has("undertakeWay")) p.addProperty("undertakeWay", "dl");
        if (!p.has("undertakeType")) p.addProperty("undertakeType", "gsgl");
        if (!p.has("regionCode")) p.addProperty("regionCode", "000000000000");
        if (!p.has("progressStatus")) p.addProperty("progressStatus", number(p, "projectProgress") >= 100 ? "pass" : "doing");
        return p;
    }

    /**
     * A project's cost lines: the market and technology costs are its amount times their percents;
     * the cooperation (商务费), labour (协作费) and purchase amounts are shown with their share of the
     * project amount (guess: the backend's split of those three is not known).
     */
    private JsonObject costProportion(Req q) {
        JsonObject p = row("projects", q.need("projectId", "项目不存在"));
        double amount = number(p, "projectAmount");
        JsonObject c = new JsonObject();
        c.addProperty("marketProportion", number(p, "marketPercent"));
        c.addProperty("yxcbAmount", amount * number(p, "marketPercent") / 100);
        c.addProperty("technologyProportion", number(p, "technologyPercent"));
        c.addProperty("jscbAmount", amount * number(p, "technologyPercent") / 100);
        String[][] lines = {{"cooperationAmount", "swfAmount", "swfProportion", "applySwfProportion"},
                {"laborAmount", "jsxzfAmount", "xzfProportion", "applyXzfProportion"},
                {"purchaseAmount", "hardwareAmount", "cgfProportion", "hardwareProportion"}};
        for (String[] l : lines) {
            double share = amount == 0 ? 0 : number(p, l[0]) * 100 / amount;
            c.addProperty(l[1], number(p, l[0]));
            c.addProperty(l[2], share);
            c.addProperty(l[3], share);
        }
        return c;
    }

    /** Keeps a project's current node as the node itself (every project reply reads nowNode as one), given its id. */
    private void keepNode(JsonObject p) {
        if (!p.has("nowNode") || !p.get("nowNode").isJsonPrimitive()) return;
        JsonObject node = db.find("progressNodes", "id", Store.str(p, "nowNode"));
        if (node == null) p.remove("nowNode");
        else p.add("nowNode", Store.pub(node));
    }

    /** A field's numeric value (0 when absent or empty). */
    private static double number(JsonObject r, String field) {
        String v = Store.str(r, field);
        return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** The user's message in a project's discussion (sourceType talk), stamped with sender and time; answers null. */
    private Object sendProjectMsg(Req q) {
        row("projects", q.need("projectId", "项目不存在"));
        JsonObject m = new JsonObject();
        m.addProperty("projectId", q.num("projectId", 0));
        m.addProperty("sourceType", "talk");
        m.addProperty("msgType", q.need("msgType", "消息类型不能为空"));
        m.addProperty("msgContent", q.need("msgContent", "消息内容不能为空"));
        m.addProperty("duration", q.num("duration", 0));
        m.addProperty("userId", q.uid());
        m.add("realName", q.user.get("realName"));
        m.add("position", q.user.get("positionName"));
        m.add("avatar", q.user.get("avatar"));
        m.addProperty("createTime", now());
        db.insert("projectMessages", m);
        return null;
    }
}
