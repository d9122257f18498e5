// Replacement for the app's own backend server (see BackendServer): accounts, codes and logins, the user's
// profile and avatar, follows and the community user lists, the OSS upload authorisation.
package backend;

import static backend.BackendServer.map;
import static backend.BackendServer.page;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AccountRoutes {
    /** How long a password or old-number check lets the caller change the password or the number. */
    private static final long CHECK_WINDOW_MS = 10 * 60 * 1000L;

    private final BackendServer server;
    private final Store st;
    private final byte[] ossSecret;

    private AccountRoutes(BackendServer server) {
        this.server = server;
        this.st = server.store;
        this.ossSecret = st.randomToken().getBytes(StandardCharsets.UTF_8);
    }

    static void register(BackendServer s) {
        AccountRoutes a = new AccountRoutes(s);
        String v1 = "api/client/v1/";
        s.route("POST", v1 + "validCode", a::sendSmsCode);
        s.route("POST", v1 + "sendEmailCode", a::sendEmailCode);
        s.route("GET", v1 + "validateEmailCode", r -> {
            a.checkMailCode(r, r.need("email"), r.need("type"), false);
            return map("phone", r.need("email"));
        });
        s.route("POST", v1 + "mobileLogin", a::mobileLogin);
        s.route("POST", v1 + "emailLogin", r -> a.passwordLogin(a.st.userBy("email", r.need("email")),
                r.need("password")));
        s.route("POST", v1 + "login", r -> {
            String account = r.need("userName", "account", "username");
            Store.User u = a.st.userBy("email", account);
            u = u != null ? u : a.st.userBy("mobile", account);
            return a.passwordLogin(u != null ? u : a.st.userBy("userName", account), r.need("password", "pwd"));
        });
        s.route("POST", v1 + "emailUserRegister", a::register);
        s.route("POST", v1 + "validPassword", r -> {
            Store.User u = r.user();
            if (!a.st.passwordMatches(u, r.need("rawPassword", "password"))) {
                throw new ApiError(400, "wrong password");
            }
            u.passwordCheckedAt = System.currentTimeMillis();
            return true;
        });
        s.route("POST", v1 + "resetPassword", a::resetPassword);
        s.route("GET", v1 + "validAndRebindEmailAccount", r -> {
            Store.User u = r.user();
            String email = a.freeEmail(r.need("email"));
            a.checkMailCode(r, email, r.need("type"), true);
            u.email = email;
            return a.login(u, false, r.token);
        });
        s.route("POST", v1 + "checkMobileExists",
                r -> map("isExists", a.st.userBy("mobile", r.need("mobile")) != null));
        s.route("POST", v1 + "validOldMobileCode", r -> {
            Store.User u = r.user();
            String mobile = r.need("mobile");
            if (!mobile.equals(u.mobile) || !a.st.checkCode("sms1", mobile, r.need("code"), true)) {
                throw new ApiError(400, "wrong or expired code");
            }
            u.oldMobileCheckedAt = System.currentTimeMillis();
            return mobile;
        });
        s.route("POST", v1 + "validNewMobileCode", r -> {
            Store.User u = r.user();
            if (u.mobile != null && System.currentTimeMillis() - u.oldMobileCheckedAt > CHECK_WINDOW_MS) {
                throw new ApiError(403, "verify the current number first");
            }
            String mobile = r.need("mobile");
            if (a.st.userBy("mobile", mobile) != null || !a.st.checkCode("sms2", mobile, r.need("code"), true)) {
                throw new ApiError(400, "number in use, or wrong or expired code");
            }
            u.mobile = mobile;
            u.oldMobileCheckedAt = 0;
            return userInfo(u);
        });

        s.route("GET", v1 + "user/userInfo", r -> userInfo(r.user()));
        s.route("POST", v1 + "user/updateNickName", r -> r.user().nickName = r.need("nickName"));
        s.route("POST", v1 + "user/updateUserInfo", r -> {
            Store.User u = r.user();
            String company = r.get("company");
            String industry = r.get("industry");
            String position = r.get("position");
            if (company == null && industry == null && position == null) {
                throw new ApiError(400, "nothing to update");
            }
            u.company = company != null ? company : u.company;
            u.industry = industry != null ? industry : u.industry;
            u.position = position != null ? position : u.position;
            return company != null ? company : industry != null ? industry : position;
        });
        s.route("POST", v1 + "user/changeAvatar", a::changeAvatar);
        s.route("POST", v1 + "feedBack/save", r -> {
            Store.User u = r.userOrNull();
            String id = a.st.newId();
            a.st.feedback.add(map("id", id, "userId", u == null ? null : u.id, "source", r.get("source"),
                    "content", r.need("content"), "attachUrl", r.json().get("attachUrl")));
            return id;
        });
        s.route("GET", v1 + "appVersion/getAndroidLatestInfo", a::appVersion);
        s.route("GET", v1 + "user/logOffUser", r -> {
            r.user().loggedOff = true;
            return "ok";
        });
        s.route("GET", v1 + "user/deleteUser", r -> {
            a.st.deleteUser(r.user());
            return "ok";
        });
        s.route("POST", "api/server/v1/customOrder/orderStatusCount", r -> {
            r.user();
            // No route of this server takes service orders, so every user has none.
            return map("total", 0, "list", List.of());
        });
        s.route("GET", "circle/v1/message/queryAllUnReadMessage", r -> a.st.unread.getOrDefault(r.user().id, 0L));

        s.route("POST", "circle/v1/personalHome/index", r -> {
            Store.User u = a.someone(r.need("userId"));
            Store.User me = r.userOrNull();
            // JaCommunityRes: the card with the counts; users write no posts and earn no medals on this server.
            Map<String, Object> home = a.community(u, me);
            home.put("fansAmount", a.followers(u));
            home.put("starAmount", a.st.follows.stream().filter(f -> f.startsWith(u.id + ">")).count());
            home.put("postAmount", a.st.videos.values().stream().filter(v -> u.id.equals(v.author)).count());
            home.put("medalAmount", 0);
            home.put("medalList", List.of());
            return home;
        });
        s.route("POST", "circle/v1/personalHome/fansList", r -> a.followList(r, true));
        s.route("POST", "circle/v1/personalHome/focusList", r -> a.followList(r, false));
        s.route("GET", "circle/v1/user/focus", r -> {
            Store.User me = r.user();
            Store.User other = a.someone(r.need("focusId"));
            if (other == me) {
                throw new ApiError(400, "you can't follow yourself");
            }
            if (a.st.follows.add(me.id + ">" + other.id)) {
                a.st.notify(other.id, me);
            }
            return map("focus", true, "mutual", a.st.follows(other.id, me.id));
        });
        s.route("GET", "circle/v1/user/cancelFocus", r -> {
            if (!a.st.follows.remove(r.user().id + ">" + r.need("focusId"))) {
                throw new ApiError(404, "not followed");
            }
            return "ok";
        });
        s.route("POST", "circle/v1/user/queryUserByPage", r -> {
            String key = r.get("keyWords");
            List<Object> found = new ArrayList<>();
            for (Store.User u : a.st.users.values()) {
                if (!u.loggedOff && u.nickName != null && (key == null || contains(u.nickName, key))) {
                    found.add(map("userId", u.id, "nickName", u.nickName, "avatar", u.avatar, "isV", u.isV));
                }
            }
            return page(found, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        s.route("GET", "circle/v1/user/queryOfficialAndVUserList", r -> {
            Store.User me = r.userOrNull();
            List<Object> out = new ArrayList<>();
            for (Store.User u : a.st.users.values()) {
                if ("1".equals(u.isV) && u != me) {
                    out.add(a.community(u, me));
                }
            }
            return out;
        });
        s.route("POST", "circle/v1/user/collectUserInfo", a::collectUserInfo);

        s.route("GET", "api/client/aliyun/oss/policy", a::ossPolicy);
        s.route("POST", "oss/upload", a::ossUpload);
    }

    static boolean contains(String text, String key) {
        return text != null && text.toLowerCase().contains(key.toLowerCase().trim());
    }

    static Map<String, Object> userInfo(Store.User u) {
        return map("userId", u.id, "nickName", u.nickName, "avatar", u.avatar, "isV", u.isV, "mobile", u.mobile,
                "email", u.email, "company", u.company, "industry", u.industry, "position", u.position, "sex", u.sex);
    }

    /** A JaLoginRes for u with a new token, or with the caller's token when it has one. */
    private Map<String, Object> login(Store.User u, boolean created, String token) {
        if (token == null || !u.id.equals(st.tokens.get(token))) {
            token = st.randomToken();
            st.tokens.put(token, u.id);
        }
        u.loggedOff = false;
        String account = u.email != null ? u.email : u.mobile != null ? u.mobile : u.userName;
        return map("userName", u.userName, "nickName", u.nickName, "company", u.company, "industry", u.industry,
                "position", u.position, "mobile", u.mobile, "account", account, "avatar", u.avatar, "userId", u.id,
                "ptToken", token, "token", token, "new", created, "isV", u.isV);
    }

    private Object sendSmsCode(Req r) throws ApiError {
        String mobile = r.need("mobile");
        String type = r.need("type");
        if (!mobile.matches("\\+?[0-9]{5,15}")) {
            throw new ApiError(400, "not a phone number");
        }
        if (type.equals("1") && !mobile.equals(r.user().mobile)) {
            throw new ApiError(400, "not the number of this account");
        } else if (type.equals("2") && st.userBy("mobile", mobile) != null) {
            throw new ApiError(400, "number already in use");
        } else if (!type.matches("[012]")) {
            throw new ApiError(400, "unknown code type " + type);
        }
        server.logCode(mobile, st.newCode("sms" + type, mobile), "SMS, type " + type);
        return map("phone", mobile);
    }

    /** Type 1 register and 4 change address need a free address; 2, 3 and 5 an address of an account. */
    private Object sendEmailCode(Req r) throws ApiError {
        String email = r.need("email");
        String type = r.need("type");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "not a mail address");
        }
        if (type.equals("1") || type.equals("4")) {
            freeEmail(email);
        } else if (!type.matches("[235]")) {
            throw new ApiError(400, "unknown code type " + type);
        } else if (st.userBy("email", email) == null) {
            throw new ApiError(404, "no account has this address");
        }
        server.logCode(email, st.newCode("mail" + type, email), "mail, type " + type);
        return map("phone", email);
    }

    private String freeEmail(String email) throws ApiError {
        if (st.userBy("email", email) != null) {
            throw new ApiError(400, "address already registered");
        }
        return email;
    }

    private void checkMailCode(Req r, String email, String type, boolean consume) throws ApiError {
        if (!st.checkCode("mail" + type, email, r.need("code"), consume)) {
            throw new ApiError(400, "wrong or expired code");
        }
    }

    /** Logs in by a code sent to the number, creating the account for a new number. */
    private Object mobileLogin(Req r) throws ApiError {
        String mobile = r.need("mobile");
        if (!st.checkCode("sms0", mobile, r.need("code"), true)) {
            throw new ApiError(400, "wrong or expired code");
        }
        Store.User u = st.userBy("mobile", mobile);
        boolean created = u == null;
        if (created) {
            u = new Store.User();
            u.id = st.newId();
            u.mobile = mobile;
            u.nickName = "user" + mobile.substring(mobile.length() - 4);
            st.users.put(u.id, u);
        }
        return login(u, created, null);
    }

    private Object passwordLogin(Store.User u, String password) throws ApiError {
        if (u == null || !st.passwordMatches(u, password)) {
            throw new ApiError(400, "wrong account or password");
        }
        return login(u, false, null);
    }

    private Object register(Req r) throws ApiError {
        String email = freeEmail(r.need("userName", "email"));
        String password = r.need("password");
        checkMailCode(r, email, "1", true);
        Store.User u = new Store.User();
        u.id = st.newId();
        u.email = email;
        u.nickName = email.substring(0, email.indexOf('@'));
        u.passwordHash = st.hash(password);
        st.users.put(u.id, u);
        return login(u, true, null);
    }

    /** With a forgot (2) or change (3) code; without one, by the owner of the address after validPassword. */
    private Object resetPassword(Req r) throws ApiError {
        String email = r.need("email");
        Store.User u = st.userBy("email", email);
        if (u == null) {
            throw new ApiError(404, "no account has this address");
        }
        String code = r.get("code");
        boolean ok = code != null ? st.checkCode("mail2", email, code, true) || st.checkCode("mail3", email, code, true)
                : r.userOrNull() == u && System.currentTimeMillis() - u.passwordCheckedAt < CHECK_WINDOW_MS;
        if (!ok) {
            throw new ApiError(400, code != null ? "wrong or expired code" : "check the current password first");
        }
        u.passwordHash = st.hash(r.need("newPassword"));
        u.passwordCheckedAt = 0;
        return true;
    }

    private Object changeAvatar(Req r) throws ApiError {
        Store.User u = r.user();
        Object[] part = BackendServer.multipart(r).get("avatar");
        if (part == null || ((byte[]) part[2]).length == 0) {
            throw new ApiError(400, "the avatar part is missing");
        }
        String name = "avatar-" + u.id + "-" + st.newId() + extension((String) part[0]);
        st.files.put(name, new Object[]{part[1], part[2]});
        u.avatar = r.base + "files/" + name;
        return userInfo(u);
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    /** The latest version from the seed; needUpdate when the caller's version (pVer, as pcode carries it) is older. */
    private Object appVersion(Req r) {
        Map<String, Object> info = new java.util.LinkedHashMap<>(st.seed.appVersion);
        String mine = r.query.containsKey("pVer") ? r.query.get("pVer") : clientParams(r.pcode).get("pVer");
        if (mine != null) {
            boolean older = compareVersions(mine, String.valueOf(info.get("versionNo"))) < 0;
            info.put("needUpdate", older);
            info.put("isShowDialog", older);
        }
        return info;
    }

    /** The parameters in the app's pcode: Base64 of AES/ECB/PKCS5 under the app's key (NetParamsHelper). */
    static Map<String, String> clientParams(String pcode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] text = cipher.doFinal(Base64.getDecoder().decode(pcode));
            return BackendServer.parseQuery(new String(text, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Map.of();
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        return s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }

    private Store.User someone(String id) throws ApiError {
        Store.User u = st.users.get(id);
        if (u == null || u.loggedOff) {
            throw new ApiError(404, "no such user");
        }
        return u;
    }

    private int followers(Store.User u) {
        return (int) st.follows.stream().filter(f -> f.endsWith(">" + u.id)).count();
    }

    /** A user's community card as me sees it (JaCommunityUserRes, and JaCommunityRes with the counts). */
    private Map<String, Object> community(Store.User u, Store.User me) {
        String meId = me == null ? null : me.id;
        return map("userId", u.id, "nickName", u.nickName, "avatar", u.avatar, "isV", u.isV, "fansNum", followers(u),
                "focusNum", st.follows.stream().filter(f -> f.startsWith(u.id + ">")).count(),
                "focus", st.follows(meId, u.id), "mutual", st.follows(meId, u.id) && st.follows(u.id, meId));
    }

    /** The followers (JaFansRes) or the followed users (JaStarRes) of userId, one page. */
    private Object followList(Req r, boolean fans) throws ApiError {
        Store.User owner = someone(r.need("userId"));
        List<Object> out = new ArrayList<>();
        for (String f : st.follows) {
            String[] pair = f.split(">");
            Store.User other = st.users.get(fans ? pair[0] : pair[1]);
            if (other == null || !(fans ? pair[1] : pair[0]).equals(owner.id)) {
                continue;
            }
            boolean back = fans ? st.follows(owner.id, other.id) : st.follows(other.id, owner.id);
            Map<String, Object> card = map("avatar", other.avatar, "nickName", other.nickName, "isV", other.isV,
                    "focus", fans ? back : true);
            out.add(fans ? map("fansId", other.id, "fansUser", card, "mutual", back)
                    : map("focusId", other.id, "focusUser", card, "mutual", back));
        }
        return page(out, r.num("pageNum", 1), r.num("pageSize", 10));
    }

    private Object collectUserInfo(Req r) throws ApiError {
        Store.User u = r.user();
        String email = r.get("email");
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            u.email = freeEmail(email);
        }
        u.nickName = or(r.get("nickName"), u.nickName);
        u.sex = or(r.get("sex"), u.sex);
        u.avatar = or(r.get("avatar"), u.avatar);
        u.company = or(r.get("company"), u.company);
        u.industry = or(r.get("industry"), u.industry);
        u.position = or(r.get("job"), u.position);
        u.weChat = or(r.get("weChat"), u.weChat);
        return "ok";
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /** An upload policy in the Aliyun OSS form whose host is this server's own upload route. */
    private Object ossPolicy(Req r) throws ApiError {
        Store.User u = r.user();
        long expire = System.currentTimeMillis() / 1000 + 600;
        String dir = "uploads/" + u.id + "/";
        // The policy holds only expire, in epoch seconds, and dir, unlike an Aliyun OSS POST
        // policy, which carries an ISO 8601 expiration and a conditions list; ossUpload reads just
        // these two fields, so a client that builds or inspects the policy itself will not find
        // the OSS form here.
        String policy = Base64.getEncoder().encodeToString(BackendServer.GSON.toJson(map("expire", expire, "dir", dir))
                .getBytes(StandardCharsets.UTF_8));
        // The access id is a fixed word rather than an AccessKey ID, and the host is this server,
        // so a client that uploads to the returned host reaches ossUpload rather than an OSS
        // bucket.
        return map("accessid", "backend", "host", r.base + "oss/upload", "policy", policy, "signature", sign(policy),
                "expire", expire, "dir", dir);
    }

    /** A form upload under a policy from ossPolicy: stores the file part at the key, inside the policy's dir. */
    private Object ossUpload(Req r) throws ApiError {
        Map<String, Object[]> parts = BackendServer.multipart(r);
        String policy = text(parts.get("policy"));
        String key = text(parts.get("key"));
        Object[] file = parts.get("file");
        if (policy == null || key == null || file == null || !sign(policy).equals(text(parts.get("signature")))) {
            throw new ApiError(403, "no valid upload policy");
        }
        JsonObject p = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // Only the expiry, the dir prefix and ".." in the key are checked here; the other checks
        // that OSS makes on a POST upload under its policy conditions (such as content length
        // range or exact key) are not made.
        if (p.get("expire").getAsLong() < System.currentTimeMillis() / 1000
                || !key.startsWith(p.get("dir").getAsString())
                || key.contains("..")) {
            throw new ApiError(403, "the policy has expired or does not cover " + key);
        }
        st.files.put(key, new Object[]{file[1], file[2]});
        // OSS answers a successful POST upload with an empty 204 by default, while this route
        // returns the file's URL in the JSON envelope.
        return map("url", r.base + "files/" + key);
    }

    private static String text(Object[] part) {
        return part == null ? null : new String((byte[]) part[2], StandardCharsets.UTF_8).trim();
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(ossSecret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
