/*
 * Holds one server's key, label, address and info; entries order by label, and a null label on the
 * other entry compares as equal.
 */
package app.server.views;

public class ServerEntry implements Comparable {
	public String key;
	public String label;
	public String address;
	public c.b.c.c.f.d_2 info;

	@Override
	public int compareTo(Object o) {
		String r = ((ServerEntry)o).label;
		if (r != null) {
			return this.label.compareTo(r);
		}
		return 0;
	}

	public ServerEntry(String label, String address, String key, c.b.c.c.f.d_2 info) {
		this.key = key;
		this.label = label;
		this.address = address;
		this.info = info;
	}
}
