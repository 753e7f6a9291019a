// The stand-in backend's public port: hands each TCP connection to the HTTP server or, for a WebSocket upgrade, to the WebSocket server.
package stub.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class Front implements Runnable {
    final ServerSocket socket;
    final int httpPort, wsPort;

    Front(int port, int httpPort, int wsPort) throws IOException {
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        this.httpPort = httpPort;
        this.wsPort = wsPort;
        Thread t = new Thread(this, "stub-server-front");
        t.setDaemon(true);
        t.start();
    }

    public void run() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> route(client), "stub-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!socket.isClosed()) System.out.println("stub server: accept failed " + e);
            }
        }
    }

    /** Reads the first request head, picks the back end by its Upgrade header, then copies bytes both ways. */
    void route(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            byte[] head = new byte[16384];
            int n = 0;
            while (n < head.length && !new String(head, 0, n, StandardCharsets.ISO_8859_1).contains("\r\n\r\n")) {
                int r = in.read(head, n, head.length - n);
                if (r < 0) return;
                n += r;
            }
            boolean ws = new String(head, 0, n, StandardCharsets.ISO_8859_1).toLowerCase().contains("\nupgrade: websocket");
            try (Socket back = new Socket(InetAddress.getByName("127.0.0.1"), ws ? wsPort : httpPort)) {
                back.getOutputStream().write(head, 0, n);
                Thread up = new Thread(() -> copy(in, out(back)), "stub-server-up");
                up.setDaemon(true);
                up.start();
                copy(back.getInputStream(), client.getOutputStream());
            }
        } catch (IOException e) {
            // the peer closed the connection
        }
    }

    static OutputStream out(Socket s) {
        try { return s.getOutputStream(); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    static void copy(InputStream in, OutputStream out) {
        byte[] b = new byte[16384];
        try {
            for (int r; (r = in.read(b)) >= 0; ) { out.write(b, 0, r); out.flush(); }
        } catch (IOException e) {
            // one side closed
        } finally {
            try { out.close(); } catch (IOException e) { /* closed already */ }
        }
    }

    void close() throws IOException { socket.close(); }
}
