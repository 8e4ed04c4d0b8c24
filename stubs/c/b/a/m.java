// Stand-in for the VPN SDK's task source (c.b.a.m), not served by any registry: a task finished
// from outside.
package c.b.a;

public class m {
    public final j_2 a = new j_2();
}
