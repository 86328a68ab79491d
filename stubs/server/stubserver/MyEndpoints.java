// Part of the backend stand-in (see LodgeServer).
package stubserver;

public class MyEndpoints {

    private final LodgeServer server;

    MyEndpoints(LodgeServer server) {
        this.server = server;
    }
}
