// Stand-in for the VPN SDK's continuation (c.b.f.d3), not served by any registry: the same as c_2.
package c.b.f;

public class d3 extends c_2 {

    public d3(c.b.i.l.b_2 callback) {
        super(callback);
    }
}
