// Part of the backend stand-in (see LodgeServer): the lodges (seeded from lodges.json) and each
// user's collection.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LodgeEndpoints {

    private final LodgeServer server;
    final JsonObject seed = LodgeServer.seed("lodges.json");
    /** Lodges by id. */
    final Map<String, JsonObject> hotels = new LinkedHashMap<>();
    /** Each user's collected lodge ids, by user id, oldest first. */
    final Map<String, List<String>> collections = new HashMap<>();

    LodgeEndpoints(LodgeServer server) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("hotels")) {
            hotels.put(e.getAsJsonObject().get("hotelId").getAsString(), e.getAsJsonObject());
        }
        server.endpoints.put("hotel/home", this::home);
        server.endpoints.put("hotel/isCollect", this::isCollect);
        server.endpoints.put("hotel/collect", this::collect);
        server.endpoints.put("hotel/uncollect", this::uncollect);
    }

    /** The user's collection, created empty on first use. */
    List<String> collection(String userId) {
        return collections.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** The home page: each category with its hotels (ids "1,3"), and the story section. */
    private String home(Map<String, String> form) {
        JsonArray listMap = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            for (String id : category.get("hotelIds").getAsString().split(",")) {
                list.add(hotels.get(id));
            }
            category.add("hotelList", list);
            listMap.add(category);
        }
        JsonObject data = new JsonObject();
        data.add("listMap", listMap);
        data.add("storyList", seed.get("stories"));
        return LodgeServer.reply("200", "ok", data);
    }

    /** Whether the user collected the lodge ("flag"); a known user's visit is kept as a footprint. */
    private String isCollect(Map<String, String> form) {
        String userId = form.get("userId");
        String hotelId = form.getOrDefault("hotelId", "");
        if (!hotels.containsKey(hotelId)) {
            return flag(LodgeServer.reply("1900", "民宿不存在", null), false);
        }
        if (userId == null || server.users.user(userId) == null) {
            return flag(LodgeServer.reply("200", "未登录", null), false);
        }
        server.my.addFootprint(userId, hotelId);
        return flag(LodgeServer.reply("200", "ok", null), collection(userId).contains(hotelId));
    }

    private static String flag(String reply, boolean flag) {
        JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
        json.addProperty("flag", flag);
        return json.toString();
    }

    private String collect(Map<String, String> form) {
        String refused = refuse(form);
        if (refused != null) {
            return refused;
        }
        List<String> ids = collection(form.get("userId"));
        if (ids.contains(form.get("hotelId"))) {
            return LodgeServer.reply("1900", "已收藏", null);
        }
        ids.add(form.get("hotelId"));
        return LodgeServer.reply("200", "收藏成功", null);
    }

    private String uncollect(Map<String, String> form) {
        String refused = refuse(form);
        if (refused != null) {
            return refused;
        }
        if (!collection(form.get("userId")).remove(form.get("hotelId"))) {
            return LodgeServer.reply("1900", "未收藏", null);
        }
        return LodgeServer.reply("200", "取消收藏成功", null);
    }

    /** The refusal for an unknown user or lodge, else null. */
    private String refuse(Map<String, String> form) {
        if (server.users.user(form.getOrDefault("userId", "")) == null) {
            return LodgeServer.reply("1900", "请先登录", null);
        }
        if (!hotels.containsKey(form.getOrDefault("hotelId", ""))) {
            return LodgeServer.reply("1900", "民宿不存在", null);
        }
        return null;
    }
}
