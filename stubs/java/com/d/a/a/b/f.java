// Stand-in for the HTTP helper library's string callback; both methods run on the main thread.
package com.d.a.a.b;

public abstract class f {

    /** The request failed: no connection, or a reply other than 2xx. */
    public abstract void a(c.k call, Exception e, int id);

    /** The reply's body. */
    public abstract void a(String response, int id);
}
