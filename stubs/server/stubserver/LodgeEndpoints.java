// Part of the backend stand-in (see LodgeServer): the lodges (seeded from lodges.json) and each
// user's collection.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    }

    /** The user's collection, created empty on first use. */
    List<String> collection(String userId) {
        return collections.computeIfAbsent(userId, id -> new ArrayList<>());
    }
}
