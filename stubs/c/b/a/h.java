// Stand-in for the VPN SDK's task continuation (c.b.a.h), not served by any registry.
package c.b.a;

public interface h {

    /** Called with the finished task. */
    Object a(j_2 task) throws Exception;
}
