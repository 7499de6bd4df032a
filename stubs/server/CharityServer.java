/*
 * Stand-in for the charity's backend (https://api.charity.example:8081/<module>/<name>.do), which cannot be had.
 * Written from the app's callers (common/ApiUrls, api/LoveApi, raw OkHttpUtils posts, the reply beans in bean/**).
 * HTTPS on 127.0.0.1:8081 with the PKCS12 key store named by -Dxab.keystore (password changeit); data in memory,
 * seeded from -Dxab.seed (default stubs/server/seed.json). Replies use the envelope
 * {result, errorMsg, resultObject, resultList}; paged lists put {result: [...], totalCount} in resultObject, ten a page.
 * Times are epoch milliseconds, as the beans hold them (long). Uploaded files are kept in memory and served at /files/<id>.
 * Staff-side work (audits, certificates, pushed messages) is done through the public methods below, not over HTTP.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CharityServer implements HttpHandler {
    public static final String BASE = "https://api.charity.example:8081";
    static final int PAGE = 10;
    /** GiveLove audit states shown to the public: passed, all taken, taken, accepted by the wisher. */
    static final List<String> PUBLIC_LOVE = Arrays.asList("1", "3", "4", "5");
    static final List<String> TIME_KEYS = Arrays.asList("createTime", "applyTime", "receiveTime", "releaseTime",
            "createdAt", "lastEditAt", "launchTime", "lastTime");
    static final Map<String, String> COMMENT_TABLE = map2("news", "news", "activity", "activity", "member", "member",
            "love", "love", "wish", "wish", "mechanism", "org");
    private static CharityServer instance;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final Map<String, TreeMap<Integer, Map<String, Object>>> db = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Random random = new Random();
    Map<String, Object> config;
    int fileSeq;
    HttpsServer http;
    ObjectName jmxName;

    record Upload(String name, String type, byte[] data) {
    }

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** Request parameters (query + form or multipart text parts) and file parts. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> f = new HashMap<>();

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int n(String k) {
            return num(p.get(k));
        }
    }

    /** Lets a copy of this class from another class loader (another Robolectric sandbox) give the port back. */
    static class Stopper implements Runnable {
        final CharityServer server;

        Stopper(CharityServer server) {
            this.server = server;
        }

        public void run() {
            server.stop();
        }
    }

    // ------------------------------------------------------------------ start / stop

    /** Starts the server once per JVM (port 8081) and returns it; later calls return the running one. */
    public static synchronized CharityServer start() {
        if (instance == null) {
            CharityServer s = new CharityServer();
            s.load(System.getProperty("xab.seed", "stubs/server/seed.json"));
            s.open();
            instance = s;
        }
        return instance;
    }

    /** The running server, or null. */
    public static synchronized CharityServer get() {
        return instance;
    }

    public void stop() {
        synchronized (CharityServer.class) {
            if (http != null) {
                http.stop(0);
                http = null;
            }
            try {
                ManagementFactory.getPlatformMBeanServer().unregisterMBean(jmxName);
            } catch (Exception e) {
                // not registered
            }
            if (instance == this) {
                instance = null;
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("CharityServer listening on " + BASE);
        Thread.currentThread().join();
    }

    void open() {
        try {
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            jmxName = new ObjectName("server:type=CharityServer");
            if (mbs.isRegistered(jmxName)) {
                mbs.invoke(jmxName, "run", null, null);
            }
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("xab.keystore"))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 8081), 0);
            http.setHttpsConfigurator(new HttpsConfigurator(ctx));
            http.createContext("/", this);
            http.start();
            mbs.registerMBean(new StandardMBean(new Stopper(this), Runnable.class), jmxName);
        } catch (Exception e) {
            throw new IllegalStateException("CharityServer cannot start: " + e, e);
        }
    }

    @SuppressWarnings("unchecked")
    void load(String path) {
        Map<String, Object> seed;
        try (Reader r = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(r, Map.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed " + path + ": " + e, e);
        }
        Map<String, Map<String, Object>> fs = (Map<String, Map<String, Object>>) seed.remove("files");
        for (Map.Entry<String, Map<String, Object>> e : fs.entrySet()) {
            files.put(e.getKey(), new Upload(e.getKey(), s(e.getValue().get("type")),
                    Base64.getDecoder().decode(s(e.getValue().get("data")))));
        }
        config = (Map<String, Object>) fix("config", seed.remove("config"));
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            for (Object o : (List<?>) e.getValue()) {
                Map<String, Object> row = (Map<String, Object>) fix(e.getKey(), o);
                row.put("id", num(row.get("id")));
                table(e.getKey()).put(num(row.get("id")), row);
            }
        }
        for (Map<String, Object> m : table("member").values()) {
            for (String k : Arrays.asList("imAccount", "imPassword", "nameAuthenContent")) {
                m.putIfAbsent(k, "");
            }
        }
    }

    /** Seed values: "@name" = URL of a seeded file, time strings = epoch ms, banner "parameters" = JSON text. */
    Object fix(String key, Object v) {
        if (v instanceof String && ((String) v).matches("@[\\w-]+")) {
            return BASE + "/files/" + ((String) v).substring(1);
        }
        if (v instanceof String && TIME_KEYS.contains(key)) {
            return LocalDateTime.parse((String) v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        if (v instanceof List && "parameters".equals(key)) {
            return gson.toJson(v);
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) {
                l.add(fix(key, x));
            }
            return l;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                m.put((String) e.getKey(), fix((String) e.getKey(), e.getValue()));
            }
            return m;
        }
        return v;
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object reply;
            synchronized (this) {
                if (path.startsWith("files/")) {
                    reply = files.get(path.substring(6));
                } else {
                    reply = route(path, parse(ex, body));
                }
            }
            if (reply == null) {
                code = 404;
                type = "text/plain; charset=utf-8";
                out = ("no such page: " + path).getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof Upload) {
                type = ((Upload) reply).type();
                out = ((Upload) reply).data();
            } else if (reply instanceof String) {
                type = "text/html; charset=utf-8";
                out = ((String) reply).getBytes(StandardCharsets.UTF_8);
            } else {
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = gson.toJson(fail("服务器错误：" + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (m.find()) {
                multipart(body, m.group(1), r);
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    static void form(String s, Req r) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                r.p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // the first delimiter has no leading CRLF: search from -2 so it matches too
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, blank, start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = group(head, "(?i)[;\\s]name=\"([^\"]*)\"");
            String fileName = group(head, "(?i)filename=\"([^\"]*)\"");
            String type = group(head, "(?i)content-type:\\s*([^\\r\\n]+)");
            if (name != null && fileName != null) {
                r.f.put(name, new Upload(fileName, type == null ? "application/octet-stream" : type.trim(), data));
            } else if (name != null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    Object route(String path, Req r) {
        if (path.startsWith("share/")) {
            return sharePage(path.substring(6));
        }
        if (path.equals("membermanage/initMemberProtocalFace.do")) {
            return s(config.get("protocol"));
        }
        int slash = path.indexOf('/');
        if (slash < 0 || !path.endsWith(".do")) {
            return null;
        }
        String name = path.substring(slash + 1, path.length() - 3);
        try {
            switch (path.substring(0, slash)) {
                case "advert":
                    return advert(name, r);
                case "news":
                    return news(name, r);
                case "activity":
                    return activity(name, r);
                case "membermanage":
                    return member(name, r);
                case "im":
                    return im(name, r);
                case "givelove":
                    return love(name, r);
                case "wish":
                    return wish(name, r);
                case "message":
                    return message(name, r);
                case "mechanism":
                    return mechanism(name, r);
                case "feedback":
                    return feedback(name, r);
                default:
                    return null;
            }
        } catch (Fail f) {
            return fail(f.getMessage());
        }
    }

    // ------------------------------------------------------------------ modules

    Object advert(String name, Req r) {
        switch (name) {
            case "getAdvertImage":
                return ok(map("fileNamePathUrl", config.get("advert")));
            case "getXabHomePageBanner": {
                // every shown banner in one reply: the home page asks for no page
                List<Map<String, Object>> banners = sortBy(where("banner", "state", 1), "sortIndex", false);
                return ok(map("result", outAll("banner", banners), "totalCount", banners.size()));
            }
            default:
                return null;
        }
    }

    Object news(String name, Req r) {
        switch (name) {
            case "getNewsTypes":
                return ok(null, outAll("newsType", sortBy(where("newsType", "state", "1"), "sortIndex", false)));
            case "getNewsByType":
                return page(sortBy(where("news", "_type", r.n("typeId")), "createTime", true), r, "news");
            case "getHotNews": {
                // most commented first, newest first among equals (the sort is stable)
                List<Map<String, Object>> all = sortBy(where("news"), "createTime", true);
                for (Map<String, Object> n : all) {
                    n.put("_comments", comments("news", num(n.get("id"))).size());
                }
                all = sortBy(all, "_comments", true);
                return ok(null, outAll("news", all.subList(0, Math.min(5, all.size()))));
            }
            case "getOneNews":
                return ok(out("news", must("news", r.n("newsId"), "资讯")));
            case "getNewsSharePageUrl": {
                Map<String, Object> n = must("news", r.n("newsId"), "资讯");
                return ok(share("news", n, n.get("title"), n.get("subHead"), n.get("listItemIconPath")));
            }
            case "getNewsComments":
                return page(comments("news", r.n("newsId")), r, "comment");
            case "saveNewsComment":
                return addComment("news", r.n("headInfo.id"), r);
            case "deleteNewsComment":
                return deleteComment(r.n("newsCommentId"));
            default:
                return null;
        }
    }

    Object activity(String name, Req r) {
        switch (name) {
            case "getActivities": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : sortBy(where("activity", "auditStatus", "1"), "createTime", true)) {
                    boolean byOrg = r.s("mechanismId").isEmpty() || r.n("mechanismId") == num(a.get("_mechanism"));
                    boolean byMember = r.s("memberId").isEmpty() || r.n("memberId") == num(a.get("_member"))
                            || isOrgMember(row("org", a.get("_mechanism")), r.n("memberId"));
                    if (byOrg && byMember) {
                        list.add(a);
                    }
                }
                return page(list, r, "activity");
            }
            case "getActivityById":
                return ok(out("activity", must("activity", r.n("activityId"), "活动")));
            case "getActivitySharePageUrl": {
                Map<String, Object> a = must("activity", r.n("activityId"), "活动");
                return ok(share("activity", a, a.get("title"), a.get("contentText"), a.get("themePicturePathUrl")));
            }
            case "getActivityCommentList":
                return page(comments("activity", r.n("activityId")), r, "comment");
            case "saveActivityComment":
                return addComment("activity", r.n("activity.id"), r);
            case "deleteActivityComment":
                return deleteComment(r.n("activityCommentId"));
            default:
                return null;
        }
    }

    Object member(String name, Req r) {
        int memberId = r.n("memberId");
        switch (name) {
            case "getIdentifyingCode": {
                String phone = r.s("phoneNumber");
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail("请输入正确的手机号码");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[CharityServer] SMS code for " + phone + ": " + code);
                return ok(null);
            }
            case "loginCheck": {
                String phone = r.s("phoneNumber");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(r.s("identifyingCode"))) {
                    throw new Fail("验证码错误或已失效");
                }
                smsCodes.remove(phone);
                Map<String, Object> m = first(where("member", "loginName", phone));
                if (m == null) {
                    m = newMember(phone);
                }
                m.put("_deviceNo", r.s("deviceNo"));
                m.put("_online", "1");
                return ok(out("member", m));
            }
            case "getMember":
                return ok(out("member", must("member", memberId, "会员")));
            case "updateMember": {
                Map<String, Object> m = must("member", r.n("id"), "会员");
                for (String k : Arrays.asList("nick", "sex", "address", "phone", "signature", "industry", "personalSiklls", "description")) {
                    if (r.p.containsKey(k)) {
                        m.put(k, r.p.get(k));
                    }
                }
                if (r.f.containsKey("headPictureFile")) {
                    m.put("headPictureUrl", store(r.f.get("headPictureFile")));
                }
                if (r.f.containsKey("idFacePictureFile") || r.f.containsKey("idBackPictureFile")) {
                    if (r.f.containsKey("idFacePictureFile")) {
                        m.put("idFacePictureUrl", store(r.f.get("idFacePictureFile")));
                    }
                    if (r.f.containsKey("idBackPictureFile")) {
                        m.put("idBackPictureUrl", store(r.f.get("idBackPictureFile")));
                    }
                    m.put("nameAuthen", "0");
                    m.put("nameAuthenContent", "");
                }
                return ok(out("member", m));
            }
            case "memberSign": {
                Map<String, Object> m = must("member", memberId, "会员");
                String today = LocalDate.now().toString();
                if (today.equals(m.get("_signDate"))) {
                    throw new Fail("今天已经签到过了");
                }
                m.put("_signDate", today);
                m.put("integralQuantity", num(m.get("integralQuantity")) + num(config.get("signIntegral")));
                return ok(out("member", m));
            }
            case "checkXabUpdate": {
                // result true with no Update = the sent version is current; true + Update = a newer version is out
                String current = s(config.get("version"));
                if (compareVersions(r.s("version"), current) >= 0) {
                    return ok(null);
                }
                Map<String, Object> u = map("versionNumber", current, "releaseTime", config.get("releaseTime"),
                        "isForceUpdate", config.get("forceUpdate"), "description", config.get("updateDescription"),
                        "loadDownUrl", config.get("downloadUrl"));
                return ok(u);
            }
            case "getMemebersByIdentity": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> m : where("member")) {
                    boolean typed = r.s("identityType").isEmpty() || ((List<?>) m.get("_identity")).contains(r.s("identityType"));
                    if (typed && like(m.get("nick"), r.s("nick"))) {
                        list.add(m);
                    }
                }
                return page(sortBy(list, "integralQuantity", true), r, "member");
            }
            case "getMyBadges": {
                Map<String, Object> m = must("member", memberId, "会员");
                List<Object> ids = new ArrayList<>((List<?>) m.get("_identity"));
                if ("1".equals(m.get("nameAuthen"))) {
                    ids.add("8");
                }
                List<Map<String, Object>> badges = new ArrayList<>();
                for (Map<String, Object> b : sortBy(where("badge"), "id", false)) {
                    if (ids.contains(s(b.get("identityType")))) {
                        badges.add(b);
                    }
                }
                return ok(out("member", m), outAll("badge", badges));
            }
            case "getMemberCertificate":
                must("member", memberId, "会员");
                return ok(out("cert", first(where("cert", "_member", memberId))));
            case "getMyOpenLoveCount": {
                must("member", memberId, "会员");
                int count = 0;
                for (Map<String, Object> l : where("love", "_member", memberId)) {
                    count += PUBLIC_LOVE.contains(s(l.get("auditStatus"))) ? 1 : 0;
                }
                return ok(String.valueOf(count));
            }
            case "getMyApplyCount": {
                must("member", memberId, "会员");
                int count = where("volunteer", "_member", memberId).size();
                for (Map<String, Object> a : where("apply", "_member", memberId)) {
                    count += Arrays.asList("1", "4", "5").contains(s(a.get("state"))) ? 1 : 0;
                }
                return ok(String.valueOf(count));
            }
            case "getMyLoves": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> l : where("love", "_member", memberId)) {
                    boolean typed = r.s("type").isEmpty() || r.s("type").equals(l.get("type"));
                    boolean shown = !"1".equals(r.s("isOutside")) || PUBLIC_LOVE.contains(s(l.get("auditStatus")));
                    if (typed && shown) {
                        list.add(l);
                    }
                }
                return page(list, r, "love");
            }
            case "getMyThingApplys":
                return page(where("apply", "_member", memberId), r, "apply");
            case "getMyVolunteerApplys":
                return page(where("volunteer", "_member", memberId), r, "volunteer");
            case "getMyhandleApplys": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : where("apply")) {
                    Map<String, Object> l = row("love", a.get("_love"));
                    if (l != null && num(l.get("_member")) == memberId
                            && (r.s("state").isEmpty() || r.s("state").equals(a.get("state")))) {
                        list.add(a);
                    }
                }
                return page(list, r, "apply");
            }
            case "getMySendedApplys":
                return page(where("logistics", "_member", memberId), r, "logistics");
            case "getOneLogistcs":
                return ok(out("logistics", must("logistics", r.n("logistcsId"), "物流信息")));
            case "getMemberComments":
                return page(comments("member", memberId), r, "comment");
            case "saveMemberComment":
                return addComment("member", r.n("receiveMember.id"), r);
            case "deleteMemberComment":
                return deleteComment(r.n("memberCommentId"));
            case "getMemberSharePageUrl": {
                Map<String, Object> m = must("member", memberId, "会员");
                return ok(share("member", m, m.get("nick"), m.get("signature"), m.get("headPictureUrl")));
            }
            case "comeWithMe": {
                Map<String, Object> m = must("member", memberId, "会员");
                return ok(map("title", "邀请您一起献爱心", "content", s(m.get("nick")) + " 邀请您加入，一起传递爱心。",
                        "url", BASE + "/share/invite/" + memberId, "iconPath", m.get("headPictureUrl")));
            }
            case "getMyMechanismByMemberId": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : where("org")) {
                    if (isOrgMember(o, memberId) && like(o.get("name"), r.s("title"))) {
                        // the one the member leads first
                        list.add(num(o.get("_leader")) == memberId ? 0 : list.size(), o);
                    }
                }
                // the page, and its organizations also in the list slot, which the organization menus read
                Map<String, Object> reply = page(list, r, "org");
                reply.put("resultList", ((Map<?, ?>) reply.get("resultObject")).get("result"));
                return reply;
            }
            case "getMyNameTypesByMemberId":
                must("member", memberId, "会员");
                return ok(null, nameTypes(memberId));
            case "updateMemberOnlineStatus": {
                Map<String, Object> m = first(where("member", "loginName", r.s("mobile")));
                if (m == null) {
                    throw new Fail("会员不存在");
                }
                m.put("_deviceNo", r.s("deviceNo"));
                m.put("_online", r.s("status"));
                return ok(null);
            }
            case "getRegistPageUrl":
                // the app's own share (home page), a Share as from the other share-page endpoints
                return ok(map("title", "邀请您一起献爱心", "content", "加入我们，一起传递爱心。", "url", BASE + "/share/invite/0",
                        "iconPath", null));
            default:
                return null;
        }
    }

    Object im(String name, Req r) {
        switch (name) {
            case "registerIMUser": {
                Map<String, Object> m = must("member", r.n("memberId"), "会员");
                if (s(m.get("imAccount")).isEmpty()) {
                    m.put("imAccount", System.getProperty("xab.imPrefix", s(config.get("imPrefix"))) + m.get("id"));
                    m.put("imPassword", Long.toHexString(random.nextLong() & 0xffffffffffL));
                }
                return ok(out("member", m));
            }
            case "addOrUpdateIMContact": {
                int a = num(must("member", r.n("memberId1"), "会员").get("id"));
                int b = num(must("member", r.n("memberId2"), "会员").get("id"));
                Map<String, Object> c = first(where("contact", "_a", a, "_b", b));
                if (c == null) {
                    c = first(where("contact", "_a", b, "_b", a));
                }
                if (c == null) {
                    c = map("_a", a, "_b", b);
                    insert("contact", c);
                }
                c.put("content", r.s("message"));
                c.put("lastTime", now());
                return ok(null);
            }
            case "getIMContact": {
                int me = r.n("memberId");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : sortBy(where("contact"), "lastTime", true)) {
                    int a = num(c.get("_a")), b = num(c.get("_b"));
                    if (a == me || b == me) {
                        list.add(map("id", c.get("id"), "member1", ref("member", a == me ? b : a), "member2", ref("member", me),
                                "content", c.get("content"), "lastTime", c.get("lastTime")));
                    }
                }
                return pageOf(list, r);
            }
            default:
                return null;
        }
    }

    Object love(String name, Req r) {
        switch (name) {
            case "getLoves": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> l : where("love")) {
                    // loves given to one wish are for the wisher alone
                    if (PUBLIC_LOVE.contains(s(l.get("auditStatus"))) && num(l.get("wishId")) == 0 && (r.s("type").isEmpty() || r.s("type").equals(l.get("type")))
                            && like(l.get("title"), r.s("title"))) {
                        list.add(l);
                    }
                }
                return page(list, r, "love");
            }
            case "getOneLove":
                return ok(out("love", must("love", r.n("loveId"), "爱心")));
            case "getLoveSharePageUrl": {
                Map<String, Object> l = out("love", must("love", r.n("loveId"), "爱心"));
                return ok(share("love", l, l.get("title"), l.get("content"), l.get("picturePathUrl")));
            }
            case "saveLove":
                return saveLove(r);
            case "getLoveCommentList":
                return page(comments("love", r.n("loveId")), r, "comment");
            case "loveComment":
                return addComment("love", r.n("giveLove.id"), r);
            case "deleteLoveComment":
                return deleteComment(r.n("loveCommentId"));
            case "saveApplyThing":
                return applyThing(r);
            case "saveApplyVolunteer": {
                Map<String, Object> l = must("love", r.n("xabGiveLove.id"), "爱心");
                Map<String, Object> m = must("member", r.n("xabMember.id"), "会员");
                if (!"2".equals(l.get("type")) || !PUBLIC_LOVE.contains(s(l.get("auditStatus")))) {
                    throw new Fail("该志愿服务不可申请");
                }
                if (num(l.get("_member")) == num(m.get("id"))) {
                    throw new Fail("不能申请自己发布的志愿服务");
                }
                if (first(where("volunteer", "_love", l.get("id"), "_member", m.get("id"), "state", "1")) != null) {
                    throw new Fail("您已申请过该志愿服务");
                }
                Map<String, Object> v = map("_love", num(l.get("id")), "_member", num(m.get("id")), "nameType", r.s("nameType"),
                        "integralQuantiy", num(l.get("unitIntegral")), "phoneNumber", r.s("phoneNumber"), "state", "1",
                        "auditContent", "", "remark", r.s("remark"), "applyTime", now());
                int id = insert("volunteer", v);
                v.put("code", code("AV", id));
                message(num(l.get("_member")), "MSG_TYPE_RECEIVE_VOLUNTEER", "有人申请您的志愿服务",
                        m.get("nick") + " 申请了“" + l.get("title") + "”。", id);
                return ok(out("volunteer", v));
            }
            case "sendThing": {
                Map<String, Object> a = must("apply", r.n("xabApplyReceive.id"), "申请");
                Map<String, Object> l = must("love", a.get("_love"), "爱心");
                if (num(l.get("_member")) != r.n("member.id")) {
                    throw new Fail("只有爱心发布者可以发货");
                }
                if (!"1".equals(a.get("state"))) {
                    throw new Fail("该申请当前不能发货");
                }
                String self = r.s("selfSend");
                if (!self.equals("0") && !self.equals("1")) {
                    throw new Fail("请选择赠送方式");
                }
                if (self.equals("0") && (r.s("logistcsCompany").isEmpty() || r.s("courierNumber").isEmpty())) {
                    throw new Fail("请填写快递公司和快递单号");
                }
                Map<String, Object> g = map("selfSend", self, "logistcsCompany", r.s("logistcsCompany"),
                        "courierNumber", r.s("courierNumber"), "phoneNumber", r.s("phoneNumber"), "sendAddress", r.s("sendAddress"),
                        "_member", r.n("member.id"), "_love", num(l.get("id")), "_apply", num(a.get("id")), "createTime", now());
                int id = insert("logistics", g);
                g.put("code", code("LG", id));
                a.put("state", "4");
                a.put("logistcsId", id);
                a.put("logistcsSendType", self);
                message(num(a.get("_member")), "MSG_TYPE_RECEIVE_LOGISTCS", "您申请的爱心已发出",
                        "“" + l.get("title") + "”已" + (self.equals("0") ? "通过快递寄出" : "安排见面赠送") + "。", id);
                return ok(out("logistics", g));
            }
            case "receiveConfirm": {
                Map<String, Object> a = must("apply", r.n("applyId"), "申请");
                if (!"4".equals(a.get("state"))) {
                    throw new Fail("该申请当前不能确认收货");
                }
                a.put("state", "5");
                a.put("receiveTime", now());
                Map<String, Object> l = row("love", a.get("_love"));
                message(num(l.get("_member")), "MSG_TYPE_RECEIVE", "对方已确认收货", "“" + l.get("title") + "”已被确认收到。", num(a.get("id")));
                return ok(out("apply", a));
            }
            case "volunteerFinishConfirm": {
                Map<String, Object> v = must("volunteer", r.n("applyId"), "申请");
                if (!"1".equals(v.get("state"))) {
                    throw new Fail("该志愿服务已完成");
                }
                v.put("state", "2");
                Map<String, Object> m = row("member", v.get("_member"));
                m.put("integralQuantity", num(m.get("integralQuantity")) + num(v.get("integralQuantiy")));
                Map<String, Object> l = row("love", v.get("_love"));
                message(num(l.get("_member")), "MSG_TYPE_RECEIVE_VOLUNTEER", "志愿服务已完成",
                        m.get("nick") + " 已完成“" + l.get("title") + "”。", num(v.get("id")));
                return ok(out("volunteer", v));
            }
            case "refuseApply": {
                Map<String, Object> a = must("apply", r.n("applyId"), "申请");
                if (!"1".equals(a.get("state"))) {
                    throw new Fail("该申请当前不能拒绝");
                }
                a.put("state", "3");
                Map<String, Object> l = row("love", a.get("_love"));
                Map<String, Object> m = row("member", a.get("_member"));
                l.put("quantity", num(l.get("quantity")) + num(a.get("totalQuantity")));
                if ("3".equals(l.get("auditStatus"))) {
                    l.put("auditStatus", "4");
                }
                m.put("integralQuantity", num(m.get("integralQuantity")) + num(a.get("totalIntegralQuantity")));
                message(num(m.get("id")), "MSG_TYPE_RECEIVE", "您的申请未通过", "“" + l.get("title") + "”的发布者谢绝了您的申请。", num(a.get("id")));
                return ok(out("apply", a));
            }
            case "getLoveApply":
                return ok(out("apply", must("apply", r.n("applyId"), "申请")));
            default:
                return null;
        }
    }

    Object saveLove(Req r) {
        Map<String, Object> m = must("member", r.n("xabMember.id"), "会员");
        String type = r.s("type");
        if (r.s("title").isEmpty() || !Arrays.asList("0", "1", "2").contains(type)) {
            throw new Fail("请填写标题并选择类型");
        }
        if (r.n("quantity") < 1) {
            throw new Fail("数量至少为1");
        }
        int wishId = r.n("wishId");
        if (wishId != 0 && !"1".equals(must("wish", wishId, "心愿").get("auditStatus"))) {
            throw new Fail("该心愿当前不能接受爱心");
        }
        Map<String, Object> l;
        if (r.n("id") != 0) {
            l = must("love", r.n("id"), "爱心");
            if (num(l.get("_member")) != num(m.get("id"))) {
                throw new Fail("只能修改自己发布的爱心");
            }
        } else {
            l = map("_member", num(m.get("id")), "praiseQuantity", 0, "createTime", now(), "pictureURLs", new ArrayList<>());
            insert("love", l);
        }
        l.putAll(map("title", r.s("title"), "type", type, "nameType", r.s("nameType"), "content", r.s("content"),
                "quantity", r.n("quantity"), "unitIntegral", r.n("unitIntegral"), "wishId", wishId, "auditStatus", "0", "auditContent", ""));
        List<String> pics = pictures(r);
        if (!pics.isEmpty()) {
            l.put("pictureURLs", pics);
        }
        return ok(out("love", l));
    }

    Object applyThing(Req r) {
        Map<String, Object> l = must("love", r.n("loveId"), "爱心");
        Map<String, Object> m = must("member", r.n("xabMember.id"), "会员");
        int qty = r.n("totalQuantity");
        int wishId = num(l.get("wishId"));
        // a love donated to a wish, fruit or volunteer, is claimed through this same application
        if (wishId == 0 && !"1".equals(l.get("type"))) {
            throw new Fail("该爱心不是爱心果实");
        }
        if (wishId != 0 ? !"5".equals(l.get("auditStatus")) || num(row("wish", wishId).get("_member")) != num(m.get("id"))
                : !Arrays.asList("1", "4").contains(s(l.get("auditStatus")))) {
            throw new Fail("该爱心当前不能申请");
        }
        if (num(l.get("_member")) == num(m.get("id"))) {
            throw new Fail("不能申请自己发布的爱心");
        }
        if (qty < 1 || qty > num(l.get("quantity"))) {
            throw new Fail("申请数量超出剩余数量");
        }
        int points = wishId != 0 ? 0 : qty * num(l.get("unitIntegral"));
        if (points > num(m.get("integralQuantity"))) {
            throw new Fail("积分不足");
        }
        m.put("integralQuantity", num(m.get("integralQuantity")) - points);
        l.put("quantity", num(l.get("quantity")) - qty);
        if (wishId == 0) {
            l.put("auditStatus", num(l.get("quantity")) == 0 ? "3" : "4");
        }
        Map<String, Object> a = map("nameType", r.s("nameType"), "totalQuantity", qty, "totalIntegralQuantity", points,
                "address", r.s("address"), "phoneNumber", r.s("phoneNumber"), "postCode", r.s("postCode"), "_member", num(m.get("id")),
                "applyTime", now(), "remark", r.s("remark"), "state", "1", "auditContent", "", "receiveTime", 0,
                "_love", num(l.get("id")), "logistcsId", 0, "logistcsSendType", "");
        int id = insert("apply", a);
        a.put("code", code("AR", id));
        message(num(l.get("_member")), "MSG_TYPE_RECEIVE", "有人申请领取您的爱心", m.get("nick") + " 申请领取“" + l.get("title") + "”。", id);
        return ok(out("apply", a));
    }

    Object wish(String name, Req r) {
        switch (name) {
            case "getWishs": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> w : where("wish", "auditStatus", "1")) {
                    if (!"2".equals(w.get("state")) && like(w.get("title"), r.s("title"))) {
                        list.add(w);
                    }
                }
                return page(list, r, "wish");
            }
            case "getOneWish":
                return ok(out("wish", must("wish", r.n("wishId"), "心愿")));
            case "getWishSharePageUrl": {
                Map<String, Object> w = out("wish", must("wish", r.n("wishId"), "心愿"));
                List<?> pics = (List<?>) w.get("pictureURLs");
                return ok(share("wish", w, w.get("title"), w.get("content"), pics.isEmpty() ? null : pics.get(0)));
            }
            case "saveWish": {
                Map<String, Object> m = must("member", r.n("member.id"), "会员");
                if (r.s("title").isEmpty() || !Arrays.asList("1", "2", "3").contains(r.s("type"))) {
                    throw new Fail("请填写标题并选择类型");
                }
                Map<String, Object> w;
                if (r.n("id") != 0) {
                    w = must("wish", r.n("id"), "心愿");
                    if (num(w.get("_member")) != num(m.get("id"))) {
                        throw new Fail("只能修改自己的心愿");
                    }
                } else {
                    w = map("_member", num(m.get("id")), "praiseQuantity", 0, "createTime", now(), "state", "0",
                            "canBeDelete", true, "pictureURLs", new ArrayList<>());
                    insert("wish", w);
                }
                w.putAll(map("title", r.s("title"), "type", r.s("type"), "nameType", r.s("nameType"), "content", r.s("content"),
                        "auditStatus", "0", "auditContent", ""));
                List<String> pics = pictures(r);
                if (!pics.isEmpty()) {
                    w.put("pictureURLs", pics);
                }
                return ok(out("wish", w));
            }
            case "getMyWishs":
                if (r.s("memberId").isEmpty() && !r.s("wishId").isEmpty()) {
                    // the loves donated to one wish (LoveApi.loadWishPaged sends wishId)
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> l : where("love", "wishId", r.n("wishId"))) {
                        if (!Arrays.asList("0", "2").contains(s(l.get("auditStatus")))) {
                            list.add(l);
                        }
                    }
                    return page(list, r, "love");
                } else {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> w : where("wish", "_member", r.n("memberId"))) {
                        if (!"2".equals(w.get("state"))) {
                            list.add(w);
                        }
                    }
                    return page(list, r, "wish");
                }
            case "getMyUnhandleLoves": {
                int count = 0;
                for (Map<String, Object> w : where("wish", "_member", r.n("memberId"))) {
                    count += where("love", "wishId", w.get("id"), "auditStatus", "1").size();
                }
                return ok(count);
            }
            case "handleMyWishLove": {
                Map<String, Object> w = must("wish", r.n("wishId"), "心愿");
                Map<String, Object> l = must("love", r.n("loveId"), "爱心");
                String state = r.s("state");
                if (num(w.get("_member")) != r.n("memberId") || num(l.get("wishId")) != num(w.get("id"))) {
                    throw new Fail("只能处理捐给自己心愿的爱心");
                }
                if (!"1".equals(l.get("auditStatus")) || !(state.equals("5") || state.equals("6"))) {
                    throw new Fail("该爱心已处理");
                }
                l.put("auditStatus", state);
                if (state.equals("5")) {
                    w.put("state", "1");
                }
                message(num(l.get("_member")), "MSG_TYPE_GIVE_LOVE_AUDIT", state.equals("5") ? "心愿人接受了您的爱心" : "心愿人谢绝了您的爱心",
                        "“" + l.get("title") + "”" + (state.equals("5") ? "已被心愿人接受。" : "已被心愿人谢绝。"), num(l.get("id")));
                return ok(out("love", l));
            }
            case "getWishCommentList":
                return page(comments("wish", r.n("wishId")), r, "comment");
            case "wishComment":
                return addComment("wish", r.n("wish.id"), r);
            case "deleteWishComment":
                return deleteComment(r.n("wishCommentId"));
            default:
                return null;
        }
    }

    Object message(String name, Req r) {
        switch (name) {
            case "getMessages":
                return page(where("message", "_member", r.n("memberId")), r, "message");
            case "chnageMessageState": {
                Map<String, Object> m = must("message", r.n("messageId"), "消息");
                m.put("state", r.s("state").isEmpty() ? "1" : r.s("state"));
                return ok(out("message", m));
            }
            case "getMyUnreadMessageCount": {
                int count = 0;
                for (Map<String, Object> m : where("message", "_member", r.n("memberId"))) {
                    count += "1".equals(m.get("state")) ? 0 : 1;
                }
                return ok(count);
            }
            default:
                return null;
        }
    }

    Object mechanism(String name, Req r) {
        int orgId = r.n("mechanismId");
        switch (name) {
            case "getMechanisms": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : where("org", "auditStatus", "1")) {
                    if ((r.s("type").isEmpty() || r.s("type").equals(o.get("type"))) && like(o.get("name"), r.s("name"))) {
                        list.add(o);
                    }
                }
                return page(list, r, "org");
            }
            case "getMechanismById":
                return ok(out("org", must("org", orgId, "机构")));
            case "getMechanismSharePageUrl": {
                Map<String, Object> o = must("org", r.p.containsKey("mechamismId") ? r.n("mechamismId") : orgId, "机构");
                return ok(share("mechanism", o, o.get("name"), s(o.get("description")).replaceAll("<[^>]*>", ""), o.get("logoPathUrl")));
            }
            case "saveMechanism":
                return saveMechanism(r);
            case "getMechainismMembers": {
                Map<String, Object> o = must("org", orgId, "机构");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object id : (List<?>) o.get("_members")) {
                    Map<String, Object> m = row("member", id);
                    if (m != null && like(m.get("nick"), r.s("nick"))) {
                        list.add(m);
                    }
                }
                return page(list, r, "member");
            }
            case "deleteMechanismMembers": {
                Map<String, Object> o = must("org", orgId, "机构");
                List<Object> kept = new ArrayList<>();
                List<String> gone = Arrays.asList(r.s("memberIds").split(","));
                for (Object id : (List<?>) o.get("_members")) {
                    if (num(id) == num(o.get("_leader")) || !gone.contains(String.valueOf(num(id)))) {
                        kept.add(num(id));
                    }
                }
                o.put("_members", kept);
                return ok(null);
            }
            case "getJoinMechainismApplys": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> j : where("join")) {
                    Map<String, Object> o = row("org", j.get("_mechanism"));
                    if (o != null && num(o.get("_leader")) == r.n("leaderId")) {
                        list.add(j);
                    }
                }
                return page(list, r, "join");
            }
            case "awardingApply": {
                Map<String, Object> j = must("join", r.n("applyId"), "申请");
                String state = r.s("state");
                if (!"0".equals(j.get("state")) || !(state.equals("1") || state.equals("2"))) {
                    throw new Fail("该申请已处理");
                }
                j.put("state", state);
                Map<String, Object> o = row("org", j.get("_mechanism"));
                if (state.equals("1") && !isOrgMember(o, num(j.get("_member")))) {
                    ((List<Object>) o.get("_members")).add(num(j.get("_member")));
                }
                message(num(j.get("_member")), "MSG_TYPE_APPLY_JOIN_MECHANISM_AUDIT", state.equals("1") ? "加入机构申请已通过" : "加入机构申请未通过",
                        "您申请加入“" + o.get("name") + "”" + (state.equals("1") ? "已通过。" : "未通过。"), num(o.get("id")));
                return ok(out("join", j));
            }
            case "memberCanJoinMechanism":
                canJoin(orgId, r.n("memberId"));
                return ok(null);
            case "applyJoinMechanism": {
                int oid = r.p.containsKey("mechanism.Id") ? r.n("mechanism.Id") : r.n("mechanism.id");
                int mid = r.p.containsKey("member.Id") ? r.n("member.Id") : r.n("member.id");
                canJoin(oid, mid);
                if (r.s("content").isEmpty()) {
                    throw new Fail("请填写申请内容");
                }
                Map<String, Object> j = map("content", r.s("content"), "state", "0", "createTime", now(), "_mechanism", oid, "_member", mid);
                int id = insert("join", j);
                Map<String, Object> o = row("org", oid);
                message(num(o.get("_leader")), "MSG_TYPE_APPLY_JOIN_MECHANISM", "有人申请加入您的机构",
                        row("member", mid).get("nick") + " 申请加入“" + o.get("name") + "”。", id);
                return ok(out("join", j));
            }
            case "getMechanismCommentList":
                return page(comments("mechanism", orgId), r, "comment");
            case "saveMechanismComment":
                return addComment("mechanism", r.n("mechanism.id"), r);
            case "deleteMechanismComment":
                return deleteComment(r.n("mechanismCommentId"));
            default:
                return null;
        }
    }

    Object saveMechanism(Req r) {
        Map<String, Object> leader = must("member", r.n("leader.id"), "会员");
        int leaderId = num(leader.get("id"));
        if (r.s("name").isEmpty() || !Arrays.asList("0", "1", "2", "3").contains(r.s("type"))) {
            throw new Fail("请填写机构名称并选择类型");
        }
        Map<String, Object> o;
        if (r.n("id") != 0) {
            o = must("org", r.n("id"), "机构");
            if (num(o.get("_leader")) != leaderId) {
                throw new Fail("只有负责人可以修改机构");
            }
        } else {
            if (!"1".equals(leader.get("nameAuthen"))) {
                throw new Fail("请先完成实名认证");
            }
            if (!where("org", "_leader", leaderId).isEmpty()) {
                throw new Fail("您已注册过机构");
            }
            o = map("_leader", leaderId, "_members", new ArrayList<>(Collections.singletonList(leaderId)), "description", "");
            insert("org", o);
        }
        o.putAll(map("name", r.s("name"), "type", r.s("type"), "auditStatus", "0"));
        for (String k : Arrays.asList("telephone", "location", "weixinNumber")) {
            if (r.p.containsKey(k)) {
                o.put(k, r.p.get(k));
            }
        }
        String[][] parts = {{"logoPathFile", "logoPathUrl"}, {"licenseFile", "licensePathUrl"}, {"imagePathFile", "imagePathUrl"}};
        for (String[] p : parts) {
            if (r.f.containsKey(p[0])) {
                o.put(p[1], store(r.f.get(p[0])));
            }
        }
        return ok(out("org", o));
    }

    void canJoin(int orgId, int memberId) {
        Map<String, Object> o = must("org", orgId, "机构");
        must("member", memberId, "会员");
        if (!"1".equals(o.get("auditStatus"))) {
            throw new Fail("该机构尚未通过审核");
        }
        if (isOrgMember(o, memberId)) {
            throw new Fail("您已经是该机构的成员");
        }
        if (first(where("join", "_mechanism", orgId, "_member", memberId, "state", "0")) != null) {
            throw new Fail("您已提交过申请，请等待审核");
        }
    }

    Object feedback(String name, Req r) {
        if (!name.equals("saveFeedBack")) {
            return null;
        }
        must("member", r.n("member.id"), "会员");
        if (r.s("content").isEmpty()) {
            throw new Fail("请填写反馈内容");
        }
        Map<String, Object> f = map("type", r.s("type"), "contact", r.s("contact"), "content", r.s("content"),
                "_member", r.n("member.id"), "createTime", now());
        if (r.f.containsKey("pictureFile")) {
            f.put("picturePath", store(r.f.get("pictureFile")));
        }
        insert("feedback", f);
        return ok(out("feedback", f));
    }

    // ------------------------------------------------------------------ staff side (tests and tries call these)

    /** The last SMS code issued for a phone (null if none is pending); also printed to stdout when issued. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void approveWish(int id) {
        audit("wish", id, "1", "", "MSG_TYPE_WISH_AUDIT", "心愿审核通过", "心愿");
    }

    public synchronized void rejectWish(int id, String reason) {
        audit("wish", id, "2", reason, "MSG_TYPE_WISH_AUDIT", "心愿审核未通过", "心愿");
    }

    public synchronized void approveLove(int id) {
        Map<String, Object> l = audit("love", id, "1", "", "MSG_TYPE_GIVE_LOVE_AUDIT", "爱心审核通过", "爱心");
        Map<String, Object> w = row("wish", l.get("wishId"));
        if (w != null) {
            message(num(w.get("_member")), "MSG_TYPE_GIVE_LOVE_APPOINT", "有人为您的心愿献出爱心",
                    row("member", l.get("_member")).get("nick") + " 为您的心愿“" + w.get("title") + "”献出了爱心。", num(w.get("id")));
        }
    }

    public synchronized void rejectLove(int id, String reason) {
        audit("love", id, "2", reason, "MSG_TYPE_GIVE_LOVE_AUDIT", "爱心审核未通过", "爱心");
    }

    public synchronized void approveOrganization(int id) {
        audit("org", id, "1", "", "MSG_TYPE_MECHANISM_REGIST_AUDIT", "机构注册审核通过", "机构");
    }

    public synchronized void rejectOrganization(int id, String reason) {
        audit("org", id, "2", reason, "MSG_TYPE_MECHANISM_REGIST_AUDIT", "机构注册审核未通过", "机构");
    }

    public synchronized void approveRealName(int memberId) {
        Map<String, Object> m = must("member", memberId, "会员");
        m.put("nameAuthen", "1");
        m.put("nameAuthenContent", "");
        message(memberId, "MSG_TYPE_IDENTIY_AUTHENTICATION", "实名认证通过", "您的实名认证已通过。", null);
    }

    public synchronized void rejectRealName(int memberId, String reason) {
        Map<String, Object> m = must("member", memberId, "会员");
        m.put("nameAuthen", "2");
        m.put("nameAuthenContent", reason);
        message(memberId, "MSG_TYPE_IDENTIY_AUTHENTICATION", "实名认证未通过", reason, null);
    }

    /** Gives a member a certificate (picture at url) and tells them; returns the certificate id. */
    public synchronized int issueCertificate(int memberId, String url) {
        must("member", memberId, "会员");
        int id = insert("cert", map("name", "爱心证书", "certificatePath", url, "certificatePathUrl", url, "_member", memberId,
                "state", "1", "createTime", now(), "auditStatus", "1", "auditContent", ""));
        message(memberId, "MSG_TYPE_CERTIFICATE_ISSUE", "您获得了爱心证书", "感谢您的爱心付出，特颁发爱心证书。", id);
        return id;
    }

    /** Puts a message in a member's message box (type = a Constants.MSG_TYPE_*); returns its id. */
    public synchronized int pushMessage(int memberId, String type, String title, String content, Integer businessId) {
        must("member", memberId, "会员");
        return message(memberId, type, title, content, businessId);
    }

    /** Makes version the current one that checkXabUpdate.do offers (force = a forced update); the seed's is config.version. */
    public synchronized void setLatestVersion(String version, boolean force) {
        config.put("version", version);
        config.put("forceUpdate", force);
    }

    /** The online status updateMemberOnlineStatus.do last stored for a member ("1" after login, "0" once its device is unregistered). */
    public synchronized String onlineStatus(int memberId) {
        return s(must("member", memberId, "会员").get("_online"));
    }

    /** True when account/password are the chat credentials im/registerIMUser.do handed out. */
    public synchronized boolean checkImLogin(String account, String password) {
        Map<String, Object> m = first(where("member", "imAccount", account));
        return m != null && !s(account).isEmpty() && s(password).equals(m.get("imPassword"));
    }

    /** Rows of one kind as the app would get them (member, wish, love, org, apply, volunteer, logistics, join, comment,
     * message, feedback, cert, news, newsType, banner, activity, badge), newest first. */
    public synchronized List<Map<String, Object>> records(String kind) {
        return outAll(kind, where(kind));
    }

    Map<String, Object> audit(String t, int id, String status, String reason, String msgType, String title, String what) {
        Map<String, Object> o = must(t, id, what);
        o.put("auditStatus", status);
        if (!t.equals("org")) {
            o.put("auditContent", reason == null ? "" : reason);
        }
        Object owner = o.get(t.equals("org") ? "_leader" : "_member");
        String label = s(o.get(t.equals("org") ? "name" : "title"));
        message(num(owner), msgType, title, "“" + label + "”" + (status.equals("1") ? "已通过审核。" : "未通过审核：" + reason), id);
        return o;
    }

    // ------------------------------------------------------------------ data helpers

    TreeMap<Integer, Map<String, Object>> table(String t) {
        TreeMap<Integer, Map<String, Object>> m = db.get(t);
        if (m == null) {
            m = new TreeMap<>();
            db.put(t, m);
        }
        return m;
    }

    Map<String, Object> row(String t, Object id) {
        return table(t).get(num(id));
    }

    Map<String, Object> must(String t, Object id, String what) {
        Map<String, Object> o = row(t, id);
        if (o == null) {
            throw new Fail(what + "不存在");
        }
        return o;
    }

    int insert(String t, Map<String, Object> row) {
        TreeMap<Integer, Map<String, Object>> m = table(t);
        int id = m.isEmpty() ? 1 : m.lastKey() + 1;
        row.put("id", id);
        m.put(id, row);
        return id;
    }

    /** Rows whose fields equal the given key/value pairs (compared as text), newest (highest id) first. */
    List<Map<String, Object>> where(String t, Object... kv) {
        List<Map<String, Object>> list = new ArrayList<>();
        outer:
        for (Map<String, Object> o : table(t).descendingMap().values()) {
            for (int i = 0; i < kv.length; i += 2) {
                if (!text(o.get((String) kv[i])).equals(text(kv[i + 1]))) {
                    continue outer;
                }
            }
            list.add(o);
        }
        return list;
    }

    static List<Map<String, Object>> sortBy(List<Map<String, Object>> list, final String key, final boolean desc) {
        List<Map<String, Object>> l = new ArrayList<>(list);
        l.sort(new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = Long.compare(lng(a.get(key)), lng(b.get(key)));
                return desc ? -c : c;
            }
        });
        return l;
    }

    static Map<String, Object> first(List<Map<String, Object>> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    List<Map<String, Object>> comments(String kind, int target) {
        return where("comment", "_kind", kind, "_target", target);
    }

    Object addComment(String kind, int target, Req r) {
        Map<String, Object> m = must("member", r.n("member.id"), "会员");
        must(COMMENT_TABLE.get(kind), target, "评论对象");
        if (r.s("content").isEmpty()) {
            throw new Fail("请输入评论内容");
        }
        Map<String, Object> c = map("_kind", kind, "_target", target, "_member", num(m.get("id")), "content", r.s("content"), "createTime", now());
        insert("comment", c);
        return ok(out("comment", c));
    }

    Object deleteComment(int id) {
        must("comment", id, "评论");
        table("comment").remove(id);
        return ok(null);
    }

    boolean isOrgMember(Map<String, Object> o, int memberId) {
        if (o == null) {
            return false;
        }
        for (Object id : (List<?>) o.get("_members")) {
            if (num(id) == memberId) {
                return true;
            }
        }
        return num(o.get("_leader")) == memberId;
    }

    /** Name types a member may publish under: "-1" personal, then the types of the approved organizations they are in. */
    List<String> nameTypes(int memberId) {
        Set<String> codes = new LinkedHashSet<>();
        codes.add("-1");
        for (Map<String, Object> o : sortBy(where("org", "auditStatus", "1"), "type", false)) {
            if (isOrgMember(o, memberId)) {
                codes.add(s(o.get("type")));
            }
        }
        return new ArrayList<>(codes);
    }

    Map<String, Object> newMember(String phone) {
        Map<String, Object> m = map("loginName", phone, "nick", "爱心会员" + phone.substring(phone.length() - 4),
                "headPictureUrl", config.get("defaultHead"), "qrCodePathUrl", config.get("qrCode"), "personalSiklls", "",
                "phone", phone, "nameAuthen", "0", "nameAuthenContent", "", "address", "", "signature", "", "industry", "",
                "integralQuantity", num(config.get("newMemberIntegral")), "description", "", "imAccount", "", "imPassword", "",
                "_identity", new ArrayList<>());
        int id = insert("member", m);
        message(id, "MSG_TYPE_MEMBER_REGIST", "欢迎加入", "注册成功，欢迎您加入，一起传递爱心。", null);
        return m;
    }

    int message(int memberId, String type, String title, String content, Integer businessId) {
        return insert("message", map("_member", memberId, "title", title, "content", content, "createTime", now(), "state", "0",
                "type", type, "linkBusinessId", businessId));
    }

    List<String> pictures(Req r) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; r.f.containsKey("pictures[" + i + "].pictureFile"); i++) {
            urls.add(store(r.f.get("pictures[" + i + "].pictureFile")));
        }
        return urls;
    }

    String store(Upload u) {
        String ext = u.name().contains(".") ? u.name().substring(u.name().lastIndexOf('.')) : "";
        String id = "u" + (++fileSeq) + ext.replaceAll("[^\\w.]", "");
        files.put(id, u);
        return BASE + "/files/" + id;
    }

    static String code(String prefix, int id) {
        return prefix + LocalDate.now().toString().replace("-", "") + String.format("%04d", id);
    }

    // ------------------------------------------------------------------ replies

    /** A row as the app's bean reads it: internal "_" fields dropped, linked rows nested, counts filled in. */
    Map<String, Object> out(String t, Map<String, Object> row) {
        if (row == null) {
            return null;
        }
        Map<String, Object> o = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                o.put(e.getKey(), e.getValue());
            }
        }
        int id = num(row.get("id"));
        Object member = ref("member", row.get("_member"));
        switch (t) {
            case "love": {
                List<?> pics = row.get("pictureURLs") == null ? new ArrayList<>() : (List<?>) row.get("pictureURLs");
                o.put("pictureURLs", pics);
                o.put("picturePathUrl", pics.isEmpty() ? null : pics.get(0));
                o.put("xabMember", member);
                o.put("commentQuantity", comments("love", id).size());
                break;
            }
            case "wish":
                o.putIfAbsent("pictureURLs", new ArrayList<>());
                o.put("member", member);
                o.put("commentQuantity", comments("wish", id).size());
                break;
            case "news":
                o.put("commentCount", comments("news", id).size());
                break;
            case "activity":
                o.put("mechanism", ref("org", row.get("_mechanism")));
                o.put("member", member);
                o.put("commentQuantity", comments("activity", id).size());
                break;
            case "org":
                o.put("leader", ref("member", row.get("_leader")));
                break;
            case "apply": {
                Map<String, Object> love = ref("love", row.get("_love"));
                o.put("xabMember", member);
                o.put("love", love);
                o.put("loveId", String.valueOf(num(row.get("_love"))));
                o.put("lovePictureUrl", love == null ? null : love.get("picturePathUrl"));
                break;
            }
            case "volunteer": {
                Map<String, Object> love = ref("love", row.get("_love"));
                o.put("xabGiveLove", love);
                o.put("xabMember", member);
                o.put("loveId", String.valueOf(num(row.get("_love"))));
                o.put("sendMemberHeadUrl", love == null ? null : ((Map<?, ?>) love.get("xabMember")).get("headPictureUrl"));
                break;
            }
            case "logistics": {
                Map<String, Object> love = ref("love", row.get("_love"));
                o.put("loveName", love == null ? null : love.get("title"));
                o.put("xabGiveLove", love);
                o.put("xabApplyReceive", ref("apply", row.get("_apply")));
                o.put("member", member);
                break;
            }
            case "join":
                o.put("mechanism", ref("org", row.get("_mechanism")));
                o.put("member", member);
                break;
            case "comment":
            case "cert":
            case "feedback":
                o.put("member", member);
                break;
            default:
                break;
        }
        return o;
    }

    Map<String, Object> ref(String t, Object id) {
        return id == null ? null : out(t, row(t, id));
    }

    List<Map<String, Object>> outAll(String t, List<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : rows) {
            l.add(out(t, o));
        }
        return l;
    }

    Map<String, Object> page(List<Map<String, Object>> rows, Req r, String t) {
        int from = Math.min(rows.size(), (Math.max(1, r.n("curpage")) - 1) * PAGE);
        return ok(map("result", outAll(t, rows.subList(from, Math.min(rows.size(), from + PAGE))), "totalCount", rows.size()));
    }

    Map<String, Object> pageOf(List<Map<String, Object>> rendered, Req r) {
        int from = Math.min(rendered.size(), (Math.max(1, r.n("curpage")) - 1) * PAGE);
        return ok(map("result", new ArrayList<>(rendered.subList(from, Math.min(rendered.size(), from + PAGE))), "totalCount", rendered.size()));
    }

    static Map<String, Object> share(String kind, Map<String, Object> o, Object title, Object content, Object icon) {
        return map("title", title, "content", s(content), "url", BASE + "/share/" + kind + "/" + num(o.get("id")), "iconPath", icon);
    }

    /** The page a share link opens: /share/<kind>/<id>. */
    String sharePage(String rest) {
        String[] p = rest.split("/");
        if (p.length != 2) {
            return null;
        }
        Map<String, Object> o = row(p[0].equals("invite") ? "member" : COMMENT_TABLE.getOrDefault(p[0], "none"), p[1]);
        if (o == null && !p[0].equals("invite")) {
            return null;
        }
        String title = p[0].equals("invite") ? "邀请您一起献爱心" : s(o.get(o.containsKey("title") ? "title" : o.containsKey("nick") ? "nick" : "name"));
        String body = p[0].equals("invite") ? (o == null ? "" : esc(s(o.get("nick"))) + " 邀请您加入，一起传递爱心。")
                : s(o.get(o.containsKey("content") ? "content" : o.containsKey("description") ? "description" : "signature"));
        return "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title)
                + "</h3><div>" + body + "</div></body></html>";
    }

    static Map<String, Object> reply(boolean result, String msg, Object obj, Object list) {
        return map("result", result, "errorMsg", msg, "resultObject", obj, "resultList", list);
    }

    static Map<String, Object> ok(Object obj) {
        return reply(true, "", obj, null);
    }

    static Map<String, Object> ok(Object obj, Object list) {
        return reply(true, "", obj, list);
    }

    static Map<String, Object> fail(String msg) {
        return reply(false, msg, null, null);
    }

    // ------------------------------------------------------------------ small helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, String> map2(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    static String s(Object o) {
        return o == null ? "" : o.toString();
    }

    /** Numbers and ids compare as text: 3, 3L and "3" are the same. */
    static String text(Object o) {
        return o instanceof Number && !(o instanceof Double) ? String.valueOf(((Number) o).longValue()) : s(o);
    }

    static int num(Object o) {
        return (int) lng(o);
    }

    static long lng(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        try {
            return Long.parseLong(s(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean like(Object field, String q) {
        return q.isEmpty() || s(field).contains(q);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? lng(x[i]) : 0, i < y.length ? lng(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return a.trim().isEmpty() ? -1 : 0;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
