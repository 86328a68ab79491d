// Part of the backend stand-in (see LodgeServer).
package stubserver;

public class LodgeEndpoints {

    private final LodgeServer server;

    LodgeEndpoints(LodgeServer server) {
        this.server = server;
    }
}
