// Part of the backend stand-in (see LodgeServer): what the my tab's screens show.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class MyEndpoints {

    private static final int PAGE_SIZE = 10;
    private final LodgeServer server;
    final JsonObject seed = LodgeServer.seed("my.json");
    /** Each user's opened lodges, by user id, newest first: {day "yyyy-MM-dd", lodge id}. */
    final Map<String, List<String[]>> footprints = new HashMap<>();
    /** Each user's orders, by user id, with the lodge's title and image. */
    final Map<String, List<JsonObject>> orders = new HashMap<>();
    /** The feedback received: {user id, text}. */
    public final List<String[]> feedback = new ArrayList<>();

    MyEndpoints(LodgeServer server) {
        this.server = server;
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("footprints").entrySet()) {
            for (JsonElement f : user.getValue().getAsJsonArray()) {
                footprints.computeIfAbsent(user.getKey(), id -> new ArrayList<>())
                        .add(new String[]{f.getAsJsonArray().get(0).getAsString(), f.getAsJsonArray().get(1).getAsString()});
            }
        }
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("orders").entrySet()) {
            for (JsonElement e : user.getValue().getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject().deepCopy();
                JsonObject hotel = server.lodges.hotels.get(order.get("hotelId").getAsString());
                order.add("hotelTitle", hotel.get("hotelTitle"));
                order.add("hotelImage", hotel.get("hotelImage"));
                orders.computeIfAbsent(user.getKey(), id -> new ArrayList<>()).add(order);
            }
        }
        server.endpoints.put("my/collections", this::collections);
        server.endpoints.put("my/footprints", this::footprints);
        server.endpoints.put("my/footprints/clear", this::clearFootprints);
        server.endpoints.put("my/gold", form -> LodgeServer.reply("200", "ok", object("goid_content", seed.get("goldRules"))));
        server.endpoints.put("user/info", this::userInfo);
        server.endpoints.put("my/feedback", this::feedback);
        server.endpoints.put("my/messages", form -> messages(seed.getAsJsonObject("messages").getAsJsonArray(form.getOrDefault("userId", ""))));
        server.endpoints.put("my/systemMessages", form -> messages(seed.getAsJsonArray("systemMessages")));
        server.endpoints.put("my/orders", this::orders);
    }

    /** Records that the user opened the lodge today. */
    void addFootprint(String userId, String hotelId) {
        footprints.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, new String[]{LocalDate.now().toString(), hotelId});
    }

    /** The user's collected lodge ids, oldest first (kept by the lodges part). */
    public List<String> collection(String userId) {
        return server.lodges.collection(userId);
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /** The form's page ("page", from 0) of these items. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> form) {
        JsonArray page = new JsonArray();
        items.stream().skip(Integer.parseInt(form.getOrDefault("page", "0")) * (long) PAGE_SIZE).limit(PAGE_SIZE).forEach(page::add);
        return page;
    }

    private static String nothing(Map<String, String> form, String none) {
        return LodgeServer.reply("1900", "0".equals(form.getOrDefault("page", "0")) ? none : "没有更多了", null);
    }

    private String collections(Map<String, String> form) {
        JsonArray page = page(collection(form.getOrDefault("userId", "")).stream()
                .map(server.lodges.hotels::get).collect(Collectors.toList()), form);
        return page.size() == 0 ? nothing(form, "暂无收藏") : LodgeServer.reply("200", "ok", page);
    }

    /** The user's footprints by day, newest first, each lodge once a day. */
    private String footprints(Map<String, String> form) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        for (String[] f : footprints.getOrDefault(form.getOrDefault("userId", ""), List.of())) {
            if (seen.add(f[0] + " " + f[1])) {
                JsonObject item = new JsonObject();
                item.addProperty("footprintInformation", server.lodges.hotels.get(f[1]).toString());
                days.computeIfAbsent(f[0], d -> new JsonArray()).add(item);
            }
        }
        JsonArray data = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject o = object("list", list);
            o.addProperty("time", day);
            data.add(o);
        });
        return data.size() == 0 ? LodgeServer.reply("1900", "暂无足迹", null) : LodgeServer.reply("200", "ok", data);
    }

    private String clearFootprints(Map<String, String> form) {
        List<String[]> removed = footprints.remove(form.getOrDefault("userId", ""));
        return removed == null || removed.isEmpty() ? LodgeServer.reply("1900", "暂无足迹", null) : LodgeServer.reply("200", "ok", null);
    }

    private String userInfo(Map<String, String> form) {
        JsonObject user = server.users.user(form.getOrDefault("userId", ""));
        return user == null ? LodgeServer.reply("1900", "用户不存在", null) : UserEndpoints.loggedIn(user, "ok");
    }

    private String feedback(Map<String, String> form) {
        String text = form.getOrDefault("content", "").trim();
        if (text.isEmpty()) {
            return LodgeServer.reply("1900", "反馈内容不能为空", null);
        }
        feedback.add(new String[]{form.get("userId"), text});
        return LodgeServer.reply("200", "提交成功", null);
    }

    private static String messages(JsonArray list) {
        return list == null || list.size() == 0 ? LodgeServer.reply("1900", "暂无消息", null)
                : LodgeServer.reply("200", "ok", object("messageList", list));
    }

    /** One page of the user's unpaid and paid orders. */
    private String orders(Map<String, String> form) {
        List<JsonObject> all = orders.getOrDefault(form.getOrDefault("userId", ""), List.of());
        JsonArray unpaid = page(all.stream().filter(o -> !o.get("paid").getAsBoolean()).collect(Collectors.toList()), form);
        JsonArray paid = page(all.stream().filter(o -> o.get("paid").getAsBoolean()).collect(Collectors.toList()), form);
        if (unpaid.size() == 0 && paid.size() == 0) {
            return nothing(form, "暂无订单");
        }
        JsonObject data = object("unpaid", unpaid);
        data.add("paid", paid);
        return LodgeServer.reply("200", "ok", data);
    }
}
