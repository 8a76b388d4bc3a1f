package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Part of the stand-in for the app's server (see StandInServer): the endpoints over the data loaded
 * from seed.json. Each answer is the envelope BaseResponse reads ({@code success}, {@code code},
 * {@code message}) with the response class's keys beside it; code "2" is the token error, "1" any
 * other refusal unless a caller checks for a particular code.
 */
final class Backend {
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final DateTimeFormatter PARAM_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String TOKEN_ERROR = "登录已失效，请重新登录";

    /** An answer: HTTP status and JSON body. */
    record Answer(int status, JsonObject body) {
    }

    /** A refusal, answered as the envelope with success false. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String message) {
            this("1", message);
        }

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        JsonObject handle(Req q);
    }

    /** TOKEN: needs a known token; OPEN: works without one, refuses an unknown one; RAW: ignores it. */
    private enum Auth { TOKEN, OPEN, RAW }

    private record Route(String method, Auth auth, Handler handler) {
    }

    final JsonObject db;
    final String baseUrl;
    final Map<String, String> sentSms = new ConcurrentHashMap<>();
    final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> validSms = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Backend(JsonObject db, String baseUrl) {
        this.db = db;
        this.baseUrl = baseUrl;
        // Account
        post("/v1/merchant/weChatAutoAfter", Auth.OPEN, this::weChatState);
        post("/v1/merchant/registerUserAccount", Auth.OPEN, this::register);
        post("/v1/merchant/bindingUserAccount", Auth.OPEN, this::bindAccount);
        post("/v1/verify/code/img", Auth.RAW, this::codeImage);
        post("/v1/code/send", Auth.OPEN, q -> sendSms(q, false));
        post("/v1/verify_code/send", Auth.OPEN, q -> sendSms(q, true));
        post("/v1/verify_forgetcode/send", Auth.OPEN, q -> sendSms(q, true));
        post("/v1/password_forget_to_source/update", Auth.OPEN, this::resetPassword);
        post("/v1/users/password/update", Auth.TOKEN, this::updatePassword);
        post("/v1/users/pay_password/update", Auth.TOKEN, this::updatePayPassword);
        route("GET", "/v1/versionControl/getNew", Auth.OPEN, q -> version(q, false));
        route("GET", "/v1/versionControl/updateCount", Auth.RAW, q -> version(q, true));
        // Store
        post("/v1/group/query_store/status", Auth.TOKEN, this::storeStatus);
        post("/v1/group/checkIn/save", Auth.TOKEN, this::checkIn);
        post("/v1/group/merchant/info", Auth.TOKEN, this::merchantInfo);
        post("/v1/group/group_class/list", Auth.OPEN, this::categories);
        post("/v1/group/store_albun/list", Auth.TOKEN, this::album);
        post("/v1/group/store_customer/list", Auth.TOKEN, this::customers);
        post("/v1/users/customer/search", Auth.TOKEN, this::userInfo);
        // Goods and orders
        post("/v1/group/query_goods/list", Auth.TOKEN, this::goodsList);
        post("/v1/group/query_goods/details", Auth.TOKEN, q -> one("groupGoodsDetails", goodsOut(q.store(), goods(q.store(), q.need("goodsId")))));
        post("/v1/group/goods/shelves", Auth.TOKEN, this::shelve);
        post("/v1/group/order_online/list", Auth.TOKEN, this::orderList);
        post("/v1/group/order_online/unread_message_count", Auth.TOKEN, q -> one("unreadMessage",
                count(list(q.store(), "orders"), o -> bool(o, "unread"))));
        post("/v1/group/order/details", Auth.TOKEN, this::orderDetails);
        post("/v1/group/order/get", Auth.TOKEN, q -> one("orderStatus", orderOrPos(q.store(), q.need("orderId")).get("orderStatus")));
        post("/v1/group/order_cart/pay", Auth.TOKEN, this::posOrder);
        post("/v1/group/voucher/details", Auth.TOKEN, this::voucherDetails);
        post("/v1/group/consumer/sure", Auth.TOKEN, q -> consume(q, q.need("groupSn", "消费码不能为空")));
        post("/v1/group/consumer/sureMulti", Auth.TOKEN, q -> consume(q, q.need("multiGroupSn", "消费码不能为空")));
        post("/v1/group/goods_refund/list", Auth.TOKEN, this::refundList);
        post("/v1/personal/order/details", Auth.TOKEN, this::orderForUser);
        // Comments and notices
        post("/v1/group/evaluate/list", Auth.OPEN, this::comments);
        post("/v1/group/evaluate/save", Auth.TOKEN, this::reply);
        post("/v1/users/notice", Auth.TOKEN, this::notices);
        post("/v1/users/notices/details", Auth.OPEN, q -> one("operatorNotice", byId(db, "operatorNotices", "id", q.need("id"), "公告不存在")));
        post("/v1/users/sys_notices/details", Auth.OPEN, q -> one("article", byId(db, "articles", "id", q.need("id"), "公告不存在")));
        post("/v1/users/sys/help", Auth.OPEN, q -> one("userDocument", byId(db, "documents", "mark", q.need("code"), "没有这篇文档")));
        post("/v1/users/feed/back", Auth.TOKEN, this::feedback);
        // Money
        post("/v1/users/integral", Auth.TOKEN, this::integral);
        post("/v1/users/bank_info/get", Auth.TOKEN, this::bankInfo);
        post("/v1/group/money/cash", Auth.TOKEN, this::withdraw);
        post("/v1/group/predeposit/list", Auth.TOKEN, this::cashRecords);
        post("/v1/group/consum_share/list", Auth.TOKEN, q -> one("rebate", one("totalRebateAmout",
                sum(inRange(list(q.store(), "rebates"), "createTime", q), "rebateAmount"))));
        post("/v1/group/order_line/statistics", Auth.TOKEN, q -> one("totalAmount",
                sum(inRange(gainLines(q.store(), q.integer("orderType", 1)), "addTime", q), "profitPrice")));
        post("/v1/group/order/statistics", Auth.TOKEN, q -> one("totalPrice",
                sum(inRange(gainLines(q.store(), q.integer("orderType", 2)), "addTime", q), "profitPrice")));
        post("/v1/group/share/details", Auth.TOKEN, this::rebateRecords);
        post("/v1/group/order_line/details", Auth.TOKEN, q -> one("orderDetails", page(gainLines(q.store(), q.integer("orderType", 1)), q)));
        post("/v1/group/order_revenue/details", Auth.TOKEN, q -> one("orderDetailsList", page(gainLines(q.store(), q.integer("orderType", 2)), q)));
        post("/v1/group/rebate/count", Auth.TOKEN, q -> one("rebateList",
                monthly(list(q.store(), "rebates"), "createTime", "rebateAmount", "totalRebateAmout")));
        post("/v1/group/order_month/list", Auth.TOKEN, q -> one("orderTotalPriceList",
                monthly(gainLines(q.store(), 1), "addTime", "profitPrice", "monthTotalPrice")));
        post("/v1/group/order_count/list", Auth.TOKEN, q -> one("rebateList",
                monthly(gainLines(q.store(), q.integer("orderType", 2)), "addTime", "profitPrice", "monthTotalPrice")));
        // Invitation and share
        post("/v1/users/relation/list", Auth.TOKEN, this::relations);
        post("/v1/users/invitationCode/bind", Auth.TOKEN, this::bindInvitationCode);
        post("/v1/users/invitationCode/checkExists", Auth.TOKEN, q -> {
            JsonObject out = one("result", has(q.account(), "boundInvitationCode"));
            out.add("value", q.account().get("boundInvitationCode"));
            return out;
        });
        post("/v1/users/shareInfo/save", Auth.TOKEN, q -> {
            q.account().addProperty("shareInfo", q.str("shareInfo") == null ? "" : q.str("shareInfo"));
            return one("result", true);
        });
        route("GET", "/v1/users/shareInfo/get", Auth.TOKEN, q -> one("shareInfo", q.account().get("shareInfo")));
        post("/v1/sns/integral/get", Auth.TOKEN, q -> one("integral",
                byId(db, "integralAwards", "type", q.need("type"), "没有这类积分奖励").get("integral")));
    }

    private void post(String path, Auth auth, Handler handler) {
        route("POST", path, auth, handler);
    }

    private void route(String method, String path, Auth auth, Handler handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    /** Answers one request; only the server's single worker thread calls this. */
    Answer handle(String method, String path, Map<String, String> params, String authorization) {
        if (path.equals(StandInServer.AUTH_PATH + "/oauth/token")) {
            return token(method, params, authorization);
        }
        Route route = path.startsWith(StandInServer.API_PATH) ? routes.get(path.substring(StandInServer.API_PATH.length())) : null;
        if (route == null) {
            return new Answer(404, envelope(false, "404", "no such endpoint: " + path));
        }
        if (!route.method().equals(method)) {
            return new Answer(405, envelope(false, "405", path + " takes " + route.method()));
        }
        String token = bearerToken(authorization);
        JsonObject account = tokens.get(token);
        boolean refused = route.auth() == Auth.TOKEN ? account == null : route.auth() == Auth.OPEN && token != null && account == null;
        if (refused) {
            return new Answer(200, envelope(false, "2", TOKEN_ERROR));
        }
        Req q = new Req(params, route.auth() == Auth.RAW ? null : account);
        try {
            JsonObject answer = envelope(true, "0", "操作成功");
            route.handler().handle(q).entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            return new Answer(200, answer);
        } catch (Fail f) {
            return new Answer(200, envelope(false, f.code, f.getMessage()));
        }
    }

    static JsonObject envelope(boolean success, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    // ---- sign-in ----

    private Answer token(String method, Map<String, String> p, String authorization) {
        if (!"POST".equals(method)) {
            return new Answer(405, oauthError("invalid_request", "POST only"));
        }
        String[] client = basicCredentials(authorization);
        boolean knownClient = client != null && list(db, "clients").stream()
                .anyMatch(c -> client[0].equals(str(c, "clientId")) && client[1].equals(str(c, "clientSecret")));
        if (!knownClient) {
            return new Answer(401, oauthError("invalid_client", "Bad client credentials"));
        }
        if (!"password".equals(p.get("grant_type"))) {
            return new Answer(400, oauthError("unsupported_grant_type", "Unsupported grant type: " + p.get("grant_type")));
        }
        String user = p.get("username");
        String password = p.get("password");
        JsonObject account = first(accounts(), a -> user != null && password != null
                && (user.equals(str(a, "mobile")) && password.equals(str(a, "password"))
                || user.equals(str(a, "unionId")) && password.equals(user)));
        if (account == null) {
            return new Answer(400, oauthError("invalid_grant", "用户名或密码错误"));
        }
        // Tokens here are kept only in memory and never lapse, although expires_in announces 43199
        // seconds, and the refresh token is not stored, so no refresh grant can redeem it; an
        // OAuth 2 token endpoint honors both.
        String token = randomHex();
        tokens.put(token, account);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 43199);
        o.addProperty("refresh_token", randomHex());
        o.addProperty("scope", "read write");
        return new Answer(200, o);
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static String[] basicCredentials(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), java.nio.charset.StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon < 0 ? null : new String[] {pair.substring(0, colon), pair.substring(colon + 1)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The token of a "bearer" Authorization header, or null when there is none or it is empty. */
    private static String bearerToken(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "bearer ", 0, 7)) {
            return null;
        }
        String token = authorization.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private String randomHex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    // ---- account ----

    private JsonObject weChatState(Req q) {
        String unionId = q.need("unionID", "unionID不能为空");
        JsonObject account = first(accounts(), a -> unionId.equals(str(a, "unionId")));
        // A WeChat user the platform knows by mobile (from its other apps) whose mobile already has an account: bind it.
        JsonObject known = first(list(db, "weChatUsers"), w -> unionId.equals(str(w, "unionId")));
        int state;
        String content;
        JsonObject store = account == null ? null : obj(account, "store");
        int status = store == null ? -1 : integer(store, "storeStatus", -1);
        if (account == null && known != null && accountByMobile(str(known, "mobile")) != null) {
            state = 200;
            content = "该手机号已是商户，请绑定账号";
        } else if (account == null) {
            state = 100;
            content = "该微信尚未注册";
        } else if (store == null) {
            state = 310;
            content = "请完善店铺资料";
        } else if (status == 15) {
            state = 300;
            content = "登录成功";
        } else if (status == 2 || status == 6) {
            state = 330;
            content = str(store, "failReason");
        } else if (status >= 20) {
            state = 340;
            content = "店铺已关闭：" + str(store, "failReason");
        } else {
            state = 320;
            content = "入驻申请审核中";
        }
        JsonObject out = one("state", state);
        out.addProperty("content", content);
        out.addProperty("message", content);
        return out;
    }

    private JsonObject register(Req q) {
        String mobile = mobile(q);
        String code = q.need("verCode", "验证码不能为空");
        if (accountByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        String unionId = q.str("unionid");
        if (unionId != null && first(accounts(), a -> unionId.equals(str(a, "unionId"))) != null) {
            throw new Fail("该微信已绑定其他账户");
        }
        String invitation = q.str("invitationCode");
        if (invitation != null && !knownInvitationCode(invitation)) {
            throw new Fail("邀请码不存在");
        }
        useSms(mobile, code);
        JsonObject a = new JsonObject();
        long id = nextId(accounts(), "id");
        a.addProperty("id", id);
        a.addProperty("mobile", mobile);
        a.addProperty("password", q.str("passWord"));
        a.addProperty("unionId", unionId);
        a.addProperty("openId", q.str("openID"));
        a.addProperty("nickName", q.str("nickName"));
        a.addProperty("headImgPath", q.str("headImgUrl"));
        a.addProperty("invitationCode", "M" + id);
        a.addProperty("boundInvitationCode", invitation);
        a.addProperty("balance", BigDecimal.ZERO);
        a.addProperty("isRebated", false);
        a.addProperty("registerTime", iso(Instant.now()));
        a.add("cashRecords", new JsonArray());
        db.getAsJsonArray("accounts").add(a);
        return one("result", 200);
    }

    private JsonObject bindAccount(Req q) {
        String mobile = mobile(q);
        String code = q.need("verCode", "验证码不能为空");
        String password = q.need("passWord", "密码不能为空");
        String unionId = q.need("unionid", "unionid不能为空");
        JsonObject account = accountByMobile(mobile);
        if (account == null) {
            throw new Fail("该手机号未注册");
        }
        if (!password.equals(str(account, "password"))) {
            throw new Fail("密码错误");
        }
        JsonObject other = first(accounts(), a -> unionId.equals(str(a, "unionId")));
        if (other != null && other != account) {
            throw new Fail("该微信已绑定其他账户");
        }
        useSms(mobile, code);
        account.addProperty("unionId", unionId);
        return one("result", 200);
    }

    private JsonObject codeImage(Req q) {
        String mobile = q.str("mobile");
        if (mobile == null) {
            JsonObject out = one("m_status", "手机号不能为空");
            out.addProperty("success", false);
            return out;
        }
        String code = digits(4);
        imageCodes.put(mobile, code);
        System.out.println("[stand-in] verification picture for " + mobile + ": " + code);
        JsonObject out = one("m_status", "0");
        out.addProperty("base64Img", Base64.getEncoder().encodeToString(Png.digits(code)));
        return out;
    }

    /** Checks the picture code and "sends" an SMS code: kept for lastSms and written to stdout. */
    private JsonObject sendSms(Req q, boolean mustBeRegistered) {
        String mobile = mobile(q);
        String picture = q.str("code");
        if (picture == null || !picture.equalsIgnoreCase(imageCodes.get(mobile))) {
            throw new Fail("4000", "图形验证码错误");
        }
        if (mustBeRegistered && accountByMobile(mobile) == null) {
            throw new Fail("该手机号未注册");
        }
        if (!mustBeRegistered && accountByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        imageCodes.remove(mobile);
        String code = digits(6);
        validSms.put(mobile, code);
        sentSms.put(mobile, code);
        System.out.println("[stand-in] SMS to " + mobile + ": 您的验证码是" + code);
        return new JsonObject();
    }

    private JsonObject resetPassword(Req q) {
        String mobile = mobile(q);
        String password = newPassword(q, "password");
        String code = q.need("verifyCode", "验证码不能为空");
        JsonObject account = accountByMobile(mobile);
        if (account == null) {
            throw new Fail("该手机号未注册");
        }
        useSms(mobile, code);
        account.addProperty("password", password);
        return one("message", "密码重置成功");
    }

    private JsonObject updatePassword(Req q) {
        JsonObject account = q.account();
        String old = q.need("odlPassword", "原密码不能为空");
        String password = newPassword(q, "newPassword");
        if (!old.equals(str(account, "password"))) {
            throw new Fail("原密码错误");
        }
        account.addProperty("password", password);
        return one("message", "密码修改成功");
    }

    private JsonObject updatePayPassword(Req q) {
        JsonObject account = q.account();
        String mobile = mobile(q);
        String code = q.need("code", "验证码不能为空");
        String password = newPassword(q, "password");
        if (!mobile.equals(str(account, "mobile"))) {
            throw new Fail("手机号与当前账户不符");
        }
        useSms(mobile, code);
        account.addProperty("payPassword", password);
        return one("message", "提现密码设置成功");
    }

    private JsonObject version(Req q, boolean countDownload) {
        Integer type = q.integer("type", null);
        Integer appType = q.integer("appType", null);
        JsonObject latest = list(db, "versions").stream()
                .filter(v -> bool(v, "ifOpen"))
                .filter(v -> type == null || type == integer(v, "vcType", 0))
                .filter(v -> appType == null || appType == integer(v, "appType", 0))
                .max(Comparator.comparing(v -> time(v, "addTime"))).orElse(null);
        if (latest == null) {
            return new JsonObject();
        }
        if (countDownload) {
            latest.addProperty("downloads", integer(latest, "downloads", 0) + 1);
        }
        JsonObject out = latest.deepCopy();
        out.addProperty("downloadUrl", url(str(latest, "downloadUrl")));
        return one("versionControl", out);
    }

    /** Releases the version with this number, as a forced update or not. */
    void releaseVersion(String vcNumber, boolean mandatory) {
        JsonObject v = byId(db, "versions", "vcNumber", vcNumber, "没有这个版本");
        v.addProperty("ifOpen", true);
        v.addProperty("vcState", true);
        v.addProperty("ifMandatory", mandatory);
    }

    List<String> feedbacks() {
        return list(db, "feedbacks").stream().map(f -> str(f, "content")).toList();
    }

    private String mobile(Req q) {
        String mobile = q.need("mobile", "手机号不能为空");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        return mobile;
    }

    private static String newPassword(Req q, String key) {
        String password = q.need(key, "新密码不能为空");
        if (password.length() < 6) {
            throw new Fail("密码至少6位");
        }
        return password;
    }

    private void useSms(String mobile, String code) {
        if (!code.equals(validSms.get(mobile))) {
            throw new Fail("验证码错误");
        }
        validSms.remove(mobile);
    }

    private boolean knownInvitationCode(String code) {
        return first(list(db, "operators"), o -> code.equals(str(o, "invitationCode"))) != null
                || first(accounts(), a -> code.equals(str(a, "invitationCode"))) != null;
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    // ---- store ----

    private JsonObject storeStatus(Req q) {
        JsonObject store = obj(q.account(), "store");
        if (store == null) {
            return new JsonObject();
        }
        JsonObject info = copy(store, "id", "storeStatus", "isEepay");
        info.add("failReseaon", store.get("failReason"));
        return one("applyInfo", info);
    }

    private static final String[] CHECKIN_TEXT = {"storeName", "licenseCName", "industry", "groupDetailInfo",
        "licenseBusinessScope", "storeAddress", "bankName", "bankAccountName", "bankCAccount", "licenseCDesc",
        "storeTelephone", "licenseCMobile", "cardCode", "licenseLegalIdCardFrontPath", "licenseLegalIdCardBackPath",
        "licenseLegalIdCardReachPath", "bankCardFrontPath", "bankCardBackPath", "businessPlacePhotoPath",
        "licenseImagePath", "otherPhotoPath", "recommend", "operateNumber"};
    private static final String[] CHECKIN_NUMBERS = {"gcMainId", "areaId", "bankAreaId", "commissionRebate",
        "groupDiscount", "storeLat", "storeLon"};

    /** Submits the store application; it then waits for the operator's review (status 1). */
    private JsonObject checkIn(Req q) {
        JsonObject account = q.account();
        JsonObject store = obj(account, "store");
        int status = store == null ? -1 : integer(store, "storeStatus", -1);
        if (status == 15) {
            throw new Fail("店铺已入驻，无需重复申请");
        }
        if (status == 0 || status == 1 || status == 5) {
            throw new Fail("入驻申请正在审核中");
        }
        q.need("storeName", "店铺名称不能为空");
        q.need("storeAddress", "店铺地址不能为空");
        for (String key : new String[] {"licenseImagePath", "licenseLegalIdCardFrontPath", "licenseLegalIdCardBackPath", "businessPlacePhotoPath"}) {
            q.need(key, "请上传营业执照、身份证正反面和门店照片");
        }
        for (String key : CHECKIN_TEXT) {
            for (String url : key.endsWith("Path") && q.str(key) != null ? q.str(key).split(";") : new String[0]) {
                if (!url.startsWith(baseUrl) || !uploads.containsKey(url.substring(baseUrl.length()))) {
                    throw new Fail("图片未上传：" + url);
                }
            }
        }
        Long mainClass = q.lng("gcMainId");
        if (mainClass != null && first(list(db, "categories"), c -> mainClass == lng(c, "id")) == null) {
            throw new Fail("主营类目不存在");
        }
        if (store == null) {
            store = new JsonObject();
            long id = 1 + accounts().stream().map(a -> obj(a, "store")).filter(s -> s != null)
                    .mapToLong(s -> lng(s, "id")).max().orElse(2000);
            store.addProperty("id", id);
            for (String key : new String[] {"goods", "customers", "orders", "scanOrders", "rebates", "comments", "album"}) {
                store.add(key, new JsonArray());
            }
            account.add("store", store);
        }
        for (String key : CHECKIN_TEXT) {
            if (q.str(key) != null) {
                store.addProperty(key, q.str(key));
            }
        }
        for (String key : CHECKIN_NUMBERS) {
            if (q.dec(key) != null) {
                store.addProperty(key, q.dec(key));
            }
        }
        if (q.str("isEepay") != null) {
            store.addProperty("isEepay", Boolean.parseBoolean(q.str("isEepay")));
        }
        store.addProperty("storeStatus", 1);
        store.remove("failReason");
        store.addProperty("applyTime", iso(Instant.now()));
        return one("result", true);
    }

    /**
     * FileUploader's image upload (multipart, one "file" part per image, bearer token): keeps each
     * image under a path of this server and answers their URLs joined by "|", or "false|reason".
     */
    String upload(String contentType, byte[] body, String authorization) {
        if (tokens.get(bearerToken(authorization)) == null) {
            return "false|" + TOKEN_ERROR;
        }
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return "false|不是文件上传";
        }
        String data = new String(body, StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        for (String part : data.split(Pattern.quote("--" + contentType.substring(b + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) {
                continue;
            }
            String path = "/upload/" + randomHex() + ".jpg";
            uploads.put(path, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add(baseUrl + path);
        }
        return urls.isEmpty() ? "false|没有收到图片" : String.join("|", urls);
    }

    private JsonObject merchantInfo(Req q) {
        JsonObject store = q.store();
        BigDecimal coupon = sum(filter(list(store, "orders"), o -> integer(o, "orderStatus", 0) >= 20).stream()
                .map(o -> orderOut(store, o)).toList(), "totalPrice");
        BigDecimal charge = sum(list(store, "scanOrders"), "totalPrice");
        BigDecimal rebate = sum(list(store, "rebates"), "rebateAmount");
        BigDecimal profit = sum(gainLines(store, 1), "profitPrice").add(sum(gainLines(store, 2), "profitPrice")).add(rebate);
        JsonObject index = copy(store, "id", "storeName", "storeTelephone", "area", "storeAddress", "isO2o");
        index.add("invitationCode", q.account().get("invitationCode"));
        index.addProperty("couponPayAmount", coupon);
        index.addProperty("chargePayAmount", charge);
        index.addProperty("totalPayAmount", coupon.add(charge));
        index.addProperty("rebateAmount", rebate);
        index.addProperty("profitAmount", profit);
        index.addProperty("totalPhoto", list(store, "album").size());
        for (String key : new String[] {"coverPath", "storeLogoPath", "storeBannerPath"}) {
            index.addProperty(key, url(str(store, key)));
        }
        JsonObject out = one("storeIndex", index);
        out.addProperty("isCn", bool(store, "isCn"));
        return out;
    }

    /** ret 1: the top categories; ret 2: the children of parentId. */
    private JsonObject categories(Req q) {
        List<JsonObject> top = list(db, "categories");
        if (q.integer("ret", 1) != 2) {
            return one("groupClassList", toArray(top.stream().map(this::categoryOut).toList()));
        }
        JsonObject parent = byId(db, "categories", "id", q.need("parentId"), "分类不存在");
        return one("childClassList", toArray(list(parent, "children").stream().map(this::categoryOut).toList()));
    }

    private JsonObject categoryOut(JsonObject c) {
        JsonObject o = copy(c, "id", "gcName");
        o.addProperty("mobileIcon", url(str(c, "mobileIcon")));
        return o;
    }

    private JsonObject album(Req q) {
        JsonObject store = q.str("storeId") == null ? q.store() : storeById(q.lng("storeId"));
        List<JsonObject> photos = list(store, "album").stream().map(p -> {
            JsonObject o = copy(p, "name");
            o.addProperty("path", url(str(p, "path")));
            return o;
        }).toList();
        return one("storeAlbumList", page(photos, q));
    }

    private JsonObject customers(Req q) {
        String mobile = q.str("mobile");
        List<JsonObject> found = newestFirst(filter(list(q.store(), "customers"),
                c -> mobile == null || str(c, "mobile").contains(mobile)), "accountCreateTime");
        JsonObject out = one("storeCustomerList", page(found.stream()
                .map(c -> copy(c, "nickname", "mobile", "accountCreateTime", "relationType")).toList(), q));
        out.addProperty("customerTotal", found.size());
        return out;
    }

    private JsonObject userInfo(Req q) {
        JsonObject a = q.account();
        JsonObject user = copy(a, "name", "nickName", "sex", "height", "weight", "birthdate", "email", "mobile", "invitationCode");
        user.add("uid", a.get("id"));
        user.add("referee", a.get("boundInvitationCode"));
        user.addProperty("headImgPath", url(str(a, "headImgPath")));
        user.addProperty("isCloudPassword", has(a, "payPassword"));
        JsonObject out = one("userCustomer", user);
        out.add("money", a.get("balance"));
        return out;
    }

    // ---- goods and orders ----

    /** ggStatus 0: on sale; 1: off the shelf or sold out (1, 3); -2: banned (-2, -3). */
    private JsonObject goodsList(Req q) {
        JsonObject store = q.store();
        Integer type = q.integer("goodsType", null);
        Integer status = q.integer("ggStatus", null);
        List<JsonObject> found = filter(list(store, "goods"), g -> (type == null || type == integer(g, "goodsType", 0))
                && (status == null || goodsTab(integer(g, "ggStatus", 0)) == goodsTab(status)));
        return one("groupGoodsBOs", page(found.stream().map(g -> goodsOut(store, g)).toList(), q));
    }

    private static int goodsTab(int ggStatus) {
        return ggStatus == 3 ? 1 : ggStatus == -3 ? -2 : ggStatus;
    }

    private JsonObject shelve(Req q) {
        JsonObject goods = goods(q.store(), q.need("goodsId"));
        int to = q.integer("goodsStatus", -1);
        if (to != 0 && to != 1) {
            throw new Fail("goodsStatus只能是0（上架）或1（下架）");
        }
        int status = integer(goods, "ggStatus", 0);
        if (status < 0) {
            throw new Fail("违规商品不能上下架");
        }
        if (to == 0 && time(goods, "endTime").isBefore(Instant.now())) {
            throw new Fail("商品已过有效期，不能上架");
        }
        goods.addProperty("ggStatus", to);
        return one("message", to == 0 ? "上架成功" : "下架成功");
    }

    /** orderType 1: the ticket orders, by orderStatus; 2: the scan orders, localStatus filtering on their return status. */
    private JsonObject orderList(Req q) {
        JsonObject store = q.store();
        Integer status = q.integer("orderStatus", null);
        Integer returned = q.integer("localStatus", null);
        if (q.integer("orderType", 1) == 2) {
            List<JsonObject> found = filter(list(store, "scanOrders"),
                    s -> returned == null || returned == integer(s, "localReturnStatus", 0));
            return one("groupOrderList", page(newestFirst(found, "addTime").stream().map(s -> scanOut(store, s)).toList(), q));
        }
        List<JsonObject> found = filter(list(store, "orders"), o -> {
            int s = integer(o, "orderStatus", 0);
            return status == null || (status == 30 ? s >= 30 : s == status);
        });
        return one("groupOrderList", page(newestFirst(found, "addTime").stream().map(o -> orderOut(store, o)).toList(), q));
    }

    /** A ticket order, or else a scan order. */
    private JsonObject orderDetails(Req q) {
        String id = q.need("orderId");
        JsonObject scan = first(list(q.store(), "scanOrders"), x -> id.equals(str(x, "id")));
        if (scan != null) {
            return one("groupOrder", scanOut(q.store(), scan));
        }
        JsonObject order = order(q.store(), id);
        order.addProperty("unread", false);
        return one("groupOrder", orderOut(q.store(), order));
    }

    private JsonObject voucherDetails(Req q) {
        JsonObject store = q.store();
        JsonObject[] found = voucher(store, q.need("groupSn", "消费码不能为空"));
        JsonObject goods = goods(store, str(found[0], "goodsId"));
        JsonObject customer = customer(store, found[0]);
        JsonObject out = goodsOut(store, goods);
        out.add("nickName", customer.get("nickname"));
        out.add("mobile", customer.get("mobile"));
        out.add("groupSn", found[1].get("groupSn"));
        out.addProperty("status", voucherStatus(goods, found[1]));
        return one("groupGoodsDetails", out);
    }

    /** Consumes one code, or several separated by commas; all are checked before any is used. */
    private JsonObject consume(Req q, String codes) {
        JsonObject store = q.store();
        Set<String> all = new LinkedHashSet<>(List.of(codes.trim().split("\\s*[,;]\\s*")));
        List<JsonObject[]> found = new ArrayList<>();
        for (String code : all) {
            JsonObject[] f = voucher(store, code);
            int orderStatus = integer(f[0], "orderStatus", 0);
            int status = voucherStatus(goods(store, str(f[0], "goodsId")), f[1]);
            if (orderStatus == 10) {
                throw new Fail("订单未支付，消费码" + code + "不能使用");
            } else if (orderStatus == 0) {
                throw new Fail("订单已取消，消费码" + code + "不能使用");
            } else if (status == 1) {
                throw new Fail("消费码" + code + "已使用");
            } else if (status == -1) {
                throw new Fail("消费码" + code + "已过期");
            } else if (status == 7) {
                throw new Fail("消费码" + code + "已退款");
            } else if (status == 3 || status == 5) {
                throw new Fail("消费码" + code + "正在退款，不能使用");
            }
            found.add(f);
        }
        String now = iso(Instant.now());
        for (JsonObject[] f : found) {
            f[1].addProperty("status", 1);
            f[1].addProperty("usedTime", now);
            if (count(list(f[0], "vouchers"), v -> integer(v, "status", 0) == 0) == 0) {
                f[0].addProperty("orderStatus", 30);
            }
        }
        return one("message", "成功消费" + found.size() + "张消费码");
    }

    /**
     * A card-swipe (POS) order for the customer's mobile, the amount and the service name: unpaid
     * (10) until the pay plugin's payment of its trade number reaches the server (payPos).
     */
    private JsonObject posOrder(Req q) {
        JsonObject store = q.store();
        String mobile = mobile(q);
        BigDecimal price = q.dec("price");
        if (price == null || price.signum() <= 0) {
            throw new Fail("消费金额必须大于0");
        }
        String name = q.need("goodsName", "服务名称不能为空");
        if (!store.has("posOrders")) {
            store.add("posOrders", new JsonArray());
        }
        List<JsonObject> all = new ArrayList<>(list(store, "orders"));
        all.addAll(list(store, "posOrders"));
        long id = nextId(all, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("tradeSn", "P" + id + digits(8));
        o.addProperty("mobile", mobile);
        o.addProperty("goodsName", name);
        o.addProperty("totalPrice", price.setScale(2, RoundingMode.HALF_UP));
        o.addProperty("orderStatus", 10);
        o.addProperty("addTime", iso(Instant.now()));
        store.getAsJsonArray("posOrders").add(o);
        JsonObject out = one("orderId", id);
        out.add("tradeSn", o.get("tradeSn"));
        return out;
    }

    /** The card payment of the mobile's latest unpaid POS order reaching the server; false when there is none. */
    boolean payPos(String mobile) {
        for (JsonObject a : accounts()) {
            for (JsonObject o : newestFirst(list(obj(a, "store"), "posOrders"), "addTime")) {
                if (mobile.equals(str(o, "mobile")) && integer(o, "orderStatus", 0) == 10) {
                    o.addProperty("orderStatus", 20);
                    o.addProperty("payTime", iso(Instant.now()));
                    return true;
                }
            }
        }
        return false;
    }

    /** The codes whose refund is asked for, in review, refused or done (3, 5, 6, 7). */
    private JsonObject refundList(Req q) {
        JsonObject store = q.store();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : newestFirst(list(store, "orders"), "addTime")) {
            JsonObject goods = goods(store, str(order, "goodsId"));
            JsonObject customer = customer(store, order);
            for (JsonObject v : list(order, "vouchers")) {
                if (List.of(3, 5, 6, 7).contains(integer(v, "status", 0))) {
                    JsonObject row = copy(goods, "ggName", "costPrice", "ggRebate", "groupPrice");
                    row.add("id", v.get("id"));
                    row.add("groupSn", v.get("groupSn"));
                    row.add("status", v.get("status"));
                    row.add("orderTime", order.get("addTime"));
                    row.add("nickName", customer.get("nickname"));
                    row.add("mobile", customer.get("mobile"));
                    rows.add(row);
                }
            }
        }
        return one("goodsRefundList", page(rows, q));
    }

    /** One order as the user's order page shows it, with the store's distance from storeLat/storeLon. */
    private JsonObject orderForUser(Req q) {
        // The customer's order, whichever store sold it.
        String id = q.need("orderId");
        JsonObject store = q.store();
        for (JsonObject account : accounts()) {
            JsonObject s = obj(account, "store");
            if (s != null && first(list(s, "orders"), o -> id.equals(str(o, "id"))) != null) {
                store = s;
            }
        }
        JsonObject order = order(store, id);
        JsonObject goods = goods(store, str(order, "goodsId"));
        JsonObject summary = orderOut(store, order);
        JsonObject out = copy(summary, "id", "orderId", "groupSn", "mobile", "paymentMark", "totalPrice", "orderStatus",
                "localGroupName", "orderType");
        out.add("payTime", order.get("payTime"));
        out.add("endTime", goods.get("endTime"));
        out.add("userNickname", summary.get("nickName"));
        out.add("groupId", goods.get("id"));
        out.addProperty("originalPrice", dec(goods, "costPrice").multiply(BigDecimal.valueOf(integer(order, "goodsCount", 1))));
        for (String key : new String[] {"storeName", "storeAddress", "storeTelephone", "storeLat", "storeLon"}) {
            out.add(key, store.get(key));
        }
        BigDecimal lat = q.dec("storeLat");
        BigDecimal lon = q.dec("storeLon");
        if (lat != null && lon != null) {
            out.addProperty("distance", Math.round(distance(lat.doubleValue(), lon.doubleValue(),
                    dec(store, "storeLat").doubleValue(), dec(store, "storeLon").doubleValue())));
        }
        JsonArray services = new JsonArray();
        for (JsonObject v : list(order, "vouchers")) {
            JsonObject s = new JsonObject();
            s.add("groupId", v.get("id"));
            s.add("groupSn", v.get("groupSn"));
            s.addProperty("status", voucherStatus(goods, v));
            s.add("groupName", goods.get("ggName"));
            s.add("totalPrice", goods.get("groupPrice"));
            s.addProperty("groupAccPath", mainPhoto(goods));
            s.add("endTime", goods.get("endTime"));
            services.add(s);
        }
        out.add("serviceList", services);
        return one("orderDetails", out);
    }

    // ---- comments and notices ----

    /** status 2: not replied; 3: replied. The own store's with a token, another's by storeId. */
    private JsonObject comments(Req q) {
        JsonObject store = q.str("storeId") == null ? q.store() : storeById(q.lng("storeId"));
        Integer status = q.integer("status", null);
        List<JsonObject> found = newestFirst(filter(list(store, "comments"),
                c -> status == null || status == (has(c, "replyContent") ? 3 : 2)), "evaluateTime");
        List<JsonObject> rows = found.stream().map(c -> {
            JsonObject o = copy(c, "orderId", "content", "replyContent", "evaluateTime", "replyTime", "score");
            JsonObject customer = customer(store, c);
            o.addProperty("status", has(c, "replyContent") ? 3 : 2);
            o.add("nickName", customer.get("nickname"));
            o.addProperty("avatarUrl", url(str(customer, "headImgPath")));
            o.addProperty("photoUrls", url(str(c, "photoUrls")));
            JsonObject order = first(list(store, "orders"), x -> lng(x, "id") == lng(c, "orderId"));
            if (order != null) {
                o.add("goodsName", goods(store, str(order, "goodsId")).get("ggName"));
            }
            return o;
        }).toList();
        JsonObject out = one("evaluateList", page(rows, q));
        out.addProperty("total", found.size());
        return out;
    }

    private JsonObject reply(Req q) {
        String orderId = q.need("orderId");
        String text = q.need("context", "回复内容不能为空");
        JsonObject comment = byId(q.store(), "comments", "orderId", orderId, "评价不存在");
        if (has(comment, "replyContent")) {
            throw new Fail("该评价已回复");
        }
        comment.addProperty("replyContent", text);
        comment.addProperty("replyTime", iso(Instant.now()));
        return one("message", "回复成功");
    }

    /** type 1: the platform's notices (articleList); otherwise the operators' (operatorNoticeList). */
    private JsonObject notices(Req q) {
        if (q.integer("type", 0) == 1) {
            return one("articleList", page(newestFirst(list(db, "articles"), "addTime"), q));
        }
        return one("operatorNoticeList", page(newestFirst(list(db, "operatorNotices"), "addTime"), q));
    }

    private JsonObject feedback(Req q) {
        JsonObject f = new JsonObject();
        f.add("accountId", q.account().get("id"));
        f.addProperty("source", q.integer("source", 0));
        f.addProperty("content", q.need("content", "反馈内容不能为空"));
        f.addProperty("addTime", iso(Instant.now()));
        if (!db.has("feedbacks")) {
            db.add("feedbacks", new JsonArray());
        }
        db.getAsJsonArray("feedbacks").add(f);
        return one("message", "感谢您的反馈");
    }

    // ---- money ----

    private JsonObject integral(Req q) {
        JsonObject a = q.account();
        JsonObject store = obj(a, "store");
        JsonObject out = one("amount", a.get("balance"));
        out.addProperty("commission", store == null ? BigDecimal.ZERO : sum(list(store, "rebates"), "rebateAmount"));
        out.addProperty("isRebated", bool(a, "isRebated"));
        out.add("rebateMessage", a.get("rebateMessage"));
        return out;
    }

    /** type 1: the store's bank account; 2: the operator's, which a merchant account has not. */
    private JsonObject bankInfo(Req q) {
        int type = q.integer("type", 0);
        if (type == 1) {
            return one("storeBank", copy(q.store(), "bankAccountName", "bankCAccount", "bankName"));
        }
        JsonObject bank = obj(q.account(), "operatorBank");
        if (type != 2 || bank == null) {
            throw new Fail("没有该类型账户的银行信息");
        }
        return one("operatorBank", bank);
    }

    private JsonObject withdraw(Req q) {
        JsonObject a = q.account();
        BigDecimal amount = q.dec("cashAmount");
        amount = amount == null ? null : amount.setScale(2, RoundingMode.HALF_UP);
        if (amount == null || amount.signum() <= 0) {
            throw new Fail("提现金额必须大于0");
        }
        String payment = q.need("cashPayment", "请选择提现方式");
        if (!payment.equals("alipay_app") && !payment.equals("chinabank")) {
            throw new Fail("不支持的提现方式");
        }
        q.need("cashAccount", "提现账号不能为空");
        if (q.integer("userType", 1) != 1) {
            throw new Fail("该账户不是运营商账户");
        }
        if (!has(a, "payPassword")) {
            throw new Fail("cash_passwor_not_exist", "您还没有设置提现密码");
        }
        if (!str(a, "payPassword").equals(q.str("cashPassword"))) {
            throw new Fail("提现密码错误");
        }
        BigDecimal balance = dec(a, "balance");
        if (amount.compareTo(balance) > 0) {
            throw new Fail("余额不足");
        }
        a.addProperty("balance", balance.subtract(amount));
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId(list(a, "cashRecords"), "id"));
        record.addProperty("opType", 2);
        record.addProperty("addTime", iso(Instant.now()));
        record.addProperty("cashAmount", amount);
        record.addProperty("cashStatus", 0);
        record.addProperty("cashAdminInfo", "等待审核");
        for (String key : new String[] {"cashPayment", "cashAccount", "cashUserName", "cashBank", "cashInfo"}) {
            record.addProperty(key, q.str(key));
        }
        a.getAsJsonArray("cashRecords").add(record);
        return one("message", "提现申请已提交");
    }

    private JsonObject cashRecords(Req q) {
        Integer opType = q.integer("opType", null);
        List<JsonObject> found = newestFirst(filter(list(q.account(), "cashRecords"),
                r -> opType == null || opType == integer(r, "opType", 0)), "addTime");
        return one("preCashList", page(found.stream().map(r -> copy(r, "addTime", "cashAmount", "cashStatus", "cashAdminInfo")).toList(), q));
    }

    private JsonObject rebateRecords(Req q) {
        JsonObject store = q.store();
        List<JsonObject> rows = newestFirst(list(store, "rebates"), "createTime").stream().map(r -> {
            JsonObject o = copy(r, "rebateAmount", "createTime", "ggName", "groupSn", "rabate", "rebateType", "orderType");
            JsonObject customer = customer(store, r);
            o.add("nickname", customer.get("nickname"));
            o.add("userNickName", customer.get("name"));
            o.add("mobile", customer.get("mobile"));
            o.add("localGroupName", r.get("ggName"));
            return o;
        }).toList();
        return one("rebateList", page(rows, q));
    }

    /**
     * What the store earned, one line each: kind 1, a consumed code of an online order (its price
     * less the goods' rebate); kind 2, a payment scanned at the counter.
     */
    private List<JsonObject> gainLines(JsonObject store, int kind) {
        List<JsonObject> lines = new ArrayList<>();
        if (kind == 1) {
            for (JsonObject order : list(store, "orders")) {
                JsonObject goods = goods(store, str(order, "goodsId"));
                for (JsonObject v : list(order, "vouchers")) {
                    if (integer(v, "status", 0) == 1) {
                        JsonObject line = person(customer(store, order));
                        line.add("id", v.get("id"));
                        line.add("groupSn", v.get("groupSn"));
                        line.add("addTime", v.get("usedTime"));
                        line.add("totalPrice", goods.get("groupPrice"));
                        line.add("groupPrice", goods.get("groupPrice"));
                        line.addProperty("profitPrice", dec(goods, "groupPrice").subtract(dec(goods, "ggRebate")));
                        line.add("localGroupName", goods.get("ggName"));
                        line.add("goodsName", goods.get("ggName"));
                        line.add("groupService", service(goods, 1));
                        lines.add(line);
                    }
                }
            }
        } else {
            for (JsonObject s : list(store, "scanOrders")) {
                JsonObject line = person(customer(store, s));
                for (String key : new String[] {"id", "groupSn", "addTime", "totalPrice", "profitPrice", "goodsName"}) {
                    line.add(key, s.get(key));
                }
                lines.add(line);
            }
        }
        return newestFirst(lines, "addTime");
    }

    private static JsonObject person(JsonObject customer) {
        JsonObject o = new JsonObject();
        o.add("userId", customer.get("uid"));
        o.add("nickname", customer.get("nickname"));
        o.add("userNickname", customer.get("name"));
        o.add("mobile", customer.get("mobile"));
        return o;
    }

    // ---- invitation ----

    /** The customers who came by the store's invitation code (relationType 0). */
    private JsonObject relations(Req q) {
        JsonObject a = q.account();
        JsonObject store = obj(a, "store");
        List<JsonObject> found = store == null ? List.of()
                : newestFirst(filter(list(store, "customers"), c -> integer(c, "relationType", 0) == 0), "accountCreateTime");
        List<JsonObject> rows = found.stream().map(c -> {
            JsonObject o = copy(c, "uid", "name", "nickname", "mobile");
            o.add("refereeUserId", a.get("id"));
            o.addProperty("headImgPath", url(str(c, "headImgPath")));
            o.add("registerTime", c.get("accountCreateTime"));
            o.addProperty("time", time(c, "accountCreateTime").atZone(ZONE).toLocalDate().toString());
            return o;
        }).toList();
        JsonObject out = one("relationList", page(rows, q));
        out.addProperty("totalCount", found.size());
        return out;
    }

    private JsonObject bindInvitationCode(Req q) {
        JsonObject a = q.account();
        String code = q.need("invitationCode", "邀请码不能为空");
        if (has(a, "boundInvitationCode")) {
            throw new Fail("已绑定邀请码" + str(a, "boundInvitationCode"));
        }
        if (code.equals(str(a, "invitationCode"))) {
            throw new Fail("不能绑定自己的邀请码");
        }
        if (!knownInvitationCode(code)) {
            throw new Fail("邀请码不存在");
        }
        a.addProperty("boundInvitationCode", code);
        return one("result", true);
    }

    // ---- the model ----

    private List<JsonObject> accounts() {
        return list(db, "accounts");
    }

    private JsonObject accountByMobile(String mobile) {
        return first(accounts(), a -> mobile.equals(str(a, "mobile")));
    }

    private JsonObject storeById(Long id) {
        JsonObject store = accounts().stream().map(a -> obj(a, "store"))
                .filter(s -> s != null && id != null && lng(s, "id") == id).findFirst().orElse(null);
        if (store == null) {
            throw new Fail("店铺不存在");
        }
        return store;
    }

    private static JsonObject goods(JsonObject store, String id) {
        return byId(store, "goods", "id", id, "商品不存在");
    }

    private static JsonObject order(JsonObject store, String id) {
        return byId(store, "orders", "id", id, "订单不存在");
    }

    /** A group-buying order, or else a card-swipe (POS) order. */
    private static JsonObject orderOrPos(JsonObject store, String id) {
        JsonObject pos = first(list(store, "posOrders"), x -> id.equals(str(x, "id")));
        return pos != null ? pos : order(store, id);
    }

    /** The order and the voucher with this code. */
    private static JsonObject[] voucher(JsonObject store, String code) {
        for (JsonObject order : list(store, "orders")) {
            for (JsonObject v : list(order, "vouchers")) {
                if (code.equals(str(v, "groupSn"))) {
                    return new JsonObject[] {order, v};
                }
            }
        }
        throw new Fail("消费码不存在");
    }

    /**
     * The record's customer (by its uid): the store's member, else the same user among another store's
     * members; an empty one for a non-member.
     */
    private JsonObject customer(JsonObject store, JsonObject record) {
        JsonObject c = has(record, "uid") ? Stream.concat(Stream.of(store), accounts().stream().map(a -> obj(a, "store")))
                .flatMap(s -> list(s, "customers").stream()).filter(x -> lng(x, "uid") == lng(record, "uid"))
                .findFirst().orElse(null) : null;
        return c == null ? new JsonObject() : c;
    }

    /** 0 unused, 1 used, -1 expired (unused past the goods' end), 3/5/6/7 refund asked, approved, refused, done. */
    private static int voucherStatus(JsonObject goods, JsonObject voucher) {
        int status = integer(voucher, "status", 0);
        return status == 0 && time(goods, "endTime").isBefore(Instant.now()) ? -1 : status;
    }

    /** 2 when a refund of the order is done, 1 while one is asked or refused, none without. */
    private static Integer returnStatus(JsonObject order) {
        List<Integer> states = list(order, "vouchers").stream().map(v -> integer(v, "status", 0)).toList();
        return states.contains(7) ? Integer.valueOf(2) : states.stream().anyMatch(s -> s == 3 || s == 5 || s == 6) ? Integer.valueOf(1) : null;
    }

    private JsonObject goodsOut(JsonObject store, JsonObject g) {
        JsonObject o = copy(g, "id", "ggName", "costPrice", "ggRebate", "groupPrice", "ggStatus", "groupDesc", "groupNotice",
                "beginTime", "endTime");
        o.addProperty("groupAccPath", url(str(g, "groupAccPath")));
        o.addProperty("selledCount", list(store, "orders").stream()
                .filter(x -> lng(x, "goodsId") == lng(g, "id") && integer(x, "orderStatus", 0) >= 20)
                .mapToInt(x -> integer(x, "goodsCount", 0)).sum());
        o.add("storeId", store.get("id"));
        for (String key : new String[] {"storeName", "storeAddress", "storeTelephone", "storeLat", "storeLon"}) {
            o.add(key, store.get(key));
        }
        return o;
    }

    private JsonObject orderOut(JsonObject store, JsonObject order) {
        JsonObject goods = goods(store, str(order, "goodsId"));
        JsonObject customer = customer(store, order);
        int count = integer(order, "goodsCount", 1);
        JsonObject o = copy(order, "id", "orderId", "addTime", "orderStatus", "paymentMark");
        o.add("nickName", customer.get("nickname"));
        o.add("mobile", customer.get("mobile"));
        o.addProperty("totalPrice", dec(goods, "groupPrice").multiply(BigDecimal.valueOf(count)));
        o.addProperty("orderType", 1);
        o.addProperty("localReturnStatus", returnStatus(order));
        o.add("localGroupName", goods.get("ggName"));
        o.add("groupService", service(goods, count));
        JsonArray infos = new JsonArray();
        for (JsonObject v : list(order, "vouchers")) {
            JsonObject info = copy(v, "id", "groupSn", "refundReasion");
            info.addProperty("status", voucherStatus(goods, v));
            infos.add(info);
            if (!o.has("groupSn")) {
                o.add("groupSn", v.get("groupSn"));
            }
        }
        o.add("groupInfoBOs", infos);
        return o;
    }

    /** A payment scanned at the counter, in an order's shape: its number is its code, its goods one line. */
    private JsonObject scanOut(JsonObject store, JsonObject scan) {
        JsonObject customer = customer(store, scan);
        JsonObject o = copy(scan, "id", "addTime", "totalPrice", "paymentMark", "localReturnStatus");
        o.add("orderId", scan.get("groupSn"));
        o.add("nickName", customer.get("nickname"));
        o.add("mobile", customer.get("mobile"));
        o.addProperty("orderStatus", 30);
        o.addProperty("orderType", 2);
        o.add("localGroupName", scan.get("goodsName"));
        JsonObject s = new JsonObject();
        s.add("goodsName", scan.get("goodsName"));
        s.add("goodsPrice", scan.get("totalPrice"));
        s.addProperty("goodsCount", 1);
        s.add("goodsTotalPrice", scan.get("totalPrice"));
        o.add("groupService", s);
        return o;
    }

    private JsonObject service(JsonObject goods, int count) {
        JsonObject s = new JsonObject();
        s.add("goodsId", goods.get("id"));
        s.add("goodsName", goods.get("ggName"));
        s.add("goodsType", goods.get("goodsType"));
        s.add("goodsPrice", goods.get("groupPrice"));
        s.addProperty("goodsCount", count);
        s.addProperty("goodsTotalPrice", dec(goods, "groupPrice").multiply(BigDecimal.valueOf(count)));
        s.add("goodBeginTime", goods.get("beginTime"));
        s.add("goodsEndTime", goods.get("endTime"));
        s.addProperty("goodsMainphotoPath", mainPhoto(goods));
        return s;
    }

    private String mainPhoto(JsonObject goods) {
        String paths = str(goods, "groupAccPath");
        return paths == null ? null : url(paths.split(";")[0]);
    }

    /** A seed path ("/static/..."; several joined by ";") as a URL of this server. */
    private String url(String paths) {
        if (paths == null || paths.isEmpty()) {
            return paths;
        }
        StringBuilder s = new StringBuilder();
        for (String p : paths.split(";")) {
            s.append(s.length() == 0 ? "" : ";").append(p.startsWith("/") ? baseUrl + p : p);
        }
        return s.toString();
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---- request parameters ----

    /** The parameters of one request (URL query and form body) and the account of its token. */
    static final class Req {
        private final Map<String, String> params;
        private final JsonObject account;

        Req(Map<String, String> params, JsonObject account) {
            this.params = params;
            this.account = account;
        }

        /** The value, or null when it is missing or empty. */
        String str(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            return need(key, key + "不能为空");
        }

        String need(String key, String message) {
            String v = str(key);
            if (v == null) {
                throw new Fail(message);
            }
            return v;
        }

        Integer integer(String key, Integer fallback) {
            BigDecimal v = dec(key);
            return v == null ? fallback : Integer.valueOf(v.intValue());
        }

        Long lng(String key) {
            BigDecimal v = dec(key);
            return v == null ? null : v.longValue();
        }

        BigDecimal dec(String key) {
            try {
                return str(key) == null ? null : new BigDecimal(str(key).trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数" + key + "不是数字");
            }
        }

        /** startTime / endTime, "yyyy-MM-dd HH:mm:ss" in this machine's zone, as the app sends them. */
        Instant time(String key) {
            try {
                return str(key) == null ? null : LocalDateTime.parse(str(key), PARAM_TIME).atZone(ZONE).toInstant();
            } catch (DateTimeParseException e) {
                throw new Fail("参数" + key + "的格式应为yyyy-MM-dd HH:mm:ss");
            }
        }

        JsonObject account() {
            if (account == null) {
                throw new Fail("2", TOKEN_ERROR);
            }
            return account;
        }

        JsonObject store() {
            JsonObject store = obj(account(), "store");
            if (store == null) {
                throw new Fail("您还没有入驻店铺");
            }
            return store;
        }
    }

    // ---- JSON helpers ----

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    private static int integer(JsonObject o, String key, int fallback) {
        return has(o, key) ? o.get(key).getAsInt() : fallback;
    }

    private static long lng(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsLong() : Long.MIN_VALUE;
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static boolean bool(JsonObject o, String key) {
        return has(o, key) && o.get(key).getAsBoolean();
    }

    private static Instant time(JsonObject o, String key) {
        return has(o, key) ? OffsetDateTime.parse(str(o, key)).toInstant() : Instant.EPOCH;
    }

    private static String iso(Instant t) {
        return ISO.format(t.truncatedTo(ChronoUnit.SECONDS).atZone(ZONE));
    }

    private static JsonObject obj(JsonObject o, String key) {
        return has(o, key) ? o.getAsJsonObject(key) : null;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (has(o, key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> items, Predicate<JsonObject> test) {
        return items.stream().filter(test).findFirst().orElse(null);
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> test) {
        return items.stream().filter(test).toList();
    }

    private static int count(List<JsonObject> items, Predicate<JsonObject> test) {
        return (int) items.stream().filter(test).count();
    }

    /** The record of the list whose key equals the value, else a refusal with the message. */
    private static JsonObject byId(JsonObject owner, String listKey, String key, String value, String message) {
        JsonObject found = first(list(owner, listKey), x -> value.equals(str(x, key)));
        if (found == null) {
            throw new Fail(message);
        }
        return found;
    }

    private static long nextId(List<JsonObject> items, String key) {
        return 1 + items.stream().mapToLong(x -> lng(x, key)).max().orElse(0);
    }

    private static JsonObject one(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement e) {
            o.add(key, e);
        } else if (value instanceof Number n) {
            o.addProperty(key, n);
        } else if (value instanceof Boolean b) {
            o.addProperty(key, b);
        } else {
            o.addProperty(key, (String) value);
        }
        return o;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                o.add(key, from.get(key).deepCopy());
            }
        }
        return o;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, String timeKey) {
        return items.stream().sorted(Comparator.comparing((JsonObject x) -> time(x, timeKey)).reversed()).toList();
    }

    /** Page pageNum (from 1) of pageSize items (10 when not given). */
    private static JsonArray page(List<JsonObject> items, Req q) {
        int size = Math.max(1, q.integer("pageSize", 10));
        int num = Math.max(1, q.integer("pageNum", 1));
        return toArray(items.stream().skip((long) (num - 1) * size).limit(size).toList());
    }

    /** The records whose time lies from startTime to the end of endTime's day (both optional). */
    private static List<JsonObject> inRange(List<JsonObject> items, String timeKey, Req q) {
        Instant from = q.time("startTime");
        Instant end = q.time("endTime");
        Instant to = end == null ? null : end.atZone(ZONE).toLocalDate().plusDays(1).atStartOfDay(ZONE).toInstant();
        return filter(items, x -> has(x, timeKey) && (from == null || !time(x, timeKey).isBefore(from))
                && (to == null || time(x, timeKey).isBefore(to)));
    }

    private static BigDecimal sum(List<JsonObject> items, String key) {
        return items.stream().map(x -> dec(x, key)).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP);
    }

    /** Sums per calendar month, the latest month first: {years, months, key: sum}. */
    private static JsonArray monthly(List<JsonObject> items, String timeKey, String amountKey, String outKey) {
        Map<YearMonth, BigDecimal> sums = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject x : items) {
            sums.merge(YearMonth.from(time(x, timeKey).atZone(ZONE)), dec(x, amountKey), BigDecimal::add);
        }
        JsonArray out = new JsonArray();
        sums.forEach((month, total) -> {
            JsonObject o = new JsonObject();
            o.addProperty("years", month.getYear());
            o.addProperty("months", month.getMonthValue());
            o.addProperty(outKey, total.setScale(2, RoundingMode.HALF_UP));
            out.add(o);
        });
        return out;
    }
}
