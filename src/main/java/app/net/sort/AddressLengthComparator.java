package app.net.sort;

import java.net.InetSocketAddress;
import java.util.Comparator;

// Orders addresses with longer raw forms (IPv6) before shorter ones (IPv4).
public final class AddressLengthComparator implements Comparator {
    public static final AddressLengthComparator INSTANCE = new AddressLengthComparator();

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        InetSocketAddress serverA = (InetSocketAddress) o;
        InetSocketAddress serverB = (InetSocketAddress) o2;
        // Arguments are swapped so longer byte arrays sort first, e.g. 16 bytes before 4; equal
        // lengths return 0, so a stable sort keeps their order.
        return Integer.compare(serverB.getAddress().getAddress().length, serverA.getAddress().getAddress().length);
    }
}
