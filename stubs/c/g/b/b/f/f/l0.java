// Stand-in for a Play-services enum (c.g.b.b.f.f.l0), not served by any registry. Plain: no constants are used.
package c.g.b.b.f.f;

public enum l0 {
}
