// Part of the backend stand-in (see LodgeServer): what the my tab's screens show.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEndpoints {

    private final LodgeServer server;
    /** Each user's opened lodges, by user id, newest first: {day "yyyy-MM-dd", lodge id}. */
    final Map<String, List<String[]>> footprints = new HashMap<>();

    MyEndpoints(LodgeServer server) {
        this.server = server;
    }

    /** Records that the user opened the lodge today. */
    void addFootprint(String userId, String hotelId) {
        footprints.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, new String[]{LocalDate.now().toString(), hotelId});
    }
}
