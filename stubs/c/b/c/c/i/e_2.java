// Stand-in for the VPN SDK backend's sign-in answer (c.b.c.c.i.e_2), not served by any registry.
package c.b.c.c.i;

public class e_2 {
}
