/*
 * SSL socket factory, plus a static helper that narrows the protocols enabled on a socket to TLS
 * 1.2, 1.1 and 1.0. The helper changes only SSLSocket instances and leaves any other socket as it
 * is.
 */
package lib.android.paypal.com.magnessdk.network.base;

import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class MagnesTlsSocketFactory extends SSLSocketFactory {

    /**
     * Restricts the enabled protocols of an SSL socket to those it supports among TLS 1.2, 1.1 and 1.0
     */
    public static void enableTlsProtocols(final Socket socket) {
        if (socket instanceof SSLSocket) {
            final SSLSocket sslSocket = (SSLSocket) socket;

            // The supported list is copied into an ArrayList because Arrays.asList returns a
            // fixed-size list, and retainAll on it would throw UnsupportedOperationException.
            ArrayList protocols = new ArrayList<String>(Arrays.asList(sslSocket.getSupportedProtocols()));

            // Keeps the socket's own order, so supported TLSv1, TLSv1.1, TLSv1.2, TLSv1.3 becomes
            // TLSv1, TLSv1.1, TLSv1.2; if none match, the list is empty.
            protocols.retainAll(Arrays.asList("TLSv1.2", "TLSv1.1", "TLSv1"));

            // An empty list results in an empty array being set, which leaves no protocol enabled.
            sslSocket.setEnabledProtocols((String[]) protocols.toArray(new String[protocols.size()]));

        }
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        throw null;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        throw null;
    }

    @Override
    public final Socket createSocket(final Socket socket, final String host, final int port, final boolean close) {
        throw null;
    }

    @Override
    public final Socket createSocket(final String host, final int port) {
        throw null;
    }

    @Override
    public final Socket createSocket(final InetAddress address, final int port) {
        throw null;
    }

    @Override
    public final Socket createSocket(final String host, final int port, final InetAddress client, final int clientPort) {
        throw null;
    }

    @Override
    public final Socket createSocket(final InetAddress address, final int port, final InetAddress client, final int clientPort) {
        throw null;
    }

}
