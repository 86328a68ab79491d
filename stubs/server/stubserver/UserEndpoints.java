// Part of the backend stand-in (see LodgeServer): users, verification codes, login and the app's
// version.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class UserEndpoints {

    private final LodgeServer server;
    /** Users by their phone number as the app sends it ("86-" and 11 digits). */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    /** The newest version that the server offers. */
    public String androidVersion;

    UserEndpoints(LodgeServer server) {
        this.server = server;
        JsonObject seed = LodgeServer.seed("users.json");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            passwords.put(user.get("phoneNumber").getAsString(), user.remove("password").getAsString());
            users.put(user.get("phoneNumber").getAsString(), user);
        }
        androidVersion = seed.get("androidVersion").getAsString();
        server.endpoints.put("app/version", this::version);
        server.endpoints.put("user/code", this::code);
        server.endpoints.put("user/register", this::register);
        server.endpoints.put("user/login", this::login);
        server.endpoints.put("user/thirdLogin", this::thirdLogin);
        server.endpoints.put("user/sendCode", this::sendCode);
        server.endpoints.put("user/resetPassword", this::resetPassword);
    }

    /** The code last sent to this phone (11 digits), as the user would read it. */
    public String sentCode(String phone) {
        return codes.get("86-" + phone);
    }

    /** The user with this id, or null. */
    JsonObject user(String userId) {
        for (JsonObject user : users.values()) {
            if (user.get("userId").getAsString().equals(userId)) {
                return user;
            }
        }
        return null;
    }

    static String loggedIn(JsonObject user, String msg) {
        JsonObject data = new JsonObject();
        data.add("user", user);
        return LodgeServer.reply("200", msg, data);
    }

    private String version(Map<String, String> form) {
        String apk = "app/download/yiminlodge-" + androidVersion + ".apk";
        server.files.put(apk, ("yiminlodge " + androidVersion).getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.addProperty("android_version", androidVersion);
        data.addProperty("android_download_url", server.base() + apk);
        return LodgeServer.reply("200", "ok", data);
    }

    private String code(Map<String, String> form) {
        String phone = form.getOrDefault("phoneNumber", "");
        if (!phone.matches("86-\\d{11}")) {
            return LodgeServer.reply("1900", "手机号不正确", null);
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return LodgeServer.reply("200", "验证码已发送", null);
    }

    private String register(Map<String, String> form) {
        String phone = form.getOrDefault("phoneNumber", "");
        String code = codes.get(phone);
        if (code == null || !code.equals(form.get("registerCode"))) {
            return LodgeServer.reply("1900", "验证码错误", null);
        }
        if (users.containsKey(phone)) {
            return LodgeServer.reply("1900", "该手机号已注册", null);
        }
        codes.remove(phone);
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(users.size() + 1));
        user.addProperty("userName", phone.substring(3));
        user.addProperty("phoneNumber", phone);
        user.addProperty("head", "");
        user.addProperty("goid", "0");
        users.put(phone, user);
        passwords.put(phone, form.get("password"));
        return loggedIn(user, "注册成功");
    }

    private String login(Map<String, String> form) {
        String phone = form.getOrDefault("phoneNumber", "");
        if (!users.containsKey(phone) || !passwords.get(phone).equals(form.get("password"))) {
            return LodgeServer.reply("1900", "手机号或密码错误", null);
        }
        return loggedIn(users.get(phone), "登录成功");
    }

    private String thirdLogin(Map<String, String> form) {
        String uuid = form.get("uuid");
        if (uuid == null || uuid.isEmpty()) {
            return LodgeServer.reply("1900", "授权信息不完整", null);
        }
        String key = "uuid-" + uuid;
        if (!users.containsKey(key)) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(users.size() + 1));
            user.addProperty("userName", form.getOrDefault("userName", ""));
            user.addProperty("phoneNumber", "");
            user.addProperty("head", form.getOrDefault("head", ""));
            user.addProperty("goid", "0");
            users.put(key, user);
        }
        return loggedIn(users.get(key), "登录成功");
    }

    /** The change-password screen's code: only a registered phone gets one. */
    private String sendCode(Map<String, String> form) {
        if (!users.containsKey(form.getOrDefault("phoneNumber", ""))) {
            return LodgeServer.reply("1900", "该手机号未注册", null);
        }
        return code(form);
    }

    private String resetPassword(Map<String, String> form) {
        String phone = form.getOrDefault("phoneNumber", "");
        String code = codes.get(phone);
        if (!users.containsKey(phone) || code == null || !code.equals(form.get("code"))) {
            return LodgeServer.reply("1900", "验证码错误", null);
        }
        codes.remove(phone);
        passwords.put(phone, form.get("password"));
        return LodgeServer.reply("200", "密码重置成功", null);
    }
}
