// Stand-in for the VPN SDK's backend (c.b.f.f6), not served by any registry. No network: signing
// in always succeeds, and the countries come from countries.txt beside this class ("CODE COUNT"
// a line), read each time they are asked for. Answers arrive on the main thread.
package c.b.f;

import c.b.a.j_2;
import c.b.c.c.f.d_2;
import c.b.c.c.i.a_2;
import c.b.c.c.i.e_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class f6 {
    public volatile boolean signedIn;

    /** Signs in. */
    public void f(c.b.c.c.d.a_2 auth, c.b.i.l.a_2 callback) {
        j_2.a(() -> {
            signedIn = true;
            return new e_2();
        }, j_2.i).e(new b_2(callback), l6.l_2, null);
    }

    /** Whether signed in. */
    public boolean a() {
        return signedIn;
    }

    /** The countries served. */
    public void d(c.b.i.l.a_2 callback) {
        j_2.a(() -> new a_2(countries()), j_2.i).e(new b_2(callback), l6.l_2, null);
    }

    /** The server list carries the codes in lower case. */
    public List<d_2> countries() throws IOException {
        List<d_2> countries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                f6.class.getResourceAsStream("countries.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] parts = line.trim().split("\\s+");
                countries.add(new d_2(parts[0].toLowerCase(Locale.ROOT), Integer.parseInt(parts[1])));
            }
        }
        return countries;
    }
}
