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
        on("POST", "base/staff/info/getStaff", q -> Store.pub(q.user));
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
        on("GET", "base/resource/userRoleResourceTree", all(new Sel("resources")));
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
        // Manager area.

        // Projects.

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
        on("GET", "app/materialReserve/materialTypeList/{pageNum}/{pageSize}", this::materialTypes);
        on("GET", "app/materialReserve/materialReserveListByType/{pageNum}/{pageSize}", list(new Sel("materials")));
        on("GET", "base/dictionary/itemSelectList", all(new Sel("linkDictionary")));
        on("POST", "app/bidding/save", save("tenders", "{bidStatus:'unopen',noticeFiles:[],bidFiles:[]}"));
        on("GET", "app/bidding/biddingList", q -> {
            if ("".equals(q.p("bidStatus"))) q.query.remove("bidStatus"); // all statuses
            return page(q, select(q, new Sel("tenders").search("objectName")));
        });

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
        for (JsonObject g : db.table("resources")) {
            if (g.has("children")) for (JsonElement c : g.getAsJsonArray("children")) {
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

    private Object sysMsg(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject m : select(q, new Sel("messages").mine("receivers").where("isRead", "false"))) out.add(Store.str(m, "title"));
        return out;
    }

    /** Daily reminders worked out from what the store holds for this user today. */
    private Object remind(Req q) {
        JsonArray out = new JsonArray();
        int pending = select(q, new Sel("approvals").mine("auditorId").where("verifyStatus", "pending")).size();
        if (pending > 0) out.add(remindItem("您有" + pending + "条待审批", "请及时处理", "schedule"));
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
}
