// Stand-in for the Getui push SDK's internal message sink (obfuscated as com.igexin.c.a.c.a.c_2), which is
// not served.
package com.igexin.c.a.c.a;

public interface c_2 {
    void a(String message);
}
