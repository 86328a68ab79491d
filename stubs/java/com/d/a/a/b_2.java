// Stand-in for the HTTP helper library's entry point: g() starts a form POST.
package com.d.a.a;

public class b_2 {

    public static com.d.a.a.a.g g() {
        return new com.d.a.a.a.g();
    }
}
