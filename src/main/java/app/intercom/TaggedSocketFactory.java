/*
 * Wraps another SocketFactory so that each socket is created by the delegate and then followed by
 * a TrafficStats thread tag. All five createSocket overloads forward their arguments unchanged and
 * repeat the same two steps.
 */
package app.intercom;

import android.net.TrafficStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Delegating socket factory that sets the thread traffic stats tag after each socket is created.
 */
public final class TaggedSocketFactory
extends SocketFactory {
    public final SocketFactory delegate;
    /**
     * Tag passed to TrafficStats.setThreadStatsTag. It applies to the calling thread rather than
     * to one socket, and nothing here clears it afterwards.
     */
    public final int trafficTag;

    @Override
    public final Socket createSocket() throws IOException {
        Socket socket = this.delegate.createSocket();
        // Runs only after the delegate returns. If createSocket throws IOException, the thread tag
        // stays as it was.
        TrafficStats.setThreadStatsTag((int)this.trafficTag);
        return socket;
    }

    @Override
    public final Socket createSocket(String string, int n) throws IOException {
        Socket socket = this.delegate.createSocket(string, n);
        TrafficStats.setThreadStatsTag((int)this.trafficTag);
        return socket;
    }

    @Override
    public final Socket createSocket(String string, int n, InetAddress inetAddress, int n2) throws IOException {
        Socket socket = this.delegate.createSocket(string, n, inetAddress, n2);
        TrafficStats.setThreadStatsTag((int)this.trafficTag);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, n);
        TrafficStats.setThreadStatsTag((int)this.trafficTag);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n, InetAddress inetAddress2, int n2) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, n, inetAddress2, n2);
        TrafficStats.setThreadStatsTag((int)this.trafficTag);
        return socket;
    }

    /**
     * The delegate is not checked, so a null one fails only on the first createSocket call.
     */
    public TaggedSocketFactory(SocketFactory socketFactory, int n) {
        this.delegate = socketFactory;
        this.trafficTag = n;
    }
}
