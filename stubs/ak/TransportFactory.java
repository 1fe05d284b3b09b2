// Stand-in for Google's data transport TransportFactory (AAR-only; the Firebase components runtime hands one in):
// a gives the transport for a back-end name, the encoding its events are sent in and the transformer that encodes them.
package ak;

public interface TransportFactory {
    Object a(String name, xj.Encoding encoding, Object transformer);
}
