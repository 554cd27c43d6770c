// Stand-in for one of an unserved library's value classes, under the obfuscated name app.callbacks.CallbackRunnable
// kind 0 hands to z.j_2.c().
package t6;

public class p_2 {
}
